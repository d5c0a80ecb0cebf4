/*
 * Maps each block name to a file in one directory. Reads return the whole file, and writes go to a
 * temporary file that is then renamed over the block's file. Reads, writes and deletes are
 * synchronized on the store; the named locks from getLock are separate and only order callers that
 * take them.
 */
package com.google.googlenav.common.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A persistent store that keeps each block in a file of the block's name in one directory. A
 * block is written to a temporary file first and then renamed, so a reader never sees half of
 * one.
 */
public final class FilePersistentStore implements LockablePersistentStore {
  private final File directory;
  private final Map<String, ReentrantLock> locks = new HashMap<String, ReentrantLock>();

  public FilePersistentStore(File directory) {
    this.directory = directory;
  }

  @Override
  public synchronized byte[] getBytes(String name) {
    File file = new File(directory, name);
    if (!file.exists()) {
      return null;
    }
    InputStream in = null;
    try {
      in = new FileInputStream(file);
      return IoUtil.readFully(in);
    } catch (IOException e) {
      // A read that fails part way is reported as no block, the same as a missing file.
      return null;
    } finally {
      IoUtil.closeQuietly(in);
    }
  }

  @Override
  public void putBytes(String name, byte[] data) {
    writeBlock(data, name);
  }

  @Override
  public synchronized void writeBlock(byte[] data, String name) {
    directory.mkdirs();
    File temp = new File(directory, name + ".tmp");
    OutputStream out = null;
    try {
      out = new FileOutputStream(temp);
      out.write(data);
      out.close();
      // Cleared so that the catch does not close the stream a second time.
      out = null;
      if (!temp.renameTo(new File(directory, name))) {
        temp.delete();
      }
    } catch (IOException e) {
      IoUtil.closeQuietly(out);
      temp.delete();
    }
  }

  @Override
  public synchronized void deleteBlock(String name) {
    new File(directory, name).delete();
  }

  @Override
  public StoreLock getLock(String name) {
    ReentrantLock lock;
    // Only the lookup holds the map's monitor. The wait in lock() happens outside it, so a caller
    // waiting for one name does not hold up callers asking for other names.
    synchronized (locks) {
      lock = locks.get(name);
      if (lock == null) {
        lock = new ReentrantLock();
        locks.put(name, lock);
      }
    }
    lock.lock();
    return new StoreLock(lock);
  }
}
