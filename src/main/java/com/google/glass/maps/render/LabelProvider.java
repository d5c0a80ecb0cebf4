/*
 * Supplies the labels to draw for a MapFrame, as an untyped list.
 */
package com.google.glass.maps.render;

import java.util.List;

public abstract interface LabelProvider
{
  public abstract List query(MapFrame frame);
}
