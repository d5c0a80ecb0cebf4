/*
 * Keeps one shared set of direction option descriptors for the default locale, read from a device
 * cache and from the server. init stores the dispatcher, installs an empty manager and calls
 * loadOptions, which applies any cached reply and then queues an OptionsCacheRequest; that request
 * writes its reply to the cache and calls applyCachedOptions. init must come first, since
 * loadOptions uses the stored dispatcher.
 */
package com.google.android.maps.driveabout.directions;

import android.content.Context;

import com.google.android.maps.driveabout.AppLog;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.datarequest.DataRequest;
import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.protocol.schema.ResponseFieldSchema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * Manages the directions options data. This data is locale-specific and is
 * requested from the server.
 */
public final class DirectionsOptionManager {

  /**
   * Replaced whole by init and applyCachedOptions, never changed in place.
   */
  private static volatile DirectionsOptionManager instance = null;
  private static DataRequestDispatcher dispatcher;
  /**
   * Non-null while an options request is queued; loadOptions dispatches only when it is null.
   */
  private static DataRequest pendingRequest;

  private final Locale locale;
  private final OptionDescriptor[] options;
  /**
   * Maps optionId to its descriptor; with duplicate ids the later descriptor wins.
   */
  private final HashMap optionsByKey;

  private static final ArrayList listeners = new ArrayList();

  private DirectionsOptionManager(Locale locale, OptionDescriptor[] options) {
    this.locale = locale;
    this.options = options;
    this.optionsByKey = new HashMap();
    for (OptionDescriptor option : options) {
      this.optionsByKey.put(option.optionId, option);
    }
  }

  /**
   * Shared by the cache read here and the cache write in OptionsCacheRequest; for example en_US
   * gives DA_DirOpt_en_US.
   */
  static String cacheKey(Locale locale) {
    return "DA_DirOpt_" + locale.toString();
  }

  /**
   * Initializes the {@link DirectionsOptionManager} singleton and starts
   * loading the options.
   */
  public static void init(Context context, DataRequestDispatcher dispatcher) {
    DirectionsOptionManager.dispatcher = dispatcher;
    instance = new DirectionsOptionManager(Locale.getDefault(),
                                           new OptionDescriptor[0]);
    loadOptions(context, true);
  }

  private synchronized static void loadOptions(Context context,
                                               boolean allowCachedResponse) {
    if (allowCachedResponse) {
      Locale locale = Locale.getDefault();
      String cacheKey = cacheKey(locale);
      ProtoReader response =
          AppLog.readCachedProto(context, cacheKey, ResponseFieldSchema.laneFields);

      // A cached reply that fails to parse is logged and skipped, and the server request below
      // still goes out.
      if (response != null) {
        try {
          applyCachedOptions(locale, response);
        } catch (RuntimeException e) {
          AppLog.warn("DirectionsOptionManager",
              "Could not load cached options: " + cacheKey);
        }
      }
    }

    // applyCachedOptions on the cache path resets pendingRequest to null, so a request is queued
    // even after a cache hit.
    if (pendingRequest == null) {
      pendingRequest = new OptionsCacheRequest(context);
      dispatcher.addDataRequest(pendingRequest);
    }
  }

  static synchronized void applyCachedOptions(Locale locale, ProtoReader reader) {
    int count = reader.getCount(1);
    OptionDescriptor[] newOptions = new OptionDescriptor[count];
    for (int i = 0; i < count; i++) {
      newOptions[i] = OptionDescriptor.parse(reader.getProto(1, i));
    }

    // Arrays.equals compares with OptionDescriptor.equals, so an identical reply keeps the current
    // instance.
    if (instance == null || !Arrays.equals(instance.options, newOptions)) {
      instance = new DirectionsOptionManager(locale, newOptions);

      for (Object listener : listeners) {
      }
    }

    // Cleared whether or not the options changed, letting the next loadOptions queue a new
    // request.
    pendingRequest = null;
  }
}
