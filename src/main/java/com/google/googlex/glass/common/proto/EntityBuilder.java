/*
 * EntityBuilder collects the values of an Entity. Each singular setter stores its value and sets
 * that field's bit in bitField0_, while each repeated field gathers values in its own fk.
 * mergeFrom copies only the fields that are present in another Entity. buildPartial copies every
 * value and the bit mask into a new Entity, and build adds the isInitialized check on top. String
 * fields hold either a String or a ByteString, whichever setter ran last.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;
import com.google.protobuf.fk;
import com.google.protobuf.hu;

/** Builds a {@link Entity}; presence bits as in the message. */
public final class EntityBuilder extends dt<EntityBuilder> {
  /**
   * Presence bits, one per singular field: 0x1 source, 0x2 id, 0x4 displayName, 0x8 shouldSync,
   * 0x10 type, 0x20 phoneNumber, 0x40 email, 0x80 isCommunicationTarget, 0x100 priority. The
   * repeated fields have no bit.
   */
  private int bitField0_;
  /**
   * Typed Object so it can hold a String or a ByteString; the empty string stays in place until a
   * setter runs, and buildPartial passes it on unchanged.
   */
  private Object source_ = "";
  private Object id_ = "";
  private Object displayName_ = "";
  private final fk imageUrl_ = new fk();
  private boolean shouldSync_;
  /**
   * Holds INDIVIDUAL until setType runs, though the bit stays clear until then.
   */
  private Type type_ = Type.INDIVIDUAL;
  private Object phoneNumber_ = "";
  private final fk secondaryPhoneNumber_ = new fk();
  private Object email_ = "";
  private final fk secondaryEmail_ = new fk();
  private final fk acceptType_ = new fk();
  private boolean isCommunicationTarget_;
  /**
   * The Priority default instance marks an empty priority, and mergeFrom treats it as having
   * nothing to merge into.
   */
  private Priority priority_ = Priority.getDefaultInstance();

  private EntityBuilder() {}

  EntityBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static EntityBuilder create() {
    return new EntityBuilder();
  }

  /**
   * The bit is set even when value is the empty string, so the field still counts as present.
   */
  public EntityBuilder setSource(String value) {
    bitField0_ |= 0x00000001;
    source_ = value;
    return this;
  }

  /**
   * Uses the same slot and bit as setSource, so whichever of the two runs last wins.
   */
  public EntityBuilder setSourceBytes(ByteString value) {
    bitField0_ |= 0x00000001;
    source_ = value;
    return this;
  }

  public EntityBuilder setId(String value) {
    bitField0_ |= 0x00000002;
    id_ = value;
    return this;
  }

  public EntityBuilder setIdBytes(ByteString value) {
    bitField0_ |= 0x00000002;
    id_ = value;
    return this;
  }

  public EntityBuilder setDisplayName(String value) {
    bitField0_ |= 0x00000004;
    displayName_ = value;
    return this;
  }

  public EntityBuilder setDisplayNameBytes(ByteString value) {
    bitField0_ |= 0x00000004;
    displayName_ = value;
    return this;
  }

  /**
   * Appends without any presence bit; duplicates are kept in order.
   */
  public EntityBuilder addImageUrl(String value) {
    imageUrl_.add(value);
    return this;
  }

  /**
   * Adds the values one at a time in iteration order, so an empty iterable leaves the list
   * unchanged.
   */
  public EntityBuilder addAllImageUrl(Iterable<String> values) {
    for (String value : values) {
      imageUrl_.add(value);
    }
    return this;
  }

  /**
   * Passing false still sets bit 0x8, so an explicit false differs from an unset field.
   */
  public EntityBuilder setShouldSync(boolean value) {
    bitField0_ |= 0x00000008;
    shouldSync_ = value;
    return this;
  }

  public EntityBuilder setType(Type value) {
    bitField0_ |= 0x00000010;
    type_ = value;
    return this;
  }

  public EntityBuilder setPhoneNumber(String value) {
    bitField0_ |= 0x00000020;
    phoneNumber_ = value;
    return this;
  }

  public EntityBuilder setPhoneNumberBytes(ByteString value) {
    bitField0_ |= 0x00000020;
    phoneNumber_ = value;
    return this;
  }

  public EntityBuilder addSecondaryPhoneNumber(String value) {
    secondaryPhoneNumber_.add(value);
    return this;
  }

  public EntityBuilder addAllSecondaryPhoneNumber(Iterable<String> values) {
    for (String value : values) {
      secondaryPhoneNumber_.add(value);
    }
    return this;
  }

  public EntityBuilder setEmail(String value) {
    bitField0_ |= 0x00000040;
    email_ = value;
    return this;
  }

