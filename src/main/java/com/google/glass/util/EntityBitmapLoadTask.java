package com.google.glass.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.glass.app.GlassApplication;
import com.google.glass.entity.EntityUtils;
import com.google.googlex.glass.common.proto.Entity;
import com.google.googlex.glass.common.proto.ImageDownloadRequest$CropType;

/**
 * An {@link ImageLoadTask} that loads the image of an {@link Entity}.
 */
public final class EntityBitmapLoadTask extends ImageLoadTask {
  private final Entity entity;
  private final LruCache cache;
  private final ImageView imageView;
  private final TextView textView;

  /**
   * @param inEntity the entity whose image is shown, must not be null
   * @param imageView the view which displays the bitmap
   * @param textView if non-null, this class manages its contents and visibility,
   *        showing the entity's name when no bitmap is available
   */
  public EntityBitmapLoadTask(Context context, Entity inEntity, ImageView imageView,
      TextView textView, int placeholderResourceId, int errorResourceId) {
    // The superclass call must come first, so the null check can only run after it.
    super(context, EntityUtils.getImageUrl(inEntity), placeholderResourceId, errorResourceId,
       ImageDownloadRequest$CropType.SMART_CROP);
    if (inEntity == null) {
      throw new IllegalArgumentException("Entity cannot be null.");
    }
    this.entity = inEntity;
    this.imageView = imageView;
    this.textView = textView;
    // This cache maps entity id to override URL. It comes from the application, so every task
    // built from the same application shares it.
    this.cache = GlassApplication.from(context).getUrlOverrideCache();
  }

  /**
   * @param bitmap result, which may be null
   */
  private void showBitmap(Bitmap bitmap) {
    imageView.setImageBitmap(bitmap);
    // On null the image is cleared, but visibility stays as updateViews set it, so the entity name
    // text remains shown.
    if (bitmap != null) {
      showView(imageView, true);
      if (textView != null) {
        hideView(textView, true, false);
      }
    }
  }

  @Override
  protected final void onResult(Object inResult) {
    showBitmap((Bitmap) inResult);
  }

  @Override
  protected final void updateViews() {
    /*
     * If the URL hasn't already been overridden then look up the override URL
     * in the cache, which is a mapping from entity id to override URL.
     */
    if (this.getOverrideUrl() == null) {
      setOverrideUrl((String) cache.get(entity.getId()));
    }

    // A cached bitmap is shown at once and the load is switched off, so no background load runs
    // for this entity.
    Bitmap bitmap = getCachedBitmap();
    if (bitmap != null) {
      imageView.setImageBitmap(bitmap);
      if (textView != null) {
        hideView(textView, false, false);
      }
      showView(imageView, false);
      setShouldLoad(false);
    } else {
      // With no bitmap, the entity's display name stands in for the image when a text view is
      // given.
      String entityName = EntityUtils.getDisplayName(entity);
      if (textView != null) {
        textView.setText(entityName);
        showView(textView, false);
      }
      hideView(imageView, false, true);
    }
  }

  @Override
  protected final Object getResult() {
    return loadBitmap();
  }

  /**
   * Does the same as {@link ImageLoadTask#loadBitmap()}, but also records the override URL
   * in the cache under the entity's id.
   */
  @Override
  protected final Bitmap loadBitmap() {
    String overrideUrl = null;

    // Try the primary image URL first.
    if (TextUtils.isEmpty(this.getOverrideUrl())) {
      overrideUrl = setOverrideUrl(EntityUtils.getInstance().getPrimaryImageUrl(entity));
    }

    // Fall back to the secondary image URL.
    if (TextUtils.isEmpty(this.getOverrideUrl())) {
      overrideUrl = setOverrideUrl(EntityUtils.getInstance().getFallbackImageUrl(entity));
    }

    Bitmap bitmap = super.loadBitmap();
    // Only a URL chosen in this call is cached, and only when the entity has an id to key it by. A
    // cached override is therefore not written again.
    if (overrideUrl != null && entity.hasId()) {
      cache.put(entity.getId(), overrideUrl);
    }

    return bitmap;
  }
}
