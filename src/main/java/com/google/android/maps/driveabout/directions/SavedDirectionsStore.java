/*
 * Keeps two lists of route request holders, each backed by a file in the app's data directory. The
 * saved list is read from its file on first use, grows in memory through addSavedDirection, and
 * reaches disk only when save is called. The return list holds at most one entry and is written to
 * its file right away. initialize sets both file paths; destroy clears the paths and cached lists,
 * so the lists are read again after the next initialize.
 */
package com.google.android.maps.driveabout.directions;

import android.content.Context;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.util.SharedSingleton;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.transit.proto.registry.RegistryHolder;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Singleton that manages saved directions.
 */
public final class SavedDirectionsStore extends SharedSingleton {

  private static final SavedDirectionsStore INSTANCE
      = new SavedDirectionsStore();

  private File savedFile;
  private List savedDirections;
  private File returnFile;
  private List returnDirections;

  public static SavedDirectionsStore getInstance(Context context) {
    // Each call acquires the instance with the given context before handing it out.
    INSTANCE.acquire(context);
    return INSTANCE;
  }

  /**
   * Reads messages until no bytes remain. A missing file gives an empty list without logging.
   * Another I/O error is logged and keeps the holders read so far. A ClassCastException deletes
   * the file and returns an empty list. Errors while closing are ignored.
   */
  private static List readDirections(File file) {
    DataInputStream input = null;
    FileInputStream fileInputStream = null;
    List list = new ArrayList();
    try {
      try {
        fileInputStream = new FileInputStream(file);
        input = new DataInputStream(fileInputStream);
        while (input.available() > 0) {
          ProtoReader message = ProtoUtil.readMessage(
              RegistryHolder.registry, input);
          RouteRequestHolder item = RouteRequestHolder.fromData(message);
          list.add(item);
        }
      } catch (FileNotFoundException e) {
      } catch (IOException e) {
        AppLog.logError("SavedRoutes", "Error opening file "
            + file.getName());
      } catch (ClassCastException e) {
        // The file holds unexpected data: drop it and everything read so far.
        file.delete();
        list.clear();
      }
    } finally {
      try {
        if (input != null) {
          input.close();
        }
        if (fileInputStream != null) {
          fileInputStream.close();
        }
      } catch (IOException e) {
      }
    }
    return list;
  }

  public SavedDirectionsStore() {
  }

  @Override
  protected final void destroy() {
    savedFile = null;
    savedDirections = null;
    returnFile = null;
    returnDirections = null;
  }

  /**
   * Only the in-memory list changes here, read from the file first if it is not cached yet. The
   * result is false in every case.
   */
  public final boolean addSavedDirection(DirectionsRequest directions) {
    getSavedDirections().add(
        RouteRequestHolder.fromRoute(directions));
    return false;
  }

  /**
   * Unlike saved directions, the return direction is written to disk at once.
   */
  public final void setReturnDirection(DirectionsRequest directions) {
    RouteRequestHolder holder = RouteRequestHolder.fromRoute(directions);
    persistReturnDirection(holder);
  }

  /**
   * Writes the saved directions, those read from the file and those added since, back to the
   * file, one message each, in the form readDirections reads.
   */
  public final void save() {
    Collection saved = getSavedDirections();
    ProtoReader[] data = new ProtoReader[saved.size()];
    int i = 0;
    for (Object holder : saved) {
      data[i++] = toData((RouteRequestHolder) holder);
    }
    writeFile(savedFile, data);
  }

  /**
   * After destroy the cache is null again, so the next call rereads the file.
   */
  private Collection getSavedDirections() {
    if (savedDirections != null) {
      return savedDirections;
    }
    savedDirections = readDirections(savedFile);
    return savedDirections;
  }

  /**
   * Keeps exactly one return direction: the cached list is emptied before adding.
   */
  private void persistReturnDirection(RouteRequestHolder directions) {
    if (returnDirections == null) {
      returnDirections = new ArrayList();
    }
    returnDirections.clear();
    returnDirections.add(directions);
    writeFile(returnFile, toData(directions));
  }

  /**
   * The holder as the files keep it: the source data as field 1 and the extra data as field 2.
   */
  private static ProtoReader toData(RouteRequestHolder directions) {
    ProtoReader data =
      new ProtoReader(RegistryHolder.registry);
    ProtoReader sourceData = directions.getSourceData();
    ProtoReader extraData = directions.getExtraData();
    data.setProto(1, sourceData);
    data.setProto(2, extraData);
    return data;
  }

  /**
   * Replaces the file with the messages. Failures are logged, not thrown, so the in-memory
   * directions stay set even when the write fails.
   */
  private void writeFile(File file, ProtoReader... data) {
    try {
      // Deleting and recreating the file replaces old content rather than appending to it. The
      // stream is closed in the inner finally even when a write fails.
      file.delete();
      file.createNewFile();

      DataOutputStream output = new DataOutputStream(new FileOutputStream(
          file));
      try {
        for (ProtoReader message : data) {
          ProtoUtil.writeMessage(output, message);
        }
      } finally {
        output.close();
      }
    } catch (IOException e) {
      AppLog.logError("SavedRoutes", "Error creating or deleting file.");
    } catch (SecurityException e) {
      AppLog.logError("SavedRoutes", "Security exception creating file.");
    }
  }

  @Override
  protected final void initialize(Context context) {
    // Both files live in the same data directory, under separate fixed names.
    returnFile = new File(AppLog.getDataDir(context), "return_directions_proto");
    savedFile = new File(AppLog.getDataDir(context),
        "saved_directions_proto");
  }

}
