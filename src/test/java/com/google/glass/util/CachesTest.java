/*
 * Checks two caches against real files in a temporary folder: a bitmap cache that loads images by
 * path and recycles the bitmaps it drops, and a cached-files manager that deletes files by age and
 * then by total size. The helper methods write the inputs before each cache runs over them.
 */
package com.google.glass.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CachesTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Writes a decodable 8 by 8 PNG, so the bitmap cache has a real image to load from the path.
   */
  private File image(String name) throws IOException {
    File file = folder.newFile(name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
          .compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  @Test
  public void theBitmapCacheKeepsTheMostRecentAndRecyclesTheRest() throws IOException {
    String a = image("a.png").getPath();
    String b = image("b.png").getPath();
    String c = image("c.png").getPath();
    SizedBitmapCache cache = new SizedBitmapCache(new BitmapSource(), 2, 4, 4);

    Bitmap first = (Bitmap) cache.get(a);
    assertSame(first, cache.get(a));
    // Three paths have now been loaded; the cache is expected to keep two and drop a, the least
    // recently used, recycling its bitmap.
    cache.get(b);
    cache.get(c);

    assertTrue(first.isRecycled());
    assertEquals(2, cache.size());
    Bitmap again = (Bitmap) cache.get(a);
    assertNotSame(first, again);
    assertFalse(again.isRecycled());
  }

  private File file(String name, int size, long modified) throws IOException {
    File file = folder.newFile(name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[size]);
    }
    // The file ages drive the eviction, so a file system that refuses the timestamp fails the test
    // here.
    assertTrue(file.setLastModified(modified));
    return file;
  }

  @Test
  public void theCachedFilesAreEvictedByAgeAndTrimmedBySize() throws IOException {
    long now = System.currentTimeMillis();
    long day = 24 * 3600 * 1000L;
    // Traced with the manager's limits: expired is 8 days old, past 7, and goes first; old, older
    // and new then total 120 bytes, over 100, so older, the oldest at 4 days, goes too, leaving 80
    // bytes.
    file("expired", 10, now - 8 * day);
    file("old", 40, now - 3 * day);
    file("older", 40, now - 4 * day);
    file("new", 40, now - day);
    CachedFilesManager manager =
        new CachedFilesManager(folder.getRoot(), 7 * day, 100, new SystemTimeSource());

    // Runnable::run executes the cleanup on this thread, so it has finished before the folder is
    // listed.
    manager.scheduleCleanup(Runnable::run);

    String[] left = folder.getRoot().list();
    Arrays.sort(left);
    assertEquals(Arrays.asList("new", "old"), Arrays.asList(left));
  }
}
