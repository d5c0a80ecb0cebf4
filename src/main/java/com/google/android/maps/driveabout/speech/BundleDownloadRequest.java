package com.google.android.maps.driveabout.speech;

import com.google.android.maps.driveabout.AppLog;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.googlenav.datarequest.BaseDataRequest;
import com.google.protocol.schema.SixthFieldTable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Locale;

/**
 * Downloads a single voice bundle and follows up with the BundleManager when
 * the download completes or fails.
 */
final class BundleDownloadRequest extends BaseDataRequest {
  final BundleManager manager;
  final Locale locale;
  final int bundleType;
  final VoiceBundle bundle;
  private final String path;

  /**
   * Convenience constructor for a request where the input file name associated
   * with a type of bundle is desired by the caller.
   *
   * @param manager The manager object
   * @param locale The locale to download for
   * @param type The type of bundle to download
   * @param bundle The old bundle model, or null if it doesn't exist
   */
  public BundleDownloadRequest(BundleManager manager, Locale locale,
      int type, VoiceBundle bundle) {
    // The requested server path uses the same per-type file name that getDataFile() uses on disk.
    this(manager, locale, type, BundleManager.fileNameFor(type), bundle);
  }

  public BundleDownloadRequest(BundleManager manager, Locale locale,
      int type, String name, VoiceBundle bundle) {
    this.manager = manager;
    this.locale = locale;
    this.bundleType = type;
    this.path = name;
    this.bundle = bundle;
  }

  @Override
  public final int getRequestType() {
    return 39;  // request type for voice bundle downloads
  }

  @Override
  public final void writeRequestData(DataOutput output) throws IOException {
    ProtoReader data;
    data = new ProtoReader(SixthFieldTable.descriptorSet1);
    data.setString(4, "/file/" + this.path);
    if (this.bundle != null) {
      // if we have an old bundle, send the revision number as a precondition
      data.setLong(2, this.bundle.getRevision());
    }

    byte[] bytes = data.toByteArray();
    // A 4-byte big-endian length precedes the serialized proto so the reader knows where it ends.
    output.writeInt(bytes.length);
    output.write(bytes);
  }

  @Override
  public final boolean readResponseData(DataInput input) throws IOException {
    // False only when the response has no entry; any HTTP status, errors included, counts as
    // handled.
    boolean success = false;
    ProtoReader response = ProtoUtil.readMessage(SixthFieldTable.descriptorSet2, input);
    if (response.getCount(1) == 0) {
      AppLog.warn("CannedSpeechManager",
          "Empty response for " + locale + " voice bundle");
    } else {
      // Only the first entry is examined.
      response = response.getProto(1, 0);
      int status = response.getInt(3);  // HTTP status, not RPC
      if (status == 200) {
        AppLog.info("CannedSpeechManager", "Got a voice bundle for " + locale);
        // The revision comes from the response, and the new bundle's used and checked times start
        // now.
        VoiceBundle newBundle = VoiceBundle.create(locale, this.bundleType,
            response.getLong(4), manager.bundleDirectory);
        manager.onBundleReceived(this, newBundle, response.getBytes(6));
      } else if (status == 304) {
        // 304 means unchanged relative to the revision sent; with no old bundle no revision was
        // sent, so it is treated as a failure.
        if (this.bundle != null) {
          this.bundle.markChecked();
          manager.onBundleUnchanged();
        } else {
          manager.onRequestFailed(this);
        }
      } else if (status == 404) {
        AppLog.warn("CannedSpeechManager",
            "Failed to get voice bundle for " + locale);
        // 404 goes to onNotFound, while every other status apart from 200 and 304 goes to
        // onRequestFailed.
        manager.onNotFound(this);
      } else {
        AppLog.warn("CannedSpeechManager",
            "Failed to get voice bundle for " + locale);
        manager.onRequestFailed(this);
      }

      success = true;
    }
    return success;
  }
}
