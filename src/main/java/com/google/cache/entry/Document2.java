/*
 * Holds one message of up to 29 optional fields plus a repeated list of Span messages; each
 * optional field is paired with a has-flag that its setter raises. a(CodedInputStreamMicro) loops
 * over incoming tags and routes each one to a setter. For fields 5, 16, 22 and 27 it first fills a
 * fresh Document, Metric, Span or Label. a(CodedOutputStreamMicro) emits only flagged fields and
 * every list item, in field-number order from 1 to 29. b() totals the encoded size of those same
 * fields and stores it in cachedSize, which a() reuses.
 */
package com.google.cache.entry;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The field numbers in the comments below match three things: the tag constants in the parse
 * switch, and the first argument of each write call and each size call.
 */
public final class Document2 extends MessageMicro {
  // field 1
  private boolean hasName;
  /**
   * The has-flag, not the value, decides whether a field is written. A field set to its default
   * value is still emitted because its flag is true, while an untouched field is skipped.
   */
  private String name = "";

  // field 2
  private boolean hasData;
  private ByteStringMicro data = ByteStringMicro.a;

  // field 29
  private boolean hasKind;
  /**
   * Declared out of field order, but its write and size steps still come last, after field 28.
   */
  private int kind = 0;

  // field 3
  private boolean hasCount;
  private int count = 0;

  // field 4
  private boolean hasScore;
  private float score = 0.0F;

  // field 5
  private boolean hasDetail;
  /**
   * Stays null until setDetail or parsing field 5 supplies a Document, so it is only meaningful
   * when hasDetail is true.
   */
  private Document detail = null;

  // field 6
  private boolean hasLabel;
  private String label = "";

  // field 7
  private boolean hasSummary;
  private String summary = "";

  // field 8
  private boolean hasDescription;
  private String description = "";

  // field 9
  private boolean hasUrl;
  private String url = "";

  // field 10
  private boolean hasRank;
  private int rank = 0;

  // field 11
  private boolean hasWeight;
  private float weight = 0.0F;

  // field 12
  private boolean hasRatio;
  private float ratio = 0.0F;

  // field 13
  private boolean hasOffset;
  private float offset = 0.0F;

  // field 14
  private boolean hasSize;
  private int size = 0;

  // field 15
  private boolean hasEnabled;
  private boolean enabled = false;

  // field 16
  private boolean hasRange;
  /**
   * Null until setRange or parsing field 16 supplies a Metric.
   */
  private Metric range = null;

  // field 17
  private boolean hasIndex;
  private int index = 0;

  // field 18
  private boolean hasScale;
  private float scale = 0.0F;

  // field 19
  private boolean hasLevel;
  private int level = 0;

  // field 20
  private boolean hasTag;
  private String tag = "";

  // field 21
  private boolean hasTitle;
  private String title = "";

  // field 22, repeated
  private List items = Collections.emptyList();

  // field 23
  private boolean hasNote;
  private String note = "";

  // field 28
  private boolean hasCode;
  /**
   * Field 28, declared between fields 23 and 24; its write and size steps follow field 27.
   */
  private String code = "";

  // field 24
  private boolean hasTotal;
  private int total = 0;

  // field 25
  private boolean hasVisible;
  private boolean visible = false;

  // field 26
  private boolean hasTimestamp;
  /**
   * The only long field in this message. Its write step calls output.b and its size step calls
   * CodedOutputStreamMicro.e, unlike the int fields.
   */
  private long timestamp = 0L;

  // field 27
  private boolean hasOwner;
  /**
   * Null until setOwner or parsing field 27 supplies a Label.
   */
  private Label owner = null;

  /**
   * -1 means no size has been computed yet. b() overwrites it on every call, and a() calls b()
   * only while it is still negative.
   */
  private int cachedSize = -1;

  private String getName() {
    return name;
  }

  private boolean hasName() {
    return hasName;
  }

  private ByteStringMicro getData() {
    return data;
  }

  private boolean hasData() {
    return hasData;
  }

  private int getKind() {
    return kind;
  }

  private boolean hasKind() {
    return hasKind;
  }

