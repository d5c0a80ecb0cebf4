package com.google.glass.util;

/**
 * A factory class for building item ids to identify various items (the question-mark card or
 * items for loading) in a consistent manner.
 *
 */
public final class ItemIdFactory {
  /**
   * Prefix of item ids that do not belong to database items.
   */
  private static final String GLASS_NON_DB_ITEM_ID_PREFIX =
      "com.google.glass.non-database-item-id-prefix";

  private final String prefix;

  /**
   * Constructs an item id builder with the specified project name.
   *
   * @param project must not contain ':'
   */
  public ItemIdFactory(String project /* must not contain ':' */ ) {
    // Neither part may contain ':', so the separators mark where the project ends and the suffix
    // begins.
    Assertions.check(!GLASS_NON_DB_ITEM_ID_PREFIX.contains(":"));
    Assertions.check(!project.contains(":"));

    // For example, project "home" gives "com.google.glass.non-database-item-id-prefix:home:".
    prefix = GLASS_NON_DB_ITEM_ID_PREFIX + ":" + project + ":";
  }

  /**
   * Tests whether the item id starts with this factory's prefix.
   *
   * @return true if the item id could have been built with this factory.
   */
  private boolean hasPrefix(String itemId) {
    return itemId.startsWith(prefix);
  }

  /**
   * Build an item Id with the specified suffix.
   *
   * @param suffix should be short in length and must be unique within its prefix space. Reasonable
   *        values might include "question-mark-card", "load-action-card", "compose-message-card".
   */
  public String buildId(String suffix /* should be unique in the id space */) {
    String itemId = prefix + suffix;
    // Holds by construction. The suffix itself is not checked.
    Assertions.check(hasPrefix(itemId));
    return itemId;
  }
}
