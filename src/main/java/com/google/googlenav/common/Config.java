package com.google.googlenav.common;

import com.google.googlenav.common.io.PersistentStore;

/**
 * The platform that the googlenav library runs on: its clock and its persistent store. The
 * platform installs one with {@link #setInstance} before the library is used; until then
 * {@link #getInstance} returns null.
 */
public class Config {
  private static volatile Config instance;

  private final Clock clock;
  private final PersistentStore store;

  public Config(Clock clock, PersistentStore store) {
    this.clock = clock;
    this.store = store;
  }

  public static Config getInstance() {
    return instance;
  }

  public static void setInstance(Config config) {
    instance = config;
  }

  public Clock getClock() {
    return clock;
  }

  public PersistentStore getPersistentStore() {
    return store;
  }
}
