/*
 * On any data store update, posts message code 3 to the prefetcher, which EventHandler maps to
 * restart; the updated store itself is ignored.
 */
package com.google.android.maps.driveabout.alert;

import com.google.android.maps.driveabout.store.DataStore;
import com.google.android.maps.driveabout.store.StoreListener;

final class StoreCallbackAdapter implements StoreListener {
   final TilePrefetcher prefetcher;

   StoreCallbackAdapter(TilePrefetcher prefetcher) {
      this.prefetcher = prefetcher;
   }

   @Override
   public void onStoreUpdated(DataStore dataStore) {
      this.prefetcher.postMessage(3);
   }
}
