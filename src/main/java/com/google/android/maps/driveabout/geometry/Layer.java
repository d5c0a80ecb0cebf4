/*
 * Declares a layer's decode type, size, priority, and Clock-based selected and editable state.
 */
package com.google.android.maps.driveabout.geometry;

import com.google.googlenav.common.Clock;

public interface Layer {

  public DecodeOptions getType();

  boolean isSelected(Clock clock);

  public void setSelected(Clock clock);

  public int size();

  boolean isEditable(Clock clock);

  int getPriority();

}
