/*
 * Holds four optional floats, a repeated list of SampleMessage groups, several optional strings
 * and an int level, and converts them to and from the protobuf wire format through the micro
 * runtime. Setters raise per-field has-flags, and only flagged fields plus every listed item are
 * sized by b() and written by writeTo. b() caches its sum in cachedSize for a(). mergeFrom passes
 * the stream to readFields, which maps each tag to a setter and parses each start-group tag into a
 * new SampleMessage that it appends, so decoding into an existing object overwrites singular
 * fields and extends the item list.
 */
package com.google.proto.metrics;

public final class ScaleMessage extends com.google.protobuf.micro.MessageMicro {
  /**
   * Each has-flag starts false and only its setter raises it, so writeTo emits a field set to 0.0f
   * but skips one never set.
   */
  private boolean hasScale;
  private float scale_ = 0.0f;
  private boolean hasScale() { return hasScale; }
  private float getScale() { return scale_; }
  /**
   * Returns this for chaining; readFields calls it for each tag 13, so the last scale in the
   * stream wins.
   */
  private ScaleMessage setScale(float value) {
    hasScale = true;
    scale_ = value;
    return this;
  }
  
  private boolean hasOffset;
  private float offset_ = 0.0f;
  private boolean hasOffset() { return hasOffset; }
  private float getOffset() { return offset_; }
  private ScaleMessage setOffset(float value) {
    hasOffset = true;
    offset_ = value;
    return this;
  }
  
  private boolean hasWeight;
  private float weight_ = 0.0f;
  private boolean hasWeight() { return hasWeight; }
  private float getWeight() { return weight_; }
  private ScaleMessage setWeight(float value) {
    hasWeight = true;
    weight_ = value;
    return this;
  }
  
  private boolean hasThreshold;
  private float threshold_ = 0.0f;
  private boolean hasThreshold() { return hasThreshold; }
  private float getThreshold() { return threshold_; }
  private ScaleMessage setThreshold(float value) {
    hasThreshold = true;
    threshold_ = value;
    return this;
  }
  
  /**
   * Starts as the immutable Collections.emptyList(); items have no has-flag and count as present
   * exactly when the list is non-empty.
   */
  private java.util.List<SampleMessage> items_ = java.util.Collections.emptyList();
  private java.util.List<SampleMessage> getItems() { return items_; }
  private ScaleMessage addItem(SampleMessage value) {
    // Null is rejected before the list is touched, so the list never holds null and b() and
    // writeTo can use every element.
    if (value == null) throw new NullPointerException();
    // The empty default cannot be added to, so the first item swaps in a new ArrayList that later
    // calls append to.
    if (items_.isEmpty()) {
      items_ = new java.util.ArrayList<SampleMessage>();
    }
    items_.add(value);
    return this;
  }
  
  private boolean hasTitle;
  private String title_ = "";
  private boolean hasTitle() { return hasTitle; }
  private String getTitle() { return title_; }
  private ScaleMessage setTitle(String value) {
    hasTitle = true;
    title_ = value;
    return this;
  }
  
  private boolean hasKey;
  private String key_ = "";
  private boolean hasKey() { return hasKey; }
  private String getKey() { return key_; }
  private ScaleMessage setKey(String value) {
    hasKey = true;
    key_ = value;
    return this;
  }
  
  private boolean hasDescription;
  private String description_ = "";
  private boolean hasDescription() { return hasDescription; }
  private String getDescription() { return description_; }
  private ScaleMessage setDescription(String value) {
    hasDescription = true;
    description_ = value;
    return this;
  }
  
  private boolean hasCategory;
  private String category_ = "";
  private boolean hasCategory() { return hasCategory; }
  private String getCategory() { return category_; }
  private ScaleMessage setCategory(String value) {
    hasCategory = true;
    category_ = value;
    return this;
  }
  
  private boolean hasLevel;
  /**
   * Unlike the other fields, level defaults to 1, so getLevel returns 1 while hasLevel is false;
   * an unset level is still left out by b() and writeTo.
   */
  private int level_ = 1;
  private boolean hasLevel() { return hasLevel; }
  private int getLevel() { return level_; }
  private ScaleMessage setLevel(int value) {
    hasLevel = true;
    level_ = value;
    return this;
  }

