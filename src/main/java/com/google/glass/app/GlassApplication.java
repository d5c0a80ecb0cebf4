package com.google.glass.app;

import android.app.Application;
import android.content.Context;
import android.util.LruCache;

import com.google.glass.location.GlassLocationManager;
import com.google.glass.logging.UserEventLogger;
import com.google.glass.sound.SoundManager;

/**
 * The application: holds what the activities, dialogs and helpers of the process share.
 */
public class GlassApplication extends Application {
  /** How many entity image URLs the override cache keeps. */
  private static final int URL_OVERRIDE_CACHE_SIZE = 100;

  private final LruCache<String, String> urlOverrideCache =
      new LruCache<String, String>(URL_OVERRIDE_CACHE_SIZE);
  private SoundManager soundManager;
  private UserEventLogger userEventLogger;

  /** The application that {@code context} belongs to. */
  public static GlassApplication from(Context context) {
    return (GlassApplication) context.getApplicationContext();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    GlassLocationManager.init(this);
    soundManager = new SoundManager();
    userEventLogger = new UserEventLogger(this);
  }

  public SoundManager getSoundManager() {
    return soundManager;
  }

  public UserEventLogger getUserEventLogger() {
    return userEventLogger;
  }

  /** Maps an entity's id to the image URL that was found to work for it. */
  public LruCache<String, String> getUrlOverrideCache() {
    return urlOverrideCache;
  }
}