  private boolean hasCount() {
    return hasCount;
  }

  private int getCount() {
    return count;
  }

  private float getScore() {
    return score;
  }

  private boolean hasScore() {
    return hasScore;
  }

  private boolean hasDetail() {
    return hasDetail;
  }

  /**
   * Returns null while no detail has been set or parsed, so check hasDetail() first.
   */
  private Document getDetail() {
    return detail;
  }

  private String getLabel() {
    return label;
  }

  private boolean hasLabel() {
    return hasLabel;
  }

  private String getSummary() {
    return summary;
  }

  private boolean hasSummary() {
    return hasSummary;
  }

  private String getDescription() {
    return description;
  }

  private boolean hasDescription() {
    return hasDescription;
  }

  private String getUrl() {
    return url;
  }

  private boolean hasUrl() {
    return hasUrl;
  }

  private int getRank() {
    return rank;
  }

  private boolean hasRank() {
    return hasRank;
  }

  private float getWeight() {
    return weight;
  }

  private boolean hasWeight() {
    return hasWeight;
  }

  private float getRatio() {
    return ratio;
  }

  private boolean hasRatio() {
    return hasRatio;
  }

  private float getOffset() {
    return offset;
  }

  private boolean hasOffset() {
    return hasOffset;
  }

  private int getSize() {
    return size;
  }

  private boolean hasSize() {
    return hasSize;
  }

  private boolean getEnabled() {
    return enabled;
  }

  private boolean hasEnabled() {
    return hasEnabled;
  }

  private boolean hasRange() {
    return hasRange;
  }

  /**
   * Returns null unless hasRange() is true.
   */
  private Metric getRange() {
    return range;
  }

  private int getIndex() {
    return index;
  }

  private boolean hasIndex() {
    return hasIndex;
  }

  private boolean hasScale() {
    return hasScale;
  }

  private float getScale() {
    return scale;
  }

  private boolean hasLevel() {
    return hasLevel;
  }

  private int getLevel() {
    return level;
  }

  private boolean hasTag() {
    return hasTag;
  }

  private String getTag() {
    return tag;
  }

  private boolean hasTitle() {
    return hasTitle;
  }

  private String getTitle() {
    return title;
  }

  /**
   * Returns the live list, not a copy. Before the first addItems this is the shared immutable
   * Collections.emptyList(); afterwards it is the ArrayList that addItems grows.
   */
  private List getItems() {
    return items;
  }

  private boolean hasNote() {
    return hasNote;
  }

  private String getNote() {
    return note;
  }

  private boolean hasCode() {
    return hasCode;
  }

  private String getCode() {
    return code;
  }

  private boolean hasTotal() {
    return hasTotal;
  }

  private int getTotal() {
    return total;
  }

  private boolean hasVisible() {
    return hasVisible;
  }

  private boolean isVisible() {
    return visible;
  }

  private boolean hasTimestamp() {
    return hasTimestamp;
  }

  private long getTimestamp() {
    return timestamp;
  }

  private boolean hasOwner() {
    return hasOwner;
  }

  /**
   * Returns null unless hasOwner() is true.
   */
  private Label getOwner() {
    return owner;
  }

  /**
   * Each setter raises its has-flag before storing the value. A later write or size pass therefore
   * includes the field even when the value equals its default.
   */
  private Document2 setScore(float value) {
    hasScore = true;
    score = value;
    return this;
  }

  private Document2 setKind(int value) {
    hasKind = true;
    kind = value;
    return this;
  }

  private Document2 setTimestamp(long value) {
    hasTimestamp = true;
    timestamp = value;
    return this;
  }

  /**
   * Rejects null with a NullPointerException before touching the flag, so a failed call leaves
   * hasDetail and detail unchanged. A second call replaces the earlier Document rather than
   * merging with it.
   */
  private Document2 setDetail(Document value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasDetail = true;
    detail = value;
    return this;
  }

  /**
   * Same null rule as setDetail: the flag is raised only once a non-null Metric arrives.
   */
  private Document2 setRange(Metric value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasRange = true;
    range = value;
    return this;
  }

