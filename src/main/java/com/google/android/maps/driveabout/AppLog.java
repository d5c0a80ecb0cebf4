package com.google.android.maps.driveabout;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.google.googlenav.common.io.IoUtil;
import com.google.googlenav.common.io.proto.MessageType;
import com.google.googlenav.common.io.proto.ProtoReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The engine's logging, storage places and program information. Every logging method writes to
 * {@link Log}; the names are the ones the callers use.
 */
public final class AppLog {

  /**
   * The system property that holds the map data server's address. The request dispatcher sends
   * its requests there.
   */
  public static final String SERVER_PROPERTY = "driveabout.server";

  /** The map data server's address when {@link #SERVER_PROPERTY} is not set: this machine. */
  public static final String DEFAULT_SERVER = "http://localhost:8080";

  private static final String TAG = "DriveAbout";

  private AppLog() {}

  public static void verbose(String tag, String msg) {
    Log.v(tag, msg);
  }

  public static void d(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void debug(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void i(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void info(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void log(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void logInfo(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void logEvent(String tag, String event) {
    Log.i(tag, event);
  }

  public static void w(String tag, String msg) {
    Log.w(tag, msg);
  }

  public static void warn(String tag, String msg) {
    Log.w(tag, msg);
  }

  public static void warning(String tag, String msg) {
    Log.w(tag, msg);
  }

  public static void logWarning(String tag, String msg) {
    Log.w(tag, msg);
  }

  public static void e(String tag, String msg) {
    Log.e(tag, msg);
  }

  public static void error(String tag, String msg) {
    Log.e(tag, msg);
  }

  public static void logError(String tag, String msg) {
    Log.e(tag, msg);
  }

  public static void e(String msg, Throwable t) {
    Log.e(TAG, msg, t);
  }

  public static void error(String msg, Throwable t) {
    Log.e(TAG, msg, t);
  }

  public static void logException(String msg, Throwable t) {
    Log.e(TAG, msg, t);
  }

  /** The directory for the engine's own files (saved routes, caches). */
  public static File getDataDir(Context context) {
    return context.getFilesDir();
  }

  /**
   * The directory for event logs and other bug report attachments: on shared storage, so that the
   * feedback app can read them, or in the app's own storage when there is no shared storage.
   */
  public static File getLogDirectory(Context context) {
    File dir = useSdCardStorage() ? context.getExternalFilesDir("logs") : null;
    return dir != null ? dir : context.getDir("logs", Context.MODE_PRIVATE);
  }

  /** Whether shared storage is mounted and writable. */
  public static boolean useSdCardStorage() {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
  }

  /** The root of shared storage, or null when it is not mounted. */
  public static File getSdCardRoot(Context context) {
    return useSdCardStorage() ? Environment.getExternalStorageDirectory() : null;
  }

  /** The app's directory on shared storage. */
  public static File getSdCardDir(Context context) {
    return context.getExternalFilesDir(null);
  }

  /**
   * The message cached under the key by {@link #writeCachedProto}, or null when there is none or
   * it can't be read.
   */
  public static ProtoReader readCachedProto(Context context, String key, MessageType type) {
    File file = new File(getDataDir(context), key);
    if (!file.exists()) {
      return null;
    }
    InputStream in = null;
    try {
      in = new FileInputStream(file);
      ProtoReader message = new ProtoReader(type);
      message.parse(IoUtil.readFully(in));
      return message;
    } catch (IOException e) {
      w(TAG, "Cached " + key + " is unreadable: " + e);
      return null;
    } finally {
      IoUtil.closeQuietly(in);
    }
  }

  /** Keeps the message in a file named after the key; a failure to write leaves no cache. */
  public static void writeCachedProto(Context context, ProtoReader message, String key) {
    File file = new File(getDataDir(context), key);
    OutputStream out = null;
    try {
      out = new FileOutputStream(file);
      out.write(message.toByteArray());
      out.close();
      out = null;
    } catch (IOException e) {
      w(TAG, "Can't cache " + key + ": " + e);
      IoUtil.closeQuietly(out);
      file.delete();
    }
  }

  public static String getVersion() {
    return BuildFlags.VERSION;
  }

  /** The map data server's address: {@link #SERVER_PROPERTY}, or this machine. */
  public static String getServer() {
    return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
  }

  public static String getBuildInfo() {
    return BuildFlags.buildInfo;
  }

  /** The build and the device, for the head of an event log. */
  public static String getAppInfo() {
    return getBuildInfo() + "\ndevice: " + Build.MANUFACTURER + " " + Build.MODEL
        + "\nandroid: " + Build.VERSION.RELEASE;
  }

  /** Whether this runs on the head-worn display, whose model name starts with "Glass". */
  public static boolean isGlassDevice() {
    return Build.MODEL != null && Build.MODEL.startsWith("Glass");
  }

  /** Whether the engine's optional parts (canned voice bundles) are on; they are in this program. */
  public static boolean isEnabled() {
    return true;
  }
}
