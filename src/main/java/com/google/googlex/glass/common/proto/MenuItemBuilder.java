/*
 * Gathers the fields of a MenuItem: three single fields and a flag tracked by presence bits, plus
 * a repeated list of MenuValue entries that has no bit. Setters and mergeFrom fill the builder.
 * buildPartial copies it into a new MenuItem, taking a snapshot of the list, and build adds the
 * isInitialized check.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds a {@link MenuItem}; presence bits as in the message. */
public final class MenuItemBuilder extends dt<MenuItemBuilder> {
  /**
   * Bits: 0x1 id, 0x2 action, 0x4 broadcastAction, 0x8 removeWhenSelected. The value list has no
   * bit of its own.
   */
  private int bitField0_;
  private Object id_ = "";
  /**
   * Starts as CUSTOM with bit 0x2 clear, so an action that was never set still reaches the message
   * as CUSTOM.
   */
  private MenuItem.Action action_ = MenuItem.Action.CUSTOM;
  /**
   * Final and never reassigned. addValue, addAllValue and mergeFrom only append, so entries keep
   * insertion order and duplicates are kept.
   */
  private final List<MenuValue> value_ = new ArrayList<MenuValue>();
  private Object broadcastAction_ = "";
  private boolean removeWhenSelected_;

  private MenuItemBuilder() {}

  MenuItemBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static MenuItemBuilder create() {
    return new MenuItemBuilder();
  }

  public MenuItemBuilder setId(String value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    return this;
  }

  public MenuItemBuilder setIdBytes(ByteString value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    return this;
  }

  public MenuItemBuilder setAction(MenuItem.Action value) {
    bitField0_ |= 0x00000002;
    action_ = value;
    return this;
  }

  public MenuItemBuilder addValue(MenuValue value) {
    value_.add(value);
    return this;
  }

  public MenuItemBuilder addAllValue(Iterable<? extends MenuValue> values) {
    // Adds entries one at a time in the iterable's order; an empty iterable leaves the list
    // unchanged.
    for (MenuValue value : values) {
      value_.add(value);
    }
    return this;
  }

  public MenuItemBuilder setBroadcastAction(String value) {
    bitField0_ |= 0x00000004;
    broadcastAction_ = value;
    return this;
  }

  public MenuItemBuilder setBroadcastActionBytes(ByteString value) {
    bitField0_ |= 0x00000004;
    broadcastAction_ = value;
    return this;
  }

  public MenuItemBuilder setRemoveWhenSelected(boolean value) {
    bitField0_ |= 0x00000008;
    removeWhenSelected_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public MenuItemBuilder mergeFrom(MenuItem other) {
    if (other == MenuItem.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      id_ = other.id_;
    }
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      action_ = other.action_;
    }
    // The list is appended without any presence test: a builder holding [a] merged with an other
    // holding [b, c] ends with [a, b, c].
    value_.addAll(other.value_);
    if ((other.bitField0_ & 0x00000004) == 0x00000004) {
      bitField0_ |= 0x00000004;
      broadcastAction_ = other.broadcastAction_;
    }
    if ((other.bitField0_ & 0x00000008) == 0x00000008) {
      bitField0_ |= 0x00000008;
      removeWhenSelected_ = other.removeWhenSelected_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public MenuItem build() {
    MenuItem result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public MenuItem buildPartial() {
    MenuItem result = new MenuItem(this);
    result.bitField0_ = bitField0_;
    result.id_ = id_;
    result.action_ = action_;
    // The list is copied and then wrapped as unmodifiable. Later addValue calls on this builder do
    // not change messages already built, and the message's list cannot be modified through it.
    result.value_ = Collections.unmodifiableList(new ArrayList<MenuValue>(value_));
    result.broadcastAction_ = broadcastAction_;
    result.removeWhenSelected_ = removeWhenSelected_;
    return result;
  }
}
