/*
 * Holds a message with three repeated DocumentList fields (1 to 3), two optional strings (4 and 5)
 * and two optional Envelope3 messages (6 and 7). mergeFromStream reads tags until it gets 0 or the
 * base class declines an unknown tag. It appends to a list for each repeated entry and overwrites
 * each singular field. a(output) writes every list element in order and then the set singular
 * fields, in field-number order 1 through 7. b() totals the same pieces and stores the result in
 * cachedSize, which a() reuses. Each list starts as an empty list and is swapped for an ArrayList
 * on its first add.
 */
package com.google.messages2;

public final class ContainerMessage extends com.google.protobuf.micro.c {
  /**
   * Null is rejected before the flag is set, so hasMetadata is true only when metadata_ holds a
   * message.
   */
  private com.google.messages2.ContainerMessage setMetadata(com.google.messages2.Envelope3 value) {
    if (null == value) throw new NullPointerException();
    hasMetadata = true;
    metadata_ = value;
    return this;
  }
  
  private com.google.messages2.ContainerMessage addPrimaryItem(com.google.messages2.DocumentList value) {
    if (null == value) throw new NullPointerException();
    // The initial Collections.emptyList() is immutable and rejects add, so an empty list is first
    // replaced with a new ArrayList. Once it holds elements it is appended to directly. For
    // example, the first call swaps in a list and adds, the second only adds, and the size is then
    // 2.
    if (primaryItems_.isEmpty()) {
      primaryItems_ = new java.util.ArrayList<com.google.messages2.DocumentList>();
    }
    primaryItems_.add(value);
    return this;
  }
  private com.google.messages2.ContainerMessage setName(java.lang.String value) {
    hasName = true;
    name_ = value;
    return this;
  }
  private com.google.messages2.ContainerMessage setExtras(com.google.messages2.Envelope3 value) {
    if (null == value) throw new NullPointerException();
    hasExtras = true;
    extras_ = value;
    return this;
  }
  
  private com.google.messages2.ContainerMessage addSecondaryItem(com.google.messages2.DocumentList value) {
    if (null == value) throw new NullPointerException();
    // Uses the same swap as addPrimaryItem. Each list gets its own ArrayList, so after the first
    // add the three fields never share storage.
    if (secondaryItems_.isEmpty()) {
      secondaryItems_ = new java.util.ArrayList<com.google.messages2.DocumentList>();
    }
    secondaryItems_.add(value);
    return this;
  }
  private com.google.messages2.ContainerMessage setTag(java.lang.String value) {
    hasTag = true;
    tag_ = value;
    return this;
  }
  
  private com.google.messages2.ContainerMessage addTertiaryItem(com.google.messages2.DocumentList value) {
    if (null == value) throw new NullPointerException();
    if (tertiaryItems_.isEmpty()) {
      tertiaryItems_ = new java.util.ArrayList<com.google.messages2.DocumentList>();
    }
    tertiaryItems_.add(value);
    return this;
  }

