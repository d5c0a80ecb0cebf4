package com.google.glass.maps.opengl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.DisplayMetrics;

import com.google.glass.util.Assertions;

/**
 * A simplistic 2D texture. 
 */
public final class Texture {
  private int textureId = 0;
  private int target;
  private boolean repeatS = false;
  private boolean repeatT = false;
  private boolean mipmaps = false;
  private boolean linearFilter = true;
  private int width;
  private int height;
  private float scaleX;
  private float scaleY;
  /**
   * Starts at one for the creator; the GL texture is deleted when it drops to zero.
   */
  private int refCount = 1;

  /**
   * Returns the next higher power of two from {@code n}. If {@code n} is a
   * power of two, {@code n} will be returned.
   */
  public static int nextPowerOfTwo(int n) {
    // Decrementing first keeps exact powers unchanged; the shifts copy the top bit downward, e.g.
    // 100 to 99 to 127 to 128. Zero returns 0, and values above 2^30 overflow to a negative
    // number.
    n--;
    n |= n >> 1;
    n |= n >> 2;
    n |= n >> 4;
    n |= n >> 8;
    n |= n >> 16;
    n++;
    return n;
  }

  /**
   * Writes a bitmap to another bitmap that is a power of two. Most notably,
   * this function does not scale.
   */
  private static Bitmap toPowerOfTwo(Bitmap src, Bitmap.Config targetConfig) {
    int w = src.getWidth();
    int h = src.getHeight();
    int pw = nextPowerOfTwo(w);
    int ph = nextPowerOfTwo(h);
    // Same config as the source; the image sits at the top-left, e.g. 100x60 inside 128x64, and
    // the padding stays transparent.
    Bitmap bitmap = Bitmap.createBitmap(pw, ph, targetConfig);
    bitmap.eraseColor(Color.TRANSPARENT);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawBitmap(src, 0, 0, new Paint());
    return bitmap;
  }

  private static Bitmap decodeResource(Resources res, int rid,
      Bitmap.Config targetConfig) {
    DisplayMetrics metrics = res.getDisplayMetrics();
    BitmapFactory.Options opt = new BitmapFactory.Options();
    opt.inPreferredConfig = targetConfig;
    // Equal source and target density stops BitmapFactory from scaling, so the texture keeps the
    // resource's pixel size.
    opt.inDensity = metrics.densityDpi;
    opt.inTargetDensity = metrics.densityDpi;
    return BitmapFactory.decodeResource(res, rid, opt);
  }

  /** Binds this texture and updates the parameters of the current texture. */
  private synchronized void bindWithParams(int target) {
    // The GL id is made lazily on first bind, so a Texture can be constructed without a current GL
    // context.
    if (textureId == 0) {
      textureId = TextureIds.generate();
    }
    GLES20.glBindTexture(target, textureId);

    if (repeatS) {
      GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);
    } else {
      GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
    }
    if (repeatT) {
      GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);
    } else {
      GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
    if (linearFilter) {
      if (mipmaps) {
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
      } else {
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
      }
      GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    } else {
      GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
      GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
    }
    // Remembered so bind reuses the same target.
    this.target = target;
  }

  /** Returns true if the bitmap is sized to a power of two. */
  private static boolean isPowerOfTwo(Bitmap bitmap) {
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    // x & (x - 1) clears the lowest set bit, so zero means at most one bit is set; a zero size
    // also passes.
    return ((w & (w - 1)) == 0) && ((h & (h - 1)) == 0);
  }

  /**
   * Binds this texture for rendering. If its not already been pushed to the
   * GPU, nothing will happen.
   */
  public final void bind() {
    // Before an upload nothing is bound, and the previously bound texture stays in effect.
    if (textureId != 0) {
      GLES20.glBindTexture(target, textureId);
    }
  }

  /**
   * Loads the bitmap resource to this texture. If bitmap is not
   * power of two (both width and height), we will create a new bitmap and copy
   * from the source bitmap to fill that.
   */
  public final void load(Resources res, int rid, Bitmap.Config targetConfig) {
    Bitmap bitmap = decodeResource(res, rid, targetConfig);
    upload(bitmap, bitmap.getWidth(), bitmap.getHeight());
    // The decoded bitmap belongs to this method and is recycled; load(Bitmap) leaves the caller's
    // bitmap alone.
    bitmap.recycle();
  }

  /** Loads a provided bitmap. */
  public final void load(Bitmap bitmap) {
    upload(bitmap, bitmap.getWidth(), bitmap.getHeight());
  }

  /**
   * Uploads a bitmap to the GPU. If you want to free up texture memory,
   * release all references to this texture and it will be deleted.
   *
   * @param bitmap
   *          the loaded bitmap
   * @param width
   *          the width of the logical bitmap, smaller than or equal to the
   *          actual bitmap texture width
   * @param height
   *          the height of the logical bitmap, smaller than or equal to the
   *          actual bitmap texture height
   */
  public final void upload(Bitmap bitmap, int width, int height) {
    boolean disposable = false;
    // Only the padded copy is recycled at the end, never the caller's bitmap.
    if (!isPowerOfTwo(bitmap)) {
      Bitmap.Config config = bitmap.getConfig();
      bitmap = toPowerOfTwo(bitmap, config);
      disposable = true;
    }
    // Scales use the padded size, e.g. width 100 in a 128 texture gives 0.78125, the largest
    // texture coordinate that covers the image.
    scaleX = (float) width / (float) bitmap.getWidth();
    scaleY = (float) height / (float) bitmap.getHeight();
    this.width = width;
    this.height = height;
    // Binding must come first because texImage2D writes to the bound texture.
    bindWithParams(GLES20.GL_TEXTURE_2D);
    GLUtils.texImage2D(target, 0, bitmap, 0);
    // Mipmaps are built from the level-0 image just uploaded; setMipmaps affects only later
    // uploads and binds.
    if (mipmaps) {
      GLES20.glHint(GLES20.GL_GENERATE_MIPMAP_HINT, GLES20.GL_NICEST);
      GLES20.glGenerateMipmap(target);
    }
    if (disposable) {
      bitmap.recycle();
    }
  }

  /** Enable / disable mipmapping for this texture. */
  public final void setMipmaps(boolean mipmaps) {
    this.mipmaps = mipmaps;
  }

  /**
   * Returns the texture scale from the bitmap of source image size to the
   * bitmap texture size based on the width.
   */
  public final float getScaleX() {
    return scaleX;
  }

  /**
   * Returns the texture scale from the bitmap of source image size to the
   * bitmap texture size based on the height.
   */
  public final float getScaleY() {
    return scaleY;
  }

  /** Returns the source bitmap width. */
  public final int getWidth() {
    return width;
  }

  /** Returns the source bitmap height. */
  public final int getHeight() {
    return height;
  }

  /** Retains a single reference to this texture. */
  public final synchronized void retain() {
    refCount++;
  }

  /**
   * Releases a single reference to this texture. The texture id is deleted
   * when the last reference is released.
   */
  public final synchronized void release() {
    // Releasing more times than retained fails this check.
    Assertions.checkState(refCount > 0);
    // After the last release textureId is 0, so bind does nothing and a later upload generates a
    // new id.
    if (--refCount == 0) {
      if (textureId != 0) {
        TextureIds.delete(textureId);
        textureId = 0;
      }
    }
  }
}
