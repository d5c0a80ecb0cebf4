/*
 * Holds a command message with a single field, the command kind, whose presence is tracked by bit
 * 1 of bitField0_. A message counts as complete only when that field is set. Reading goes through
 * the stream constructor behind the parseFrom methods. Writing emits the field only when its bit
 * is set, after the size has been cached.
 */
package com.google.glass.companion;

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

public final class Proto$Command extends GeneratedMessageLite
    implements CommandOrBuilder {

  /**
   * Only bit 1 is used; it marks command_ as present.
   */
  int bitField0_;
  public static final int COMMAND_FIELD_NUMBER = 1;
  Proto$Command$CommandType command_;
  public final boolean hasCommand() {
    return ((bitField0_ & 1) == 1);
  }

  public final Proto$Command$CommandType getCommand() {
    return command_;
  }

  private void initFields() {
    // UNPAIR is what getCommand returns while the field is unset, but it is not written then,
    // since writeTo checks the bit and not the value.
    command_ = Proto$Command$CommandType.UNPAIR;
  }
  private byte memoizedIsInitialized = -1;
  // The command field must be set for the message to be complete.
  public final boolean isInitialized() {
    // The answer is cached as 1 or 0, with -1 meaning not yet checked. For example, a message with
    // UNPAIR explicitly set passes, while the default instance, whose getter also returns UNPAIR,
    // fails because its bit is clear.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasCommand()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches the size before the field is written; the returned value is unused here.
    getSerializedSize();
    if (((bitField0_ & 1) == 1)) {
      output.d(1, command_.getNumber());
    }
  }

  private int memoizedSerializedSize = -1;
  /**
   * The size is zero when the command is absent. The result is cached, so later calls return it
   * without recomputing.
   */
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 1) == 1)) {
      size += CodedOutputStream
        .i(1, command_.getNumber());
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public static CommandBuilder newBuilder() { return CommandBuilder.create(); }
  public final CommandBuilder newBuilderForType() { return newBuilder(); }
  public static CommandBuilder newBuilder(Proto$Command prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public final CommandBuilder toBuilder() { return newBuilder(this); }

  /**
   * Created on the first call and then shared by all instances through this static field.
   */
  private static volatile gm mutableDefault = null;
  protected final gm internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.glass.companion.MutableProto$Command");
    }
    return mutableDefault;
  }

  public static gn PARSER = new CommandParser();
  public final gn getParserForType() {
    return PARSER;
  }

  private static final Proto$Command defaultInstance;
  public static Proto$Command getDefaultInstance() {
    return defaultInstance;
  }

  public final Proto$Command getDefaultInstanceForType() {
    return defaultInstance;
  }

  static {
    // Built through the no-init constructor and then given its default by initFields, so its
    // presence bit stays clear and isInitialized reports false for it.
    defaultInstance = new Proto$Command(true);
    defaultInstance.initFields();
  }



  Proto$Command(el builder) {
    super(builder);
  }
  private Proto$Command(boolean noInit) {}

    // Reads fields tag by tag until the end of input or an unknown field that cannot be kept.
    Proto$Command(
        n input,
        dm extensionRegistry)
        throws InvalidProtocolBufferException {

      // Starts from the default, so input without field 1 leaves command_ at UNPAIR with the bit
      // clear.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          // Tag 8 is field 1 with varint wire type, since 1 << 3 | 0 is 8. Any other non-zero tag
          // goes to parseUnknownField, and the loop stops when that returns false.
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
              Proto$Command$CommandType value = Proto$Command$CommandType.valueOf(rawValue);
              // A number outside 0 to 2 makes valueOf return null, so command_ and its bit stay as
              // they were, and the message can then fail isInitialized.
              if (value == null) {
              } else {
                bitField0_ |= 1;
                command_ = value;
              }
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
    public static Proto$Command parseFrom(
        InputStream stream) throws InvalidProtocolBufferException {
      return (Proto$Command) PARSER.parseFrom(stream);
    }
  public static Proto$Command parseFrom(
      InputStream stream,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$Command) PARSER.parseFrom(stream, extensionRegistry);
  }
  public static Proto$Command parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return (Proto$Command) PARSER.parseFrom(data);
  }
  public static Proto$Command parseFrom(
      byte[] data,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$Command) PARSER.parseFrom(data, extensionRegistry);
  }
  public static Proto$Command parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (Proto$Command) PARSER.parseFrom(data);
  }
  public static Proto$Command parseFrom(
      ByteString data,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$Command) PARSER.parseFrom(data, extensionRegistry);
  }
  public static Proto$Command parseDelimitedFrom(
      InputStream stream)
      throws InvalidProtocolBufferException {
    return (Proto$Command) PARSER.parseDelimitedFrom(stream);
  }
  public static Proto$Command parseDelimitedFrom(
      InputStream stream,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$Command) PARSER.parseDelimitedFrom(stream, extensionRegistry);
  }
  public static Proto$Command parseFrom(
      n input)
      throws InvalidProtocolBufferException {
    return (Proto$Command) PARSER.parseFrom(input);
  }
  public static Proto$Command parseFrom(
      n input,
      dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Proto$Command) PARSER.parseFrom(input, extensionRegistry);
  }
}