  /**
   * -1 means b() hasn't run; b() overwrites it on every call and setters never reset it, so a()
   * may return a size from before later setter calls.
   */
  private int cachedSize = -1;
  /**
   * Recomputes the size on every call by adding floats 1 to 4, the items under field 5, strings 17
   * to 20 and level 21 when present, then caches the total.
   */
  @Override
  public final int b() {
    int size = 0;
    if (hasScale()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeFloatSize(1, getScale());
    }
    if (hasOffset()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeFloatSize(2, getOffset());
    }
    if (hasWeight()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeFloatSize(3, getWeight());
    }
    if (hasThreshold()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeFloatSize(4, getThreshold());
    }
    // Each item is passed with field number 5, once per element, so an empty list adds nothing to
    // the size.
    for (SampleMessage element : getItems()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.c(5, element);
    }
    if (hasTitle()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(17, getTitle());
    }
    if (hasKey()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(18, getKey());
    }
    if (hasDescription()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(19, getDescription());
    }
    if (hasCategory()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(20, getCategory());
    }
    if (hasLevel()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(21, getLevel());
    }
    cachedSize = size;
    return size;
  }

  /**
   * Writes present fields in ascending field number, 1 to 5 then 17 to 21, the order b() sums
   * them, emitting each item under field 5 in list order.
   */
  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output) throws java.io.IOException {
    if (hasScale()) {
      output.writeFloat(1, getScale());
    }
    if (hasOffset()) {
      output.writeFloat(2, getOffset());
    }
    if (hasWeight()) {
      output.writeFloat(3, getWeight());
    }
    if (hasThreshold()) {
      output.writeFloat(4, getThreshold());
    }
    for (SampleMessage element : getItems()) {
      output.a(5, element);
    }
    if (hasTitle()) {
      output.writeString(17, getTitle());
    }
    if (hasKey()) {
      output.writeString(18, getKey());
    }
    if (hasDescription()) {
      output.writeString(19, getDescription());
    }
    if (hasCategory()) {
      output.writeString(20, getCategory());
    }
    if (hasLevel()) {
      output.a(21, getLevel());
    }
  }

  /**
   * Returns cachedSize, calling b() only while it is still -1.
   */
  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  /**
   * Reads into this existing object, so singular fields are overwritten and items appended;
   * returns this.
   */
  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
    return readFields(input);
  }

  // Reads fields until the end tag or an unknown field that cannot be parsed.
  private ScaleMessage readFields(com.google.protobuf.micro.CodedInputStreamMicro input) {
    // Case tags are field << 3 | wire type: 13 = 1<<3|5 for scale, 138 = 17<<3|2 for title, 168 =
    // 21<<3|0 for level.
    while (true) {
      int tag = input.a();
      switch (tag) {
        // Tag 0 ends parsing and returns this.
        case 0:
          return this;
        // Java checks all case labels before default whatever their order; unmatched tags go to
        // parseUnknownField and a false result stops the loop.
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 13: {
          setScale(input.c());
          break;
        }
        case 21: {
          setOffset(input.c());
          break;
        }
        case 29: {
          setWeight(input.c());
          break;
        }
        case 37: {
          setThreshold(input.c());
          break;
        }
        // Tag 43 = 5<<3|3 is the protobuf start-group wire type for field 5; a fresh SampleMessage
        // is filled through readGroup with field number 5 and then appended, so repeated groups
        // accumulate in stream order.
        case 43: {
          SampleMessage value = new SampleMessage();
          input.readGroup(value, 5);
          addItem(value);
          break;
        }
        case 138: {
          setTitle(input.i());
          break;
        }
        case 146: {
          setKey(input.i());
          break;
        }
        case 154: {
          setDescription(input.i());
          break;
        }
        case 162: {
          setCategory(input.i());
          break;
        }
        // Tag 168 = 21<<3|0 carries level; reading it raises hasLevel, so even a stored 1 is
        // written back out.
        case 168: {
          setLevel(input.f());
          break;
        }
      }
    }
  }
}
