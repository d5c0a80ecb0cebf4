package com.google.googlex.glass.common.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link Delete}. */
public final class DeleteBuilder extends dt<DeleteBuilder> {
  private DeleteBuilder() {}

  DeleteBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static DeleteBuilder create() {
    return new DeleteBuilder();
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public DeleteBuilder mergeFrom(Delete other) {
    if (other == Delete.getDefaultInstance()) {
      return this;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public Delete build() {
    Delete result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Delete buildPartial() {
    Delete result = new Delete(this);
    return result;
  }
}
