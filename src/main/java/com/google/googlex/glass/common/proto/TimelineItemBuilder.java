/*
 * Assembles a TimelineItem from its many parts: ids, bundle and pin state, several timestamps,
 * source details, text and HTML content, a creator and share targets, attachments, a location,
 * menu items and pending actions, notification settings, cloud and companion sync states and
 * protocols, an SMS type and a send-to-phone URL. Each setter stores one value and raises that
 * field's bit in bitField0_, while list adders only append. mergeFrom folds another TimelineItem
 * in by the same bits, merging the three nested messages and appending the five lists.
 * buildPartial then moves everything into a new TimelineItem, copying each list, and build adds an
 * initialization check on top.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;
import com.google.protobuf.fk;
import com.google.protobuf.hu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds a {@link TimelineItem}; presence bits as in the message. */
public final class TimelineItemBuilder extends dt<TimelineItemBuilder> {
  /**
   * Holds one bit per singular field, in declaration order with lists skipped, from 0x1 for id_ up
   * to 0x08000000 for sendToPhoneUrl_. That uses 28 bits, so four bits of this int remain free.
   * For example, setPinScore followed by setTitle leaves 0x00010080.
   */
  private int bitField0_;
  /**
   * Each Object field here holds a String or a ByteString, depending on whether setX or setXBytes
   * ran last. Both forms raise the same bit, and buildPartial passes whichever is held.
   */
  private Object id_ = "";
  private Object bundleId_ = "";
  private boolean isBundleCover_;
  private long creationTime_;
  private long modifiedTime_;
  private long displayTime_;
  private long pinTime_;
  private int pinScore_;
  private boolean isPinned_;
  private boolean isDeleted_;
  private Object source_ = "";
  /**
   * Enum defaults such as GLASSWARE only fill the field; without bit 0x800 the source type counts
   * as unset.
   */
  private TimelineItem$SourceType sourceType_ = TimelineItem$SourceType.GLASSWARE;
  private Object sourceItemId_ = "";
  private Object canonicalUrl_ = "";
  /**
   * Starts as the shared default Entity, and mergeFrom compares against that very instance to tell
   * an empty creator from a real one; location_ and notification_ work the same way.
   */
  private Entity creator_ = Entity.getDefaultInstance();
  /**
   * Share targets, attachments, menu items and pending actions are plain lists with no presence
   * bit.
   */
  private final List<Entity> shareTarget_ = new ArrayList<Entity>();
  private Object inReplyTo_ = "";
  private Object title_ = "";
  private Object text_ = "";
  private Object html_ = "";
  /**
   * Page strings are held in an fk, which buildPartial copies into a new fk and wraps in hu.
   */
  private final fk htmlPage_ = new fk();
  private Object speakableText_ = "";
  private final List<Attachment> attachment_ = new ArrayList<Attachment>();
  private Location location_ = Location.getDefaultInstance();
  private final List<MenuItem> menuItem_ = new ArrayList<MenuItem>();
  private final List<MenuItem> pendingAction_ = new ArrayList<MenuItem>();
  private NotificationConfig notification_ = NotificationConfig.getDefaultInstance();
  /**
   * Cloud and companion sync each have their own status and protocol field with separate bits. The
   * protocol defaults differ, ALWAYS for cloud and NEVER for companion, but neither counts as set
   * until its bit is raised.
   */
  private TimelineItem$SyncStatus cloudSyncStatus_ = TimelineItem$SyncStatus.NOT_SYNCED;
  private TimelineItem$SyncStatus companionSyncStatus_ = TimelineItem$SyncStatus.NOT_SYNCED;
  private TimelineItem$SyncProtocol cloudSyncProtocol_ = TimelineItem$SyncProtocol.ALWAYS;
  private TimelineItem$SyncProtocol companionSyncProtocol_ = TimelineItem$SyncProtocol.NEVER;
  private TimelineItem$SmsType smsType_ = TimelineItem$SmsType.NATIVE;
  private Object sendToPhoneUrl_ = "";

  private TimelineItemBuilder() {}

  TimelineItemBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  /**
   * Factory for a builder with no parent, needed because the no-argument constructor is private.
   */
  static TimelineItemBuilder create() {
    return new TimelineItemBuilder();
  }

  /**
   * setId and setIdBytes share field and bit, so a later setIdBytes replaces an earlier setId and
   * the other way round.
   */
  public TimelineItemBuilder setId(String value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    return this;
  }

