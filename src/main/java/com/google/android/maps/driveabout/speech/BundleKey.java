package com.google.android.maps.driveabout.speech;

/**
 * A (name, type) tuple that is used as a key for bundles and requests.
 */
final class BundleKey {
  private final String name;
  private final int type;

  public BundleKey(String name, int type) {
    this.name = name;
    this.type = type;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    BundleKey other = (BundleKey) o;

    // name must be non-null; keys with the same name but different types are unequal.
    return name.equals(other.name) && type == other.type;
  }

  @Override
  public final int hashCode() {
    // Combines both fields, matching equals(), so equal keys always hash alike.
    int result = 31 + name.hashCode();
    result = 31 * result + type;
    return result;
  }
}
