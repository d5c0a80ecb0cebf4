/*
 * Looks up each message descriptor of the timeline-item file by position and pairs it with a
 * FieldAccessorTable naming its fields, all during class initialization. Static initializers run
 * top to bottom, so fileDescriptor is set before any getMessageTypes lookup, and each descriptor
 * is set before the table that uses it. Other classes in the package read these package-private
 * fields for reflective field access.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class TimelineItemProtos
{
    /**
     * Reading TimelineItemDescriptor.fileDescriptor first initializes that class, which builds the
     * descriptor and stores it through the assigner before this copy is taken.
     */
    private static FileDescriptor fileDescriptor = TimelineItemDescriptor.fileDescriptor;
    /**
     * Indexes 0 through 7 follow the order in which messages are declared in the file, so a wrong
     * index would pair these names with another message's fields.
     */
    static Descriptor timelineItemDescriptor = getFileDescriptor().getMessageTypes().get(0);
    /**
     * The 33 names match the descriptor's fields by position, so a new field's name must go in at
     * that field's index.
     */
    static FieldAccessorTable timelineItemFieldAccessors = new FieldAccessorTable(TimelineItemProtos.timelineItemDescriptor, new String[] { "Id", "BundleId", "IsBundleCover", "CreationTime", "ModifiedTime", "DisplayTime", "PinTime", "PinScore", "IsPinned", "IsDeleted", "Source", "SourceType", "SourceItemId", "CanonicalUrl", "Creator", "ShareTarget", "InReplyTo", "Title", "Text", "Html", "HtmlPage", "SpeakableText", "Attachment", "Location", "MenuItem", "PendingAction", "Notification", "CloudSyncStatus", "CompanionSyncStatus", "CloudSyncProtocol", "CompanionSyncProtocol", "SmsType", "SendToPhoneUrl" });
    static Descriptor locationDescriptor = getFileDescriptor().getMessageTypes().get(1);
    static FieldAccessorTable locationFieldAccessors = new FieldAccessorTable(TimelineItemProtos.locationDescriptor, new String[] { "Id", "Source", "Timestamp", "Latitude", "Longitude", "Accuracy", "LevelId", "LevelNumber", "DisplayName", "Address" });
    static Descriptor attachmentDescriptor = getFileDescriptor().getMessageTypes().get(2);
    static FieldAccessorTable attachmentFieldAccessors = new FieldAccessorTable(TimelineItemProtos.attachmentDescriptor, new String[] { "Id", "ContentType", "ContentUrl", "ThumbnailUrl", "ClientCachePath", "CreationTime", "IsProcessingContent" });
    static Descriptor contactDescriptor = getFileDescriptor().getMessageTypes().get(3);
    static FieldAccessorTable contactFieldAccessors = new FieldAccessorTable(TimelineItemProtos.contactDescriptor, new String[] { "Source", "Id", "DisplayName", "ImageUrl", "ShouldSync", "Type", "PhoneNumber", "SecondaryPhoneNumber", "Email", "SecondaryEmail", "AcceptType", "IsCommunicationTarget", "Priority" });
    /**
     * Taken from message type 3's nested types rather than the top-level list, so it depends on
     * contactDescriptor already being set.
     */
    static Descriptor contactSourceDescriptor = TimelineItemProtos.contactDescriptor.getNestedTypes().get(0);
    /**
     * A single-name table for the nested type; its one name lines up with that type's first field.
     */
    static FieldAccessorTable glasswareAffinityFieldAccessors = new FieldAccessorTable(TimelineItemProtos.contactSourceDescriptor, new String[] { "GlasswareAffinity" });
    static Descriptor menuItemDescriptor = getFileDescriptor().getMessageTypes().get(4);
    static FieldAccessorTable menuItemFieldAccessors = new FieldAccessorTable(TimelineItemProtos.menuItemDescriptor, new String[] { "Id", "Action", "Value", "BroadcastAction", "RemoveWhenSelected" });
    static Descriptor statusDescriptor = getFileDescriptor().getMessageTypes().get(5);
    static FieldAccessorTable statusFieldAccessors = new FieldAccessorTable(TimelineItemProtos.statusDescriptor, new String[] { "State", "DisplayName", "IconUrl" });
    static Descriptor levelDescriptor = getFileDescriptor().getMessageTypes().get(6);
    static FieldAccessorTable levelFieldAccessors = new FieldAccessorTable(TimelineItemProtos.levelDescriptor, new String[] { "Level", "DeliveryTime" });
    static Descriptor payloadDescriptor = getFileDescriptor().getMessageTypes().get(7);
    static FieldAccessorTable payloadFieldAccessors = new FieldAccessorTable(TimelineItemProtos.payloadDescriptor, new String[] { "Type", "Payload" });
    
    /**
     * Called from outside, this forces the whole class to initialize, building every descriptor
     * and table above.
     */
    public static FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
}
