/*
 * Holds one protocol buffer message of eighteen optional strings and one optional int32, and
 * converts it to and from the wire format. Every field is a value plus a has flag set by its
 * private setter. mergeFrom runs readFields, which maps each tag to one setter, so a repeated
 * field simply overwrites. writeTo emits the flagged fields in ascending field order, and b() sums
 * the same fields into cachedSize, which a() returns once it has been computed. Fields 16 to 19
 * have two-byte tags, which is where the size terms differ from the rest.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * Message with optional string fields 1-18 and an optional int32 field 19.
 */
public final class Record4 extends MessageMicro {
  /**
   * Each has flag below pairs with the field after it; only the flag decides whether that field is
   * written or counted, never a comparison with "".
   */
  private boolean hasKey;
  private String key = "";
  private boolean hasValue;
  /**
   * This field is named value, which the setter's parameter shadows.
   */
  private String value = "";
  private boolean hasDisplayName;
  private String displayName = "";
  private boolean hasDescription;
  private String description = "";
  private boolean hasCategory;
  private String category = "";
  private boolean hasLocation;
  private String location = "";
  private boolean hasLanguage;
  private String language = "";
  private boolean hasEncoding;
  private String encoding = "";
  private boolean hasMimeType;
  private String mimeType = "";
  private boolean hasExtension;
  private String extension = "";
  private boolean hasChecksum;
  private String checksum = "";
  private boolean hasOwner;
  private String owner = "";
  private boolean hasGroup;
  private String group = "";
  private boolean hasPermissions;
  private String permissions = "";
  private boolean hasCreated;
  private String created = "";
  private boolean hasModified;
  private String modified = "";
  private boolean hasAccessed;
  private String accessed = "";
  private boolean hasStatus;
  private String status = "";
  private boolean hasCount;
  /**
   * The 0 default is a placeholder; a count explicitly set to 0 is still sent because hasCount is
   * true.
   */
  private int count = 0;
  /**
   * -1 means the size has not been computed yet; sizes from b() are never negative.
   */
  private int cachedSize = -1;

  // optional string key = 1;
  
  private Record4 setKey(String value) {
    // Like every string setter in this class, this stores the argument without a null check and
    // marks the field present; a second call replaces the value.
    hasKey = true;
    key = value;
    return this;
  }

  
  private boolean hasKey() {
    return hasKey;
  }

  
  private String getKey() {
    return key;
  }
  

  // optional string value = 2;
  
  private Record4 setValue(String value) {
    // The parameter has the field's name, so this.value is required; a bare value = value would
    // assign the parameter to itself and leave the field at "".
    hasValue = true;
    this.value = value;
    return this;
  }

  
  private boolean hasValue() {
    return hasValue;
  }

  
  private String getValue() {
    return value;
  }
  

  // optional string display_name = 3;
  
  private Record4 setDisplayName(String value) {
    hasDisplayName = true;
    displayName = value;
    return this;
  }

  
  private boolean hasDisplayName() {
    return hasDisplayName;
  }

  
  private String getDisplayName() {
    return displayName;
  }
  

  // optional string description = 4;
  
  private Record4 setDescription(String value) {
    hasDescription = true;
    description = value;
    return this;
  }

  
  private boolean hasDescription() {
    return hasDescription;
  }

  
  private String getDescription() {
    return description;
  }
  

  // optional string category = 5;
  
  private Record4 setCategory(String value) {
    hasCategory = true;
    category = value;
    return this;
  }

  
  private boolean hasCategory() {
    return hasCategory;
  }

  
  private String getCategory() {
    return category;
  }
  

  // optional string location = 6;
  
  private Record4 setLocation(String value) {
    hasLocation = true;
    location = value;
    return this;
  }

  
  private boolean hasLocation() {
    return hasLocation;
  }

  
  private String getLocation() {
    return location;
  }
  

  // optional string language = 7;
  
  private Record4 setLanguage(String value) {
    hasLanguage = true;
    language = value;
    return this;
  }

  
  private boolean hasLanguage() {
    return hasLanguage;
  }

  
  private String getLanguage() {
    return language;
  }
  

  // optional string encoding = 8;
  
  private Record4 setEncoding(String value) {
    hasEncoding = true;
    encoding = value;
    return this;
  }

  
  private boolean hasEncoding() {
    return hasEncoding;
  }

  
  private String getEncoding() {
    return encoding;
  }
  

  // optional string mime_type = 9;
  
  private Record4 setMimeType(String value) {
    hasMimeType = true;
    mimeType = value;
    return this;
  }

  
  private boolean hasMimeType() {
    return hasMimeType;
  }

  
  private String getMimeType() {
    return mimeType;
  }
  

  // optional string extension = 10;
  
  private Record4 setExtension(String value) {
    hasExtension = true;
    extension = value;
    return this;
  }

  
  private boolean hasExtension() {
    return hasExtension;
  }

  
  private String getExtension() {
    return extension;
  }
  

