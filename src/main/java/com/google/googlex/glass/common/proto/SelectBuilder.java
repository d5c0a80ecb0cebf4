package com.google.googlex.glass.common.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link Select}. */
public final class SelectBuilder extends dt<SelectBuilder> {
  private SelectBuilder() {}

  SelectBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static SelectBuilder create() {
    return new SelectBuilder();
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public SelectBuilder mergeFrom(Select other) {
    if (other == Select.getDefaultInstance()) {
      return this;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public Select build() {
    Select result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Select buildPartial() {
    Select result = new Select(this);
    return result;
  }
}
