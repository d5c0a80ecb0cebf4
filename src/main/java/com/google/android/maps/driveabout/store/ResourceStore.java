package com.google.android.maps.driveabout.store;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.maps.driveabout.AppLog;
import com.google.googlenav.datarequest.BaseDataRequest;
import com.google.googlenav.datarequest.DataRequestDispatcher;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;

/**
 * The images that map features name, fetched from the map data server once each and kept while
 * the app runs.
 */
public final class ResourceStore {

  private static final ResourceStore instance = new ResourceStore();

  private final HashMap<String, ResourceEntry> entries = new HashMap<String, ResourceEntry>();

  private ResourceStore() {}

  public static ResourceStore getInstance() {
    return instance;
  }

  /**
   * The entry of the named image. The first ask fetches it; the listener hears when it is
   * ready, unless it is ready already.
   */
  public ResourceEntry getResource(String name, ResourceListener listener) {
    ResourceEntry entry;
    boolean fetch = false;
    synchronized (this) {
      entry = entries.get(name);
      if (entry == null) {
        entry = new ResourceEntry(name);
        entries.put(name, entry);
        fetch = true;
      }
    }
    if (!entry.isReady()) {
      entry.addListener(listener);
    }
    if (fetch) {
      DataRequestDispatcher.getInstance().addDataRequest(new ResourceRequest(entry));
    }
    return entry;
  }

  /**
   * Asks the map data server for an image: request type 63 ({@link #REQUEST_TYPE}). The request
   * is the image's name (UTF); the answer an int length and the image's bytes (PNG or another
   * format that BitmapFactory reads).
   */
  static final class ResourceRequest extends BaseDataRequest {

    /** The request type of the images that map features name. */
    static final int REQUEST_TYPE = 63;

    private final ResourceEntry entry;

    ResourceRequest(ResourceEntry entry) {
      this.entry = entry;
    }

    @Override
    public int getRequestType() {
      return REQUEST_TYPE;
    }

    @Override
    public void writeRequestData(DataOutput output) throws IOException {
      output.writeUTF(entry.getName());
    }

    @Override
    public boolean readResponseData(DataInput input) throws IOException {
      byte[] data = new byte[input.readInt()];
      input.readFully(data);
      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
      if (bitmap == null) {
        AppLog.warn("ResourceStore", "Unreadable image " + entry.getName());
        return false;
      }
      entry.setData(bitmap);
      return true;
    }
  }
}
