/*
 * Holds one sync reply: a required response code, a list of timeline items, three lists of item
 * ids whose insert, update or delete failed, sync and select times, two continuation tokens and a
 * maximum write timestamp. The parsing constructor fills the fields from wire tags and records in
 * bitField0_ which optional scalars were seen. getSerializedSize and writeTo then emit only those
 * set scalars, every element of the repeated lists and any kept unknown fields. newBuilder and
 * toBuilder hand out a SyncResponseBuilder for making new values.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.cu;
import com.google.protobuf.dm;
import com.google.protobuf.dv;
import com.google.protobuf.ea;
import com.google.protobuf.fs;
import com.google.protobuf.gl;
import com.google.protobuf.gn;
import com.google.protobuf.ho;
import com.google.protobuf.j;
import com.google.protobuf.n;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SyncResponse extends GeneratedMessage implements SyncResponseOrBuilder {

  public static gn PARSER;
  private static volatile gl mutableDefault = null;

  private static final SyncResponse defaultInstance;

  static {
      PARSER = new SyncResponseParser();
    defaultInstance = new SyncResponse(true);
    defaultInstance.initFields();
  }

  private static final long serialVersionUID = 0;

  /**
   * Presence bits for the optional scalars: 1 response code, 2 sync start, 4 sync end, 8 sync
   * token, 0x10 select start, 0x20 select token, 0x40 max write timestamp. Repeated fields have no
   * bit and are judged by their size.
   */
  int bitField0_;
  SyncResponse$ResponseCode responseCode_;
  public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
  List selectedItems_;
  public static final int SELECTED_ITEMS_FIELD_NUMBER = 2;
  com.google.protobuf.fm insertFailedItemIds_;
  com.google.protobuf.fm updateFailedItemIds_;
  com.google.protobuf.fm deleteFailedItemIds_;
  long syncStartTime_;
  public static final int SYNC_START_TIME_FIELD_NUMBER = 6;
  long syncEndTime_;
  public static final int SYNC_END_TIME_FIELD_NUMBER = 7;
  j syncContinuationToken_;
  long selectStartTime_;
  public static final int SELECT_START_TIME_FIELD_NUMBER = 9;
  j selectContinuationToken_;
  long selectMaxWriteTimestamp_;
  /**
   * isInitialized cache: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * getSerializedSize cache, where -1 means not yet computed; nothing here resets it once set.
   */
  private int memoizedSerializedSize = -1;
  public static final int INSERT_FAILED_ITEM_IDS_FIELD_NUMBER = 3;
  public static final int UPDATE_FAILED_ITEM_IDS_FIELD_NUMBER = 4;
  public static final int DELETE_FAILED_ITEM_IDS_FIELD_NUMBER = 5;
  public static final int SYNC_CONTINUATION_TOKEN_FIELD_NUMBER = 8;
  public static final int SELECT_CONTINUATION_TOKEN_FIELD_NUMBER = 10;
  public static final int SELECT_MAX_WRITE_TIMESTAMP_FIELD_NUMBER = 11;
  private final ho unknownFields;

  SyncResponse(com.google.protobuf.dt builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
  }

  // Reads fields from the wire until the end tag; repeated fields are made immutable afterwards.
  SyncResponse(n input, dm extensionRegistry) throws InvalidProtocolBufferException {
      // Starts from the default values, so fields absent from the input read as SUCCESS, empty
      // lists, zero times and j.a tokens.
      initFields();
      // Local bits marking which repeated lists this parse has replaced with a fresh list: 2
      // selected items, 4 insert ids, 8 update ids, 0x10 delete ids. They are separate from
      // bitField0_.
      int mutableBitField0_ = 0;
      com.google.protobuf.hq unknownFieldsBuilder = ho.a();
      try {
          boolean done = false;
          while (!done) {
              // Each tag is the field number shifted left by three, or'ed with the wire type; tag
              // 0 means the input is used up.
              int tag = input.a();
              switch (tag) {
                  case 0:
                      done = true;
                      break;
                  // Tag 8 is field 1 as a varint. A number with no constant, say 3, makes valueOf
                  // return null, so it is kept as unknown field 1 and written back by writeTo. Bit
                  // 1 stays clear, and isInitialized then reports false.
                  case 8: {
                      int rawValue = input.o();
                      SyncResponse$ResponseCode value = SyncResponse$ResponseCode.valueOf(rawValue);
                      if (value == null) {
                          unknownFieldsBuilder.a(1, rawValue);
                      } else {
                          bitField0_ |= 1;
                          responseCode_ = value;
                      }
                      break;
                  }
                  // Tag 18 is field 2, length-delimited. The first element replaces the shared
                  // empty list from initFields with a new ArrayList, and later ones are appended,
                  // so input order and duplicates are kept.
                  case 18:
                      if ((mutableBitField0_ & 2) != 2) {
                          selectedItems_ = new ArrayList<>();
                          mutableBitField0_ |= 2;
                      }
                      selectedItems_.add(input.a(TimelineItem.PARSER, extensionRegistry));
                      break;
                  // Tags 26, 34 and 42 are fields 3, 4 and 5, length-delimited, and each builds
                  // its own fk list the same way as the selected items.
                  case 26:
                      if ((mutableBitField0_ & 4) != 4) {
                          insertFailedItemIds_ = new com.google.protobuf.fk();
                          mutableBitField0_ |= 4;
                      }
                      insertFailedItemIds_.a(input.l());
                      break;
                  case 34:
                      if ((mutableBitField0_ & 8) != 8) {
                          updateFailedItemIds_ = new com.google.protobuf.fk();
                          mutableBitField0_ |= 8;
                      }
                      updateFailedItemIds_.a(input.l());
                      break;
                  case 42:
                      if ((mutableBitField0_ & 0x10) != 16) {
                          deleteFailedItemIds_ = new com.google.protobuf.fk();
                          mutableBitField0_ |= 0x10;
                      }
                      deleteFailedItemIds_.a(input.l());
                      break;
                  // Tags 48, 56, 72 and 88 carry fields 6, 7, 9 and 11 as varints. A repeated
                  // occurrence keeps only the last value, and the presence bit is set even when
                  // that value is zero.
                  case 48:
                      bitField0_ |= 2;
                      syncStartTime_ = input.e();
                      break;
                  case 56:
                      bitField0_ |= 4;
                      syncEndTime_ = input.e();
                      break;
                  // Tags 66 and 82 carry fields 8 and 10 as length-delimited bytes; a later
                  // occurrence replaces an earlier one.
                  case 66:
                      bitField0_ |= 8;
                      syncContinuationToken_ = input.l();
                      break;
                  case 72:
                      bitField0_ |= 0x10;
                      selectStartTime_ = input.e();
                      break;
                  case 82:
                      bitField0_ |= 0x20;
                      selectContinuationToken_ = input.l();
                      break;
                  case 88:
                      bitField0_ |= 0x40;
                      selectMaxWriteTimestamp_ = input.e();
                      break;
                  default:
                      // Any other tag goes to parseUnknownField along with unknownFieldsBuilder; a
                      // false return ends the loop as tag 0 does.
                      if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                          done = true;
                      }
                      break;
              }
          }
      } catch (InvalidProtocolBufferException e) {
          // The partly read message is attached to the exception. The finally block still runs
          // before the exception leaves, so that message also gets its lists finished and
          // unknownFields set.
          throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
          // Any other I/O failure becomes an InvalidProtocolBufferException carrying the same
          // partial message.
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
          if ((mutableBitField0_ & 2) == 2) {
              selectedItems_ = Collections.unmodifiableList(selectedItems_);
          }
          if ((mutableBitField0_ & 4) == 4) {
              insertFailedItemIds_ = new com.google.protobuf.hu(insertFailedItemIds_);
          }
          if ((mutableBitField0_ & 8) == 8) {
              updateFailedItemIds_ = new com.google.protobuf.hu(updateFailedItemIds_);
          }
          if ((mutableBitField0_ & 0x10) == 16) {
              deleteFailedItemIds_ = new com.google.protobuf.hu(deleteFailedItemIds_);
          }
          unknownFields = unknownFieldsBuilder.a();
          makeExtensionsImmutable();
      }
  }

  @Override
  public final SyncResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * The id lists are returned as stored, not copied. get(i) is cast to String, and an out-of-range
   * index fails inside the list.
   */
  public final String getDeleteFailedItemIds(int i) {
    return (String)deleteFailedItemIds_.get(i);
  }
  public final j getDeleteFailedItemIdsBytes(int i) {
    return deleteFailedItemIds_.a(i);
  }
  public final int getDeleteFailedItemIdsCount() {
    return deleteFailedItemIds_.size();
  }
  public final List getDeleteFailedItemIdsList() {
    return deleteFailedItemIds_;
  }
  public final String getInsertFailedItemIds(int i) {
    return (String)insertFailedItemIds_.get(i);
  }
  public final j getInsertFailedItemIdsBytes(int i) {
    return insertFailedItemIds_.a(i);
  }
  public final int getInsertFailedItemIdsCount() {
    return insertFailedItemIds_.size();
  }
  public final List getInsertFailedItemIdsList() {
    return insertFailedItemIds_;
  }
  @Override
  public final gn getParserForType() {
    return PARSER;
  }

  public final SyncResponse$ResponseCode getResponseCode() {
    return responseCode_;
  }
  public final j getSelectContinuationToken() {
    return selectContinuationToken_;
  }
  public final long getSelectMaxWriteTimestamp() {
    return selectMaxWriteTimestamp_;
  }
  public final long getSelectStartTime() {
    return selectStartTime_;
  }
  /**
   * Elements are cast to TimelineItem; the OrBuilder accessors below return the same objects and
   * the same list.
   */
  public final TimelineItem getSelectedItems(int i) {
    return (TimelineItem)selectedItems_.get(i);
  }
  public final int getSelectedItemsCount() {
    return selectedItems_.size();
  }
  public final List getSelectedItemsList() {
    return selectedItems_;
  }
  public final TimelineItemOrBuilder getSelectedItemsOrBuilder(int i) {
    return (TimelineItemOrBuilder)selectedItems_.get(i);
  }
  public final List getSelectedItemsOrBuilderList() {
    return selectedItems_;
  }
  @Override
  public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
          return size;
      }
      size = 0;
      // An unset response code adds nothing; otherwise its number from getNumber is sized under
      // field 1.
      if ((bitField0_ & 1) == 1) {
          size = 0 + CodedOutputStream.i(1, responseCode_.getNumber());
      }
      for (int i = 0; i < selectedItems_.size(); i++) {
          size += CodedOutputStream.e(2, (fs)selectedItems_.get(i));
      }
      int dataSize = 0;
      for (int i = 0; i < insertFailedItemIds_.size(); i++) {
          dataSize += CodedOutputStream.b(insertFailedItemIds_.a(i));
      }
      // Each id also costs one tag byte, since tags 26, 34 and 42 are below 128 and fit in one
      // varint byte. For example, 3 insert-failed ids add 3 bytes on top of their data.
      size = size + dataSize + 1 * getInsertFailedItemIdsList().size();
      
      dataSize = 0;
      for (int i = 0; i < updateFailedItemIds_.size(); i++) {
          dataSize += CodedOutputStream.b(updateFailedItemIds_.a(i));
      }
      size = size + dataSize + 1 * getUpdateFailedItemIdsList().size();
      
      dataSize = 0;
      for (int i = 0; i < deleteFailedItemIds_.size(); i++) {
          dataSize += CodedOutputStream.b(deleteFailedItemIds_.a(i));
      }
      size = size + dataSize + 1 * getDeleteFailedItemIdsList().size();
      // Scalars count only when their bit is set, so a parsed zero adds bytes while an unset field
      // adds none.
      if ((bitField0_ & 2) == 2) {
          size += CodedOutputStream.d(6, syncStartTime_);
      }
      if ((bitField0_ & 4) == 4) {
          size += CodedOutputStream.d(7, syncEndTime_);
      }
      if ((bitField0_ & 8) == 8) {
          size += CodedOutputStream.c(8, syncContinuationToken_);
      }
      if ((bitField0_ & 0x10) == 16) {
          size += CodedOutputStream.d(9, selectStartTime_);
      }
      if ((bitField0_ & 0x20) == 32) {
          size += CodedOutputStream.c(10, selectContinuationToken_);
      }
      if ((bitField0_ & 0x40) == 64) {
          size += CodedOutputStream.d(11, selectMaxWriteTimestamp_);
      }
      // Unknown fields, such as an unmatched response code number, are part of the size so they
      // survive a round trip.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
  }
  
  public final j getSyncContinuationToken() {
    return syncContinuationToken_;
  }
  public final long getSyncEndTime() {
    return syncEndTime_;
  }
  public final long getSyncStartTime() {
    return syncStartTime_;
  }
  @Override
  public final ho getUnknownFields() {
    return unknownFields;
  }
  public final String getUpdateFailedItemIds(int i) {
    return (String)updateFailedItemIds_.get(i);
  }
  public final j getUpdateFailedItemIdsBytes(int i) {
    return updateFailedItemIds_.a(i);
  }
  public final int getUpdateFailedItemIdsCount() {
    return updateFailedItemIds_.size();
  }
  public final List getUpdateFailedItemIdsList() {
    return updateFailedItemIds_;
  }
  public final boolean hasResponseCode() {
    boolean bool = true;
    if ((bitField0_ & 1) != 1){
        bool = false;
    }
    return bool;
  }
  public final boolean hasSelectContinuationToken() {
    boolean bool = true;
    if ((bitField0_ & 0x20) != 32) {
        bool = false;
    }
    return bool;
  }
  public final boolean hasSelectMaxWriteTimestamp() {
    boolean bool = true;
    if ((bitField0_ & 0x40) != 64) {
        bool = false;
    }
    return bool;
  }
  public final boolean hasSelectStartTime() {
    boolean bool = true;
    if ((bitField0_ & 0x10) != 16) {
        bool = false;
    }
    return bool;
  }
  public final boolean hasSyncContinuationToken() {
    boolean bool = true;
    if ((bitField0_ & 0x8) != 8) {
        bool = false;
    }
    return bool;
  }
  public final boolean hasSyncEndTime() {
    boolean bool = true;
    if ((bitField0_ & 0x4) != 4) {
        bool = false;
    }
    return bool;
  }
  public final boolean hasSyncStartTime() {
    boolean bool = true;
    if ((bitField0_ & 0x2) != 2) {
        bool = false;
    }
    return bool;
  }
  @Override
  protected final ea internalGetFieldAccessorTable() {
    return SyncProto.syncResponseFieldAccessorTable.a(SyncResponse.class, SyncResponseBuilder.class);
  }
  @Override
  protected final gl internalMutableDefault() {
      // Created on first use from the class name string and then kept in the volatile field.
      if (mutableDefault == null) {
          mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableSync$SyncResponse");
      }
      return mutableDefault;
  }
  public static SyncResponse getDefaultInstance() {
      return defaultInstance;
  }
  public static final cu getDescriptor() {
      return SyncProto.syncResponseDescriptor;
  }
  
  /**
   * Defaults for every field. The selected items and the three id lists start as shared empty
   * values, and the parser swaps each one for a fresh list before its first add.
   */
  private void initFields() {
    responseCode_ = SyncResponse$ResponseCode.SUCCESS;
    selectedItems_ = Collections.emptyList();
    insertFailedItemIds_ = com.google.protobuf.fk.a;
    updateFailedItemIds_ = com.google.protobuf.fk.a;
    deleteFailedItemIds_ = com.google.protobuf.fk.a;
    syncStartTime_ = 0;
    syncEndTime_ = 0;
    syncContinuationToken_ = j.a;
    selectStartTime_ = 0;
    selectContinuationToken_ = j.a;
    selectMaxWriteTimestamp_ = 0;
  }
  
  @Override
  public final boolean isInitialized() {
      // Only the response code is required, so a message without it, for example one whose code
      // number had no constant, reports false. The answer is computed once and kept in
      // memoizedIsInitialized.
      boolean bool = true;
      byte b = memoizedIsInitialized;
      if (b == -1) {
          if (!hasResponseCode()) {
              bool = false;
              memoizedIsInitialized = 0;
              return bool;
          }
          memoizedIsInitialized = 1;
          return bool;
      }
      if (b != 1) {
          bool = false;
      }
      return bool;
  }
  
  public static SyncResponseBuilder newBuilder() {
      return SyncResponseBuilder.create();
  }
  
  @Override
  public final SyncResponseBuilder newBuilderForType() {
    return newBuilder();
  }
  
  /**
   * Copies prototype into a fresh builder through mergeFrom.
   */
  public static SyncResponseBuilder newBuilder(SyncResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  protected final SyncResponseBuilder newBuilderForType(dv parent) {
    return new SyncResponseBuilder(parent);
  }
  
  /**
   * Every parse entry point delegates to PARSER and casts the result; the extensionRegistry
   * variants pass the registry on to PARSER.
   */
  public static SyncResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return (SyncResponse)PARSER.parseDelimitedFrom(input);
  }
  public static SyncResponse parseDelimitedFrom(InputStream input, dm extensionRegistry) throws InvalidProtocolBufferException {
    return (SyncResponse)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static SyncResponse parseFrom(j data) throws InvalidProtocolBufferException {
    return (SyncResponse)PARSER.parseFrom(data);
  }
  public static SyncResponse parseFrom(j data, dm extensionRegistry) throws InvalidProtocolBufferException {
    return (SyncResponse)PARSER.parseFrom(data, extensionRegistry);
  }
  public static SyncResponse parseFrom(n input) throws InvalidProtocolBufferException {
    return (SyncResponse)PARSER.parseFrom(input);
  }
  public static SyncResponse parseFrom(n input, dm extensionRegistry) throws InvalidProtocolBufferException {
    return (SyncResponse)PARSER.parseFrom(input, extensionRegistry);
  }
  public static SyncResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (SyncResponse)PARSER.parseFrom(input);
  }
  public static SyncResponse parseFrom(InputStream input, dm extensionRegistry) throws InvalidProtocolBufferException {
    return (SyncResponse)PARSER.parseFrom(input, extensionRegistry);
  }
  public static SyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (SyncResponse)PARSER.parseFrom(data);
  }
  public static SyncResponse parseFrom(byte[] data, dm extensionRegistry) throws InvalidProtocolBufferException {
    return (SyncResponse)PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Used only for the default instance. It sets empty unknown fields and leaves the other fields
   * to the initFields call in the static block; noInit is not read.
   */
  private SyncResponse(boolean noInit) {
      unknownFields = ho.b();
  }
  
  @Override
  public final SyncResponseBuilder toBuilder() {
      return newBuilder(this);
  }
  
  @Override
  protected final Object writeReplace() {
      return super.writeReplace();
  }
  
  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
      int i = 0;
      // Fills memoizedSerializedSize before any bytes are written; the returned value is not used
      // here.
      getSerializedSize();
      // Fields go out in field-number order 1 to 11. Each scalar is written only when its bit is
      // set and each list element under its own tag, matching the sizing in getSerializedSize.
      if ((bitField0_ & 0x1) == 1) {
          output.d(1, responseCode_.getNumber());
      }
      for (i = 0; i < selectedItems_.size(); i++) {
          output.b(2, (fs)selectedItems_.get(i));
      }
      for (i = 0; i < insertFailedItemIds_.size(); i++) {
          output.a(3, insertFailedItemIds_.a(i));
      }
      for (i = 0; i < updateFailedItemIds_.size(); i++) {
          output.a(4, updateFailedItemIds_.a(i));
      }
      for (i = 0; i < deleteFailedItemIds_.size(); i++) {
          output.a(5, deleteFailedItemIds_.a(i));
      }
      if ((bitField0_ & 0x2) == 2) {
          output.a(6, syncStartTime_);
      }
      if ((bitField0_ & 0x4) == 4) {
          output.a(7, syncEndTime_);
      }
      if ((bitField0_ & 0x8) == 8) {
          output.a(8, syncContinuationToken_);
      }
      if ((bitField0_ & 0x10) == 16) {
          output.a(9, selectStartTime_);
      }
      if ((bitField0_ & 0x20) == 32) {
          output.a(10, selectContinuationToken_);
      }
      if ((bitField0_ & 0x40) == 64) {
          output.a(11, selectMaxWriteTimestamp_);
      }
      // Unknown fields go last, including any response code number that had no constant.
      getUnknownFields().writeTo(output);
  }
}
