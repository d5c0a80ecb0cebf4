/*
 * Holds a protobuf menu-item message with an id string, an Action, a list of MenuValue entries, a
 * broadcast action string and a remove-when-selected flag, and declares the Action and State
 * enums. A message is built either from a MenuItemBuilder or by PARSER. PARSER's private
 * constructor reads tagged fields from a CodedInputStream, records in bitField0_ which optional
 * fields appeared, and wraps the value list so it cannot be modified. writeTo and
 * getSerializedSize test the same bits and emit fields in ascending field-number order, followed
 * by the unknown fields. The two string fields hold either a String or a ByteString and switch
 * form lazily when read.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

/**
 * A menu item associated with a timeline item.
 */
public final class MenuItem extends com.google.protobuf.GeneratedMessage
    implements MenuItemOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use MenuItem.newBuilder() to construct.
  MenuItem(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Keeps the builder's unknown fields so that writeTo and getSerializedSize emit them after the
    // known fields.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. Fields keep Java defaults until the static block calls
   * initFields, and bitField0_ stays 0, so every has method on the default instance returns false.
   */
  private MenuItem(boolean noInit) { this.unknownFields = UnknownFieldSet.b(); }

  private static final MenuItem defaultInstance;
  public static MenuItem getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public MenuItem getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields until the tag value is 0 or parseUnknownField returns false. A field that appears
   * more than once overwrites the earlier value, except the repeated value field, which appends.
   */
  private MenuItem(CodedInputStream input,
                   ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs first so that any field absent from the input reads as its default: id "", action
    // CUSTOM, an empty value list, broadcastAction "" and removeWhenSelected false.
    initFields();
    // A local mask, separate from bitField0_. Its 0x4 bit means value_ has been replaced by a
    // growable list in this parse, not that broadcast_action was seen.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.a();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        // Under protobuf wire encoding a tag is fieldNumber*8 plus the wire type. For example, 10
        // = 1*8+2 is field 1 length-delimited, 16 = 2*8+0 is field 2 varint, 26 is field 3, 42 is
        // field 5 and 56 = 7*8+0 is field 7.
        switch (tag) {
          case 0:
            done = true;
            break;
          // Java matches case labels regardless of their order, so default handles only tags not
          // listed below, including fields this class does not declare.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            bitField0_ |= 0x00000001;
            id_ = input.l();
            break;
          }
          case 16: {
            int rawValue = input.o();
            MenuItem.Action value = MenuItem.Action.valueOf(rawValue);
            // An action number with no enum constant, such as 1 or 99, leaves action_ and its
            // has-bit unchanged. The raw number is handed to the unknown-field builder under field
            // number 2, so it is written back out instead of being lost.
            if (value == null) {
              unknownFields.a(2, rawValue);
            } else {
              bitField0_ |= 0x00000002;
              action_ = value;
            }
            break;
          }
          case 26: {
            // Replaces the shared empty list from initFields with a fresh ArrayList on the first
            // tag-26 entry only. Three tag-26 entries therefore give a list of three MenuValue
            // messages in input order.
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              value_ = new java.util.ArrayList<MenuValue>();
              mutable_bitField0_ |= 0x00000004;
            }
            value_.add(input.readMessage(MenuValue.PARSER, extensionRegistry));
            break;
          }
          case 42: {
            bitField0_ |= 0x00000004;
            broadcastAction_ = input.l();
            break;
          }
          case 56: {
            bitField0_ |= 0x00000008;
            removeWhenSelected_ = input.j();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled message lets a caller inspect whatever fields were read
      // before the failure. Plain I/O errors below are wrapped the same way.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message has an unmodifiable
      // value list and a built unknown-field set. If no entry was read, value_ stays the empty
      // list from initFields.
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        value_ = java.util.Collections.unmodifiableList(value_);
      }
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TimelineItemProtos.menuItemDescriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TimelineItemProtos.menuItemFieldAccessors.ensureFieldAccessorsInitialized(
        MenuItem.class,
        MenuItemBuilder.class);
  }

  /**
   * Loaded lazily by class name on the first call and then reused. Being volatile, the stored
   * reference is visible to other threads once written.
   */
  private static volatile MutableMessage
      mutableDefault = null;
  @Override
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault(
          "com.google.googlex.glass.common.proto.MutableTimeline$MenuItem");
    }
    return mutableDefault;
  }

  /**
   * Each parse constructs a new MenuItem through the private stream constructor. The parseFrom and
   * parseDelimitedFrom helpers below all delegate here.
   */
  public static Parser<MenuItem> PARSER =
      new AbstractParser<MenuItem>() {
    @Override
    public MenuItem parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MenuItem(input, extensionRegistry);
    }
  };

  @Override
  public Parser<MenuItem> getParserForType() {
    return PARSER;
  }

  /**
   * Menu item actions.
   */
  public enum Action
      implements ProtocolMessageEnum {
    /**
     * The first number is the position used for descriptor lookups and the second is the wire
     * number. They differ because no constant uses wire number 1, so REPLY sits at index 1 with
     * number 2.
     */
    CUSTOM(0, 0),
    REPLY(1, 2),
    DELETE(2, 3),
    SHARE(3, 4),
    READ_ALOUD(4, 5),
    REPLY_ALL(5, 6),
    BROADCAST(6, 7),
    VOICE_CALL(7, 8),
    NAVIGATE(8, 9),
    SEARCH(9, 10),
    MUTE_MIC(10, 11),
    SEND_TO_PHONE(11, 12),
    VIEW_WEB_SITE(12, 13),
    HANGOUT(13, 14),
    TOGGLE_PINNED(14, 15),
    READ_MORE(15, 16),
    PLAY_VIDEO(16, 17),
    ;

    public static final int CUSTOM_VALUE = 0;
    public static final int REPLY_VALUE = 2;
    public static final int DELETE_VALUE = 3;
    public static final int SHARE_VALUE = 4;
    public static final int READ_ALOUD_VALUE = 5;
    public static final int REPLY_ALL_VALUE = 6;
    public static final int BROADCAST_VALUE = 7;
    public static final int VOICE_CALL_VALUE = 8;
    public static final int NAVIGATE_VALUE = 9;
    public static final int SEARCH_VALUE = 10;
    public static final int MUTE_MIC_VALUE = 11;
    public static final int SEND_TO_PHONE_VALUE = 12;
    public static final int VIEW_WEB_SITE_VALUE = 13;
    public static final int HANGOUT_VALUE = 14;
    public static final int TOGGLE_PINNED_VALUE = 15;
    public static final int READ_MORE_VALUE = 16;
    public static final int PLAY_VIDEO_VALUE = 17;


    public final int getNumber() { return value; }

    /**
     * Maps wire numbers, not indexes. valueOf(1) and any number above 17 return null, which the
     * parser treats as unknown.
     */
    public static Action valueOf(int value) {
      switch (value) {
        case 0: return CUSTOM;
        case 2: return REPLY;
        case 3: return DELETE;
        case 4: return SHARE;
        case 5: return READ_ALOUD;
        case 6: return REPLY_ALL;
        case 7: return BROADCAST;
        case 8: return VOICE_CALL;
        case 9: return NAVIGATE;
        case 10: return SEARCH;
        case 11: return MUTE_MIC;
        case 12: return SEND_TO_PHONE;
        case 13: return VIEW_WEB_SITE;
        case 14: return HANGOUT;
        case 15: return TOGGLE_PINNED;
        case 16: return READ_MORE;
        case 17: return PLAY_VIDEO;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Action>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets protobuf code map a wire number to a constant through the same switch as valueOf.
     */
    private static Internal.EnumLiteMap<Action>
        internalValueMap =
          new Internal.EnumLiteMap<Action>() {
            public Action findValueByNumber(int number) {
              return Action.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Looks up by index rather than wire number. For example, PLAY_VIDEO uses index 16 even
      // though its number is 17.
      return getDescriptor().d().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Takes position 0 of MenuItem.getDescriptor().h(). State uses position 1, so each enum's
      // position must keep matching its descriptor.
      return MenuItem.getDescriptor().h().get(0);
    }

    private static final Action[] VALUES = values();

    /**
     * Throws IllegalArgumentException when desc.e() is not this enum's descriptor. Otherwise it
     * indexes VALUES by desc.d(), which relies on VALUES being in index order.
     */
    public static Action valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.e() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.d()];
    }

    private final int index;
    private final int value;

    private Action(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Menu item state.
   */
  public enum State
      implements ProtocolMessageEnum {
    DEFAULT(0, 0),
    PENDING(1, 1),
    CONFIRMED(2, 2),
    ;

    public static final int DEFAULT_VALUE = 0;
    public static final int PENDING_VALUE = 1;
    public static final int CONFIRMED_VALUE = 2;


    public final int getNumber() { return value; }

    public static State valueOf(int value) {
      switch (value) {
        case 0: return DEFAULT;
        case 1: return PENDING;
        case 2: return CONFIRMED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<State>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<State>
        internalValueMap =
          new Internal.EnumLiteMap<State>() {
            public State findValueByNumber(int number) {
              return State.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().d().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Position 1 in the same list that Action reads at position 0.
      return MenuItem.getDescriptor().h().get(1);
    }

    private static final State[] VALUES = values();

    public static State valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.e() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.d()];
    }

    private final int index;
    private final int value;

    private State(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Has-bits for the optional fields: 0x1 id, 0x2 action, 0x4 broadcast_action and 0x8
   * remove_when_selected. The repeated value field has no bit; its list size stands in for it.
   */
  int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  Object id_;
  /**
   * <code>optional string id = 1;</code>
   */
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string id = 1;</code>
   */
  public String getId() {
    // id_ holds a String or a ByteString. The String obtained from a ByteString is stored back
    // into id_ only when bs.f() returns true; otherwise each call converts it again.
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.e();
      if (bs.f()) {
        id_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string id = 1;</code>
   */
  public ByteString getIdBytes() {
    // Converts a held String to UTF-8 bytes and keeps the ByteString in id_, so writeTo and
    // getSerializedSize after this call reuse the bytes without converting again.
    Object ref = id_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      id_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ACTION_FIELD_NUMBER = 2;
  /**
   * Holds CUSTOM unless a known action number was parsed or set. Check hasAction to tell an
   * explicit CUSTOM from the default.
   */
  MenuItem.Action action_;
  /**
   * <code>optional MenuItem.Action action = 2 [default = CUSTOM];</code>
   */
  public boolean hasAction() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional MenuItem.Action action = 2 [default = CUSTOM];</code>
   */
  public MenuItem.Action getAction() {
    return action_;
  }

  public static final int VALUE_FIELD_NUMBER = 3;
  /**
   * Unmodifiable after parsing, and empty when no entries were given, so callers can iterate it
   * without a null check.
   */
  java.util.List<MenuValue> value_;
  /**
   * <code>repeated MenuValue value = 3;</code>
   */
  public java.util.List<MenuValue> getValueList() {
    return value_;
  }
  /**
   * <code>repeated MenuValue value = 3;</code>
   */
  public java.util.List<? extends MenuValueOrBuilder>
      getValueOrBuilderList() {
    return value_;
  }
  /**
   * <code>repeated MenuValue value = 3;</code>
   */
  public int getValueCount() {
    return value_.size();
  }
  /**
   * <code>repeated MenuValue value = 3;</code>
   */
  public MenuValue getValue(int index) {
    return value_.get(index);
  }
  /**
   * <code>repeated MenuValue value = 3;</code>
   */
  public MenuValueOrBuilder getValueOrBuilder(
      int index) {
    return value_.get(index);
  }

  public static final int BROADCAST_ACTION_FIELD_NUMBER = 5;
  /**
   * Uses the same String/ByteString switching as id_, with has-bit 0x4.
   */
  Object broadcastAction_;
  /**
   * <code>optional string broadcast_action = 5;</code>
   */
  public boolean hasBroadcastAction() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string broadcast_action = 5;</code>
   */
  public String getBroadcastAction() {
    Object ref = broadcastAction_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.e();
      if (bs.f()) {
        broadcastAction_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string broadcast_action = 5;</code>
   */
  public ByteString getBroadcastActionBytes() {
    Object ref = broadcastAction_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      broadcastAction_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REMOVE_WHEN_SELECTED_FIELD_NUMBER = 7;
  boolean removeWhenSelected_;
  /**
   * <code>optional bool remove_when_selected = 7;</code>
   */
  public boolean hasRemoveWhenSelected() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional bool remove_when_selected = 7;</code>
   */
  public boolean getRemoveWhenSelected() {
    return removeWhenSelected_;
  }

  /**
   * Sets the proto defaults but leaves bitField0_ alone, so defaults never count as present.
   */
  private void initFields() {
    id_ = "";
    action_ = MenuItem.Action.CUSTOM;
    value_ = java.util.Collections.emptyList();
    broadcastAction_ = "";
    removeWhenSelected_ = false;
  }
  /**
   * -1 means not yet computed. The message declares no required fields, so the check has nothing
   * to reject and stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    // Called first so that the encoded sizes of this message and its nested values are computed
    // and cached before any bytes are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.d(2, action_.getNumber());
    }
    // Every list element is written, each under field 3, in list order. An empty list writes
    // nothing.
    for (int i = 0; i < value_.size(); i++) {
      output.b(3, value_.get(i));
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(5, getBroadcastActionBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBool(7, removeWhenSelected_);
    }
    // Unknown fields, including unrecognised action numbers, come after all known fields.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 marks the size as not yet computed. After the first call the cached total is returned, so
   * the fields must not change once it has been computed.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // The id bytes are fetched through getIdBytes, which also caches the UTF-8 form that writeTo
      // will use.
      size += CodedOutputStream
        .c(1, getIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .i(2, action_.getNumber());
    }
    for (int i = 0; i < value_.size(); i++) {
      size += CodedOutputStream
        .e(3, value_.get(i));
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .c(5, getBroadcastActionBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBoolSize(7, removeWhenSelected_);
    }
    // Adds the unknown fields so that the total matches exactly what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Java serialization goes through the superclass's replacement object instead of this class's
   * fields.
   */
  @Override
  protected Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * Each overload passes its input, and the extension registry if given, to PARSER. Malformed
   * input raises InvalidProtocolBufferException.
   */
  public static MenuItem parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MenuItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MenuItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MenuItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MenuItem parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MenuItem parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a length prefix before the message, so several messages can be read one after another
   * from the same stream.
   */
  public static MenuItem parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MenuItem parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MenuItem parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MenuItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * newBuilderForType and toBuilder go through here. toBuilder copies this message's fields into
   * the new builder with mergeFrom.
   */
  public static MenuItemBuilder newBuilder() { return MenuItemBuilder.create(); }
  public MenuItemBuilder newBuilderForType() { return newBuilder(); }
  public static MenuItemBuilder newBuilder(MenuItem prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MenuItemBuilder toBuilder() { return newBuilder(this); }
  @Override
  protected MenuItemBuilder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // The builder is tied to a parent so that nested editing can report changes upward.
    MenuItemBuilder builder = new MenuItemBuilder(parent);
    return builder;
  }

  static {
    // Built through the no-init constructor and then given proto defaults. getDefaultInstance and
    // getDefaultInstanceForType return this same object.
    defaultInstance = new MenuItem(true);
    defaultInstance.initFields();
  }
}
