package com.google.glass.widget;

import com.google.common.base.Predicate;
import com.google.googlex.glass.common.proto.Entity;

/**
 * A {@link Predicate} that selects entities with images, i.e. the image URL
 * count is greater than zero.
 */
final class ImageUrlPredicate implements Predicate {

  private static boolean hasImageUrl(Entity entity) {
    return entity.getImageUrlCount() > 0;
  }

  @Override
  public boolean apply(Object entity) {
    // Raw Predicate: any input that is not an Entity throws ClassCastException, and null throws
    // NullPointerException.
    return hasImageUrl((Entity) entity);
  }
}
