package com.google.glass.companion;


/** The getters of {@link Proto$Error}. */
public interface ErrorOrBuilder {
  Proto$Error$ErrorType getType();

  boolean hasType();
}
