/*
 * Collects the nine fields of a C2DMRegistrationRequest, giving each its own presence bit in
 * bitField0_. buildPartial copies the bits and values into a new message built from this builder.
 * mergeFrom takes only the source's set fields plus its unknown fields. Each string field has a
 * String setter and a Bytes setter that share one slot and one bit, so the later call wins.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link C2DMRegistrationRequest}; presence bits as in the message. */
public final class C2DMRegistrationRequestBuilder extends dt<C2DMRegistrationRequestBuilder> {
  /**
   * Bits in field order: 0x001 action, 0x002 registrationId, 0x004 deviceId, 0x008 locale, 0x010
   * majorVersion, 0x020 version, 0x040 deviceOsVersion, 0x080 deviceHardware, 0x100 gsfDeviceId.
   */
  private int bitField0_;
  /**
   * REGISTER is carried into the message even when never set, but its bit stays clear.
   */
  private C2DMRegistrationRequest.Action action_ = C2DMRegistrationRequest.Action.REGISTER;
  /**
   * Holds a String or a ByteString, depending on which setter ran last; the message converts
   * lazily.
   */
  private Object registrationId_ = "";
  private Object deviceId_ = "";
  private Object locale_ = "";
  private Object majorVersion_ = "";
  private long version_;
  private Object deviceOsVersion_ = "";
  private Object deviceHardware_ = "";
  private long gsfDeviceId_;

  private C2DMRegistrationRequestBuilder() {}

  C2DMRegistrationRequestBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static C2DMRegistrationRequestBuilder create() {
    return new C2DMRegistrationRequestBuilder();
  }

  /**
   * The value is stored as given, and the bit is set whatever the value.
   */
  public C2DMRegistrationRequestBuilder setAction(C2DMRegistrationRequest.Action value) {
    bitField0_ |= 0x00000001;
    action_ = value;
    return this;
  }

  public C2DMRegistrationRequestBuilder setRegistrationId(String value) {
    bitField0_ |= 0x00000002;
    registrationId_ = value;
    return this;
  }

  public C2DMRegistrationRequestBuilder setRegistrationIdBytes(ByteString value) {
    bitField0_ |= 0x00000002;
    registrationId_ = value;
    return this;
  }

  public C2DMRegistrationRequestBuilder setDeviceId(String value) {
    bitField0_ |= 0x00000004;
    deviceId_ = value;
    return this;
  }

  public C2DMRegistrationRequestBuilder setDeviceIdBytes(ByteString value) {
    bitField0_ |= 0x00000004;
    deviceId_ = value;
    return this;
  }

  public C2DMRegistrationRequestBuilder setLocale(String value) {
    bitField0_ |= 0x00000008;
    locale_ = value;
    return this;
  }

  public C2DMRegistrationRequestBuilder setLocaleBytes(ByteString value) {
    bitField0_ |= 0x00000008;
    locale_ = value;
    return this;
  }

  public C2DMRegistrationRequestBuilder setMajorVersion(String value) {
    bitField0_ |= 0x00000010;
    majorVersion_ = value;
    return this;
  }

  public C2DMRegistrationRequestBuilder setMajorVersionBytes(ByteString value) {
    bitField0_ |= 0x00000010;
    majorVersion_ = value;
    return this;
  }

  /**
   * Setting 0 still sets bit 0x020, so the field counts as present even though it equals the
   * default.
   */
  public C2DMRegistrationRequestBuilder setVersion(long value) {
    bitField0_ |= 0x00000020;
    version_ = value;
    return this;
  }

  public C2DMRegistrationRequestBuilder setDeviceOsVersion(String value) {
    bitField0_ |= 0x00000040;
    deviceOsVersion_ = value;
    return this;
  }

  public C2DMRegistrationRequestBuilder setDeviceOsVersionBytes(ByteString value) {
    bitField0_ |= 0x00000040;
    deviceOsVersion_ = value;
    return this;
  }

  public C2DMRegistrationRequestBuilder setDeviceHardware(String value) {
    bitField0_ |= 0x00000080;
    deviceHardware_ = value;
    return this;
  }

  public C2DMRegistrationRequestBuilder setDeviceHardwareBytes(ByteString value) {
    bitField0_ |= 0x00000080;
    deviceHardware_ = value;
    return this;
  }

  /**
   * The ninth field takes bit 0x100, the first beyond the low byte of bitField0_.
   */
  public C2DMRegistrationRequestBuilder setGsfDeviceId(long value) {
    bitField0_ |= 0x00000100;
    gsfDeviceId_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public C2DMRegistrationRequestBuilder mergeFrom(C2DMRegistrationRequest other) {
    // Merging the default instance changes nothing, so it is skipped.
    if (other == C2DMRegistrationRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      // Overwrites rather than combines: a set action in the source replaces this builder's
      // action.
      action_ = other.action_;
    }
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      registrationId_ = other.registrationId_;
    }
    if ((other.bitField0_ & 0x00000004) == 0x00000004) {
      bitField0_ |= 0x00000004;
      deviceId_ = other.deviceId_;
    }
    if ((other.bitField0_ & 0x00000008) == 0x00000008) {
      bitField0_ |= 0x00000008;
      locale_ = other.locale_;
    }
    if ((other.bitField0_ & 0x00000010) == 0x00000010) {
      bitField0_ |= 0x00000010;
      majorVersion_ = other.majorVersion_;
    }
    if ((other.bitField0_ & 0x00000020) == 0x00000020) {
      bitField0_ |= 0x00000020;
      version_ = other.version_;
    }
    if ((other.bitField0_ & 0x00000040) == 0x00000040) {
      bitField0_ |= 0x00000040;
      deviceOsVersion_ = other.deviceOsVersion_;
    }
    if ((other.bitField0_ & 0x00000080) == 0x00000080) {
      bitField0_ |= 0x00000080;
      deviceHardware_ = other.deviceHardware_;
    }
    if ((other.bitField0_ & 0x00000100) == 0x00000100) {
      bitField0_ |= 0x00000100;
      gsfDeviceId_ = other.gsfDeviceId_;
    }
    // Unknown fields from the source are merged in rather than replacing those already held.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public C2DMRegistrationRequest build() {
    C2DMRegistrationRequest result = buildPartial();
    // Throws UninitializedMessageException if the built message reports it is not initialized; use
    // buildPartial to skip this check.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public C2DMRegistrationRequest buildPartial() {
    // The constructor takes the unknown fields, then the bits and all nine values are copied by
    // reference.
    C2DMRegistrationRequest result = new C2DMRegistrationRequest(this);
    result.bitField0_ = bitField0_;
    result.action_ = action_;
    result.registrationId_ = registrationId_;
    result.deviceId_ = deviceId_;
    result.locale_ = locale_;
    result.majorVersion_ = majorVersion_;
    result.version_ = version_;
    result.deviceOsVersion_ = deviceOsVersion_;
    result.deviceHardware_ = deviceHardware_;
    result.gsfDeviceId_ = gsfDeviceId_;
    return result;
  }
}
