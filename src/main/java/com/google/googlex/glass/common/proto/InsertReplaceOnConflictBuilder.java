/*
 * Builds InsertReplaceOnConflict messages, which have no declared fields. mergeFrom folds another
 * message's unknown fields into this builder, and buildPartial wraps them in a new message through
 * its builder constructor. build adds the isInitialized check, which cannot fail here because the
 * message always reports true.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link InsertReplaceOnConflict}. */
public final class InsertReplaceOnConflictBuilder extends dt<InsertReplaceOnConflictBuilder> {
  private InsertReplaceOnConflictBuilder() {}

  InsertReplaceOnConflictBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static InsertReplaceOnConflictBuilder create() {
    return new InsertReplaceOnConflictBuilder();
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public InsertReplaceOnConflictBuilder mergeFrom(InsertReplaceOnConflict other) {
    // The default instance is recognized by identity and merges nothing.
    if (other == InsertReplaceOnConflict.getDefaultInstance()) {
      return this;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public InsertReplaceOnConflict build() {
    InsertReplaceOnConflict result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public InsertReplaceOnConflict buildPartial() {
    // The message constructor takes this builder's unknown fields.
    InsertReplaceOnConflict result = new InsertReplaceOnConflict(this);
    return result;
  }
}