  public EntityBuilder setEmailBytes(ByteString value) {
    bitField0_ |= 0x00000040;
    email_ = value;
    return this;
  }

  public EntityBuilder addSecondaryEmail(String value) {
    secondaryEmail_.add(value);
    return this;
  }

  public EntityBuilder addAllSecondaryEmail(Iterable<String> values) {
    for (String value : values) {
      secondaryEmail_.add(value);
    }
    return this;
  }

  public EntityBuilder addAcceptType(String value) {
    acceptType_.add(value);
    return this;
  }

  public EntityBuilder addAllAcceptType(Iterable<String> values) {
    for (String value : values) {
      acceptType_.add(value);
    }
    return this;
  }

  public EntityBuilder setIsCommunicationTarget(boolean value) {
    bitField0_ |= 0x00000080;
    isCommunicationTarget_ = value;
    return this;
  }

  public EntityBuilder setPriority(Priority value) {
    bitField0_ |= 0x00000100;
    priority_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public EntityBuilder mergeFrom(Entity other) {
    // Merging the shared default instance changes nothing, not even the unknown fields.
    if (other == Entity.getDefaultInstance()) {
      return this;
    }
    // Only fields whose bits are set in other are copied, so other never clears a value here. For
    // example, if this builder holds id "a" and other holds only source "s", the result holds
    // both.
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      source_ = other.source_;
    }
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      id_ = other.id_;
    }
    if ((other.bitField0_ & 0x00000004) == 0x00000004) {
      bitField0_ |= 0x00000004;
      displayName_ = other.displayName_;
    }
    // Repeated fields are appended: [x] merged with [y] gives [x, y].
    imageUrl_.addAll(other.imageUrl_);
    if ((other.bitField0_ & 0x00000008) == 0x00000008) {
      bitField0_ |= 0x00000008;
      shouldSync_ = other.shouldSync_;
    }
    if ((other.bitField0_ & 0x00000010) == 0x00000010) {
      bitField0_ |= 0x00000010;
      type_ = other.type_;
    }
    if ((other.bitField0_ & 0x00000020) == 0x00000020) {
      bitField0_ |= 0x00000020;
      phoneNumber_ = other.phoneNumber_;
    }
    secondaryPhoneNumber_.addAll(other.secondaryPhoneNumber_);
    if ((other.bitField0_ & 0x00000040) == 0x00000040) {
      bitField0_ |= 0x00000040;
      email_ = other.email_;
    }
    secondaryEmail_.addAll(other.secondaryEmail_);
    acceptType_.addAll(other.acceptType_);
    if ((other.bitField0_ & 0x00000080) == 0x00000080) {
      bitField0_ |= 0x00000080;
      isCommunicationTarget_ = other.isCommunicationTarget_;
    }
    if ((other.bitField0_ & 0x00000100) == 0x00000100) {
      // If this builder already has a priority that is not the default, other's priority is merged
      // into a copy of it; otherwise other's instance is taken as it is.
      Priority value = other.priority_;
      if ((bitField0_ & 0x00000100) == 0x00000100 && priority_ != Priority.getDefaultInstance()) {
        value = priority_.toBuilder().mergeFrom(value).buildPartial();
      }
      bitField0_ |= 0x00000100;
      priority_ = value;
    }
    // Unknown fields from other are merged in as well.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public Entity build() {
    Entity result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Entity buildPartial() {
    Entity result = new Entity(this);
    // The message gets the same bit mask, so it can tell set fields from defaults.
    result.bitField0_ = bitField0_;
    result.source_ = source_;
    result.id_ = id_;
    result.displayName_ = displayName_;
    // Each repeated field is copied into a new fk before being wrapped in hu, so the message never
    // receives this builder's own fk and later adds here don't go through it.
    fk imageUrlCopy = new fk();
    imageUrlCopy.addAll(imageUrl_);
    result.imageUrl_ = new hu(imageUrlCopy);
    result.shouldSync_ = shouldSync_;
    result.type_ = type_;
    result.phoneNumber_ = phoneNumber_;
    fk secondaryPhoneNumberCopy = new fk();
    secondaryPhoneNumberCopy.addAll(secondaryPhoneNumber_);
    result.secondaryPhoneNumber_ = new hu(secondaryPhoneNumberCopy);
    result.email_ = email_;
    fk secondaryEmailCopy = new fk();
    secondaryEmailCopy.addAll(secondaryEmail_);
    result.secondaryEmail_ = new hu(secondaryEmailCopy);
    fk acceptTypeCopy = new fk();
    acceptTypeCopy.addAll(acceptType_);
    result.acceptType_ = new hu(acceptTypeCopy);
    result.isCommunicationTarget_ = isCommunicationTarget_;
    result.priority_ = priority_;
    return result;
  }
}
