package com.google.glass.maps.render;

import android.opengl.GLES20;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.glass.maps.opengl.GlProgram;
import com.google.glass.maps.opengl.Texture;

/**
 * Displays an image as a map sprite.
 */
public final class MarkerSprite {
  private GeoPoint position;
  /**
   * A negative value disables rotation, so the default of -1 draws unrotated.
   */
  private float rotation = -1f;
  private float size = 100f;
  private PointTransition animation;

  /** Creates a sprite at the given position. */
  public MarkerSprite(GeoPoint position) {
    this.position = position;
  }

  /** Sets drawing state ready to draw a marker. */
  public static void setupDraw(MapFrame frame, GlProgram program, Texture texture) {
    program.use();
    program.setUniformMatrix4("MVP", frame.getMvpMatrix());
    // The sampler reads texture unit 0.
    program.setUniform1i("texture", 0);
    program.bindAttribute("displacement", MatrixUtil.UNIT_SQUARE);
    texture.bind();
  }

  public GeoPoint getPosition() {
    return position;
  }

  /**
   * Sets the orientation in degrees.
   * Specify a negative value to disable rotation.
   */
  public void setRotation(float degrees) {
    this.rotation = degrees;
  }

  /**
   * Animates the position change from the current one to a new one, starting at the given time.
   */
  public void startAnimation(long startTime, GeoPoint to, long duration) {
    this.animation = new PointTransition(
        position == null ? to : position, to, startTime, duration);
    // The target is stored at once. During the animation draw() overwrites position with each
    // interpolated point.
    this.position = to;
  }

    public void setPosition(GeoPoint position) {
    this.position = position;
  }

  /** Renders the sprite. */
  public void draw(MapFrame frame, GlProgram program, long millis) {
    if (animation != null) {
      position = animation.interpolate(millis);
      if (animation.isFinished()) {
        animation = null;
      }
    }
    GeoPoint center = ScratchPool.current().viewPoint;
    frame.getCenter(center);
    float scale = frame.getScale();
    // The position is relative to the frame center and scaled like the map, with w = 1.
    program.setUniform4f("center", (position.getX() - center.getX()) * scale,
        (position.getY() - center.getY()) * scale, (position.getZ() - center.getZ()) * scale, 1.0f);
    // The size is converted to world units by the resolution, then scaled like the position.
    program.setUniform1f("size", size * frame.getResolution() * scale);
    if (rotation < 0f) {
      program.setUniform1f("theta", 0f);
      program.setUniform1f("markerIndex", 0f);
    } else {
      // Degrees are negated and converted to radians. markerIndex 1 tells the shader rotation is
      // applied.
      program.setUniform1f("theta", (-1f * rotation) * ((float) Math.PI) / (180f));
      program.setUniform1f("markerIndex", 1f);
    }
    // Four strip vertices; setupDraw() must have been called for the program and texture.
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
  }

  /**
   * Sets the size of the marker; it is scaled by the frame's resolution when drawn.
   */
  public void setSize(float size) {
    this.size = size;
  }
}