  /**
   * The first add swaps the shared Collections.emptyList(), which rejects additions, for a private
   * ArrayList; later adds append to it. Elements keep insertion order, which is also the order in
   * which they are written as field 22. Null is refused before the list is touched.
   */
  private Document2 addItems(Span value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (items.isEmpty()) {
      items = new ArrayList();
    }
    items.add(value);
    return this;
  }

  /**
   * Public, unlike most setters here; setTitle is the only other public one.
   */
  public final Document2 setOwner(Label value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasOwner = true;
    owner = value;
    return this;
  }

  public final Document2 setTitle(String value) {
    hasTitle = true;
    title = value;
    return this;
  }

  private Document2 setData(ByteStringMicro value) {
    hasData = true;
    data = value;
    return this;
  }

  private Document2 setEnabled(boolean value) {
    hasEnabled = true;
    enabled = value;
    return this;
  }

  private Document2 setVisible(boolean value) {
    hasVisible = true;
    visible = value;
    return this;
  }

  private Document2 setName(String value) {
    hasName = true;
    name = value;
    return this;
  }

  private Document2 setWeight(float value) {
    hasWeight = true;
    weight = value;
    return this;
  }

  private Document2 setRatio(float value) {
    hasRatio = true;
    ratio = value;
    return this;
  }

  private Document2 setOffset(float value) {
    hasOffset = true;
    offset = value;
    return this;
  }

  private Document2 setScale(float value) {
    hasScale = true;
    scale = value;
    return this;
  }

  private Document2 setCount(int value) {
    hasCount = true;
    count = value;
    return this;
  }

  private Document2 setRank(int value) {
    hasRank = true;
    rank = value;
    return this;
  }

  private Document2 setSize(int value) {
    hasSize = true;
    size = value;
    return this;
  }

  private Document2 setIndex(int value) {
    hasIndex = true;
    index = value;
    return this;
  }

  private Document2 setLevel(int value) {
    hasLevel = true;
    level = value;
    return this;
  }

  private Document2 setTotal(int value) {
    hasTotal = true;
    total = value;
    return this;
  }

  private Document2 setLabel(String value) {
    hasLabel = true;
    label = value;
    return this;
  }

  private Document2 setSummary(String value) {
    hasSummary = true;
    summary = value;
    return this;
  }

  private Document2 setDescription(String value) {
    hasDescription = true;
    description = value;
    return this;
  }

  private Document2 setUrl(String value) {
    hasUrl = true;
    url = value;
    return this;
  }

  private Document2 setTag(String value) {
    hasTag = true;
    tag = value;
    return this;
  }

  private Document2 setNote(String value) {
    hasNote = true;
    note = value;
    return this;
  }

  private Document2 setCode(String value) {
    hasCode = true;
    code = value;
    return this;
  }

