/*
 * Buffers an event byte array in memory and persists it to an app-private file named from the
 * store version and the process name. read loads the file lazily, once; write only replaces the
 * buffer; flush writes it out, or deletes the file for a null buffer, then drops the buffer so the
 * next read reloads from disk. The version is inferred from whether the version-1 file exists.
 */
package com.google.googlenav.android;

import android.app.ActivityManager;
import android.content.Context;

import com.google.common.annotations.VisibleForTesting;
import com.google.googlenav.common.io.IoUtil;
import com.google.googlenav.common.EventStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PersistentEventStore implements EventStore {
  private Context context;
  /**
   * Zero means not yet known; getVersion then infers it from the files present.
   */
  private byte storeVersion;
  private boolean loaded;
  private byte[] data;
  /**
   * Null when this pid is not in the running-process list; then no file is read, written or
   * deleted.
   */
  private String processName;

  public PersistentEventStore(Context context) {
    this.context = context;
    processName = getProcessName(context);
  }

  @VisibleForTesting
  private static String getProcessName(Context context) {
    ActivityManager activityManager
        = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // Finds this process by matching its pid among running app processes.
    int pid = android.os.Process.myPid();
    for (ActivityManager.RunningAppProcessInfo ai : activityManager.getRunningAppProcesses()) {
      if (ai.pid == pid) {
        return ai.processName;
      }
    }
    return null;
  }

  private synchronized void loadFromFile() {
    String fileName = getFileName();
    if (fileName != null) {
      FileInputStream inputStream = null;
      try {
        inputStream = context.openFileInput(fileName);
        if (inputStream != null) {
          data = IoUtil.readFully(inputStream);
          inputStream.close();
        } else {
          data = null;
        }
      } catch (IOException e) {
        IoUtil.closeQuietly(inputStream);
        data = null;
        context.deleteFile(fileName);
      }
    }
    // Set even without a file name, so read does not retry the load until the next flush.
    loaded = true;
  }

  /**
   * Gets the filename in which to store the events.  Store versions below 2
   * use "event_store", later ones "event_store_v2"; the part of the process
   * name after ':' is appended when present.
   *
   * @return fileName the file name on internal storage, or null if the
   *     process name is unknown
   */
  @VisibleForTesting
  private String getFileName() {
    String fileName = null;
    if (storeVersion < 2) {
      fileName = "event_store";
    } else {
      fileName = "event_store_v2";
    }
    if (processName != null) {
      // Example: process "app:remote" at version 2 gives "event_store_v2_remote"; a name without
      // ':' keeps the base name.
      int index = processName.indexOf(':');
      if (index != -1 && index < processName.length()) {
        fileName = fileName + "_" + processName.substring(index + 1);
      }
    } else {
      fileName = null;
    }
    return fileName;
  }

  @Override
  public synchronized void setVersion(byte newVersion) {
    // Determine the stored version before replacing it
    getVersion();
    storeVersion = newVersion;
    if (storeVersion >= 2) {
      context.deleteFile("event_store");
    }
  }

  @Override
  public synchronized void write(byte[] events) {
    data = events;
  }

  @Override
  public synchronized byte[] read() {
    if (!loaded) {
      loadFromFile();
    }
    return data;
  }

  @Override
  public synchronized byte getVersion() {
    if (storeVersion == 0) {
      File io1File = context.getFileStreamPath("event_store");
      File io2File = context.getFileStreamPath("event_store_v2");
      // An existing version-1 file means the older format; otherwise the store counts as version
      // 2.
      if (io1File == null || !io1File.exists()) {
        storeVersion = 2;
      } else {
        storeVersion = 1;
      }
    }
    return storeVersion;
  }

  @Override
  public synchronized void flush() {
    String fileName = getFileName();
    if (fileName != null) {
      if (data == null) {
        context.deleteFile(fileName);
      } else {
        FileOutputStream out = null;
        try {
          out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
          out.write(data);
          out.close();
        } catch (IOException e) {
          IoUtil.closeQuietly(out);
          context.deleteFile(fileName);
        }
      }
    }
    // Dropping the buffer makes the next read reload what was just written.
    data = null;
    loaded = false;
  }
}
