/*
 * Holds nineteen optional protobuf fields: ints, longs, strings, two floats, and nested Size,
 * TimeRange, Extent and Index messages. mergeFrom passes the stream to parseFields, which sends
 * each tag to a setter, and every setter raises the matching has-flag. writeTo and b() both walk
 * fields 1 to 19 in order and emit or size a field only if its flag is set. b() stores its total
 * in cachedSize, which a() returns, computing it only while the value is still -1.
 */
package app.layout;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Item extends com.google.protobuf.micro.MessageMicro
{

  private Item parseFields(com.google.protobuf.micro.CodedInputStreamMicro input)
    throws IOException
  {

    // Tag 0 marks the end of the input; unknown fields are skipped.
    while (true) {
      // Each case value is the field number times 8 plus the wire type. For example, 34 = 4*8+2 is
      // the length-delimited title, and 128 = 16*8+0 is the varint seed.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          setKind(input.f());
          continue;
        case 16:
          setVersion(input.f());
          continue;
        case 24:
          setTimestamp(input.e());
          continue;
        case 34:
          setTitle(input.i());
          continue;
        // The message fields (tags 42, 50, 82, 114, 138 and 154) each build a new instance and
        // read into it. A repeated tag therefore replaces the earlier value rather than merging
        // with it.
        case 42: {
          Size value = new Size();
          input.a(value);
          setSize(value);
          continue;
        }
        case 50: {
          Size value = new Size();
          input.a(value);
          setOffset(value);
          continue;
        }
        // Tag 61 is field 7 with wire type 5, a 32-bit value, since 7*8+5 = 61. Tag 149 is the
        // same kind of field for field 18, the weight.
        case 61:
          setOpacity(input.c());
          continue;
        case 64:
          setQuality(input.f());
          continue;
        case 72:
          setRank(input.f());
          continue;
        case 82: {
          TimeRange value = new TimeRange();
          input.a(value);
          setSpan(value);
          continue;
        }
        case 90:
          setNote(input.i());
          continue;
        // Tags 96, 104 and 120 are the varint fields 12, 13 and 15. Field 14, which sits between
        // them, is the Extent message at tag 114.
        case 96:
          setPriority(input.f());
          continue;
        case 104:
          setStatus(input.f());
          continue;
        case 114: {
          Extent value = new Extent();
          input.a(value);
          setExtent(value);
          continue;
        }
        case 120:
          setLevel(input.f());
          continue;
        case 128:
          setSeed(input.d());
          continue;
        case 138: {
          TimeRange value = new TimeRange();
          input.a(value);
          setWindow(value);
          continue;
        }
        case 149:
          setWeight(input.c());
          continue;
        case 154: {
          Index value = new Index();
          input.a(value);
          setIndex(value);
          continue;
        }
        default:
          break;
      }
      // A false return from parseUnknownField ends parsing and returns the fields set so far. On
      // true, the loop goes on to read the next tag.
      if (!parseUnknownField(input, tag)) {
        return this;
      }
    }
  }

  private boolean hasKind;
  private int kind = 0;

  private boolean hasKind() {

    return hasKind;
  }

  private int getKind() {

    return kind;
  }

  private boolean hasVersion;
  private int version = 0;

  private boolean hasVersion() {

    return hasVersion;
  }

  private int getVersion() {

    return version;
  }

  private boolean hasTimestamp;
  private long timestamp = 0;

  private long getTimestamp() {

    return timestamp;
  }

  private boolean hasTimestamp() {

    return hasTimestamp;
  }

  private boolean hasTitle;
  /**
   * Defaults to the empty string, but hasTitle, not the value, decides whether field 4 is written.
   */
  private String title = "";

  private String getTitle() {

    return title;
  }

  private boolean hasTitle() {

    return hasTitle;
  }

  private Item setTitle(String value) {

    hasTitle = true;
    title = value;
    return this;
  }

  private boolean hasSize;
  /**
   * Message-typed fields start null, and writeTo and b() read them only after checking the
   * has-flag. Their setters throw NullPointerException on null, so a raised flag always comes with
   * a non-null value.
   */
  private Size size = null;

  private boolean hasSize() {

    return hasSize;
  }

  private Size getSize() {

    return size;
  }

  private boolean hasOffset;
  private Size offset = null;

  private boolean hasOffset() {

    return hasOffset;
  }

  private Size getOffset() {

    return offset;
  }

  private Item setOffset(Size value) {

    if (value == null) {
      throw new NullPointerException();
    }
    hasOffset = true;
    offset = value;
    return this;
  }

  private boolean hasExtent;
  private Extent extent = null;

  private boolean hasExtent() {

    return hasExtent;
  }

  private Extent getExtent() {

    return extent;
  }

  private Item setExtent(Extent value) {

    if (value == null) {
      throw new NullPointerException();
    }
    hasExtent = true;
    extent = value;
    return this;
  }

  private boolean hasOpacity;
  private float opacity = 0F;

  private float getOpacity() {

    return opacity;
  }

  private boolean hasOpacity() {

    return hasOpacity;
  }

  private boolean hasQuality;
  /**
   * Starts at 100, but that is only what getQuality returns before a set. writeTo and b() skip
   * field 8 until setQuality runs, so the default 100 is never encoded on its own.
   */
  private int quality = 100;

  private int getQuality() {

    return quality;
  }

  private boolean hasQuality() {

    return hasQuality;
  }

  private Item setQuality(int value) {

    hasQuality = true;
    quality = value;
    return this;
  }

  private boolean hasSpan;
  private TimeRange span = null;

  private boolean hasSpan() {

    return hasSpan;
  }

  private TimeRange getSpan() {

    return span;
  }

  private Item setSpan(TimeRange value) {

    if (value == null) {
      throw new NullPointerException();
    }
    hasSpan = true;
    span = value;
    return this;
  }

  /**
   * Fields 16 to 19 have tags of 128 or more, which take two varint bytes. The tags of fields 1 to
   * 15 fit in one byte.
   */
  private boolean hasSeed;
  private long seed = 0;

  private long getSeed() {

    return seed;
  }

  private boolean hasSeed() {

    return hasSeed;
  }

  private Item setSeed(long value) {

    hasSeed = true;
    seed = value;
    return this;
  }

  private boolean hasWindow;
  private TimeRange window = null;

  private boolean hasWindow() {

    return hasWindow;
  }

  private TimeRange getWindow() {

    return window;
  }

  private boolean hasWeight;
  private float weight = 0F;

  private float getWeight() {

    return weight;
  }

  private boolean hasWeight() {

    return hasWeight;
  }

  private boolean hasNote;
  private String note = "";

  private String getNote() {

    return note;
  }

  private boolean hasNote() {

    return hasNote;
  }

  private Item setNote(String value) {

    hasNote = true;
    note = value;
    return this;
  }

  private boolean hasRank;
  private int rank = 0;

  private boolean hasRank() {

    return hasRank;
  }

  private int getRank() {

    return rank;
  }

  private Item setRank(int value) {

    hasRank = true;
    rank = value;
    return this;
  }

  private boolean hasPriority;
  private int priority = 0;

  private boolean hasPriority() {

    return hasPriority;
  }

  private int getPriority() {

    return priority;
  }

  private Item setPriority(int value) {

    hasPriority = true;
    priority = value;
    return this;
  }

  private boolean hasStatus;
  private int status = 0;

  private boolean hasStatus() {

    return hasStatus;
  }

  private int getStatus() {

    return status;
  }

  private Item setStatus(int value) {

    hasStatus = true;
    status = value;
    return this;
  }

  private boolean hasLevel;
  private int level = 0;

  private boolean hasLevel() {

    return hasLevel;
  }

  private int getLevel() {

    return level;
  }

  private Item setLevel(int value) {

    hasLevel = true;
    level = value;
    return this;
  }

  private boolean hasIndex;
  /**
   * Here index is the nested Index message, not an int; its own int is stored in that message's
   * field 1.
   */
  private Index index = null;

  private boolean hasIndex() {

    return hasIndex;
  }

  private Index getIndex() {

    return index;
  }

  private Item setIndex(Index value) {

    if (value == null) {
      throw new NullPointerException();
    }
    hasIndex = true;
    index = value;
    return this;
  }

  /**
   * The value -1 means b() has not run yet. None of the setters reset it, so after changing a
   * field, call b() before relying on a().
   */
  private int cachedSize = -1;

  @Override
  public final int a() {

    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  /**
   * These public setters are the ones reachable from outside this class. Each marks its field
   * present for any value, including zero or NaN.
   */
  public final Item setOpacity(float value) {

    hasOpacity = true;
    opacity = value;
    return this;
  }

  public final Item setKind(int value) {

    hasKind = true;
    kind = value;
    return this;
  }

  /**
   * Takes a long; field 3 arrives as tag 24, a varint.
   */
  public final Item setTimestamp(long value) {

    hasTimestamp = true;
    timestamp = value;
    return this;
  }

  /**
   * Replaces any earlier window with the given TimeRange. A null argument throws before any state
   * changes.
   */
  public final Item setWindow(TimeRange value) {

    if (value == null) {
      throw new NullPointerException();
    }
    hasWindow = true;
    window = value;
    return this;
  }

  public final Item setSize(Size value) {

    if (value == null) {
      throw new NullPointerException();
    }
    hasSize = true;
    size = value;
    return this;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
    throws IOException
  {

    return parseFields(input);
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {

    // Fields are written in ascending number, 1 to 19, each guarded by its has-flag. b() follows
    // the same order and guards, so a field added here needs a matching line there.
    if (hasKind()) {
      output.a(1, getKind());
    }
    if (hasVersion()) {
      output.a(2, getVersion());
    }
    if (hasTimestamp()) {
      output.b(3, getTimestamp());
    }
    if (hasTitle()) {
      output.writeString(4, getTitle());
    }
    if (hasSize()) {
      output.b(5, getSize());
    }
    if (hasOffset()) {
      output.b(6, getOffset());
    }
    if (hasOpacity()) {
      output.writeFloat(7, getOpacity());
    }
    if (hasQuality()) {
      output.a(8, getQuality());
    }
    if (hasRank()) {
      output.a(9, getRank());
    }
    if (hasSpan()) {
      output.b(10, getSpan());
    }
    if (hasNote()) {
      output.writeString(11, getNote());
    }
    if (hasPriority()) {
      output.a(12, getPriority());
    }
    if (hasStatus()) {
      output.a(13, getStatus());
    }
    if (hasExtent()) {
      output.b(14, getExtent());
    }
    if (hasLevel()) {
      output.a(15, getLevel());
    }
    if (hasSeed()) {
      output.a(16, getSeed());
    }
    if (hasWindow()) {
      output.b(17, getWindow());
    }
    if (hasWeight()) {
      output.writeFloat(18, getWeight());
    }
    if (hasIndex()) {
      output.b(19, getIndex());
    }
  }

  @Override
  public final int b()
  {

    // Adds one size term per present field, so an Item with no fields set gives 0. The result
    // becomes cachedSize.
    int size = 0;
    if (hasKind()) {
      size += CodedOutputStreamMicro.d(1, getKind());
    }
    if (hasVersion()) {
      size += CodedOutputStreamMicro.d(2, getVersion());
    }
    if (hasTimestamp()) {
      size += CodedOutputStreamMicro.e(3, getTimestamp());
    }
    if (hasTitle()) {
      size += CodedOutputStreamMicro.computeStringSize(4, getTitle());
    }
    if (hasSize()) {
      size += CodedOutputStreamMicro.d(5, getSize());
    }
    if (hasOffset()) {
      size += CodedOutputStreamMicro.d(6, getOffset());
    }
    if (hasOpacity()) {
      size += CodedOutputStreamMicro.computeFloatSize(7, getOpacity());
    }
    if (hasQuality()) {
      size += CodedOutputStreamMicro.d(8, getQuality());
    }
    if (hasRank()) {
      size += CodedOutputStreamMicro.d(9, getRank());
    }
    if (hasSpan()) {
      size += CodedOutputStreamMicro.d(10, getSpan());
    }
    if (hasNote()) {
      size += CodedOutputStreamMicro.computeStringSize(11, getNote());
    }
    if (hasPriority()) {
      size += CodedOutputStreamMicro.d(12, getPriority());
    }
    if (hasStatus()) {
      size += CodedOutputStreamMicro.d(13, getStatus());
    }
    if (hasExtent()) {
      size += CodedOutputStreamMicro.d(14, getExtent());
    }
    if (hasLevel()) {
      size += CodedOutputStreamMicro.d(15, getLevel());
    }
    if (hasSeed()) {
      size += CodedOutputStreamMicro.d(16, getSeed());
    }
    if (hasWindow()) {
      size += CodedOutputStreamMicro.d(17, getWindow());
    }
    if (hasWeight()) {
      size += CodedOutputStreamMicro.computeFloatSize(18, getWeight());
    }
    if (hasIndex()) {
      size += CodedOutputStreamMicro.d(19, getIndex());
    }
    cachedSize = size;
    return size;
  }

  /**
   * Field 18 is a float like opacity, and parseFields reaches it through tag 149.
   */
  public final Item setWeight(float value) {

    hasWeight = true;
    weight = value;
    return this;
  }

  /**
   * Field 2, which parseFields reads from tag 16 (2*8+0).
   */
  public final Item setVersion(int value) {

    hasVersion = true;
    version = value;
    return this;
  }

}
