/*
 * Resource identifier for the dynamic text sizes resource.
 */
package com.google.glass.maps;

/** Resource identifier dynamic_text_sizes. */
public final class DynamicTextResources {
  public static final int dynamic_text_sizes = 2131230720;
}
