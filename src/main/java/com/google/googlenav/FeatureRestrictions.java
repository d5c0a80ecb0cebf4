/*
 * Keeps up to four feature restrictions, each a value and a bitmask set stored under key 0–3, and
 * keeps them in step with the server and the persistent store. fetchRestrictions loads the stored
 * "Restrictions" block once, then sends each requested id with its current value. The response
 * arrives through read, which parses the entries and rewrites the stored block when any entry
 * carried a bitmask. When the store supports locking, each access to the store is wrapped in the
 * "Restrictions_lock" lock.
 */
package com.google.googlenav;

import com.google.googlenav.common.Config;
import com.google.googlenav.common.ErrorLog;
import com.google.googlenav.common.StorageUtil;
import com.google.googlenav.common.io.LockablePersistentStore;
import com.google.googlenav.common.io.PersistentStore;
import com.google.googlenav.common.io.StoreLock;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;
import com.google.proto.nav.client.schema.RestrictionsSchema;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Retrieves client feature restrictions from the server and keeps them in the
 * persistent store.
 */
public final class FeatureRestrictions implements RestrictionsListener {
  protected final int[] values = new int[4];
  protected final BitmaskSet[] bitmasks = new BitmaskSet[4];
  /**
   * Set only after a stored block has been read without error, so a missing block or a failed read
   * is tried again on the next fetch.
   */
  private boolean loaded = false;
  private boolean pending = false;

  private static StoreLock getLock(PersistentStore store) {
    return (store instanceof LockablePersistentStore)
        ? ((LockablePersistentStore) store).getLock("Restrictions_lock")
        : null;
  }

  private static void releaseLock(StoreLock lock) {
    if (lock != null) {
      lock.release();
    }
  }

  private boolean loadRestrictions() {
    if (!loaded) {
      PersistentStore store = Config.getInstance().getPersistentStore();
      StoreLock lock = getLock(store);
      try {
        DataInput saved = StorageUtil.readData(store, "Restrictions");
        if (saved != null) {
          readRestrictions(saved);
          loaded = true;
        }
      } catch (IOException ex) {
        ErrorLog.logException("CFR", ex);
      } finally {
        releaseLock(lock);
      }
    }

    return loaded;
  }

  private void saveRestrictions() {
    PersistentStore store = Config.getInstance().getPersistentStore();
    StoreLock lock = null;
    try {
      ProtoReader savedRestrictions =
        new ProtoReader(RestrictionsSchema.RESPONSE);
      // Only keys that have a bitmask are written, each as an entry of key, value and bitmask; the
      // message is built in memory first and the lock is taken only around the write.
      for (int i = 0; i < bitmasks.length; ++i) {
        if (bitmasks[i] != null) {
          ProtoReader responseEntry =
            new ProtoReader(RestrictionsSchema.ENTRY);
          responseEntry.setInt(1, i);
          responseEntry.setInt(2, values[i]);
          responseEntry.setProto(3,
              bitmasks[i].toProto());
          savedRestrictions.addProto(1,
                responseEntry);
        }
      }
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);
      ProtoUtil.writeMessage(dos, savedRestrictions);
      lock = getLock(store);
      store.writeBlock(bos.toByteArray(), "Restrictions");
    } catch (IOException ex) {
      store.deleteBlock("Restrictions"); // Don't keep a broken file.
    } finally {
      releaseLock(lock);
    }
  }

  /**
   * Returns a boolean indicating whether the state of the feature restriction
   * updated.
   */
  private boolean readRestrictions(DataInput in) throws IOException {
    boolean updated = false;
    ProtoReader reader = ProtoUtil.readMessage(RestrictionsSchema.RESPONSE, in);
    int nEntries = reader.getCount(1);
    for (int i = 0; i < nEntries; ++i) {
      ProtoReader entry = reader.getProto(1, i);
      int key = entry.getInt(1);
      // Keys outside 0–3 would index past the arrays, so those entries are skipped.
      if ((key < 0) || (key > 3)) {
        continue;
      }
      // The value is stored for every valid key, but only an entry with a bitmask marks the result
      // as updated; for example, an entry for key 2 with value 7 and no bitmask changes values[2]
      // but does not cause a save.
      values[key] = entry.getInt(2);
      if (entry.getCount(3) > 0) {
        bitmasks[key] = new BitmaskSet(
            entry.getProto(3));
        updated = true;
      }
    }
    return updated;
  }

  @Override
  public final void read(DataInput in) {
    try {
      if (readRestrictions(in)) {
        // New restrictions have been received. Save them.
        saveRestrictions();
      }
      // Cleared only when parsing succeeds; after an IOException, pending stays true and nothing
      // is saved.
      pending = false;
    } catch (IOException ex) {
      ErrorLog.logException("CFR", ex);
    }
  }

  /**
   * @param ids IDs of the features to request restrictions for.
   */
  public final void fetchRestrictions(int[] ids) {
    pending = true;
    // Fills values from the store so that the request carries the last known value for each id; if
    // nothing is stored, the values stay at their default of zero.
    loadRestrictions();
    FeatureRestrictionsRequest request = new FeatureRestrictionsRequest(this);
    request.setTimeout(30 * 1000L);
    String version = "6200";
    request.setVersion(Integer.parseInt(version));
    for (int i = 0; i < ids.length; ++i) {
      // Each id is used directly as an index into values, so every id must be in the range 0–3.
      request.addEntry(ids[i], values[ids[i]]);
    }
    request.send();
  }
}