  /**
   * Repeated tags append in arrival order, so three tag-10 entries give a primary list of three.
   * Singular tags overwrite, leaving the last value seen.
   */
  private com.google.messages2.ContainerMessage mergeFromStream(com.google.protobuf.micro.b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0: return this;
        default: {
          // unknown tags go to the base class; stop once it declines one
          if (a(input, tag)) {
            break;
          }
          return this;
        }
        // Tag 10 is field 1 with wire type 2, (1 << 3) | 2. Likewise 18 and 26 are fields 2 and 3,
        // and 34 through 58 are fields 4 through 7, all length-delimited.
        case 10: {
          // A new element is built for each occurrence, so list entries are distinct objects even
          // when their encoded contents match.
          com.google.messages2.DocumentList message = new com.google.messages2.DocumentList();
          input.a(message);
          addPrimaryItem(message);
          break;
        }
        case 18: {
          com.google.messages2.DocumentList message = new com.google.messages2.DocumentList();
          input.a(message);
          addSecondaryItem(message);
          break;
        }
        case 26: {
          com.google.messages2.DocumentList message = new com.google.messages2.DocumentList();
          input.a(message);
          addTertiaryItem(message);
          break;
        }
        case 34: {
          setName(input.i());
          break;
        }
        case 42: {
          setTag(input.i());
          break;
        }
        // Tags 50 and 58 each build a fresh Envelope3 that replaces metadata_ or extras_, rather
        // than merging into the one already held.
        case 50: {
          com.google.messages2.Envelope3 message = new com.google.messages2.Envelope3();
          input.a(message);
          setMetadata(message);
          break;
        }
        case 58: {
          com.google.messages2.Envelope3 message = new com.google.messages2.Envelope3();
          input.a(message);
          setExtras(message);
          break;
        }
      }
    }
  }
  
  

  
  // repeated DocumentList primaryItems = 1;
  private java.util.List<com.google.messages2.DocumentList> primaryItems_ =
    java.util.Collections.emptyList();
  /**
   * Returns the live field, not a copy. It is either the initial empty list or the ArrayList that
   * addPrimaryItem appends to.
   */
  private java.util.List<com.google.messages2.DocumentList> getPrimaryItemsList() {
    return primaryItems_;
  }
  
  // repeated DocumentList secondaryItems = 2;
  private java.util.List<com.google.messages2.DocumentList> secondaryItems_ =
    java.util.Collections.emptyList();
  private java.util.List<com.google.messages2.DocumentList> getSecondaryItemsList() {
    return secondaryItems_;
  }
  
  // repeated DocumentList tertiaryItems = 3;
  private java.util.List<com.google.messages2.DocumentList> tertiaryItems_ =
    java.util.Collections.emptyList();
  private java.util.List<com.google.messages2.DocumentList> getTertiaryItemsList() {
    return tertiaryItems_;
  }
  
  // optional string name = 4;
  private boolean hasName;
  private java.lang.String name_ = "";
  private boolean hasName() { return hasName; }
  private java.lang.String getName() { return name_; }
  
  // optional Envelope3 metadata = 6;
  private boolean hasMetadata;
  /**
   * Declared before tag_ but carries field 6. Writing and sizing still handle field 5 before field
   * 6, because they go by field number.
   */
  private com.google.messages2.Envelope3 metadata_ = null;
  private boolean hasMetadata() { return hasMetadata; }
  private com.google.messages2.Envelope3 getMetadata() { return metadata_; }
  
  // optional string tag = 5;
  private boolean hasTag;
  private java.lang.String tag_ = "";
  private boolean hasTag() { return hasTag; }
  private java.lang.String getTag() { return tag_; }
  
  // optional Envelope3 extras = 7;
  private boolean hasExtras;
  private com.google.messages2.Envelope3 extras_ = null;
  private boolean hasExtras() { return hasExtras; }
  private com.google.messages2.Envelope3 getExtras() { return extras_; }
  
  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 input) {
    return mergeFromStream(input);
  }
  @Override
  public final void a(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    // Every element is written under the same field number, one after another, keeping list order.
    // An empty list writes nothing for that field.
    for (com.google.messages2.DocumentList element : getPrimaryItemsList()) {
      output.b(1, element);
    }
    for (com.google.messages2.DocumentList element : getSecondaryItemsList()) {
      output.b(2, element);
    }
    for (com.google.messages2.DocumentList element : getTertiaryItemsList()) {
      output.b(3, element);
    }
    // Singular fields come after all three lists and are skipped when their flag is false.
    if (hasName()) {
      output.a(4, getName());
    }
    if (hasTag()) {
      output.a(5, getTag());
    }
    if (hasMetadata()) {
      output.b(6, getMetadata());
    }
    if (hasExtras()) {
      output.b(7, getExtras());
    }
  }
  
  /**
   * -1 means no size has been computed yet, and a() calls b() only while the value is negative.
   */
  private int cachedSize = -1;
  @Override
  public final int a() {
    // After the first computation, this returns the size stored by the most recent b().
    if (cachedSize < 0)
      b();
    return cachedSize;
  }
  
  @Override
  public final int b() {
    // Each repeated field adds one sized entry per element under its field number, and an empty
    // list adds 0. The total covers exactly what a(output) emits and is stored in cachedSize
    // before returning.
    int size = 0;
    for (com.google.messages2.DocumentList element : getPrimaryItemsList()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(1, element);
    }
    for (com.google.messages2.DocumentList element : getSecondaryItemsList()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(2, element);
    }
    for (com.google.messages2.DocumentList element : getTertiaryItemsList()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(3, element);
    }
    if (hasName()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(4, getName());
    }
    if (hasTag()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(5, getTag());
    }
    if (hasMetadata()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(6, getMetadata());
    }
    if (hasExtras()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(7, getExtras());
    }
    cachedSize = size;
    return size;
  }
}
