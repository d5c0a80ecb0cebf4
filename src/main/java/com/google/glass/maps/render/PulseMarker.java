/*
 * Draws priority-ordered markers whose texture is a horizontal strip of square cells.
 * applyUniforms must run first, once per batch: it binds the program, MVP matrix, texture,
 * unit-square displacement and shared marker size. Each draw call then sets only per-marker
 * uniforms and draws a four-vertex triangle strip. compareTo sorts markers by ascending priority.
 */
package com.google.glass.maps.render;

import android.opengl.GLES20;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.glass.maps.opengl.GlProgram;
import com.google.glass.maps.opengl.Texture;

/**
 * Draws a pulsing marker.
 */
public final class PulseMarker implements Comparable<PulseMarker> {
  /** Setup drawing state for rendering a bunch of markers. */
  public static void applyUniforms(
      MapFrame frame, GlProgram program, Texture texture, long currentTimeMillis) {
    // Clip space spans two units across the frame, so a texture-height pixel marker covers
    // 2·h/frameWidth; e.g. h=32 on a 640-pixel-wide frame gives 0.1.
    float uniformWidth = 2.0f * texture.getHeight() / frame.getWidth();
    float uniformHeight = 2.0f * texture.getHeight() / frame.getHeight();
    // Cells are square, so a 128×32 texture holds 4 cells, and each cell's texture-coordinate
    // width is getScaleX()/4.
    int cells = texture.getWidth() / texture.getHeight();
    float texCoordWidth = texture.getScaleX() / cells;
    float texCoordHeight = texture.getScaleY();
    
    program.use();
    program.setUniformMatrix4("MVP", frame.getMvpMatrix());
    program.setUniform2f("markerSize", uniformWidth, uniformHeight);
    program.setUniform2f("markerTexCoordSize", texCoordWidth, texCoordHeight);
    program.setUniform1f("pulseFactor", pulseAlpha(currentTimeMillis));
    // Sampler reads texture unit 0.
    program.setUniform1i("markerTexture", 0);
    program.bindAttribute("displacement", MatrixUtil.UNIT_SQUARE);
    texture.bind();
  }

  /**
   * Gets the pulsing alpha for the current time, repeating every second.
   */
  private static float pulseAlpha(long millis) {
    long pulseDuration = 1000;
    // The pulse is a sawtooth: it rises for 0.8 s to 0.4, then falls back to 0 over 0.2 s. For
    // example, 12345 ms gives 0.345 s and returns 0.1725, while 900 ms gives 0.9 s and returns
    // 0.2.
    float seconds = ((float) (millis % pulseDuration)) * 0.001f;
    // seconds with range [0, 0.8], output value with range [0, 0.4]
    if (seconds < 0.8f) {
      return seconds / 2f;
    }
    // seconds in range [0.8, 1], output value with range [0.4, 0]
    return 0.4f - (seconds - 0.8f) * 2f;
  }
  
  private GeoPoint location;
  private int type;
  private int state = 1;
  private int priority;
  private final GeoPoint tmp = new GeoPoint();
  private PointTransition move;
  private EasingCurve pulse;
  private boolean pulsing;

  public PulseMarker(GeoPoint location, int type, int priority, boolean pulsing) {
    this.location = location;
    this.type = type;
    this.priority = priority;
    this.pulsing = pulsing;
  }

  private int compareWith(PulseMarker x) {
    // A lower priority sorts earlier.
    return priority - x.priority;
  }

  public void setLocation(GeoPoint p) {
    location = p;
  }

  /** Render marker into the current scene. */
  public void draw(MapFrame frame, GlProgram program, long currentTimeMillis) {
    // A running move overrides location each frame and is dropped once finished, leaving the final
    // point in location.
    if (move != null) {
      location = move.interpolate(currentTimeMillis);
      if (move.isFinished()) {
        move = null;
      }
    }
    float scale = frame.getScale();
    frame.getCenter(tmp);
    // The position is sent relative to the frame center and multiplied by the frame scale.
    program.setUniform4f("location",
        (location.getX() - tmp.getX()) * scale,
        (location.getY() - tmp.getY()) * scale,
        (location.getZ() - tmp.getZ()) * scale, 1.0f);
    program.setUniform1f("markerType", type);
    program.setUniform1f("isPulse", (pulsing) ? 1.0f : 0.0f);
    // State 1 draws at full size. Any other state stretches height by the pulse curve, and without
    // a curve the marker is skipped.
    if (state == 1) {
      program.setUniform2f("markerScale", 1.0f, 1f);
    } else if (pulse != null) {
      program.setUniform2f("markerScale", 1.0f, pulse.valueAt(currentTimeMillis));
      if (pulse.isOutside(currentTimeMillis)) {
        pulse = null;
        // A finished transition leaves the marker either fully shown or done.
        if (state == 0) {
          state = 1;
        } else {
          state = 3;
        }
      }
    } else {
      return;
    }
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
  }

  /**  Returns true when the marker is done. */
  public boolean isDone() {
    return state == 3;
  }

  @Override
  public int compareTo(PulseMarker x) {
    return compareWith(x);
  }

}
