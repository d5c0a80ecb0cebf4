package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.FeatureRecord;
import com.google.android.maps.driveabout.geometry.Region;
import com.google.android.maps.driveabout.geometry.Shape;
import com.google.android.maps.driveabout.geometry.Style;
import com.google.glass.maps.opengl.GlProgram;

/**
 * Records how a feature should be rendered and where it should appear.
 */
public abstract class Layer {
  /** The owner feature. */
  protected final FeatureRecord host;
  /** Textual name of the layer. */
  protected final String name;
  /** Style of the owner feature. */
  protected final Style projection;
  /** Z-ordering of the layer. */
  protected final int zOrder;
  /** Whether the layer is enabled. */
  private boolean enabled;
  
  /** Creates the layer from a feature. */
  public Layer(FeatureRecord host, String name, int zOrder) {
    this.host = host;
    this.name = name;
    // Read once here; later calls to host.getStyle() are not reflected in this field.
    this.projection = host.getStyle();
    this.zOrder = zOrder;
  }

  /** Updates the layer. */
  public void onUpdate() {}
  
  /** Renders the layer. */
  public abstract void draw(MapFrame frame, GlProgram program, long millis);
  
  /** Enables or disables the layer. */
  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
  
  /** Tests if the layer lies in the given region. */
  public final boolean isVisible(Region box) {
    // Both the bounds of the path and the path itself must lie in the region. Despite its name,
    // getStyle() returns the path bounds, not the projection field.
    return box.region().containsShape((Shape) getStyle()) && box.containsShape(getPath());
  }
  
  /** Tests if the layer can be shown in the given frame. */
  public boolean isInRange(MapFrame frame) {
    // By default a layer can be shown in every frame; subclasses narrow this.
    return true;
  }
  
  /** Returns the name of the layer. */
  public final String getName() {
    return name;
  }
  
  /** Advances to the next level of refinement for the layer. */
  public boolean advance(MapFrame frame) {
    // By default there is no further refinement, so callers stop advancing.
    return false;
  }
  
  /** Returns the path of the layer. */
  public abstract Shape getPath();
  
  /** Returns the bounds of the layer's path. */
  public final BoundingBox getStyle() {
    // Calls getPath(), so the subclass must already have a non-null path.
    return getPath().getBounds();
  }
  
  /** Returns true if the layer is enabled. */
  public final boolean isEnabled() {
    return enabled;
  }

  /** Returns the z-ordering of the layer. */
  public int getOrder() {
    return zOrder;
  }

  /** Returns the host feature. */
  public final FeatureRecord getHost() {
    return host;
  }
}
