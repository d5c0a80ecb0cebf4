/*
 * Holds one menu value, a state enum and two text fields, each guarded by a presence bit, and
 * converts it to and from the protobuf wire format. Parsing goes through the CodedInputStream
 * constructor, which fills fields and bits tag by tag. Serialization writes only the fields whose
 * bit is set, in field-number order, followed by the preserved unknown fields. The getters convert
 * text fields between String and ByteString lazily and cache the converted form. Size and
 * initialization results are memoized on first call.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.gl;

import java.io.IOException;

/**
 * How a menu item shows in one of its states (MenuItem field 3, repeated). Its
 * fields are the ones that TimelineItemProtos.statusFieldAccessors names, numbered
 * 1 to 3 in that order; the state is MenuItem's State enum.
 */
public final class MenuValue extends GeneratedMessage implements MenuValueOrBuilder {
  private static final long serialVersionUID = 0L;
  public static final int STATE_FIELD_NUMBER = 1;
  public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
  public static final int ICON_URL_FIELD_NUMBER = 3;
  public static Parser<MenuValue> PARSER = new MenuValueParser();
  private static volatile gl mutableDefault = null;
  /**
   * Static initializers run in textual order, so defaultInstance is created after PARSER. Its
   * fields are filled by the static block below through initFields, because the no-init
   * constructor skips that step.
   */
  private static final MenuValue defaultInstance = new MenuValue(true);

  static {
    defaultInstance.initFields();
  }

  /**
   * Bits: 0x1 state, 0x2 displayName, 0x4 iconUrl.
   */
  int bitField0_;
  MenuItem.State state_;
  Object displayName_;
  Object iconUrl_;
  /**
   * -1 until isInitialized first runs, then 1.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;

  MenuValue(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private MenuValue(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  MenuValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // initFields runs first, so fields missing from the input keep DEFAULT and empty strings.
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, and 18
        // and 26 are fields 2 and 3 length-delimited. 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            int rawValue = input.readEnum();
            MenuItem.State value = MenuItem.State.valueOf(rawValue);
            // A number with no State constant is kept in unknownFields under field 1 instead of
            // being dropped. state_ and its bit stay unset, and writeTo still emits the number
            // through the unknown fields.
            if (value == null) {
              unknownFields.mergeVarintField(1, rawValue);
            } else {
              bitField0_ |= 0x00000001;
              state_ = value;
            }
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            displayName_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            iconUrl_ = input.readBytes();
            break;
          }
          default:
            // A false result from parseUnknownField ends the loop just as tag 0 does.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, so callers can inspect what was read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even the unfinished message attached to an exception
      // has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static MenuValue getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public MenuValue getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return TimelineItemProtos.statusDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return TimelineItemProtos.statusFieldAccessors.ensureFieldAccessorsInitialized(
        MenuValue.class, MenuValueBuilder.class);
  }

  @Override
  protected gl internalMutableDefault() {
    // The lookup by class name runs while the cached value is still null, normally only on the
    // first call, and its result is kept in the volatile static.
    if (mutableDefault == null) {
      mutableDefault =
          internalMutableDefault("com.google.googlex.glass.common.proto.MutableTimeline$MenuValue");
    }
    return mutableDefault;
  }

  @Override
  public Parser<MenuValue> getParserForType() {
    return PARSER;
  }

  private void initFields() {
    state_ = MenuItem.State.DEFAULT;
    displayName_ = "";
    iconUrl_ = "";
  }

  public boolean hasState() {
    return (bitField0_ & 0x00000001) == 0x00000001;
  }

  public MenuItem.State getState() {
    return state_;
  }

  public boolean hasDisplayName() {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }

  public String getDisplayName() {
    // A ByteString read from the wire is decoded on first call. The String replaces it only when
    // the bytes are valid UTF-8, so invalid input keeps its raw bytes and is decoded again on
    // every call.
    Object ref = displayName_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      displayName_ = text;
    }
    return text;
  }

  public ByteString getDisplayNameBytes() {
    Object ref = displayName_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    // Encodes the String once and keeps the ByteString in its place, so serialization reuses the
    // same bytes.
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    displayName_ = bytes;
    return bytes;
  }

  public boolean hasIconUrl() {
    return (bitField0_ & 0x00000004) == 0x00000004;
  }

  public String getIconUrl() {
    Object ref = iconUrl_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      iconUrl_ = text;
    }
    return text;
  }

  public ByteString getIconUrlBytes() {
    Object ref = iconUrl_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    iconUrl_ = bytes;
    return bytes;
  }

  @Override
  public boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No field is required, so the first call stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size memo first. That call also turns both set text fields into ByteString, which
    // the writes below then reuse.
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) {
      output.writeEnum(1, state_.getNumber());
    }
    if ((bitField0_ & 0x00000002) == 0x00000002) {
      output.writeBytes(2, getDisplayNameBytes());
    }
    if ((bitField0_ & 0x00000004) == 0x00000004) {
      output.writeBytes(3, getIconUrlBytes());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Example: a state numbered under 128 costs 2 bytes (tag and varint), and a display name "Hi"
    // costs 4 (tag, length and two bytes), giving 6 plus the unknown fields.
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) {
      size += CodedOutputStream.computeEnumSize(1, state_.getNumber());
    }
    if ((bitField0_ & 0x00000002) == 0x00000002) {
      size += CodedOutputStream.computeBytesSize(2, getDisplayNameBytes());
    }
    if ((bitField0_ & 0x00000004) == 0x00000004) {
      size += CodedOutputStream.computeBytesSize(3, getIconUrlBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static MenuValueBuilder newBuilder() {
    return MenuValueBuilder.create();
  }

  /**
   * Seeds a fresh builder by merging the prototype into it; toBuilder calls this with the message
   * itself.
   */
  public static MenuValueBuilder newBuilder(MenuValue prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public MenuValueBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected MenuValueBuilder newBuilderForType(BuilderParent parent) {
    return new MenuValueBuilder(parent);
  }

  @Override
  public MenuValueBuilder toBuilder() {
    return newBuilder(this);
  }
}
