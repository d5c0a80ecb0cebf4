package com.google.glass.maps;

import android.content.Context;

import com.google.glass.app.GlassApplication;
import com.google.glass.maps.location.GpsLocationProvider;
import com.google.glass.navlib.DriveAboutNavigationSession;
import com.google.glass.navlib.NavigationSession;

/**
 * The navigation of the process: a session on the navigation engine, started in the background
 * on the device's locations, and the manager that guides the user with it.
 */
public final class MapsComponent {
  private final NavigationSession session;
  private final NavigationManager navigationManager;

  MapsComponent(Context context) {
    session = new DriveAboutNavigationSession(context);
    session.startInBackground(null, new GpsLocationProvider(context));
    navigationManager = new NavigationManager(context, session,
        GlassApplication.from(context).getSoundManager());
  }

  public NavigationManager getNavigationManager() {
    return navigationManager;
  }

  void release() {
    session.shutdown();
  }
}
