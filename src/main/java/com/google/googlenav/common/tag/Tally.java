/*
 * Final Tag implementation holding two private int fields, both initialized to zero.
 */
package com.google.googlenav.common.tag;

public final class Tally implements Tag {

  private int count = 0;
  private int size = 0;
}
