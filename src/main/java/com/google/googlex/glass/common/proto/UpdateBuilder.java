package com.google.googlex.glass.common.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link Update}. */
public final class UpdateBuilder extends dt<UpdateBuilder> {
  private UpdateBuilder() {}

  UpdateBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static UpdateBuilder create() {
    return new UpdateBuilder();
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public UpdateBuilder mergeFrom(Update other) {
    if (other == Update.getDefaultInstance()) {
      return this;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public Update build() {
    Update result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Update buildPartial() {
    Update result = new Update(this);
    return result;
  }
}
