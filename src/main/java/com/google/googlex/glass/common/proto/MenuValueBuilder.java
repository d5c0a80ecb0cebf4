/*
 * Builds a MenuValue from a state, a display name and an icon URL. Each setter stores its value
 * and sets its own presence bit. mergeFrom copies only the fields whose bit is set in the other
 * message. buildPartial hands the bits and values to a new message, and build adds the
 * initialization check on top of that.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link MenuValue}; presence bits as in the message. */
public final class MenuValueBuilder extends dt<MenuValueBuilder> {
  /**
   * Bit 0x1 marks the state, 0x2 the display name and 0x4 the icon URL; bits are only ever ORed in
   * here, never cleared.
   */
  private int bitField0_;
  private MenuItem.State state_ = MenuItem.State.DEFAULT;
  /**
   * Holds either a String or a ByteString, depending on which setter ran last; buildPartial passes
   * the same object to the message, and iconUrl_ works the same way.
   */
  private Object displayName_ = "";
  private Object iconUrl_ = "";

  private MenuValueBuilder() {}

  MenuValueBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static MenuValueBuilder create() {
    return new MenuValueBuilder();
  }

  public MenuValueBuilder setState(MenuItem.State value) {
    // The bit is set even when value equals DEFAULT, so presence is tracked apart from the value.
    bitField0_ |= 0x00000001;
    state_ = value;
    return this;
  }

  public MenuValueBuilder setDisplayName(String value) {
    bitField0_ |= 0x00000002;
    displayName_ = value;
    return this;
  }

  public MenuValueBuilder setDisplayNameBytes(ByteString value) {
    bitField0_ |= 0x00000002;
    displayName_ = value;
    return this;
  }

  public MenuValueBuilder setIconUrl(String value) {
    bitField0_ |= 0x00000004;
    iconUrl_ = value;
    return this;
  }

  public MenuValueBuilder setIconUrlBytes(ByteString value) {
    bitField0_ |= 0x00000004;
    iconUrl_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public MenuValueBuilder mergeFrom(MenuValue other) {
    if (other == MenuValue.getDefaultInstance()) {
      return this;
    }
    // For example, a builder holding display name "a" merged with a message whose only set bit is
    // 0x4 keeps "a" and takes the other's icon URL.
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      state_ = other.state_;
    }
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      displayName_ = other.displayName_;
    }
    if ((other.bitField0_ & 0x00000004) == 0x00000004) {
      bitField0_ |= 0x00000004;
      iconUrl_ = other.iconUrl_;
    }
    // The other message's unknown fields are merged after the known fields have been copied.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public MenuValue build() {
    MenuValue result = buildPartial();
    // build refuses a result whose isInitialized is false, while buildPartial returns it
    // unchecked.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public MenuValue buildPartial() {
    // The builder keeps its values after this, so it can be changed and built again without
    // touching this result.
    MenuValue result = new MenuValue(this);
    result.bitField0_ = bitField0_;
    result.state_ = state_;
    result.displayName_ = displayName_;
    result.iconUrl_ = iconUrl_;
    return result;
  }
}
