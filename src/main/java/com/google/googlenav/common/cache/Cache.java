package com.google.googlenav.common.cache;

import com.google.googlenav.common.tag.Tag;

/**
 * The cache shared by the library's readers, tagged with the tally of what it holds.
 */
public final class Cache {
  private final Tag tag;

  public Cache(Tag tag) {
    this.tag = tag;
  }
}
