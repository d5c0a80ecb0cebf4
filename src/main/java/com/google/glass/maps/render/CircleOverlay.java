/*
 * Draws a filled circle around a geographic point and can glide its center from the previous
 * position to a new one over a set duration. bindViewUniforms sets the uniforms shared by all
 * circles once per frame. Each draw then sets the center relative to the camera center, along with
 * the radius and the color, and issues a four-vertex strip.
 */
package com.google.glass.maps.render;

import android.opengl.GLES20;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.glass.maps.opengl.GlProgram;

public final class CircleOverlay {
  private final int color;

  private GeoPoint targetCenter;
  /**
   * Reused on every draw as the destination that frame.getCenter fills in.
   */
  private final GeoPoint currentCenter = new GeoPoint();

  private PointTransition transition;
  private float radius;

  public static void bindViewUniforms(MapFrame frame, GlProgram program) {
    program.use();
    program.setUniformMatrix4("MVP", frame.getMvpMatrix());
    program.bindAttribute("pos", MatrixUtil.UNIT_SQUARE);
    program.setUniform2f("viewSize", frame.getWidth() / frame.getDensity(),
        frame.getHeight() / frame.getDensity());
  }

  public CircleOverlay(GeoPoint center, float radius, int color) {
    this.targetCenter = center;
    this.radius = radius;
    this.color = color;
  }

  public void setRadius(float radius) {
    this.radius = radius;
  }

  public void setTargetCenter(GeoPoint targetCenter) {
    this.targetCenter = targetCenter;
  }

  public void startTransition(long now, GeoPoint end, long duration) {
    // With no earlier center, the transition starts at its own end point, so the circle appears
    // there without moving.
    GeoPoint startPoint = this.targetCenter != null ? this.targetCenter : end;
    this.transition = new PointTransition(startPoint, end, now, duration);
  }

  public void draw(MapFrame frame, GlProgram program, long now) {
    if (this.transition != null) {
      // Once the transition is finished it is dropped, and targetCenter keeps the last
      // interpolated point.
      this.targetCenter = this.transition.interpolate(now);
      if (this.transition.isFinished()) {
        this.transition = null;
      }
    }

    frame.getCenter(this.currentCenter);
    final float cameraScale = frame.getCameraScale();
    // The offset from the camera center and the radius use the same cameraScale, so the radius is
    // in the same units as the coordinates.
    program.setUniform4f("center",
        (this.targetCenter.getX() - this.currentCenter.getX()) * cameraScale,
        (this.targetCenter.getY() - this.currentCenter.getY()) * cameraScale,
        (this.targetCenter.getZ() - this.currentCenter.getZ()) * cameraScale, 1.0f);
    program.setUniform1f("radius", radius * cameraScale);
    program.setUniformColor("color", this.color);
    // Relies on bindViewUniforms having already bound this same program and its quad attribute.
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
  }
}
