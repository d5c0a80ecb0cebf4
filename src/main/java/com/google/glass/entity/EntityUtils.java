package com.google.glass.entity;

import com.google.googlex.glass.common.proto.Entity;

/**
 * What an {@link Entity} shows: its name, and the URLs of its image, the first one to try and the
 * one to fall back on.
 */
public final class EntityUtils {
  private static final EntityUtils instance = new EntityUtils();

  private EntityUtils() {}

  public static EntityUtils getInstance() {
    return instance;
  }

  /** The entity's first image URL; null when it has none, or for no entity. */
  public static String getImageUrl(Entity entity) {
    return entity == null ? null : imageUrl(entity, 0);
  }

  public static String getDisplayName(Entity entity) {
    return entity.getDisplayName();
  }

  /** The image to try first: the entity's first image URL, or null. */
  public String getPrimaryImageUrl(Entity entity) {
    return imageUrl(entity, 0);
  }

  /** The image to try when there is no first one: the entity's second image URL, or null. */
  public String getFallbackImageUrl(Entity entity) {
    return imageUrl(entity, 1);
  }

  private static String imageUrl(Entity entity, int index) {
    return entity.getImageUrlCount() > index ? entity.getImageUrl(index) : null;
  }
}
