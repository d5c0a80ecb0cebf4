package com.google.glass.companion;


/** The getters of {@link Proto$Command}. */
public interface CommandOrBuilder {
  boolean hasCommand();

  Proto$Command$CommandType getCommand();
}
