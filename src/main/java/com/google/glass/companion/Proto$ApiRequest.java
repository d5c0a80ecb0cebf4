/*
 * Holds a lite protobuf API request with a project id, a token, a request type, one timeline item
 * and a repeated list of attachment byte strings, and converts it to and from the wire format. The
 * parsing constructor reads tagged fields until the input ends and records each singular field's
 * presence in bitField0_. getSerializedSize and writeTo check the same bits, so a singular field
 * is written only when its bit is set, while attachments are written once per list entry. The
 * string fields hold either a String or a ByteString, and the getters convert between the two
 * lazily. The serialized size is computed once and cached.
 */
package com.google.glass.companion;

import com.google.googlex.glass.common.proto.TimelineItem;
import com.google.googlex.glass.common.proto.TimelineItemBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MutableMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Proto$ApiRequest extends GeneratedMessageLite
  implements ApiRequestOrBuilder
{
  /**
   * A field number combined with its wire type gives the tag the parser switches on. For example,
   * field 4 with the length-delimited type 2 gives (4 << 3) | 2 = 34.
   */
  public static final int ATTACHMENT_CONTENT_FIELD_NUMBER = 5;
  public static final int PROJECT_ID_FIELD_NUMBER = 1;
  public static final int TIMELINE_ITEM_FIELD_NUMBER = 4;
  public static final int TOKEN_FIELD_NUMBER = 2;
  public static final int TYPE_FIELD_NUMBER = 3;
  private static final Proto$ApiRequest defaultInstance;
  private static final long serialVersionUID = 0L;
  public static Parser PARSER = new ApiRequestParser();
  private static volatile MutableMessageLite mutableDefault = null;
  /**
   * -1 means not yet checked and 1 means initialized.
   */
  private byte memoizedIsInitialized;
  /**
   * -1 means the size has not been computed yet; after the first computation, getSerializedSize
   * returns the cached value.
   */
  private int memoizedSerializedSize;
  /**
   * Presence bits: 0x1 projectId, 0x2 token, 0x4 type, 0x8 timelineItem. Attachments have no bit,
   * and their list size stands in for presence.
   */
  int bitField0_;
  List attachmentContent_;
  /**
   * Holds either a String or a ByteString, depending on which getter last converted it.
   */
  Object projectId_;
  Object token_;
  Proto$ApiRequest$RequestType type_;
  TimelineItem timelineItem_;

  /**
   * The default instance is built with the non-initializing constructor and then given default
   * values by initFields.
   */
  static
  {
    Proto$ApiRequest instance = new Proto$ApiRequest(true);
    defaultInstance = instance;
    instance.initFields();
  }

  Proto$ApiRequest(GeneratedMessageLite.Builder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  /**
   * Starts from the defaults, then overwrites or accumulates each field as its tag appears, so
   * absent fields keep their default values.
   */
  Proto$ApiRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    initFields();
    // tracks which repeated fields were replaced by a mutable list while parsing
    int mutableBitField0 = 0;
    boolean done = false;
    try
    {
      while (!done)
      {
        // readTag returns 0 at the end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        case 10:
          this.bitField0_ = (0x1 | this.bitField0_);
          this.projectId_ = input.readBytes();
          break;
        case 18:
          this.bitField0_ = (0x2 | this.bitField0_);
          this.token_ = input.readBytes();
          break;
        case 24:
          // An unknown enum number makes valueOf return null. In that case the value is dropped,
          // the presence bit stays clear, and type_ keeps its default.
          Proto$ApiRequest$RequestType requestType = Proto$ApiRequest$RequestType.valueOf(input.readEnum());
          if (requestType != null)
          {
            this.bitField0_ = (0x4 | this.bitField0_);
            this.type_ = requestType;
          }
          break;
        case 34:
          // If field 4 appears more than once, later occurrences are merged into the earlier item
          // instead of replacing it.
          TimelineItemBuilder itemBuilder = null;
          if ((0x8 & this.bitField0_) == 8)
            itemBuilder = this.timelineItem_.toBuilder();
          this.timelineItem_ = ((TimelineItem)input.readMessage(TimelineItem.PARSER, extensionRegistry));
          if (itemBuilder != null)
          {
            itemBuilder.mergeFrom(this.timelineItem_);
            this.timelineItem_ = itemBuilder.buildPartial();
          }
          this.bitField0_ = (0x8 | this.bitField0_);
          break;
        case 42:
          // The first attachment replaces the shared empty list with a fresh ArrayList. The bit in
          // mutableBitField0 makes sure this happens only once per parse.
          if ((mutableBitField0 & 0x10) != 16)
          {
            this.attachmentContent_ = new ArrayList();
            mutableBitField0 |= 16;
          }
          this.attachmentContent_.add(input.readBytes());
          break;
        default:
          // A false return from parseUnknownField ends parsing early. Other unknown fields are
          // skipped and the loop continues.
          if (!parseUnknownField(input, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // The partly filled message is attached to the exception so that callers can see what was
      // read before the failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs even when parsing fails, so the attachment list is frozen whenever this constructor
      // allocated it.
      if ((mutableBitField0 & 0x10) == 16)
        this.attachmentContent_ = Collections.unmodifiableList(this.attachmentContent_);
      makeExtensionsImmutable();
    }
  }

  /**
   * Used only by the static initializer. The fields stay null until initFields runs.
   */
  private Proto$ApiRequest(boolean noInit)
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  public static Proto$ApiRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * Defaults are empty strings, the first request type, the default timeline item and an empty
   * attachment list.
   */
  private void initFields()
  {
    this.projectId_ = "";
    this.token_ = "";
    this.type_ = Proto$ApiRequest$RequestType.INSERT_OR_UPDATE_TIMELINE_ITEM;
    this.timelineItem_ = TimelineItem.getDefaultInstance();
    this.attachmentContent_ = Collections.emptyList();
  }

  /**
   * Each parseFrom overload delegates to PARSER, which calls the parsing constructor.
   */
  public static Proto$ApiRequest parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (Proto$ApiRequest)PARSER.parseFrom(data);
  }

  public static Proto$ApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (Proto$ApiRequest)PARSER.parseFrom(data, extensionRegistry);
  }

  public static Proto$ApiRequest parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (Proto$ApiRequest)PARSER.parseFrom(input);
  }

  public static Proto$ApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (Proto$ApiRequest)PARSER.parseFrom(input, extensionRegistry);
  }

  public static Proto$ApiRequest parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (Proto$ApiRequest)PARSER.parseFrom(data);
  }

  public static Proto$ApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (Proto$ApiRequest)PARSER.parseFrom(data, extensionRegistry);
  }

  public static Proto$ApiRequest parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (Proto$ApiRequest)PARSER.parseFrom(input);
  }

  public static Proto$ApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (Proto$ApiRequest)PARSER.parseFrom(input, extensionRegistry);
  }

  public static ApiRequestBuilder newBuilder()
  {
    return ApiRequestBuilder.create();
  }

  public static ApiRequestBuilder newBuilder(Proto$ApiRequest prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Reads a varint length prefix first, then parses exactly that many bytes as one message.
   */
  public static Proto$ApiRequest parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (Proto$ApiRequest)PARSER.parseDelimitedFrom(input);
  }

  public static Proto$ApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (Proto$ApiRequest)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  /**
   * An index outside 0 to count-1 throws from List.get.
   */
  public final ByteString getAttachmentContent(int index)
  {
    return (ByteString)this.attachmentContent_.get(index);
  }

  public final int getAttachmentContentCount()
  {
    return this.attachmentContent_.size();
  }

  /**
   * Returns the stored list itself, not a copy.
   */
  public final List getAttachmentContentList()
  {
    return this.attachmentContent_;
  }

  @Override
  public final Proto$ApiRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * The mutable default is looked up by class name on the first call and cached in the static
   * volatile field.
   */
  @Override
  protected final MutableMessageLite internalMutableDefault()
  {
    if (mutableDefault == null)
      mutableDefault = internalMutableDefault("com.google.glass.companion.MutableProto$ApiRequest");
    return mutableDefault;
  }

  @Override
  public final Parser getParserForType()
  {
    return PARSER;
  }

  /**
   * Decodes the bytes on each call until they prove to be valid UTF-8. Only then is the String
   * cached, so invalid bytes are kept as they were received.
   */
  public final String getProjectId()
  {
    Object value = this.projectId_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.projectId_ = str;
    return str;
  }

  /**
   * Encodes the String once and caches the bytes, which the size and write paths use.
   */
  public final ByteString getProjectIdBytes()
  {
    Object value = this.projectId_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.projectId_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    int fieldsSize = 0;
    if ((0x1 & this.bitField0_) == 1)
      fieldsSize = CodedOutputStream.computeBytesSize(1, getProjectIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      fieldsSize += CodedOutputStream.computeBytesSize(2, getTokenBytes());
    if ((0x4 & this.bitField0_) == 4)
      fieldsSize += CodedOutputStream.computeEnumSize(3, this.type_.getNumber());
    if ((0x8 & this.bitField0_) == 8)
      fieldsSize += CodedOutputStream.computeMessageSize(4, this.timelineItem_);
    // Each attachment costs its length prefix plus its bytes. Its tag, 42, fits in one byte and is
    // added per entry below. For example, two 3-byte attachments give 4 + 4 = 8, plus 2 tag bytes,
    // for 10 in total.
    int attachmentSize = 0;
    for (int i = 0; i < this.attachmentContent_.size(); i++)
      attachmentSize += CodedOutputStream.computeBytesSizeNoTag((ByteString)this.attachmentContent_.get(i));
    // one tag byte per repeated attachment entry
    int total = attachmentSize + fieldsSize + getAttachmentContentList().size() * 1;
    this.memoizedSerializedSize = total;
    return total;
  }

  public final TimelineItem getTimelineItem()
  {
    return this.timelineItem_;
  }

  public final String getToken()
  {
    Object value = this.token_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.token_ = str;
    return str;
  }

  public final ByteString getTokenBytes()
  {
    Object value = this.token_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.token_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  public final Proto$ApiRequest$RequestType getType()
  {
    return this.type_;
  }

  public final boolean hasProjectId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean hasTimelineItem()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean hasToken()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasType()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  /**
   * No field is required, so the first call stores 1 and every call returns true.
   */
  @Override
  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized == -1)
    {
      this.memoizedIsInitialized = 1;
      initialized = 1;
    }
    return initialized == 1;
  }

  @Override
  public final ApiRequestBuilder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  public final ApiRequestBuilder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and caches the sizes before any bytes are written. The returned value itself is not
    // needed here.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getProjectIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getTokenBytes());
    if ((0x4 & this.bitField0_) == 4)
      output.writeEnum(3, this.type_.getNumber());
    if ((0x8 & this.bitField0_) == 8)
      output.writeMessage(4, this.timelineItem_);
    // Attachments come after the singular fields, in list order, each with its own field-5 tag.
    for (int i = 0; i < this.attachmentContent_.size(); i++)
      output.writeBytes(5, (ByteString)this.attachmentContent_.get(i));
  }
}
