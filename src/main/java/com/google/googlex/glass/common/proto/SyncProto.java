/*
 * Holds one descriptor for each sync message, each taken by index from the list that file.d()
 * returns, and pairs seven of the eight with an ea built from that descriptor and a list of field
 * names. Every field is static and final, so all of them are set once when the class is first
 * used.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.cu;
import com.google.protobuf.cz;
import com.google.protobuf.ea;

/**
 * Descriptors and accessor tables of the cloud sync messages. The schema is blank, so they are
 * placeholders taken by position in their file, as in TimelineItemProtos.
 */
final class SyncProto {
  /**
   * Declared before every other field because static initializers run in textual order and each
   * field below reads file.
   */
  private static final cz file = cz.a(new String[] {""}, new cz[0], root -> null);
  static final cu descriptor = file.d().get(0);
  /**
   * These names follow the field order of SyncRequestBuilder, from select_ through
   * supportsUserActions_.
   */
  static final ea fieldAccessorTable = new ea(descriptor, new String[] {
      "Select", "InsertReplaceOnConflict", "Update", "Delete", "DeviceId", "SupportsUserActions"});
  static final cu syncResponseDescriptor = file.d().get(1);
  /**
   * These names follow the field order of SyncResponseBuilder, from responseCode_ through
   * selectMaxWriteTimestamp_.
   */
  static final ea syncResponseFieldAccessorTable = new ea(syncResponseDescriptor, new String[] {
      "ResponseCode", "SelectedItems", "InsertFailedItemIds", "UpdateFailedItemIds",
      "DeleteFailedItemIds", "SyncStartTime", "SyncEndTime", "SyncContinuationToken",
      "SelectStartTime", "SelectContinuationToken", "SelectMaxWriteTimestamp"});
  static final cu selectDescriptor = file.d().get(2);
  /**
   * This table and the next three are built from an empty name array, so they carry no field
   * names.
   */
  static final ea selectFieldAccessorTable = new ea(selectDescriptor, new String[] {});
  static final cu insertReplaceOnConflictDescriptor = file.d().get(3);
  static final ea insertReplaceOnConflictFieldAccessorTable =
      new ea(insertReplaceOnConflictDescriptor, new String[] {});
  static final cu updateDescriptor = file.d().get(4);
  static final ea updateFieldAccessorTable = new ea(updateDescriptor, new String[] {});
  static final cu deleteDescriptor = file.d().get(5);
  static final ea deleteFieldAccessorTable = new ea(deleteDescriptor, new String[] {});
  static final cu attachmentInsertResponseDescriptor = file.d().get(6);
  static final ea attachmentInsertResponseFieldAccessorTable =
      new ea(attachmentInsertResponseDescriptor, new String[] {
          "ResponseCode", "AttachmentId"});
  static final cu attachmentGetResponseDescriptor = file.d().get(7);

  /**
   * Private, so the class is never instantiated and only serves as a holder of static fields.
   */
  private SyncProto() {}
}
