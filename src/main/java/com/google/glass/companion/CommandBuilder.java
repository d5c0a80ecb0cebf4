package com.google.glass.companion;

import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.el;

/**
 * Collects the fields of a {@link Proto$Command}; each built message gets its own copy of the
 * lists.
 */
public final class CommandBuilder
    extends el<Proto$Command, CommandBuilder> {
  private int bitField0_;
  private Proto$Command$CommandType command_ = Proto$Command$CommandType.UNPAIR;

  private CommandBuilder() {}

  static CommandBuilder create() {
    return new CommandBuilder();
  }

  public CommandBuilder setCommand(Proto$Command$CommandType value) {
    bitField0_ |= 0x00000001;
    command_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public CommandBuilder mergeFrom(Proto$Command other) {
    if (other == Proto$Command.getDefaultInstance()) {
      return this;
    }
    if (other.hasCommand()) {
      bitField0_ |= 0x00000001;
      command_ = other.command_;
    }
    return this;
  }

  @Override
  public Proto$Command build() {
    Proto$Command result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Proto$Command buildPartial() {
    Proto$Command result = new Proto$Command(this);
    result.bitField0_ = bitField0_;
    result.command_ = command_;
    return result;
  }
}
