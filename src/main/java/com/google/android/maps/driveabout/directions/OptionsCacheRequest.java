package com.google.android.maps.driveabout.directions;

import android.content.Context;

import com.google.android.maps.driveabout.AppLog;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.googlenav.datarequest.BaseDataRequest;
import com.google.protocol.schema.ResponseFieldSchema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Locale;

/**
 * Fetches the directions options, caches them under the locale current at send time, and applies
 * them.
 */
final class OptionsCacheRequest extends BaseDataRequest {
  private Locale locale = null;
  private final Context context;

  public OptionsCacheRequest(Context context) {
    this.context = context;
  }

  /**
   * Returns the request type.
   */
  @Override
  public int getRequestType() {
    return 43;
  }

  /**
   * Writes the body of the request to the given stream.
   */
  @Override
  public void writeRequestData(DataOutput stream) throws IOException {
    stream.writeInt(0);

    // The locale is recorded when the body is written so the response can be checked against it.
    locale = Locale.getDefault();
  }

  /**
   * Handle the response that corresponds to this request.
   *
   * @param stream input stream holding the response bytes
   * @exception IOException if there was an I/O error reading the stream
   */
  @Override
  public boolean readResponseData(DataInput stream) throws IOException {
    // The response is dropped and not cached if the default locale changed since writing, or if no
    // body was written (locale still null).
    if (!Locale.getDefault().equals(locale)) {
      // This response is not valid anymore.
      return false;
    }

    ProtoReader response =
        ProtoUtil.readMessage(ResponseFieldSchema.laneFields, stream);

    // Written to the cache before applying, so it is stored even if applying throws.
    AppLog.writeCachedProto(context, response, DirectionsOptionManager.cacheKey(locale));

    DirectionsOptionManager.applyCachedOptions(locale, response);
    return true;
  }
}
