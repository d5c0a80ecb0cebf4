/*
 * Holds shared render geometry built once in the static initializer, plus a helper that places a
 * model matrix at a geographic point relative to a map frame. origin and offset are static scratch
 * GeoPoints reused by every applyViewTransform call, so overlapping calls from different threads
 * would overwrite each other's values.
 */
package com.google.glass.maps.render;

import android.opengl.Matrix;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.glass.maps.opengl.FloatVertexBuffer;

public final class MatrixUtil {
   public static final FloatVertexBuffer FULLSCREEN_QUAD;
   public static final FloatVertexBuffer TEXTURE_QUAD;
   public static final FloatVertexBuffer UNIT_SQUARE;
   public static final float[] IDENTITY_MATRIX;
   public static final GeoPoint origin;
   public static final GeoPoint offset;
   public static final float[] scratchMatrix;
   private static Thread ownerThread;

   static {
      TEXTURE_QUAD = new FloatVertexBuffer(3, 4);
      // Four 3D vertices over 0 to 1, ordered top-left, bottom-left, top-right, bottom-right as a
      // triangle strip.
      MatrixUtil.TEXTURE_QUAD.putAll(new float[]{0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F, 0.0F, 0.0F});
      MatrixUtil.TEXTURE_QUAD.updateCount();
      FULLSCREEN_QUAD = new FloatVertexBuffer(3, 4);
      // Same vertex order over -1 to 1, covering all of clip space.
      MatrixUtil.FULLSCREEN_QUAD.putAll(new float[]{-1.0F, 1.0F, 0.0F, -1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F, -1.0F, 0.0F});
      MatrixUtil.FULLSCREEN_QUAD.updateCount();
      UNIT_SQUARE = new FloatVertexBuffer(2, 4);
      MatrixUtil.UNIT_SQUARE.putAll(new float[]{-0.5F, 0.5F, -0.5F, -0.5F, 0.5F, 0.5F, 0.5F, -0.5F});
      MatrixUtil.UNIT_SQUARE.updateCount();
      IDENTITY_MATRIX = new float[16];
      Matrix.setIdentityM(IDENTITY_MATRIX, 0);
      origin = new GeoPoint();
      offset = new GeoPoint();
      scratchMatrix = new float[16];
   }

   public static void setOwnerThread() {
      ownerThread = Thread.currentThread();
   }

   // Translates the matrix to the point's position relative to the frame's center and scales it.
   public static void applyViewTransform(float[] matrix, MapFrame frame, GeoPoint point, float scale) {
      GeoPoint center = origin;
      GeoPoint delta = offset;
      frame.getCenter(center);
      GeoPoint.subtractInto(point, center, delta);
      delta.wrapInto(delta);
      float worldScale = frame.getWorldScale();
      float x = delta.getX() * worldScale;
      float y = delta.getY() * worldScale;
      float z = delta.getZ() * worldScale;
      worldScale *= scale;
      // translateM and then scaleM post-multiply, so vertices are scaled first and then moved.
      // Example: delta (10, -4, 0), world scale 0.5 and scale 2 give translation (5, -2, 0) and a
      // uniform scale of 1.
      Matrix.translateM(matrix, 0, x, y, z);
      Matrix.scaleM(matrix, 0, worldScale, worldScale, worldScale);
   }

   public static void initialize() {
   }
}