  // optional string checksum = 11;
  
  private Record4 setChecksum(String value) {
    hasChecksum = true;
    checksum = value;
    return this;
  }

  
  private boolean hasChecksum() {
    return hasChecksum;
  }

  
  private String getChecksum() {
    return checksum;
  }
  

  // optional string owner = 12;
  
  private Record4 setOwner(String value) {
    hasOwner = true;
    owner = value;
    return this;
  }

  
  private boolean hasOwner() {
    return hasOwner;
  }

  
  private String getOwner() {
    return owner;
  }
  

  // optional string group = 13;
  
  private Record4 setGroup(String value) {
    hasGroup = true;
    group = value;
    return this;
  }

  
  private boolean hasGroup() {
    return hasGroup;
  }

  
  private String getGroup() {
    return group;
  }
  

  // optional string permissions = 14;
  
  private Record4 setPermissions(String value) {
    hasPermissions = true;
    permissions = value;
    return this;
  }

  
  private boolean hasPermissions() {
    return hasPermissions;
  }

  
  private String getPermissions() {
    return permissions;
  }
  

  // optional string created = 15;
  
  private Record4 setCreated(String value) {
    hasCreated = true;
    created = value;
    return this;
  }

  
  private boolean hasCreated() {
    return hasCreated;
  }

  
  private String getCreated() {
    return created;
  }
  

  // optional string modified = 16;
  
  private Record4 setModified(String value) {
    hasModified = true;
    modified = value;
    return this;
  }

  
  private boolean hasModified() {
    return hasModified;
  }

  
  private String getModified() {
    return modified;
  }
  

  // optional string accessed = 17;
  
  private Record4 setAccessed(String value) {
    hasAccessed = true;
    accessed = value;
    return this;
  }

  
  private boolean hasAccessed() {
    return hasAccessed;
  }

  
  private String getAccessed() {
    return accessed;
  }
  

  // optional string status = 18;
  
  private Record4 setStatus(String value) {
    hasStatus = true;
    status = value;
    return this;
  }

  
  private boolean hasStatus() {
    return hasStatus;
  }

  
  private String getStatus() {
    return status;
  }
  

  // optional int32 count = 19;
  
  private Record4 setCount(int value) {
    // A single int32 field; the setter accepts any int, negative values included.
    hasCount = true;
    count = value;
    return this;
  }

  
  private boolean hasCount() {
    return hasCount;
  }

  
  private int getCount() {
    return count;
  }
  

