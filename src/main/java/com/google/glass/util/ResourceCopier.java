package com.google.glass.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Utility class for copying raw Android resources into the file system.
 */
public class ResourceCopier {
  private static final String TAG = ResourceCopier.class.getSimpleName();
  private static final ThreadLocal THREAD_LOCAL = new ResourceCopierThreadLocal();

  /**
   * Copies a map of raw resource IDs and filenames from the resource bundle
   * to the base path. Stops at the first file that cannot be copied.
   *
   * @param context the context
   * @param basePath the base path
   * @param assetResourceMap a map from raw resource IDs to their relative
   *        location in the output directory
   */
  public static void copyResources(Context context, String basePath,
                                   Map<Integer, String> assetResourceMap) {

    // Make the base path if necessary.
    File basePathFile = new File(basePath);

    if (!basePathFile.exists()) {
      // Create the directory path if we have access.
      if (!basePathFile.mkdir()) {
        Log.e(TAG, "Error creating base path: " + basePath);
      }
    }

    // One 1024-byte buffer is reused for every file.
    byte[] buf = new byte[1024];

    // For each of the assets, copy them to the output directory.
    for (Map.Entry<Integer, String> asset : assetResourceMap.entrySet()) {
      BufferedInputStream bis = null;
      FileOutputStream fos = null;
      int bytesRead;
      // No separator is added, so basePath must end with "/" or the value must start with one:
      // "/data/x/" + "a.txt" gives "/data/x/a.txt".
      String absoluteOutputFilename = basePath + asset.getValue();
      try {
        bis = new BufferedInputStream(context.getResources().openRawResource(
            asset.getKey()));
        fos = new FileOutputStream(absoluteOutputFilename);

        while ((bytesRead = bis.read(buf)) >= 0) {
          if (bytesRead == -1) {
            break;
          }
          fos.write(buf, 0, bytesRead);
        }
      } catch (IOException e) {
        Log.e(TAG, "Unable to copy file to: " + absoluteOutputFilename, e);
        // Any IOException ends the whole copy and skips the remaining entries, while files already
        // written stay in place. The finally block still closes both streams.
        return;
      } finally {
        // Each stream is closed in its own try, so a failure closing the input does not leave the
        // output open.
        if (bis != null) {
          try {
            bis.close();
          } catch (IOException e) {
            Log.w(TAG, e);
          }
        }

        if (fos != null) {
          try {
            fos.close();
          } catch (IOException e) {
            Log.w(TAG, e);
          }
        }
      }
    }
  }
}