  public TimelineItemBuilder setIdBytes(ByteString value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    return this;
  }

  public TimelineItemBuilder setBundleId(String value) {
    bitField0_ |= 0x00000002;
    bundleId_ = value;
    return this;
  }

  public TimelineItemBuilder setBundleIdBytes(ByteString value) {
    bitField0_ |= 0x00000002;
    bundleId_ = value;
    return this;
  }

  public TimelineItemBuilder setIsBundleCover(boolean value) {
    bitField0_ |= 0x00000004;
    isBundleCover_ = value;
    return this;
  }

  /**
   * Times are stored as given; nothing here checks their range or their order relative to the
   * other times.
   */
  public TimelineItemBuilder setCreationTime(long value) {
    bitField0_ |= 0x00000008;
    creationTime_ = value;
    return this;
  }

  public TimelineItemBuilder setModifiedTime(long value) {
    bitField0_ |= 0x00000010;
    modifiedTime_ = value;
    return this;
  }

  public TimelineItemBuilder setDisplayTime(long value) {
    bitField0_ |= 0x00000020;
    displayTime_ = value;
    return this;
  }

  public TimelineItemBuilder setPinTime(long value) {
    bitField0_ |= 0x00000040;
    pinTime_ = value;
    return this;
  }

  public TimelineItemBuilder setPinScore(int value) {
    bitField0_ |= 0x00000080;
    pinScore_ = value;
    return this;
  }

  public TimelineItemBuilder setIsPinned(boolean value) {
    bitField0_ |= 0x00000100;
    isPinned_ = value;
    return this;
  }

  public TimelineItemBuilder setIsDeleted(boolean value) {
    bitField0_ |= 0x00000200;
    isDeleted_ = value;
    return this;
  }

  public TimelineItemBuilder setSource(String value) {
    bitField0_ |= 0x00000400;
    source_ = value;
    return this;
  }

  public TimelineItemBuilder setSourceBytes(ByteString value) {
    bitField0_ |= 0x00000400;
    source_ = value;
    return this;
  }

  public TimelineItemBuilder setSourceType(TimelineItem$SourceType value) {
    bitField0_ |= 0x00000800;
    sourceType_ = value;
    return this;
  }

  public TimelineItemBuilder setSourceItemId(String value) {
    bitField0_ |= 0x00001000;
    sourceItemId_ = value;
    return this;
  }

  public TimelineItemBuilder setSourceItemIdBytes(ByteString value) {
    bitField0_ |= 0x00001000;
    sourceItemId_ = value;
    return this;
  }

  public TimelineItemBuilder setCanonicalUrl(String value) {
    bitField0_ |= 0x00002000;
    canonicalUrl_ = value;
    return this;
  }

  public TimelineItemBuilder setCanonicalUrlBytes(ByteString value) {
    bitField0_ |= 0x00002000;
    canonicalUrl_ = value;
    return this;
  }

  /**
   * Replaces creator_ outright; only mergeFrom combines two creators.
   */
  public TimelineItemBuilder setCreator(Entity value) {
    bitField0_ |= 0x00004000;
    creator_ = value;
    return this;
  }

  /**
   * Appends in call order with duplicates kept, and unlike the setters it raises no bit.
   */
  public TimelineItemBuilder addShareTarget(Entity value) {
    shareTarget_.add(value);
    return this;
  }

  public TimelineItemBuilder addAllShareTarget(Iterable<? extends Entity> values) {
    for (Entity value : values) {
      shareTarget_.add(value);
    }
    return this;
  }

  public TimelineItemBuilder setInReplyTo(String value) {
    bitField0_ |= 0x00008000;
    inReplyTo_ = value;
    return this;
  }

  public TimelineItemBuilder setInReplyToBytes(ByteString value) {
    bitField0_ |= 0x00008000;
    inReplyTo_ = value;
    return this;
  }

  public TimelineItemBuilder setTitle(String value) {
    bitField0_ |= 0x00010000;
    title_ = value;
    return this;
  }

  public TimelineItemBuilder setTitleBytes(ByteString value) {
    bitField0_ |= 0x00010000;
    title_ = value;
    return this;
  }

  public TimelineItemBuilder setText(String value) {
    bitField0_ |= 0x00020000;
    text_ = value;
    return this;
  }