  // Returns the cached serialized size, computing it on first use.
  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }
  
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro _input) {
    return readFields(_input);
  }
  
  
  /**
   * Tags for fields 1 to 15 fit in one byte, up to 122 = (15 << 3) | 2. From field 16 on, the tag
   * is at least 128 and takes two varint bytes on the wire. The switch compares the decoded int,
   * so that width does not matter here.
   */
  private Record4 readFields(CodedInputStreamMicro _input) {
    for (int _tag = _input.a();; _tag = _input.a()) {
      switch (_tag) {
        // A tag of 0 ends the loop and returns whatever has been read.
        case 0:
          return this;
        // Tags not listed go to parseUnknownField; a false result stops reading and returns the
        // message as it stands.
        default: {
          if (!parseUnknownField(_input, _tag)) {
            return this;
          }
          break;
        }
        // 10 is (1 << 3) | 2; each case after this steps by 8, one field number at a time.
        case 10: {
          setKey(_input.i());
          break;
        }
        case 18: {
          setValue(_input.i());
          break;
        }
        case 26: {
          setDisplayName(_input.i());
          break;
        }
        case 34: {
          setDescription(_input.i());
          break;
        }
        case 42: {
          setCategory(_input.i());
          break;
        }
        case 50: {
          setLocation(_input.i());
          break;
        }
        case 58: {
          setLanguage(_input.i());
          break;
        }
        case 66: {
          setEncoding(_input.i());
          break;
        }
        case 74: {
          setMimeType(_input.i());
          break;
        }
        case 82: {
          setExtension(_input.i());
          break;
        }
        case 90: {
          setChecksum(_input.i());
          break;
        }
        case 98: {
          setOwner(_input.i());
          break;
        }
        case 106: {
          setGroup(_input.i());
          break;
        }
        case 114: {
          setPermissions(_input.i());
          break;
        }
        // 122 is (15 << 3) | 2, the largest tag here that fits in a single byte.
        case 122: {
          setCreated(_input.i());
          break;
        }
        // 130 is (16 << 3) | 2, the first tag in this message that needs two bytes.
        case 130: {
          setModified(_input.i());
          break;
        }
        case 138: {
          setAccessed(_input.i());
          break;
        }
        case 146: {
          setStatus(_input.i());
          break;
        }
        // 152 is (19 << 3) | 0, wire type 0 (varint). Field 19 sent with any other wire type gives
        // a different tag and falls to the default case.
        case 152: {
          setCount(_input.f());
          break;
        }
      }
    }
  }
  
  
  @Override
  public final void writeTo(CodedOutputStreamMicro _output)
      throws java.io.IOException {
    // Fields go out in ascending number order; only fields whose has flag is true are written,
    // including those set to "".
    if (hasKey()) {
      _output.writeString(1, getKey());
    }
    if (hasValue()) {
      _output.writeString(2, getValue());
    }
    if (hasDisplayName()) {
      _output.writeString(3, getDisplayName());
    }
    if (hasDescription()) {
      _output.writeString(4, getDescription());
    }
    if (hasCategory()) {
      _output.writeString(5, getCategory());
    }
    if (hasLocation()) {
      _output.writeString(6, getLocation());
    }
    if (hasLanguage()) {
      _output.writeString(7, getLanguage());
    }
    if (hasEncoding()) {
      _output.writeString(8, getEncoding());
    }
    if (hasMimeType()) {
      _output.writeString(9, getMimeType());
    }
    if (hasExtension()) {
      _output.writeString(10, getExtension());
    }
    if (hasChecksum()) {
      _output.writeString(11, getChecksum());
    }
    if (hasOwner()) {
      _output.writeString(12, getOwner());
    }
    if (hasGroup()) {
      _output.writeString(13, getGroup());
    }
    if (hasPermissions()) {
      _output.writeString(14, getPermissions());
    }
    if (hasCreated()) {
      _output.writeString(15, getCreated());
    }
    if (hasModified()) {
      _output.writeString(16, getModified());
    }
    if (hasAccessed()) {
      _output.writeString(17, getAccessed());
    }
    if (hasStatus()) {
      _output.writeString(18, getStatus());
    }
    // Written whenever hasCount is true, even for a count of 0.
    if (hasCount()) {
      _output.a(19, getCount());
    }
  }
  
  // Computes the serialized size and caches it.
  @Override
  public final int b() {
    // Must mirror writeTo field for field, or the cached size would disagree with the bytes
    // written. Tag width shows up here: key "ab" costs 1 tag + 1 length + 2 = 4 bytes, while
    // modified "ab" (field 16) costs 2 + 1 + 2 = 5.
    int _size = 0;
    if (hasKey()) {
      _size += CodedOutputStreamMicro.computeStringSize(1, getKey());
    }
    if (hasValue()) {
      _size += CodedOutputStreamMicro.computeStringSize(2, getValue());
    }
    if (hasDisplayName()) {
      _size += CodedOutputStreamMicro.computeStringSize(3, getDisplayName());
    }
    if (hasDescription()) {
      _size += CodedOutputStreamMicro.computeStringSize(4, getDescription());
    }
    if (hasCategory()) {
      _size += CodedOutputStreamMicro.computeStringSize(5, getCategory());
    }
    if (hasLocation()) {
      _size += CodedOutputStreamMicro.computeStringSize(6, getLocation());
    }
    if (hasLanguage()) {
      _size += CodedOutputStreamMicro.computeStringSize(7, getLanguage());
    }
    if (hasEncoding()) {
      _size += CodedOutputStreamMicro.computeStringSize(8, getEncoding());
    }
    if (hasMimeType()) {
      _size += CodedOutputStreamMicro.computeStringSize(9, getMimeType());
    }
    if (hasExtension()) {
      _size += CodedOutputStreamMicro.computeStringSize(10, getExtension());
    }
    if (hasChecksum()) {
      _size += CodedOutputStreamMicro.computeStringSize(11, getChecksum());
    }
    if (hasOwner()) {
      _size += CodedOutputStreamMicro.computeStringSize(12, getOwner());
    }
    if (hasGroup()) {
      _size += CodedOutputStreamMicro.computeStringSize(13, getGroup());
    }
    if (hasPermissions()) {
      _size += CodedOutputStreamMicro.computeStringSize(14, getPermissions());
    }
    if (hasCreated()) {
      _size += CodedOutputStreamMicro.computeStringSize(15, getCreated());
    }
    if (hasModified()) {
      _size += CodedOutputStreamMicro.computeStringSize(16, getModified());
    }
    if (hasAccessed()) {
      _size += CodedOutputStreamMicro.computeStringSize(17, getAccessed());
    }
    if (hasStatus()) {
      _size += CodedOutputStreamMicro.computeStringSize(18, getStatus());
    }
    // Field 19 is counted under the same hasCount check writeTo uses, so an unset count adds
    // nothing.
    if (hasCount()) {
      _size += CodedOutputStreamMicro.d(19, getCount());
    }
    // a() returns this stored total until b() runs again.
    cachedSize = _size;
    return _size;
  }
  
}
