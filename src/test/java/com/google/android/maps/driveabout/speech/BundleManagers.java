package com.google.android.maps.driveabout.speech;

import java.lang.reflect.Field;

/** Lets go of the app's voice bundle managers, so that each test makes its own. */
public final class BundleManagers {
  private BundleManagers() {}

  public static void forget() throws ReflectiveOperationException {
    for (Class<?> manager : new Class<?>[] {LocalBundleManager.class, TtsBundleManager.class}) {
      Field instance = manager.getDeclaredField("instance");
      instance.setAccessible(true);
      instance.set(null, null);
    }
  }
}