  public TimelineItemBuilder setTextBytes(ByteString value) {
    bitField0_ |= 0x00020000;
    text_ = value;
    return this;
  }

  public TimelineItemBuilder setHtml(String value) {
    bitField0_ |= 0x00040000;
    html_ = value;
    return this;
  }

  public TimelineItemBuilder setHtmlBytes(ByteString value) {
    bitField0_ |= 0x00040000;
    html_ = value;
    return this;
  }

  public TimelineItemBuilder addHtmlPage(String value) {
    htmlPage_.add(value);
    return this;
  }

  public TimelineItemBuilder addAllHtmlPage(Iterable<String> values) {
    for (String value : values) {
      htmlPage_.add(value);
    }
    return this;
  }

  public TimelineItemBuilder setSpeakableText(String value) {
    bitField0_ |= 0x00080000;
    speakableText_ = value;
    return this;
  }

  public TimelineItemBuilder setSpeakableTextBytes(ByteString value) {
    bitField0_ |= 0x00080000;
    speakableText_ = value;
    return this;
  }

  public TimelineItemBuilder addAttachment(Attachment value) {
    attachment_.add(value);
    return this;
  }

  public TimelineItemBuilder addAllAttachment(Iterable<? extends Attachment> values) {
    for (Attachment value : values) {
      attachment_.add(value);
    }
    return this;
  }

  /**
   * Replaces location_ outright, like setCreator; combining happens only in mergeFrom.
   */
  public TimelineItemBuilder setLocation(Location value) {
    bitField0_ |= 0x00100000;
    location_ = value;
    return this;
  }

  public TimelineItemBuilder addMenuItem(MenuItem value) {
    menuItem_.add(value);
    return this;
  }

  public TimelineItemBuilder addAllMenuItem(Iterable<? extends MenuItem> values) {
    for (MenuItem value : values) {
      menuItem_.add(value);
    }
    return this;
  }

  public TimelineItemBuilder addPendingAction(MenuItem value) {
    pendingAction_.add(value);
    return this;
  }

  public TimelineItemBuilder addAllPendingAction(Iterable<? extends MenuItem> values) {
    for (MenuItem value : values) {
      pendingAction_.add(value);
    }
    return this;
  }

  public TimelineItemBuilder setNotification(NotificationConfig value) {
    bitField0_ |= 0x00200000;
    notification_ = value;
    return this;
  }

  public TimelineItemBuilder setCloudSyncStatus(TimelineItem$SyncStatus value) {
    bitField0_ |= 0x00400000;
    cloudSyncStatus_ = value;
    return this;
  }

  public TimelineItemBuilder setCompanionSyncStatus(TimelineItem$SyncStatus value) {
    bitField0_ |= 0x00800000;
    companionSyncStatus_ = value;
    return this;
  }

  public TimelineItemBuilder setCloudSyncProtocol(TimelineItem$SyncProtocol value) {
    bitField0_ |= 0x01000000;
    cloudSyncProtocol_ = value;
    return this;
  }

  public TimelineItemBuilder setCompanionSyncProtocol(TimelineItem$SyncProtocol value) {
    bitField0_ |= 0x02000000;
    companionSyncProtocol_ = value;
    return this;
  }

  public TimelineItemBuilder setSmsType(TimelineItem$SmsType value) {
    bitField0_ |= 0x04000000;
    smsType_ = value;
    return this;
  }

  public TimelineItemBuilder setSendToPhoneUrl(String value) {
    bitField0_ |= 0x08000000;
    sendToPhoneUrl_ = value;
    return this;
  }