  /**
   * Reads until it gets a tag of 0, or until the inherited a(input, tag) returns false. It then
   * returns this same instance, so values from earlier setters or parses stay unless a tag
   * overwrites them. Each case constant is (field number << 3) | wire type: 232 = 29 << 3 | 0 for
   * kind, 37 = 4 << 3 | 5 for the float score, and 42 = 5 << 3 | 2 for the nested detail.
   */
  @Override
  public final MessageMicro a(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      // The default label sits among the cases, but Java takes it only when no other label
      // matches, so the order of the cases has no effect.
      switch (tag) {
        case 0:
          return this;
        case 232: {
          setKind(input.f());
          break;
        }
        default: {
          // A tag with no case of its own goes to the inherited a(input, tag). A false result ends
          // parsing and keeps the fields read so far.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // 10 = 1 << 3 | 2, so field 1 arrives length-delimited. A repeated tag simply overwrites
          // the earlier name.
          setName(input.i());
          break;
        }
        case 162: {
          setTag(input.i());
          break;
        }
        case 80: {
          setRank(input.f());
          break;
        }
        case 226: {
          setCode(input.i());
          break;
        }
        case 24: {
          setCount(input.f());
          break;
        }
        case 74: {
          setUrl(input.i());
          break;
        }
        case 50: {
          setLabel(input.i());
          break;
        }
        case 37: {
          setScore(input.c());
          break;
        }
        case 42: {
          // A new Document is filled by input.a and then stored. A repeated field 5 therefore
          // replaces the earlier detail instead of merging with it.
          Document localDetail__item = new Document();
          input.a(localDetail__item);
          setDetail(localDetail__item);
          break;
        }
        case 93: {
          setWeight(input.c());
          break;
        }
        case 101: {
          setRatio(input.c());
          break;
        }
        case 178: {
          // 178 = 22 << 3 | 2. Each occurrence appends one more Span to items, so repeated tags
          // accumulate instead of overwriting as the scalar cases do.
          Span loc__item = new Span();
          input.a(loc__item);
          addItems(loc__item);
          break;
        }
        case 18: {
          setData(input.j());
          break;
        }
        case 109: {
          setOffset(input.c());
          break;
        }
        case 112: {
          setSize(input.f());
          break;
        }
        case 149: {
          setScale(input.c());
          break;
        }
        case 58: {
          setSummary(input.i());
          break;
        }
        case 66: {
          setDescription(input.i());
          break;
        }
        case 186: {
          setNote(input.i());
          break;
        }
        case 208: {
          // 208 = 26 << 3 | 0, the timestamp field, the only long field in this message.
          setTimestamp(input.e());
          break;
        }
        case 218: {
          Label localOwner__item = new Label();
          input.a(localOwner__item);
          setOwner(localOwner__item);
          break;
        }
        case 152: {
          setLevel(input.f());
          break;
        }
        case 130: {
          // 130 = 16 << 3 | 2. As with detail, a later field 16 replaces the stored Metric.
          Metric localRange__item = new Metric();
          input.a(localRange__item);
          setRange(localRange__item);
          break;
        }
        case 170: {
          setTitle(input.i());
          break;
        }
        case 192: {
          setTotal(input.f());
          break;
        }
        case 120: {
          setEnabled(input.h());
          break;
        }
        case 136: {
          setIndex(input.f());
          break;
        }
        case 200: {
          // This is the last case, so the missing break only ends the switch; the loop then reads
          // the next tag as usual.
          setVisible(input.h());
        }
      }
    }
  }

  /**
   * Returns the size stored by the most recent b(), and runs b() only while cachedSize is still
   * -1.
   */
  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  /**
   * Writes flagged fields in ascending field number, regardless of declaration order, so code (28)
   * and kind (29) come last. Unset fields produce nothing. Items are written once per element, so
   * an empty list writes nothing.
   */
  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasName()) {
      output.a(1, getName());
    }
    if (hasData()) {
      output.a(2, getData());
    }
    if (hasCount()) {
      output.a(3, getCount());
    }
    if (hasScore()) {
      output.a(4, getScore());
    }
    if (hasDetail()) {
      // Fields 5, 16, 22, 26 and 27 go through output.b; every other field uses output.a.
      output.b(5, getDetail());
    }
    if (hasLabel()) {
      output.a(6, getLabel());
    }
    if (hasSummary()) {
      output.a(7, getSummary());
    }
    if (hasDescription()) {
      output.a(8, getDescription());
    }
    if (hasUrl()) {
      output.a(9, getUrl());
    }
    if (hasRank()) {
      output.a(10, getRank());
    }
    if (hasWeight()) {
      output.a(11, getWeight());
    }
    if (hasRatio()) {
      output.a(12, getRatio());
    }
    if (hasOffset()) {
      output.a(13, getOffset());
    }
    if (hasSize()) {
      output.a(14, getSize());
    }
    if (hasEnabled()) {
      output.a(15, getEnabled());
    }
    if (hasRange()) {
      output.b(16, getRange());
    }
    if (hasIndex()) {
      output.a(17, getIndex());
    }
    if (hasScale()) {
      output.a(18, getScale());
    }
    if (hasLevel()) {
      output.a(19, getLevel());
    }
    if (hasTag()) {
      output.a(20, getTag());
    }
    if (hasTitle()) {
      output.a(21, getTitle());
    }
    // Casts the raw list to List<Span>, which holds only because addItems accepts Span values
    // alone.
    for (Span loc__item : (List<Span>) getItems()) {
      output.b(22, loc__item);
    }
    if (hasNote()) {
      output.a(23, getNote());
    }
    if (hasTotal()) {
      output.a(24, getTotal());
    }
    if (hasVisible()) {
      output.a(25, isVisible());
    }
    if (hasTimestamp()) {
      output.b(26, getTimestamp());
    }
    if (hasOwner()) {
      output.b(27, getOwner());
    }
    if (hasCode()) {
      output.a(28, getCode());
    }
    if (hasKind()) {
      output.a(29, getKind());
    }
  }

  /**
   * Adds one size term per written field, checking the same has-flags and list as a(output), then
   * stores the total in cachedSize for a(). A field added to the writer needs a matching term
   * here, and the reverse.
   */
  @Override
  public final int b() {
    int size = 0;
    if (hasName()) {
      size += CodedOutputStreamMicro.b(1, getName());
    }
    if (hasData()) {
      size += CodedOutputStreamMicro.b(2, getData());
    }
    if (hasCount()) {
      // Int fields 3, 10, 14, 17, 19, 24 and 29 and the nested messages are sized with d(...).
      // Strings, bytes, floats and booleans use b(...), and the long timestamp uses e(...).
      size += CodedOutputStreamMicro.d(3, getCount());
    }
    if (hasScore()) {
      size += CodedOutputStreamMicro.b(4, getScore());
    }
    if (hasDetail()) {
      size += CodedOutputStreamMicro.d(5, getDetail());
    }
    if (hasLabel()) {
      size += CodedOutputStreamMicro.b(6, getLabel());
    }
    if (hasSummary()) {
      size += CodedOutputStreamMicro.b(7, getSummary());
    }
    if (hasDescription()) {
      size += CodedOutputStreamMicro.b(8, getDescription());
    }
    if (hasUrl()) {
      size += CodedOutputStreamMicro.b(9, getUrl());
    }
    if (hasRank()) {
      size += CodedOutputStreamMicro.d(10, getRank());
    }
    if (hasWeight()) {
      size += CodedOutputStreamMicro.b(11, getWeight());
    }
    if (hasRatio()) {
      size += CodedOutputStreamMicro.b(12, getRatio());
    }
    if (hasOffset()) {
      size += CodedOutputStreamMicro.b(13, getOffset());
    }
    if (hasSize()) {
      size += CodedOutputStreamMicro.d(14, getSize());
    }
    if (hasEnabled()) {
      size += CodedOutputStreamMicro.b(15, getEnabled());
    }
    if (hasRange()) {
      size += CodedOutputStreamMicro.d(16, getRange());
    }
    if (hasIndex()) {
      size += CodedOutputStreamMicro.d(17, getIndex());
    }
    if (hasScale()) {
      size += CodedOutputStreamMicro.b(18, getScale());
    }
    if (hasLevel()) {
      size += CodedOutputStreamMicro.d(19, getLevel());
    }
    if (hasTag()) {
      size += CodedOutputStreamMicro.b(20, getTag());
    }
    if (hasTitle()) {
      size += CodedOutputStreamMicro.b(21, getTitle());
    }
    // Each Span contributes its own term; an empty list adds nothing.
    for (Span loc__item : (List<Span>) getItems()) {
      size += CodedOutputStreamMicro.d(22, loc__item);
    }
    if (hasNote()) {
      size += CodedOutputStreamMicro.b(23, getNote());
    }
    if (hasTotal()) {
      size += CodedOutputStreamMicro.d(24, getTotal());
    }
    if (hasVisible()) {
      size += CodedOutputStreamMicro.b(25, isVisible());
    }
    if (hasTimestamp()) {
      size += CodedOutputStreamMicro.e(26, getTimestamp());
    }
    if (hasOwner()) {
      size += CodedOutputStreamMicro.d(27, getOwner());
    }
    if (hasCode()) {
      size += CodedOutputStreamMicro.b(28, getCode());
    }
    if (hasKind()) {
      size += CodedOutputStreamMicro.d(29, getKind());
    }
    // Stored before returning, so later a() calls reuse this total instead of recomputing it.
    cachedSize = size;
    return size;
  }

}
