/*
 * Holds an immutable protobuf message with five singular string fields (source, id, display name,
 * phone number, email), two booleans, a Type enum, a nested Priority message and four repeated
 * string lists. The parsing constructor reads tags in a loop and sets a presence bit in bitField0_
 * for each singular field it sees. It gathers repeated values into fresh lists, which are made
 * unmodifiable in a finally block, and keeps unrecognised tags and unknown enum numbers in the
 * unknown-field set. writeTo and getSerializedSize test the same presence bits, so a singular
 * field is emitted only when its bit is set, while a repeated field is emitted once per element.
 * String fields hold either a String or a ByteString, and their accessors switch between the two
 * on demand.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class Entity extends
    GeneratedMessage implements
    EntityOrBuilder {
  // Use Entity.newBuilder() to construct.
  Entity(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Unknown fields are carried over from the builder so that writeTo emits them again.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Private and called only by the static initializer; it leaves the fields unset, so initFields
   * must run on the result before use.
   */
  private Entity(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  
  /**
   * Shared all-defaults instance, built once when the class loads.
   */
  private static final Entity defaultInstance;
  public static Entity getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public final Entity getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final com.google.protobuf.UnknownFieldSet unknownFields;
  @Override
  public final com.google.protobuf.UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }

  // Reads the fields from the wire; unrecognized fields are kept as unknown fields.
  Entity(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults go in first, so a field absent from the input keeps its default; with no tag 48,
    // for example, type_ stays INDIVIDUAL.
    initFields();
    // Repeated fields that have been replaced by a fresh mutable list during parsing.
    int mutable_bitField0_ = 0;
    // Collected locally and assigned to the final field in the finally block, so even a failed
    // parse keeps what it read.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          // Field numbers start at 1, so no field has tag 0, and tag 0 ends the loop.
          case 0:
            done = true;
            break;
          // A tag is the field number shifted left by 3, ORed with the wire type: 10 = 1<<3 | 2 is
          // field 1 (source), length-delimited. If a singular field appears twice, the later value
          // overwrites the earlier one.
          case 10: {
            bitField0_ |= 0x00000001;
            source_ = input.readBytes();
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            id_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            displayName_ = input.readBytes();
            break;
          }
          // 40 = 5<<3 | 0 is field 5 as a varint.
          case 40: {
            bitField0_ |= 0x00000008;
            shouldSync_ = input.j();
            break;
          }
          // 48 = 6<<3 | 0 is field 6. A number that Type.valueOf does not know, such as 7, goes
          // into the unknown fields under number 6. The presence bit then stays clear, so hasType
          // is false and getType returns the default.
          case 48: {
            int rawValue = input.o();
            Type value = Type.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(6, rawValue);
            } else {
              bitField0_ |= 0x00000010;
              type_ = value;
            }
            break;
          }
          case 58: {
            bitField0_ |= 0x00000020;
            phoneNumber_ = input.readBytes();
            break;
          }
          case 66: {
            bitField0_ |= 0x00000040;
            email_ = input.readBytes();
            break;
          }
          case 74: {
            // The first element replaces the shared EMPTY list with a fresh mutable one, and later
            // elements append to it. Without the bit check, each element would start a new list
            // and discard the ones before it.
            if ((mutable_bitField0_ & 0x00000400) != 0x00000400) {
              acceptType_ = new com.google.protobuf.LazyStringArrayList();
              mutable_bitField0_ |= 0x00000400;
            }
            acceptType_.add(input.readBytes());
            break;
          }
          case 80: {
            bitField0_ |= 0x00000080;
            isCommunicationTarget_ = input.j();
            break;
          }
          case 98: {
            // Tag 98 is field 12; the list is handled the same way as acceptType_.
            if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
              imageUrl_ = new com.google.protobuf.LazyStringArrayList();
              mutable_bitField0_ |= 0x00000008;
            }
            imageUrl_.add(input.readBytes());
            break;
          }
          case 106: {
            // Tag 106 is field 13; the list is handled the same way as acceptType_.
            if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
              secondaryPhoneNumber_ = new com.google.protobuf.LazyStringArrayList();
              mutable_bitField0_ |= 0x00000080;
            }
            secondaryPhoneNumber_.add(input.readBytes());
            break;
          }
          case 114: {
            PriorityBuilder subBuilder = null;
            // Tag 114 is field 14. If priority was already read, the new message is merged into
            // the old one instead of replacing it: fields set in the second occurrence win and all
            // others are kept.
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
              subBuilder = priority_.toBuilder();
            }
            priority_ = (Priority) input.readMessage(Priority.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(priority_);
              priority_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000100;
            break;
          }
          case 122: {
            // Tag 122 is field 15; the list is handled the same way as acceptType_.
            if ((mutable_bitField0_ & 0x00000200) != 0x00000200) {
              secondaryEmail_ = new com.google.protobuf.LazyStringArrayList();
              mutable_bitField0_ |= 0x00000200;
            }
            secondaryEmail_.add(input.readBytes());
            break;
          }
          default: {
            // Any other tag is passed to parseUnknownField; a false result ends the loop as tag 0
            // does.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly built message is attached to the exception before it is rethrown.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped in the protobuf exception type, also carrying the partial
      // message.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs on failure too, so a partial message never exposes a mutable list. Only lists
      // that were replaced during this parse are wrapped; the others stay the shared EMPTY list.
      if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
        acceptType_ = new com.google.protobuf.UnmodifiableLazyStringList(acceptType_);
      }
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        imageUrl_ = new com.google.protobuf.UnmodifiableLazyStringList(imageUrl_);
      }
      if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
        secondaryPhoneNumber_ = new com.google.protobuf.UnmodifiableLazyStringList(secondaryPhoneNumber_);
      }
      if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
        secondaryEmail_ = new com.google.protobuf.UnmodifiableLazyStringList(secondaryEmail_);
      }
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return TimelineItemProtos.contactDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TimelineItemProtos.contactFieldAccessors
        .ensureFieldAccessorsInitialized(Entity.class, EntityBuilder.class);
  }
  
  public static final int SOURCE_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString; the two accessors below convert between them and store the
   * result back.
   */
  Object source_;
  public final boolean hasSource() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * A String is returned as is. A ByteString is decoded as UTF-8, and the String is stored back
   * only when bs.f() holds; otherwise each call decodes again.
   */
  public final String getSource() {
    Object ref = source_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.f()) {
        source_ = s;
      }
      return s;
    }
  }
  /**
   * The reverse of getSource: a String is encoded to UTF-8 and the ByteString is stored back.
   * writeTo and getSerializedSize use this accessor, so serializing leaves the field as a
   * ByteString.
   */
  public final
      com.google.protobuf.ByteString
      getSourceBytes() {
    Object ref = source_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      source_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int ID_FIELD_NUMBER = 2;
  /**
   * Same String/ByteString handling as source_.
   */
  Object id_;
  public final boolean hasId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final String getId() {
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.f()) {
        id_ = s;
      }
      return s;
    }
  }
  public final
      com.google.protobuf.ByteString
      getIdBytes() {
    Object ref = id_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      id_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int DISPLAY_NAME_FIELD_NUMBER = 3;
  /**
   * Same String/ByteString handling as source_.
   */
  Object displayName_;
  public final boolean hasDisplayName() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public final String getDisplayName() {
    Object ref = displayName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.f()) {
        displayName_ = s;
      }
      return s;
    }
  }
  public final
      com.google.protobuf.ByteString
      getDisplayNameBytes() {
    Object ref = displayName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      displayName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int IMAGE_URL_FIELD_NUMBER = 12;
  /**
   * Starts as the shared EMPTY list and, after parsing, holds an unmodifiable wrapper. It has no
   * presence bit: an empty list means the field is absent.
   */
  com.google.protobuf.LazyStringList imageUrl_;
  public final
      List
      getImageUrlList() {
    // Returns the field itself, not a copy.
    return imageUrl_;
  }
  public final int getImageUrlCount() {
    return imageUrl_.size();
  }
  public final String getImageUrl(int index) {
    return (String) imageUrl_.get(index);
  }
  public final
      com.google.protobuf.ByteString
      getImageUrlBytes(int index) {
    return imageUrl_.getByteString(index);
  }
  
  public static final int SHOULD_SYNC_FIELD_NUMBER = 5;
  /**
   * hasShouldSync tells an explicit false apart from an unset field, because both read back as
   * false.
   */
  boolean shouldSync_;
  public final boolean hasShouldSync() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public final boolean getShouldSync() {
    return shouldSync_;
  }
  
  public static final int TYPE_FIELD_NUMBER = 6;
  /**
   * The default is INDIVIDUAL, not GROUP, even though GROUP has the number 0.
   */
  Type type_;
  public final boolean hasType() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public final Type getType() {
    return type_;
  }
  
  public static final int PHONE_NUMBER_FIELD_NUMBER = 7;
  /**
   * Same String/ByteString handling as source_.
   */
  Object phoneNumber_;
  public final boolean hasPhoneNumber() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public final String getPhoneNumber() {
    Object ref = phoneNumber_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.f()) {
        phoneNumber_ = s;
      }
      return s;
    }
  }
  public final
      com.google.protobuf.ByteString
      getPhoneNumberBytes() {
    Object ref = phoneNumber_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      phoneNumber_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int SECONDARY_PHONE_NUMBER_FIELD_NUMBER = 13;
  com.google.protobuf.LazyStringList secondaryPhoneNumber_;
  public final
      List
      getSecondaryPhoneNumberList() {
    return secondaryPhoneNumber_;
  }
  public final int getSecondaryPhoneNumberCount() {
    return secondaryPhoneNumber_.size();
  }
  public final String getSecondaryPhoneNumber(int index) {
    return (String) secondaryPhoneNumber_.get(index);
  }
  public final
      com.google.protobuf.ByteString
      getSecondaryPhoneNumberBytes(int index) {
    return secondaryPhoneNumber_.getByteString(index);
  }
  
  public static final int EMAIL_FIELD_NUMBER = 8;
  /**
   * Same String/ByteString handling as source_.
   */
  Object email_;
  public final boolean hasEmail() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public final String getEmail() {
    Object ref = email_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.f()) {
        email_ = s;
      }
      return s;
    }
  }
  public final
      com.google.protobuf.ByteString
      getEmailBytes() {
    Object ref = email_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      email_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int SECONDARY_EMAIL_FIELD_NUMBER = 15;
  com.google.protobuf.LazyStringList secondaryEmail_;
  public final
      List
      getSecondaryEmailList() {
    return secondaryEmail_;
  }
  public final int getSecondaryEmailCount() {
    return secondaryEmail_.size();
  }
  public final String getSecondaryEmail(int index) {
    return (String) secondaryEmail_.get(index);
  }
  public final
      com.google.protobuf.ByteString
      getSecondaryEmailBytes(int index) {
    return secondaryEmail_.getByteString(index);
  }
  
  public static final int ACCEPT_TYPE_FIELD_NUMBER = 9;
  com.google.protobuf.LazyStringList acceptType_;
  public final
      List
      getAcceptTypeList() {
    return acceptType_;
  }
  public final int getAcceptTypeCount() {
    return acceptType_.size();
  }
  public final String getAcceptType(int index) {
    return (String) acceptType_.get(index);
  }
  public final
      com.google.protobuf.ByteString
      getAcceptTypeBytes(int index) {
    return acceptType_.getByteString(index);
  }
  
  public static final int IS_COMMUNICATION_TARGET_FIELD_NUMBER = 10;
  /**
   * Presence bits follow the order in which the fields are declared, not their field numbers:
   * field 10 uses 0x80, and field 5 uses 0x08.
   */
  boolean isCommunicationTarget_;
  public final boolean hasIsCommunicationTarget() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public final boolean getIsCommunicationTarget() {
    return isCommunicationTarget_;
  }
  
  public static final int PRIORITY_FIELD_NUMBER = 14;
  /**
   * Never null here; an unset priority is Priority's default instance, and getPriorityOrBuilder
   * returns the same object.
   */
  Priority priority_;
  public final boolean hasPriority() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public final Priority getPriority() {
    return priority_;
  }
  public final PriorityOrBuilder getPriorityOrBuilder() {
    return priority_;
  }
  
  /**
   * Every static parseFrom and parseDelimitedFrom below delegates to this parser.
   */
  public static com.google.protobuf.Parser PARSER =
      new EntityParser();

  @Override
  public final com.google.protobuf.Parser getParserForType() {
    return PARSER;
  }
  
  /**
   * Presence bits: 0x1 source, 0x2 id, 0x4 displayName, 0x8 shouldSync, 0x10 type, 0x20
   * phoneNumber, 0x40 email, 0x80 isCommunicationTarget, 0x100 priority. The repeated fields have
   * no bit.
   */
  int bitField0_;
  /**
   * Called by the parsing constructor and the static initializer; the builder constructor relies
   * on the builder's values instead.
   */
  private void initFields() {
    source_ = "";
    id_ = "";
    displayName_ = "";
    imageUrl_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    shouldSync_ = false;
    type_ = Type.INDIVIDUAL;
    phoneNumber_ = "";
    secondaryPhoneNumber_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    email_ = "";
    secondaryEmail_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    acceptType_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    isCommunicationTarget_ = false;
    priority_ = Priority.getDefaultInstance();
  }
  /**
   * -1 means not yet checked. This message has no required checks, so isInitialized always ends up
   * returning true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the memoized size before any bytes are written; the return value is not needed here.
    getSerializedSize();
    // Fields are written in field-number order. Strings go through the Bytes accessors, so each
    // string field is encoded at most once.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getSourceBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, getIdBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, getDisplayNameBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBool(5, shouldSync_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.d(6, type_.getNumber());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.a(7, getPhoneNumberBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.a(8, getEmailBytes());
    }
    // Repeated fields write one tag and value per element, with no presence bit involved; an empty
    // list writes nothing.
    for (int i = 0; i < acceptType_.size(); i++) {
      output.a(9, acceptType_.getByteString(i));
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeBool(10, isCommunicationTarget_);
    }
    for (int i = 0; i < imageUrl_.size(); i++) {
      output.a(12, imageUrl_.getByteString(i));
    }
    for (int i = 0; i < secondaryPhoneNumber_.size(); i++) {
      output.a(13, secondaryPhoneNumber_.getByteString(i));
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.b(14, priority_);
    }
    for (int i = 0; i < secondaryEmail_.size(); i++) {
      output.a(15, secondaryEmail_.getByteString(i));
    }
    // Unknown fields kept from parsing are written last, so data this class does not model
    // survives a round trip.
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not computed; after the first call the cached total is returned unchanged.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .c(1, getSourceBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .c(2, getIdBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .c(3, getDisplayNameBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBoolSize(5, shouldSync_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .i(6, type_.getNumber());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .c(7, getPhoneNumberBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .c(8, getEmailBytes());
    }
    {
      // Each element costs its length-prefixed size plus one tag byte. For example, elements "a"
      // and "bc" give (1+1) + (1+2) = 5 data bytes and 2 tag bytes, 7 in total.
      int dataSize = 0;
      for (int i = 0; i < acceptType_.size(); i++) {
        dataSize += CodedOutputStream.computeBytesSizeNoTag(acceptType_.getByteString(i));
      }
      size += dataSize;
      // Tag 74 is below 128, so it takes a single varint byte; the same holds for tags 98, 106 and
      // 122 below.
      size += 1 * getAcceptTypeList().size();
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeBoolSize(10, isCommunicationTarget_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < imageUrl_.size(); i++) {
        dataSize += CodedOutputStream.computeBytesSizeNoTag(imageUrl_.getByteString(i));
      }
      size += dataSize;
      size += 1 * getImageUrlList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < secondaryPhoneNumber_.size(); i++) {
        dataSize += CodedOutputStream.computeBytesSizeNoTag(secondaryPhoneNumber_.getByteString(i));
      }
      size += dataSize;
      size += 1 * getSecondaryPhoneNumberList().size();
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .e(14, priority_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < secondaryEmail_.size(); i++) {
        dataSize += CodedOutputStream.computeBytesSizeNoTag(secondaryEmail_.getByteString(i));
      }
      size += dataSize;
      size += 1 * getSecondaryEmailList().size();
    }
    // Includes the unknown fields, matching what writeTo appends.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }
  
  /**
   * Each parse overload throws InvalidProtocolBufferException on malformed input; the delimited
   * forms first read a length prefix.
   */
  public static Entity parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return (Entity) PARSER.parseFrom(data);
  }
  public static Entity parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Entity) PARSER.parseFrom(data, extensionRegistry);
  }
  public static Entity parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (Entity) PARSER.parseFrom(data);
  }
  public static Entity parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Entity) PARSER.parseFrom(data, extensionRegistry);
  }
  public static Entity parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (Entity) PARSER.parseFrom(input);
  }
  public static Entity parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Entity) PARSER.parseFrom(input, extensionRegistry);
  }
  public static Entity parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (Entity) PARSER.parseDelimitedFrom(input);
  }
  public static Entity parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Entity) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Entity parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return (Entity) PARSER.parseFrom(input);
  }
  public static Entity parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Entity) PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static EntityBuilder newBuilder() { return EntityBuilder.create(); }
  @Override
  public final EntityBuilder newBuilderForType() { return newBuilder(); }
  public static EntityBuilder newBuilder(Entity prototype) {
    // Starts from an empty builder and merges the prototype's values into it.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final EntityBuilder toBuilder() { return newBuilder(this); }
  
  @Override
  protected final EntityBuilder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    EntityBuilder builder = new EntityBuilder(parent);
    return builder;
  }

  /**
   * Looked up lazily by class name on first use; if two threads race, both do the lookup and store
   * the same kind of value.
   */
  private static volatile com.google.protobuf.MutableMessage mutableDefault = null;
  @Override
  protected final com.google.protobuf.MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableTimeline$Entity");
    }
    return mutableDefault;
  }
  
  static {
    // Runs when the class loads: the no-init constructor leaves the fields empty, and initFields
    // then gives every getter its default.
    defaultInstance = new Entity(true);
    defaultInstance.initFields();
  }
}