  public TimelineItemBuilder setSendToPhoneUrlBytes(ByteString value) {
    bitField0_ |= 0x08000000;
    sendToPhoneUrl_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public TimelineItemBuilder mergeFrom(TimelineItem other) {
    // This is an identity check, so only the shared default instance returns early; an equal but
    // separate message still goes through every check below.
    if (other == TimelineItem.getDefaultInstance()) {
      return this;
    }
    // Each plain field is copied only where other's bit is set, replacing this value and raising
    // this bit. For example, this pinTime of 5 stays 5 while other's bit 0x40 is clear, and takes
    // other's value once that bit is set.
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      id_ = other.id_;
    }
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      bundleId_ = other.bundleId_;
    }
    if ((other.bitField0_ & 0x00000004) == 0x00000004) {
      bitField0_ |= 0x00000004;
      isBundleCover_ = other.isBundleCover_;
    }
    if ((other.bitField0_ & 0x00000008) == 0x00000008) {
      bitField0_ |= 0x00000008;
      creationTime_ = other.creationTime_;
    }
    if ((other.bitField0_ & 0x00000010) == 0x00000010) {
      bitField0_ |= 0x00000010;
      modifiedTime_ = other.modifiedTime_;
    }
    if ((other.bitField0_ & 0x00000020) == 0x00000020) {
      bitField0_ |= 0x00000020;
      displayTime_ = other.displayTime_;
    }
    if ((other.bitField0_ & 0x00000040) == 0x00000040) {
      bitField0_ |= 0x00000040;
      pinTime_ = other.pinTime_;
    }
    if ((other.bitField0_ & 0x00000080) == 0x00000080) {
      bitField0_ |= 0x00000080;
      pinScore_ = other.pinScore_;
    }
    if ((other.bitField0_ & 0x00000100) == 0x00000100) {
      bitField0_ |= 0x00000100;
      isPinned_ = other.isPinned_;
    }
    if ((other.bitField0_ & 0x00000200) == 0x00000200) {
      bitField0_ |= 0x00000200;
      isDeleted_ = other.isDeleted_;
    }
    if ((other.bitField0_ & 0x00000400) == 0x00000400) {
      bitField0_ |= 0x00000400;
      source_ = other.source_;
    }
    if ((other.bitField0_ & 0x00000800) == 0x00000800) {
      bitField0_ |= 0x00000800;
      sourceType_ = other.sourceType_;
    }
    if ((other.bitField0_ & 0x00001000) == 0x00001000) {
      bitField0_ |= 0x00001000;
      sourceItemId_ = other.sourceItemId_;
    }
    if ((other.bitField0_ & 0x00002000) == 0x00002000) {
      bitField0_ |= 0x00002000;
      canonicalUrl_ = other.canonicalUrl_;
    }
    // The creator is merged field by field only when this builder already has a set, non-default
    // creator; otherwise other's creator is taken as it is. With creator A here and B in other,
    // the result is A's builder merged with B and built without an initialization check.
    if ((other.bitField0_ & 0x00004000) == 0x00004000) {
      Entity value = other.creator_;
      if ((bitField0_ & 0x00004000) == 0x00004000 && creator_ != Entity.getDefaultInstance()) {
        value = creator_.toBuilder().mergeFrom(value).buildPartial();
      }
      bitField0_ |= 0x00004000;
      creator_ = value;
    }
    // Other's share targets go after the current ones, so [a] plus [b, a] gives [a, b, a].
    shareTarget_.addAll(other.shareTarget_);
    if ((other.bitField0_ & 0x00008000) == 0x00008000) {
      bitField0_ |= 0x00008000;
      inReplyTo_ = other.inReplyTo_;
    }
    if ((other.bitField0_ & 0x00010000) == 0x00010000) {
      bitField0_ |= 0x00010000;
      title_ = other.title_;
    }
    if ((other.bitField0_ & 0x00020000) == 0x00020000) {
      bitField0_ |= 0x00020000;
      text_ = other.text_;
    }
    if ((other.bitField0_ & 0x00040000) == 0x00040000) {
      bitField0_ |= 0x00040000;
      html_ = other.html_;
    }
    // Page strings are added from other the same way, through the fk's addAll.
    htmlPage_.addAll(other.htmlPage_);
    if ((other.bitField0_ & 0x00080000) == 0x00080000) {
      bitField0_ |= 0x00080000;
      speakableText_ = other.speakableText_;
    }
    attachment_.addAll(other.attachment_);
    // Location follows the creator rule, so a location that is set here but is the default
    // instance is simply replaced by other's.
    if ((other.bitField0_ & 0x00100000) == 0x00100000) {
      Location value = other.location_;
      if ((bitField0_ & 0x00100000) == 0x00100000 && location_ != Location.getDefaultInstance()) {
        value = location_.toBuilder().mergeFrom(value).buildPartial();
      }
      bitField0_ |= 0x00100000;
      location_ = value;
    }
    // Menu items and pending actions are appended separately, each keeping its own order.
    menuItem_.addAll(other.menuItem_);
    pendingAction_.addAll(other.pendingAction_);
    // Notification follows the same rule as creator and location.
    if ((other.bitField0_ & 0x00200000) == 0x00200000) {
      NotificationConfig value = other.notification_;
      if ((bitField0_ & 0x00200000) == 0x00200000
          && notification_ != NotificationConfig.getDefaultInstance()) {
        value = notification_.toBuilder().mergeFrom(value).buildPartial();
      }
      bitField0_ |= 0x00200000;
      notification_ = value;
    }
    if ((other.bitField0_ & 0x00400000) == 0x00400000) {
      bitField0_ |= 0x00400000;
      cloudSyncStatus_ = other.cloudSyncStatus_;
    }
    if ((other.bitField0_ & 0x00800000) == 0x00800000) {
      bitField0_ |= 0x00800000;
      companionSyncStatus_ = other.companionSyncStatus_;
    }
    if ((other.bitField0_ & 0x01000000) == 0x01000000) {
      bitField0_ |= 0x01000000;
      cloudSyncProtocol_ = other.cloudSyncProtocol_;
    }
    if ((other.bitField0_ & 0x02000000) == 0x02000000) {
      bitField0_ |= 0x02000000;
      companionSyncProtocol_ = other.companionSyncProtocol_;
    }
    if ((other.bitField0_ & 0x04000000) == 0x04000000) {
      bitField0_ |= 0x04000000;
      smsType_ = other.smsType_;
    }
    if ((other.bitField0_ & 0x08000000) == 0x08000000) {
      bitField0_ |= 0x08000000;
      sendToPhoneUrl_ = other.sendToPhoneUrl_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public TimelineItem build() {
    TimelineItem result = buildPartial();
    // isInitialized decides the outcome; on false, the partial message goes into the exception
    // instead of being returned.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public TimelineItem buildPartial() {
    TimelineItem result = new TimelineItem(this);
    // Bits pass unchanged, so the message reports as set exactly the fields set or merged here.
    result.bitField0_ = bitField0_;
    result.id_ = id_;
    result.bundleId_ = bundleId_;
    result.isBundleCover_ = isBundleCover_;
    result.creationTime_ = creationTime_;
    result.modifiedTime_ = modifiedTime_;
    result.displayTime_ = displayTime_;
    result.pinTime_ = pinTime_;
    result.pinScore_ = pinScore_;
    result.isPinned_ = isPinned_;
    result.isDeleted_ = isDeleted_;
    result.source_ = source_;
    result.sourceType_ = sourceType_;
    result.sourceItemId_ = sourceItemId_;
    result.canonicalUrl_ = canonicalUrl_;
    // Nested messages such as creator_ are assigned by reference, not copied; the same holds for
    // the String or ByteString fields.
    result.creator_ = creator_;
    // The list is copied into a new ArrayList before it is wrapped, so later adds on this builder
    // do not show in the result, and the unmodifiable wrapper rejects changes through the message.
    result.shareTarget_ = Collections.unmodifiableList(new ArrayList<Entity>(shareTarget_));
    result.inReplyTo_ = inReplyTo_;
    result.title_ = title_;
    result.text_ = text_;
    result.html_ = html_;
    // The pages are copied into a fresh fk before being wrapped in hu, so the message holds a
    // separate fk from the builder's.
    fk htmlPageCopy = new fk();
    htmlPageCopy.addAll(htmlPage_);
    result.htmlPage_ = new hu(htmlPageCopy);
    result.speakableText_ = speakableText_;
    result.attachment_ = Collections.unmodifiableList(new ArrayList<Attachment>(attachment_));
    result.location_ = location_;
    result.menuItem_ = Collections.unmodifiableList(new ArrayList<MenuItem>(menuItem_));
    result.pendingAction_ = Collections.unmodifiableList(new ArrayList<MenuItem>(pendingAction_));
    result.notification_ = notification_;
    // Sync states, protocols and the SMS type pass across as enum values; their bits came over
    // with bitField0_ above.
    result.cloudSyncStatus_ = cloudSyncStatus_;
    result.companionSyncStatus_ = companionSyncStatus_;
    result.cloudSyncProtocol_ = cloudSyncProtocol_;
    result.companionSyncProtocol_ = companionSyncProtocol_;
    result.smsType_ = smsType_;
    result.sendToPhoneUrl_ = sendToPhoneUrl_;
    return result;
  }
}
