/*
 * Holds one message of 33 fields, numbered 1 to 36 with nothing at 22, 27 or 32: times and flags,
 * string fields, nested Entity, Location and NotificationConfig messages, repeated share targets,
 * attachments, menu items, pending actions and HTML pages, and four enum fields typed by the
 * sibling enums. The parsing constructor reads tags from a CodedInputStream, stores each value,
 * sets its presence bit in bitField0_, and sends anything it cannot map to the unknown-field set.
 * writeTo and getSerializedSize walk the same fields in ascending field-number order, emitting
 * only those whose bit is set or whose list is non-empty, and then the unknown fields. String
 * fields switch lazily between String and ByteString inside their getters, and getSerializedSize
 * caches its total, which writeTo requests first.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimelineItem extends GeneratedMessage implements TimelineItemOrBuilder {
    /**
     * Created by the private constructor, which sets no field values; the static block that calls
     * initFields runs after this line, so the shared instance holds its defaults only once class
     * initialization reaches that block.
     */
    private static final TimelineItem defaultInstance = new TimelineItem(true);
    /**
     * These are the field numbers as they appear on the wire; each parser case is the number
     * shifted left three bits plus the wire type, so field 1, length-delimited (type 2), arrives
     * as tag 10, and field 36 as a varint arrives as tag 288.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int CREATION_TIME_FIELD_NUMBER = 2;
    public static final int MODIFIED_TIME_FIELD_NUMBER = 3;
    public static final int SOURCE_FIELD_NUMBER = 4;
    public static final int CREATOR_FIELD_NUMBER = 5;
    public static final int SHARE_TARGET_FIELD_NUMBER = 6;
    public static final int IN_REPLY_TO_FIELD_NUMBER = 7;
    public static final int TEXT_FIELD_NUMBER = 8;
    public static final int ATTACHMENT_FIELD_NUMBER = 9;
    public static final int LOCATION_FIELD_NUMBER = 10;
    public static final int MENU_ITEM_FIELD_NUMBER = 11;
    public static final int CLOUD_SYNC_STATUS_FIELD_NUMBER = 12;
    public static final int CLOUD_SYNC_PROTOCOL_FIELD_NUMBER = 13;
    public static final int SOURCE_TYPE_FIELD_NUMBER = 14;
    public static final int IS_DELETED_FIELD_NUMBER = 15;
    public static final int NOTIFICATION_FIELD_NUMBER = 16;
    public static final int DISPLAY_TIME_FIELD_NUMBER = 17;
    public static final int PENDING_ACTION_FIELD_NUMBER = 18;
    public static final int SPEAKABLE_TEXT_FIELD_NUMBER = 19;
    public static final int SMS_TYPE_FIELD_NUMBER = 20;
    public static final int IS_PINNED_FIELD_NUMBER = 21;
    public static final int TITLE_FIELD_NUMBER = 23;
    public static final int HTML_FIELD_NUMBER = 24;
    public static final int BUNDLE_ID_FIELD_NUMBER = 25;
    public static final int HTML_PAGE_FIELD_NUMBER = 26;
    public static final int SEND_TO_PHONE_URL_FIELD_NUMBER = 28;
    public static final int IS_BUNDLE_COVER_FIELD_NUMBER = 29;
    public static final int SOURCE_ITEM_ID_FIELD_NUMBER = 30;
    public static final int CANONICAL_URL_FIELD_NUMBER = 31;
    public static final int COMPANION_SYNC_STATUS_FIELD_NUMBER = 33;
    public static final int COMPANION_SYNC_PROTOCOL_FIELD_NUMBER = 34;
    public static final int PIN_TIME_FIELD_NUMBER = 35;
    public static final int PIN_SCORE_FIELD_NUMBER = 36;
    /**
     * Every static parseFrom and parseDelimitedFrom overload, and getParserForType, go through
     * this one object.
     */
    public static Parser PARSER = new TimelineItemParser();
    /**
     * Filled on the first internalMutableDefault call and reused afterwards; volatile, so a value
     * written by one thread is visible to others.
     */
    private static volatile MutableMessage mutableDefault = null;
    private static final long serialVersionUID = 0;
    /**
     * One presence bit per singular field. The bits double in the same order as the singular
     * assignments in initFields rather than by field number, for example id 1, bundleId (field 25)
     * 2, isBundleCover 4, creationTime 8, creator 16384, location 1048576 and sendToPhoneUrl
     * 134217728; repeated fields get no bit.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString; the String getter and the Bytes getter each convert
     * on demand and store the converted form back, and the same holds for every other Object-typed
     * string field below.
     */
    Object id_;
    long creationTime_;
    long modifiedTime_;
    Object source_;
    Entity creator_;
    /**
     * On default and parsed instances this starts as Collections.emptyList(); the parser swaps in
     * an ArrayList on the first element and wraps it unmodifiable at the end, so callers of the
     * list getters cannot add to it.
     */
    List shareTarget_;
    Object inReplyTo_;
    Object text_;
    List attachment_;
    Location location_;
    List menuItem_;
    TimelineItem$SyncStatus cloudSyncStatus_;
    TimelineItem$SyncProtocol cloudSyncProtocol_;
    TimelineItem$SourceType sourceType_;
    boolean isDeleted_;
    NotificationConfig notification_;
    long displayTime_;
    List pendingAction_;
    Object speakableText_;
    TimelineItem$SmsType smsType_;
    boolean isPinned_;
    Object title_;
    Object html_;
    Object bundleId_;
    /**
     * Starts as LazyStringArrayList.EMPTY; after parsing it is wrapped in an
     * UnmodifiableLazyStringList.
     */
    LazyStringList htmlPage_;
    Object sendToPhoneUrl_;
    boolean isBundleCover_;
    Object sourceItemId_;
    Object canonicalUrl_;
    TimelineItem$SyncStatus companionSyncStatus_;
    TimelineItem$SyncProtocol companionSyncProtocol_;
    long pinTime_;
    int pinScore_;
    /**
     * -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; after that the cached total is returned without
     * walking the fields again.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Holds tags the parser could not map to a field, plus enum numbers outside the known range,
     * so that writeTo can emit them again after the known fields.
     */
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Takes the unknown-field set from the builder; no field value of this class is assigned in
     * this constructor.
     */
    TimelineItem(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only defaultInstance is made through this constructor; its field values come from initFields
     * afterwards.
     */
    private TimelineItem(boolean noInit) {
        this.unknownFields = UnknownFieldSet.b();
    }

    /**
     * This shared instance has every field absent, and getDefaultInstanceForType returns the same
     * object.
     */
    public static TimelineItem getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * The four enum types read positions 0 to 3 of this descriptor's h() list, so their
     * getDescriptor methods depend on it.
     */
    public static final Descriptor getDescriptor() {
        return TimelineItemProtos.timelineItemDescriptor;
    }

    public final TimelineItem getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Makes sure the shared accessor table is bound to this class and TimelineItemBuilder before
     * returning it, so reflective field access through GeneratedMessage finds the right members.
     */
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return TimelineItemProtos.timelineItemFieldAccessors.ensureFieldAccessorsInitialized(TimelineItem.class, TimelineItemBuilder.class);
    }

    /**
     * Looked up by the mutable class name on first use; later calls return the cached value.
     */
    protected final MutableMessage internalMutableDefault() {
        if (mutableDefault == null) {
            mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableTimeline$TimelineItem");
        }
        return mutableDefault;
    }

    public final Parser getParserForType() {
        return PARSER;
    }

    /**
     * Sets the values returned for absent fields without touching bitField0_, so each hasX stays
     * false; the parsing constructor calls it before reading any tag. Every enum starts at wire
     * number 0 except companionSyncProtocol_, which starts at NEVER (2), while cloudSyncProtocol_
     * starts at ALWAYS (0).
     */
    private void initFields() {
        this.id_ = "";
        this.bundleId_ = "";
        this.isBundleCover_ = false;
        this.creationTime_ = 0;
        this.modifiedTime_ = 0;
        this.displayTime_ = 0;
        this.pinTime_ = 0;
        this.pinScore_ = 0;
        this.isPinned_ = false;
        this.isDeleted_ = false;
        this.source_ = "";
        this.sourceType_ = TimelineItem$SourceType.GLASSWARE;
        this.sourceItemId_ = "";
        this.canonicalUrl_ = "";
        this.creator_ = Entity.getDefaultInstance();
        this.shareTarget_ = Collections.emptyList();
        this.inReplyTo_ = "";
        this.title_ = "";
        this.text_ = "";
        this.html_ = "";
        this.htmlPage_ = LazyStringArrayList.EMPTY;
        this.speakableText_ = "";
        this.attachment_ = Collections.emptyList();
        this.location_ = Location.getDefaultInstance();
        this.menuItem_ = Collections.emptyList();
        this.pendingAction_ = Collections.emptyList();
        this.notification_ = NotificationConfig.getDefaultInstance();
        this.cloudSyncStatus_ = TimelineItem$SyncStatus.NOT_SYNCED;
        this.companionSyncStatus_ = TimelineItem$SyncStatus.NOT_SYNCED;
        this.cloudSyncProtocol_ = TimelineItem$SyncProtocol.ALWAYS;
        this.companionSyncProtocol_ = TimelineItem$SyncProtocol.NEVER;
        this.smsType_ = TimelineItem$SmsType.NATIVE;
        this.sendToPhoneUrl_ = "";
    }

    /**
     * With no required fields to check, the first call stores 1 and returns true, and every later
     * call finds 1 and returns true as well.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            boolean z;
            if (isInitialized == (byte) 1) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public final TimelineItemBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * newBuilderForType and newBuilder(prototype) both start from this
     * TimelineItemBuilder.create() call.
     */
    public static TimelineItemBuilder newBuilder() {
        return TimelineItemBuilder.create();
    }

    /**
     * Creates an empty builder first and then merges the prototype into it; toBuilder uses this
     * with the current message.
     */
    public static TimelineItemBuilder newBuilder(TimelineItem prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final TimelineItemBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The parent is passed straight to the TimelineItemBuilder constructor instead of going
     * through create().
     */
    protected final TimelineItemBuilder newBuilderForType(BuilderParent parent) {
        return new TimelineItemBuilder(parent);
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * A ByteString value is converted with bs.e(); the String replaces the stored ByteString only
     * when bs.f() is true, and otherwise every call converts again.
     */
    public final String getId() {
        Object ref = this.id_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.e();
        if (bs.f()) {
            this.id_ = s;
        }
        return s;
    }

    /**
     * Encodes a stored String as UTF-8 once and stores the ByteString back, so writeTo and
     * getSerializedSize reuse the same bytes; a later getId then takes the ByteString branch.
     */
    public final ByteString getIdBytes() {
        Object ref = this.id_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.id_ = b;
        return b;
    }

    public final boolean hasBundleId() {
        return (this.bitField0_ & 2) == 2;
    }

    public final String getBundleId() {
        Object ref = this.bundleId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.e();
        if (bs.f()) {
            this.bundleId_ = s;
        }
        return s;
    }

    public final ByteString getBundleIdBytes() {
        Object ref = this.bundleId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.bundleId_ = b;
        return b;
    }

    public final boolean hasIsBundleCover() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean getIsBundleCover() {
        return this.isBundleCover_;
    }

    public final boolean hasCreationTime() {
        return (this.bitField0_ & 8) == 8;
    }

    public final long getCreationTime() {
        return this.creationTime_;
    }

    public final boolean hasModifiedTime() {
        return (this.bitField0_ & 16) == 16;
    }

    public final long getModifiedTime() {
        return this.modifiedTime_;
    }

    /**
     * displayTime is field 17 but uses bit 32, sitting next to the other time fields in initFields
     * order.
     */
    public final boolean hasDisplayTime() {
        return (this.bitField0_ & 32) == 32;
    }

    public final long getDisplayTime() {
        return this.displayTime_;
    }

    public final boolean hasPinTime() {
        return (this.bitField0_ & 64) == 64;
    }

    public final long getPinTime() {
        return this.pinTime_;
    }

    public final boolean hasPinScore() {
        return (this.bitField0_ & 128) == 128;
    }

    public final int getPinScore() {
        return this.pinScore_;
    }

    public final boolean hasIsPinned() {
        return (this.bitField0_ & 256) == 256;
    }

    public final boolean getIsPinned() {
        return this.isPinned_;
    }

    public final boolean hasIsDeleted() {
        return (this.bitField0_ & 512) == 512;
    }

    public final boolean getIsDeleted() {
        return this.isDeleted_;
    }

    public final boolean hasSource() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public final String getSource() {
        Object ref = this.source_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.e();
        if (bs.f()) {
            this.source_ = s;
        }
        return s;
    }

    public final ByteString getSourceBytes() {
        Object ref = this.source_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.source_ = b;
        return b;
    }

    public final boolean hasSourceType() {
        return (this.bitField0_ & 2048) == 2048;
    }

    /**
     * Returns the value-0 constant both when field 14 never arrived and when it carried a number
     * that TimelineItem$SourceType.valueOf did not know.
     */
    public final TimelineItem$SourceType getSourceType() {
        return this.sourceType_;
    }

    public final boolean hasSourceItemId() {
        return (this.bitField0_ & 4096) == 4096;
    }

    public final String getSourceItemId() {
        Object ref = this.sourceItemId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.e();
        if (bs.f()) {
            this.sourceItemId_ = s;
        }
        return s;
    }

    public final ByteString getSourceItemIdBytes() {
        Object ref = this.sourceItemId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.sourceItemId_ = b;
        return b;
    }

    public final boolean hasCanonicalUrl() {
        return (this.bitField0_ & 8192) == 8192;
    }

    public final String getCanonicalUrl() {
        Object ref = this.canonicalUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.e();
        if (bs.f()) {
            this.canonicalUrl_ = s;
        }
        return s;
    }

    public final ByteString getCanonicalUrlBytes() {
        Object ref = this.canonicalUrl_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.canonicalUrl_ = b;
        return b;
    }

    public final boolean hasCreator() {
        return (this.bitField0_ & 16384) == 16384;
    }

    /**
     * Returns Entity's default instance when field 5 is absent, so callers use hasCreator to tell
     * absence apart from a creator equal to that default.
     */
    public final Entity getCreator() {
        return this.creator_;
    }

    /**
     * The message itself serves as its OrBuilder view, so this returns the same object as
     * getCreator.
     */
    public final EntityOrBuilder getCreatorOrBuilder() {
        return this.creator_;
    }

    public final List getShareTargetList() {
        return this.shareTarget_;
    }

    /**
     * This is the same list object that getShareTargetList returns.
     */
    public final List getShareTargetOrBuilderList() {
        return this.shareTarget_;
    }

    public final int getShareTargetCount() {
        return this.shareTarget_.size();
    }

    /**
     * An index outside 0 to count minus 1 throws from List.get.
     */
    public final Entity getShareTarget(int index) {
        return (Entity) this.shareTarget_.get(index);
    }

    public final EntityOrBuilder getShareTargetOrBuilder(int index) {
        return (EntityOrBuilder) this.shareTarget_.get(index);
    }

    public final boolean hasInReplyTo() {
        return (this.bitField0_ & 32768) == 32768;
    }

    public final String getInReplyTo() {
        Object ref = this.inReplyTo_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.e();
        if (bs.f()) {
            this.inReplyTo_ = s;
        }
        return s;
    }

    public final ByteString getInReplyToBytes() {
        Object ref = this.inReplyTo_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.inReplyTo_ = b;
        return b;
    }

    public final boolean hasTitle() {
        return (this.bitField0_ & 65536) == 65536;
    }

    public final String getTitle() {
        Object ref = this.title_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.e();
        if (bs.f()) {
            this.title_ = s;
        }
        return s;
    }

    public final ByteString getTitleBytes() {
        Object ref = this.title_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.title_ = b;
        return b;
    }

    public final boolean hasText() {
        return (this.bitField0_ & 131072) == 131072;
    }

    public final String getText() {
        Object ref = this.text_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.e();
        if (bs.f()) {
            this.text_ = s;
        }
        return s;
    }

    public final ByteString getTextBytes() {
        Object ref = this.text_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.text_ = b;
        return b;
    }

    public final boolean hasHtml() {
        return (this.bitField0_ & 262144) == 262144;
    }

    public final String getHtml() {
        Object ref = this.html_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.e();
        if (bs.f()) {
            this.html_ = s;
        }
        return s;
    }

    public final ByteString getHtmlBytes() {
        Object ref = this.html_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.html_ = b;
        return b;
    }

    /**
     * Returns htmlPage_ itself, which on a parsed message is the unmodifiable wrapper made at the
     * end of parsing.
     */
    public final List getHtmlPageList() {
        return this.htmlPage_;
    }

    public final int getHtmlPageCount() {
        return this.htmlPage_.size();
    }

    public final String getHtmlPage(int index) {
        return (String) this.htmlPage_.get(index);
    }

    /**
     * Reads through htmlPage_.a(index), the same call that writeTo and getSerializedSize use for
     * each page.
     */
    public final ByteString getHtmlPageBytes(int index) {
        return this.htmlPage_.a(index);
    }

    public final boolean hasSpeakableText() {
        return (this.bitField0_ & 524288) == 524288;
    }

    public final String getSpeakableText() {
        Object ref = this.speakableText_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.e();
        if (bs.f()) {
            this.speakableText_ = s;
        }
        return s;
    }

    public final ByteString getSpeakableTextBytes() {
        Object ref = this.speakableText_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.speakableText_ = b;
        return b;
    }

    public final List getAttachmentList() {
        return this.attachment_;
    }

    public final List getAttachmentOrBuilderList() {
        return this.attachment_;
    }

    public final int getAttachmentCount() {
        return this.attachment_.size();
    }

    public final Attachment getAttachment(int index) {
        return (Attachment) this.attachment_.get(index);
    }

    public final AttachmentOrBuilder getAttachmentOrBuilder(int index) {
        return (AttachmentOrBuilder) this.attachment_.get(index);
    }

    public final boolean hasLocation() {
        return (this.bitField0_ & 1048576) == 1048576;
    }

    /**
     * Returns Location's default instance when field 10 is absent.
     */
    public final Location getLocation() {
        return this.location_;
    }

    public final LocationOrBuilder getLocationOrBuilder() {
        return this.location_;
    }

    public final List getMenuItemList() {
        return this.menuItem_;
    }

    public final List getMenuItemOrBuilderList() {
        return this.menuItem_;
    }

    public final int getMenuItemCount() {
        return this.menuItem_.size();
    }

    public final MenuItem getMenuItem(int index) {
        return (MenuItem) this.menuItem_.get(index);
    }

    public final MenuItemOrBuilder getMenuItemOrBuilder(int index) {
        return (MenuItemOrBuilder) this.menuItem_.get(index);
    }

    public final boolean hasCloudSyncStatus() {
        return (this.bitField0_ & 4194304) == 4194304;
    }

    /**
     * Returns NOT_SYNCED, the initFields default, both when field 12 never arrived and when it
     * carried a number valueOf(int) does not know; in the second case the raw number sits in
     * unknownFields.
     */
    public final TimelineItem$SyncStatus getCloudSyncStatus() {
        return this.cloudSyncStatus_;
    }

    public final boolean hasCompanionSyncStatus() {
        return (this.bitField0_ & 8388608) == 8388608;
    }

    public final TimelineItem$SyncStatus getCompanionSyncStatus() {
        return this.companionSyncStatus_;
    }

    public final boolean hasCloudSyncProtocol() {
        return (this.bitField0_ & 16777216) == 16777216;
    }

    public final TimelineItem$SyncProtocol getCloudSyncProtocol() {
        return this.cloudSyncProtocol_;
    }

    public final boolean hasCompanionSyncProtocol() {
        return (this.bitField0_ & 33554432) == 33554432;
    }

    public final TimelineItem$SyncProtocol getCompanionSyncProtocol() {
        return this.companionSyncProtocol_;
    }

    /**
     * Notification is field 16 but uses bit 2097152, between location and the sync fields.
     */
    public final boolean hasNotification() {
        return (this.bitField0_ & 2097152) == 2097152;
    }

    public final NotificationConfig getNotification() {
        return this.notification_;
    }

    public final NotificationConfigOrBuilder getNotificationOrBuilder() {
        return this.notification_;
    }

    /**
     * Field 18 holds MenuItem messages like field 11 but is a separate list; its deprecated
     * accessors still read it, and writeTo still emits it.
     */
    @Deprecated
    public final List getPendingActionList() {
        return this.pendingAction_;
    }

    @Deprecated
    public final List getPendingActionOrBuilderList() {
        return this.pendingAction_;
    }

    @Deprecated
    public final int getPendingActionCount() {
        return this.pendingAction_.size();
    }

    @Deprecated
    public final MenuItem getPendingAction(int index) {
        return (MenuItem) this.pendingAction_.get(index);
    }

    @Deprecated
    public final MenuItemOrBuilder getPendingActionOrBuilder(int index) {
        return (MenuItemOrBuilder) this.pendingAction_.get(index);
    }

    @Deprecated
    public final boolean hasSmsType() {
        return (this.bitField0_ & 67108864) == 67108864;
    }

    @Deprecated
    public final TimelineItem$SmsType getSmsType() {
        return this.smsType_;
    }

    @Deprecated
    public final boolean hasSendToPhoneUrl() {
        return (this.bitField0_ & 134217728) == 134217728;
    }

    @Deprecated
    public final String getSendToPhoneUrl() {
        Object ref = this.sendToPhoneUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.e();
        if (bs.f()) {
            this.sendToPhoneUrl_ = s;
        }
        return s;
    }

    @Deprecated
    public final ByteString getSendToPhoneUrlBytes() {
        Object ref = this.sendToPhoneUrl_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.sendToPhoneUrl_ = b;
        return b;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        int i;
        // Computes and caches the total size before any bytes are written; the returned value is
        // not used here.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // Fields are written in ascending field-number order, each only when its presence bit
            // is set, so a field holding its default value but with the bit set is still written.
            output.a(1, getIdBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.a(2, this.creationTime_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.a(3, this.modifiedTime_);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            output.a(4, getSourceBytes());
        }
        if ((this.bitField0_ & 16384) == 16384) {
            output.b(5, this.creator_);
        }
        // Repeated fields ignore bitField0_: each element is written as its own field-6 entry in
        // list order, and an empty list writes nothing.
        for (i = 0; i < this.shareTarget_.size(); i++) {
            output.b(6, (MessageLite) this.shareTarget_.get(i));
        }
        if ((this.bitField0_ & 32768) == 32768) {
            output.a(7, getInReplyToBytes());
        }
        if ((this.bitField0_ & 131072) == 131072) {
            output.a(8, getTextBytes());
        }
        for (i = 0; i < this.attachment_.size(); i++) {
            output.b(9, (MessageLite) this.attachment_.get(i));
        }
        if ((this.bitField0_ & 1048576) == 1048576) {
            output.b(10, this.location_);
        }
        for (i = 0; i < this.menuItem_.size(); i++) {
            output.b(11, (MessageLite) this.menuItem_.get(i));
        }
        if ((this.bitField0_ & 4194304) == 4194304) {
            // Enums go out as the wire number from getNumber; numbers the parser did not recognise
            // are not here but in unknownFields, which are written last.
            output.d(12, this.cloudSyncStatus_.getNumber());
        }
        if ((this.bitField0_ & 16777216) == 16777216) {
            output.d(13, this.cloudSyncProtocol_.getNumber());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            output.d(14, this.sourceType_.getNumber());
        }
        if ((this.bitField0_ & 512) == 512) {
            output.writeBool(15, this.isDeleted_);
        }
        if ((this.bitField0_ & 2097152) == 2097152) {
            output.b(16, this.notification_);
        }
        if ((this.bitField0_ & 32) == 32) {
            output.a(17, this.displayTime_);
        }
        for (i = 0; i < this.pendingAction_.size(); i++) {
            output.b(18, (MessageLite) this.pendingAction_.get(i));
        }
        if ((this.bitField0_ & 524288) == 524288) {
            output.a(19, getSpeakableTextBytes());
        }
        if ((this.bitField0_ & 67108864) == 67108864) {
            output.d(20, this.smsType_.getNumber());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeBool(21, this.isPinned_);
        }
        if ((this.bitField0_ & 65536) == 65536) {
            // Field 23 follows field 21 directly because no field 22 exists.
            output.a(23, getTitleBytes());
        }
        if ((this.bitField0_ & 262144) == 262144) {
            output.a(24, getHtmlBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(25, getBundleIdBytes());
        }
        // One field-26 entry is written per page, in list order; duplicate pages are written as
        // many times as they appear.
        for (i = 0; i < this.htmlPage_.size(); i++) {
            output.a(26, this.htmlPage_.a(i));
        }
        if ((this.bitField0_ & 134217728) == 134217728) {
            output.a(28, getSendToPhoneUrlBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBool(29, this.isBundleCover_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            output.a(30, getSourceItemIdBytes());
        }
        if ((this.bitField0_ & 8192) == 8192) {
            output.a(31, getCanonicalUrlBytes());
        }
        if ((this.bitField0_ & 8388608) == 8388608) {
            output.d(33, this.companionSyncStatus_.getNumber());
        }
        if ((this.bitField0_ & 33554432) == 33554432) {
            output.d(34, this.companionSyncProtocol_.getNumber());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.a(35, this.pinTime_);
        }
        if ((this.bitField0_ & 128) == 128) {
            output.a(36, this.pinScore_);
        }
        // Unknown fields always follow the known ones, so their original position among the known
        // fields is not kept.
        getUnknownFields().writeTo(output);
    }

    public final int getSerializedSize() {
        // -1 is the not-yet-computed marker; any other value is returned as is.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each term below mirrors the matching write in writeTo, with the same field number and
        // presence test; adding a field to one method without the other makes the cached size
        // disagree with the bytes written.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.c(1, getIdBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.d(2, this.creationTime_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.d(3, this.modifiedTime_);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.c(4, getSourceBytes());
        }
        if ((this.bitField0_ & 16384) == 16384) {
            size += CodedOutputStream.e(5, this.creator_);
        }
        for (int i = 0; i < this.shareTarget_.size(); i++) {
            size += CodedOutputStream.e(6, (MessageLite) this.shareTarget_.get(i));
        }
        if ((this.bitField0_ & 32768) == 32768) {
            size += CodedOutputStream.c(7, getInReplyToBytes());
        }
        if ((this.bitField0_ & 131072) == 131072) {
            size += CodedOutputStream.c(8, getTextBytes());
        }
        for (int i = 0; i < this.attachment_.size(); i++) {
            size += CodedOutputStream.e(9, (MessageLite) this.attachment_.get(i));
        }
        if ((this.bitField0_ & 1048576) == 1048576) {
            size += CodedOutputStream.e(10, this.location_);
        }
        for (int i = 0; i < this.menuItem_.size(); i++) {
            size += CodedOutputStream.e(11, (MessageLite) this.menuItem_.get(i));
        }
        if ((this.bitField0_ & 4194304) == 4194304) {
            size += CodedOutputStream.i(12, this.cloudSyncStatus_.getNumber());
        }
        if ((this.bitField0_ & 16777216) == 16777216) {
            size += CodedOutputStream.i(13, this.cloudSyncProtocol_.getNumber());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            size += CodedOutputStream.i(14, this.sourceType_.getNumber());
        }
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.computeBoolSize(15, this.isDeleted_);
        }
        if ((this.bitField0_ & 2097152) == 2097152) {
            size += CodedOutputStream.e(16, this.notification_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.d(17, this.displayTime_);
        }
        for (int i = 0; i < this.pendingAction_.size(); i++) {
            size += CodedOutputStream.e(18, (MessageLite) this.pendingAction_.get(i));
        }
        if ((this.bitField0_ & 524288) == 524288) {
            size += CodedOutputStream.c(19, getSpeakableTextBytes());
        }
        if ((this.bitField0_ & 67108864) == 67108864) {
            size += CodedOutputStream.i(20, this.smsType_.getNumber());
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeBoolSize(21, this.isPinned_);
        }
        if ((this.bitField0_ & 65536) == 65536) {
            size += CodedOutputStream.c(23, getTitleBytes());
        }
        if ((this.bitField0_ & 262144) == 262144) {
            size += CodedOutputStream.c(24, getHtmlBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.c(25, getBundleIdBytes());
        }
        // Pages are first sized without tags: for example, pages of 3 and 200 bytes give 1+3 plus
        // 2+200, so dataSize is 206 before the per-page tags are added, giving 210 in total.
        int dataSize = 0;
        for (int i = 0; i < this.htmlPage_.size(); i++) {
            dataSize += CodedOutputStream.computeBytesSizeNoTag(this.htmlPage_.a(i));
        }
        // each html page entry carries a two-byte tag for field 26
        size = (size + dataSize) + (getHtmlPageList().size() * 2);
        if ((this.bitField0_ & 134217728) == 134217728) {
            size += CodedOutputStream.c(28, getSendToPhoneUrlBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(29, this.isBundleCover_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            size += CodedOutputStream.c(30, getSourceItemIdBytes());
        }
        if ((this.bitField0_ & 8192) == 8192) {
            size += CodedOutputStream.c(31, getCanonicalUrlBytes());
        }
        if ((this.bitField0_ & 8388608) == 8388608) {
            size += CodedOutputStream.i(33, this.companionSyncStatus_.getNumber());
        }
        if ((this.bitField0_ & 33554432) == 33554432) {
            size += CodedOutputStream.i(34, this.companionSyncProtocol_.getNumber());
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.d(35, this.pinTime_);
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.f(36, this.pinScore_);
        }
        // Unknown fields are counted last, matching their position in writeTo.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization calls writeReplace on this object, and the substitute is whatever
     * GeneratedMessage.writeReplace returns.
     */
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException on
     * malformed input; the overloads taking an ExtensionRegistryLite pass the registry on to
     * PARSER.
     */
    public static TimelineItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TimelineItem) PARSER.parseFrom(data);
    }

    public static TimelineItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TimelineItem) PARSER.parseFrom(data, extensionRegistry);
    }

    public static TimelineItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TimelineItem) PARSER.parseFrom(data);
    }

    public static TimelineItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TimelineItem) PARSER.parseFrom(data, extensionRegistry);
    }

    public static TimelineItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TimelineItem) PARSER.parseFrom(input);
    }

    public static TimelineItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TimelineItem) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a length-prefixed message, so several messages can be read one after another from the
     * same stream.
     */
    public static TimelineItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TimelineItem) PARSER.parseDelimitedFrom(input);
    }

    public static TimelineItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TimelineItem) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TimelineItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (TimelineItem) PARSER.parseFrom(input);
    }

    public static TimelineItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TimelineItem) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads tags until tag 0 arrives or parseUnknownField returns false, storing each known field
     * and setting its presence bit.
     */
    TimelineItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults come first, so every field absent from the input keeps its initFields value and
        // its bit stays clear.
        initFields();
        // These local bits mark which repeated lists have already been replaced by a fresh list;
        // they are independent of bitField0_, so sharing numbers such as 32768 with it causes no
        // clash.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Scalars and strings overwrite on repeat, so when field 1 appears twice the
                    // later value wins; the value is stored in whatever form input.l() returns and
                    // converted by the getters later.
                    case 10:
                        this.bitField0_ |= 1;
                        this.id_ = input.l();
                        break;
                    case 16:
                        this.bitField0_ |= 8;
                        this.creationTime_ = input.e();
                        break;
                    case 24:
                        this.bitField0_ |= 16;
                        this.modifiedTime_ = input.e();
                        break;
                    case 34:
                        this.bitField0_ |= 1024;
                        this.source_ = input.l();
                        break;
                    // A second field-5 occurrence is merged into the first: the earlier creator is
                    // turned into a builder, the new one is merged in, and buildPartial gives the
                    // result. The bit is set only after readMessage returns, so a failed read
                    // leaves it as it was.
                    case 42: {
                        EntityBuilder subBuilder;
                        if ((this.bitField0_ & 16384) == 16384) {
                            subBuilder = this.creator_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.creator_ = (Entity) input.readMessage(Entity.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.creator_);
                            this.creator_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 16384;
                        break;
                    }
                    case 50:
                        // On the first share target the shared empty list is replaced by an
                        // ArrayList, and each later occurrence appends to it.
                        if ((mutable_bitField0_ & 32768) != 32768) {
                            this.shareTarget_ = new ArrayList();
                            mutable_bitField0_ |= 32768;
                        }
                        this.shareTarget_.add(input.readMessage(Entity.PARSER, extensionRegistry));
                        break;
                    case 58:
                        this.bitField0_ |= 32768;
                        this.inReplyTo_ = input.l();
                        break;
                    case 66:
                        this.bitField0_ |= 131072;
                        this.text_ = input.l();
                        break;
                    case 74:
                        if ((mutable_bitField0_ & 4194304) != 4194304) {
                            this.attachment_ = new ArrayList();
                            mutable_bitField0_ |= 4194304;
                        }
                        this.attachment_.add(input.readMessage(Attachment.PARSER, extensionRegistry));
                        break;
                    case 82: {
                        LocationBuilder subBuilder;
                        if ((this.bitField0_ & 1048576) == 1048576) {
                            subBuilder = this.location_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.location_ = (Location) input.readMessage(Location.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.location_);
                            this.location_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1048576;
                        break;
                    }
                    case 90:
                        if ((mutable_bitField0_ & 16777216) != 16777216) {
                            this.menuItem_ = new ArrayList();
                            mutable_bitField0_ |= 16777216;
                        }
                        this.menuItem_.add(input.readMessage(MenuItem.PARSER, extensionRegistry));
                        break;
                    // A number that valueOf(int) rejects, such as 7, is kept as varint field 12 in
                    // the unknown fields, and cloudSyncStatus_ keeps NOT_SYNCED with its bit
                    // clear.
                    case 96:
                        int rawValue = input.o();
                        TimelineItem$SyncStatus value = TimelineItem$SyncStatus.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(12, rawValue);
                            break;
                        } else {
                            this.bitField0_ |= 4194304;
                            this.cloudSyncStatus_ = value;
                            break;
                        }
                    case 104:
                        int rawValue2 = input.o();
                        TimelineItem$SyncProtocol value2 = TimelineItem$SyncProtocol.valueOf(rawValue2);
                        if (value2 == null) {
                            unknownFields.mergeVarintField(13, rawValue2);
                            break;
                        } else {
                            this.bitField0_ |= 16777216;
                            this.cloudSyncProtocol_ = value2;
                            break;
                        }
                    case 112:
                        int rawValue3 = input.o();
                        TimelineItem$SourceType value3 = TimelineItem$SourceType.valueOf(rawValue3);
                        if (value3 == null) {
                            unknownFields.mergeVarintField(14, rawValue3);
                            break;
                        } else {
                            this.bitField0_ |= 2048;
                            this.sourceType_ = value3;
                            break;
                        }
                    // Tag 120 is field 15 as a varint; a later occurrence overwrites isDeleted_.
                    case 120:
                        this.bitField0_ |= 512;
                        this.isDeleted_ = input.j();
                        break;
                    // Tag 130 is field 16 with wire type 2; a repeated notification is merged into
                    // the earlier one in the same way as creator.
                    case 130: {
                        NotificationConfigBuilder subBuilder;
                        if ((this.bitField0_ & 2097152) == 2097152) {
                            subBuilder = this.notification_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.notification_ = (NotificationConfig) input.readMessage(NotificationConfig.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.notification_);
                            this.notification_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2097152;
                        break;
                    }
                    case 136:
                        this.bitField0_ |= 32;
                        this.displayTime_ = input.e();
                        break;
                    // Pending actions get their own list, separate from menu items even though
                    // both hold MenuItem messages.
                    case 146:
                        if ((mutable_bitField0_ & 33554432) != 33554432) {
                            this.pendingAction_ = new ArrayList();
                            mutable_bitField0_ |= 33554432;
                        }
                        this.pendingAction_.add(input.readMessage(MenuItem.PARSER, extensionRegistry));
                        break;
                    case 154:
                        this.bitField0_ |= 524288;
                        this.speakableText_ = input.l();
                        break;
                    case 160:
                        int rawValue4 = input.o();
                        TimelineItem$SmsType value4 = TimelineItem$SmsType.valueOf(rawValue4);
                        if (value4 == null) {
                            unknownFields.mergeVarintField(20, rawValue4);
                            break;
                        } else {
                            this.bitField0_ |= 67108864;
                            this.smsType_ = value4;
                            break;
                        }
                    case 168:
                        this.bitField0_ |= 256;
                        this.isPinned_ = input.j();
                        break;
                    case 186:
                        this.bitField0_ |= 65536;
                        this.title_ = input.l();
                        break;
                    case 194:
                        this.bitField0_ |= 262144;
                        this.html_ = input.l();
                        break;
                    case 202:
                        this.bitField0_ |= 2;
                        this.bundleId_ = input.l();
                        break;
                    // Pages are appended in input order to a new LazyStringArrayList created on
                    // the first page.
                    case 210:
                        if ((mutable_bitField0_ & 1048576) != 1048576) {
                            this.htmlPage_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 1048576;
                        }
                        this.htmlPage_.add(input.l());
                        break;
                    // Tag 226 is field 28 with wire type 2.
                    case 226:
                        this.bitField0_ |= 134217728;
                        this.sendToPhoneUrl_ = input.l();
                        break;
                    case 232:
                        this.bitField0_ |= 4;
                        this.isBundleCover_ = input.j();
                        break;
                    case 242:
                        this.bitField0_ |= 4096;
                        this.sourceItemId_ = input.l();
                        break;
                    case 250:
                        this.bitField0_ |= 8192;
                        this.canonicalUrl_ = input.l();
                        break;
                    // Tag 264 is field 33 as a varint; unknown numbers go to unknown field 33,
                    // just as for field 12.
                    case 264:
                        int rawValue5 = input.o();
                        TimelineItem$SyncStatus value5 = TimelineItem$SyncStatus.valueOf(rawValue5);
                        if (value5 == null) {
                            unknownFields.mergeVarintField(33, rawValue5);
                            break;
                        } else {
                            this.bitField0_ |= 8388608;
                            this.companionSyncStatus_ = value5;
                            break;
                        }
                    case 272:
                        int rawValue6 = input.o();
                        TimelineItem$SyncProtocol value6 = TimelineItem$SyncProtocol.valueOf(rawValue6);
                        if (value6 == null) {
                            unknownFields.mergeVarintField(34, rawValue6);
                            break;
                        } else {
                            this.bitField0_ |= 33554432;
                            this.companionSyncProtocol_ = value6;
                            break;
                        }
                    case 280:
                        this.bitField0_ |= 64;
                        this.pinTime_ = input.e();
                        break;
                    case 288:
                        this.bitField0_ |= 128;
                        this.pinScore_ = input.g();
                        break;
                    // Unrecognised tags go to parseUnknownField along with the unknownFields
                    // builder, and a false return stops the loop.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 32768) == 32768) {
                this.shareTarget_ = Collections.unmodifiableList(this.shareTarget_);
            }
            if ((mutable_bitField0_ & 4194304) == 4194304) {
                this.attachment_ = Collections.unmodifiableList(this.attachment_);
            }
            if ((mutable_bitField0_ & 16777216) == 16777216) {
                this.menuItem_ = Collections.unmodifiableList(this.menuItem_);
            }
            if ((mutable_bitField0_ & 33554432) == 33554432) {
                this.pendingAction_ = Collections.unmodifiableList(this.pendingAction_);
            }
            if ((mutable_bitField0_ & 1048576) == 1048576) {
                this.htmlPage_ = new UnmodifiableLazyStringList(this.htmlPage_);
            }
            // The final unknownFields field is assigned here, once, from the builder filled during
            // the loop.
            this.unknownFields = unknownFields.a();
            makeExtensionsImmutable();
        }
    }
}
