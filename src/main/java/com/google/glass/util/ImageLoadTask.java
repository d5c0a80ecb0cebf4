package com.google.glass.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.View;

import com.google.googlex.glass.common.proto.ImageDownloadRequest$CropType;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * A {@link DeferredLoadTask} that loads an image from a URL, or from an override URL that the
 * subclass picks. Images are decoded once and kept by URL for every task of the process. When the
 * task is scheduled the subclass updates its views, and may switch the load off when the cached
 * image is enough; otherwise the image is loaded in the background and handed to
 * {@link #onResult}. With no URL the placeholder image stands in, and the error image for an
 * image that cannot be loaded (none when the resource id is 0).
 */
public abstract class ImageLoadTask extends DeferredLoadTask {
  private static final String TAG = ImageLoadTask.class.getSimpleName();

  /** How many decoded images the process keeps. */
  private static final int CACHE_SIZE = 32;

  private static final LruCache<String, Bitmap> bitmapCache =
      new LruCache<String, Bitmap>(CACHE_SIZE);

  private final Context context;
  private final String url;
  private final int placeholderResourceId;
  private final int errorResourceId;
  private final ImageDownloadRequest$CropType cropType;
  private String overrideUrl;
  private boolean shouldLoad = true;

  protected ImageLoadTask(Context context, String url, int placeholderResourceId,
      int errorResourceId, ImageDownloadRequest$CropType cropType) {
    this.context = context;
    this.url = url;
    this.placeholderResourceId = placeholderResourceId;
    this.errorResourceId = errorResourceId;
    this.cropType = cropType;
  }

  protected final String getOverrideUrl() {
    return overrideUrl;
  }

  /** Loads from {@code url} instead of the task's own URL; returns {@code url}. */
  protected final String setOverrideUrl(String url) {
    overrideUrl = url;
    return url;
  }

  private String getUrl() {
    return TextUtils.isEmpty(overrideUrl) ? url : overrideUrl;
  }

  /** The image already loaded from the URL, or null. */
  protected final Bitmap getCachedBitmap() {
    String imageUrl = getUrl();
    return TextUtils.isEmpty(imageUrl) ? null : bitmapCache.get(imageUrl);
  }

  /** False keeps the task from loading once its views are updated. */
  protected final void setShouldLoad(boolean shouldLoad) {
    this.shouldLoad = shouldLoad;
  }

  protected final void showView(View view, boolean shouldAnimate) {
    fadeIn(view, shouldAnimate);
  }

  protected final void hideView(View view, boolean shouldAnimate, boolean invisibleOnEnd) {
    fadeOut(view, shouldAnimate, invisibleOnEnd);
  }

  /** Shows what is known before the load; runs on the main thread when the task is scheduled. */
  protected abstract void updateViews();

  /** Loads the result on a background thread. */
  protected abstract Object getResult();

  /** Shows a loaded result on the main thread. */
  protected abstract void onResult(Object result);

  /**
   * Reads and decodes the image at the URL, cropped as asked, and keeps it; without a URL the
   * placeholder, and the error image when it cannot be read.
   */
  protected Bitmap loadBitmap() {
    String imageUrl = getUrl();
    if (TextUtils.isEmpty(imageUrl)) {
      return decodeResource(placeholderResourceId);
    }
    Bitmap bitmap = null;
    try (InputStream in = new URL(imageUrl).openStream()) {
      bitmap = BitmapFactory.decodeStream(in);
    } catch (IOException e) {
      Log.w(TAG, "Could not load " + imageUrl, e);
    }
    if (bitmap == null) {
      return decodeResource(errorResourceId);
    }
    if (cropType == ImageDownloadRequest$CropType.SMART_CROP) {
      bitmap = cropToSquare(bitmap);
    }
    bitmapCache.put(imageUrl, bitmap);
    return bitmap;
  }

  private Bitmap decodeResource(int resourceId) {
    return resourceId == 0 ? null
        : BitmapFactory.decodeResource(context.getResources(), resourceId);
  }

  /** Keeps the centred square of the image, where a face or a place is most likely to be. */
  private static Bitmap cropToSquare(Bitmap bitmap) {
    int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
    return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
        (bitmap.getHeight() - size) / 2, size, size);
  }

  /** Updates the views, and drops the task there when it should not load. */
  @Override
  protected final void prepare() {
    updateViews();
    if (!shouldLoad) {
      cancel(false);
    }
  }

  @Override
  protected final Object loadInBackground() {
    return getResult();
  }

  @Override
  protected final void onLoaded(Object result) {
    onResult(result);
  }
}
