/*
 * Holds a response message with up to three optional fields: a response type, a TimelineItem and a
 * UserAction. Each field has its own presence bit in bitField0_. Instances come from the
 * stream-reading constructor behind the parseFrom methods, from builders, or as the shared default
 * instance. Writing emits only the fields whose bit is set, after getSerializedSize has cached the
 * total size. While reading, a nested message that appears more than once is merged into the
 * earlier copy rather than replacing it.
 */
package com.google.glass.companion;

import com.google.googlex.glass.common.proto.TimelineItem;
import com.google.googlex.glass.common.proto.TimelineItemBuilder;
import com.google.googlex.glass.common.proto.UserAction;
import com.google.googlex.glass.common.proto.UserActionBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.dm;
import com.google.protobuf.el;
import com.google.protobuf.gm;
import com.google.protobuf.gn;
import com.google.protobuf.n;

import java.io.IOException;
import java.io.InputStream;

public final class Proto$ApiResponse extends GeneratedMessageLite
    implements ApiResponseOrBuilder {

  /**
   * Presence bits tested by the has-methods, writeTo and getSerializedSize: 1 marks type_, 2 marks
   * timelineItem_ and 4 marks userAction_.
   */
  int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  Proto$ApiResponse$ResponseType type_;
  public final boolean hasType() {
    return ((bitField0_ & 1) == 1);
  }

  public final Proto$ApiResponse$ResponseType getType() {
    return type_;
  }

  public static final int TIMELINE_ITEM_FIELD_NUMBER = 2;
  TimelineItem timelineItem_;
  public final boolean hasTimelineItem() {
    return ((bitField0_ & 2) == 2);
  }

  public final TimelineItem getTimelineItem() {
    return timelineItem_;
  }

  public static final int USER_ACTION_FIELD_NUMBER = 3;
  UserAction userAction_;
  public final boolean hasUserAction() {
    return ((bitField0_ & 4) == 4);
  }

  public final UserAction getUserAction() {
    return userAction_;
  }

  private void initFields() {
    // These defaults are what the getters return while a field is unset; they are never written,
    // because writeTo checks the presence bits, not the values.
    type_ = Proto$ApiResponse$ResponseType.USER_ACTION;
    timelineItem_ = TimelineItem.getDefaultInstance();
    userAction_ = UserAction.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No field here is required, so this always ends up true; the byte caches the answer, with -1
   * meaning not yet computed.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches the size before any field is written; the returned value is not used
    // here.
    getSerializedSize();
    if (((bitField0_ & 1) == 1)) {
      output.d(1, type_.getNumber());
    }
    if (((bitField0_ & 2) == 2)) {
      output.b(2, timelineItem_);
    }
    if (((bitField0_ & 4) == 4)) {
      output.b(3, userAction_);
    }
  }

  private int memoizedSerializedSize = -1;
  /**
   * Only fields whose presence bit is set add to the sum, which is cached in
   * memoizedSerializedSize; -1 marks the cache as empty, so a message with no fields caches 0 and
   * returns it directly on later calls.
   */
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 1) == 1)) {
      size += CodedOutputStream
        .i(1, type_.getNumber());
    }
    if (((bitField0_ & 2) == 2)) {
      size += CodedOutputStream
        .e(2, timelineItem_);
    }
    if (((bitField0_ & 4) == 4)) {
      size += CodedOutputStream
        .e(3, userAction_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * newBuilder(prototype) starts from an empty builder and merges the prototype into it; toBuilder
   * uses this to copy the current message.
   */
  public static ApiResponseBuilder newBuilder() { return ApiResponseBuilder.create(); }
  public final ApiResponseBuilder newBuilderForType() { return newBuilder(); }
  public static ApiResponseBuilder newBuilder(Proto$ApiResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public final ApiResponseBuilder toBuilder() { return newBuilder(this); }

  /**
   * Created on the first call and then shared by all instances through this static field.
   */
  private static volatile gm mutableDefault = null;
  protected final gm internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.glass.companion.MutableProto$ApiResponse");
    }
    return mutableDefault;
  }

  public static gn PARSER = new ApiResponseParser();
  public final gn getParserForType() {
    return PARSER;
  }

  private static final Proto$ApiResponse defaultInstance;
  public static Proto$ApiResponse getDefaultInstance() {
    return defaultInstance;
  }

  public final Proto$ApiResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  static {
    // The no-init constructor sets no fields, so initFields supplies the defaults here, and all
    // presence bits stay clear.
    defaultInstance = new Proto$ApiResponse(true);
    defaultInstance.initFields();
  }



  Proto$ApiResponse(el builder) {
    super(builder);
  }
  private Proto$ApiResponse(boolean noInit) {}

    // Reads fields tag by tag until the end of input or an unknown field that cannot be kept.
    Proto$ApiResponse(
        n input,
        dm extensionRegistry)
        throws InvalidProtocolBufferException {

      // Every field starts at its default, so any field absent from the input reads as that
      // default.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          // Each tag packs field number and wire type as number << 3 | type. So 8 is field 1 as a
          // varint, 18 is (2 << 3) | 2 and 26 is (3 << 3) | 2, both length-delimited; a tag of 0
          // ends the loop.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              int rawValue = input.o();
              Proto$ApiResponse$ResponseType value = Proto$ApiResponse$ResponseType.valueOf(rawValue);
              // An enum number with no matching constant leaves type_ and its presence bit as they
              // were, so that value is not kept.
              if (value == null) {
              } else {
                bitField0_ |= 1;
                type_ = value;
              }
              break;
            }
            case 18: {
              TimelineItemBuilder subBuilder = null;
              // If a timeline item was already read, the new one is merged onto it, so repeated
              // occurrences of field 2 combine rather than the last one winning.
              if (((bitField0_ & 2) == 2)) {
                subBuilder = timelineItem_.toBuilder();
              }
              timelineItem_ =
                  (TimelineItem) input.a(
                      TimelineItem.PARSER,
                      extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(timelineItem_);
                timelineItem_ = subBuilder.buildPartial();
              }

              bitField0_ |= 2;
              break;
            }
            case 26: {
              UserActionBuilder subBuilder = null;
              // The same merge rule applies to repeated occurrences of field 3.
              if (((bitField0_ & 4) == 4)) {
                subBuilder = userAction_.toBuilder();
              }
              userAction_ =
                  (UserAction) input.a(
                      UserAction.PARSER,
                      extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userAction_);
                userAction_ = subBuilder.buildPartial();
              }

              bitField0_ |= 4;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far to the exception, so a caller can inspect the partial
        // message.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rethrown as the protocol exception type, keeping its message
        // and the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs whether parsing succeeds or throws.
        makeExtensionsImmutable();
      }
  }

    /**
     * Every parseFrom and parseDelimitedFrom overload hands its input to PARSER and casts the
     * result; the overloads that take a registry pass it along.
     */
    public static Proto$ApiResponse parseFrom(
        InputStream stream) throws InvalidProtocolBufferException {
      return (Proto$ApiResponse) PARSER.parseFrom(stream);
    }
  public static Proto$ApiResponse parseFrom(
      InputStream stream,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$ApiResponse) PARSER.parseFrom(stream, extensionRegistry);
  }
  public static Proto$ApiResponse parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return (Proto$ApiResponse) PARSER.parseFrom(data);
  }
  public static Proto$ApiResponse parseFrom(
      byte[] data,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$ApiResponse) PARSER.parseFrom(data, extensionRegistry);
  }
  public static Proto$ApiResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (Proto$ApiResponse) PARSER.parseFrom(data);
  }
  public static Proto$ApiResponse parseFrom(
      ByteString data,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$ApiResponse) PARSER.parseFrom(data, extensionRegistry);
  }
  public static Proto$ApiResponse parseDelimitedFrom(
      InputStream stream)
      throws InvalidProtocolBufferException {
    return (Proto$ApiResponse) PARSER.parseDelimitedFrom(stream);
  }
  public static Proto$ApiResponse parseDelimitedFrom(
      InputStream stream,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$ApiResponse) PARSER.parseDelimitedFrom(stream, extensionRegistry);
  }
  public static Proto$ApiResponse parseFrom(
      n input)
      throws InvalidProtocolBufferException {
    return (Proto$ApiResponse) PARSER.parseFrom(input);
  }
  public static Proto$ApiResponse parseFrom(
      n input,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$ApiResponse) PARSER.parseFrom(input, extensionRegistry);
  }
}
