/*
 * Holds one message of twenty fields, filled from a protobuf micro input stream and written back
 * to an output stream. readFrom loops over wire tags. It sends each tag to a setter, which stores
 * the value and marks that field's has-flag, or to an add method, which appends to a list in
 * arrival order. writeTo and b() visit the same fields in the same ascending field-number order
 * and skip any singular field whose has-flag is false, so writing and sizing agree field for
 * field. b() stores its total in cachedSize, which a() reuses once it is set.
 */
package com.google.messages2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Document3 extends com.google.protobuf.micro.MessageMicro {

  /**
   * Each singular field is paired with a has-flag, and the flag, not the value, decides whether
   * writeTo and b() emit it. A value explicitly set to its default, such as an empty name, is
   * still written.
   */
  private boolean hasName;
  private String name = "";
  private boolean hasRatio;
  private float ratio = 0F;
  private boolean hasWeight;
  private float weight = 0F;
  private boolean hasConfig;
  private Contact2 config = null;
  /**
   * Repeated fields start as the shared Collections.emptyList(), which rejects add. The add
   * methods swap in an ArrayList on first use, and elements keep the order in which they were
   * added or read.
   */
  private List items = Collections.emptyList();
  private boolean hasLabel;
  private String label = "";
  private List tags = Collections.emptyList();
  private List rules = Collections.emptyList();
  private List links = Collections.emptyList();
  private boolean hasMeta;
  private SyncEnvelope meta = null;
  private List overlays = Collections.emptyList();
  private List points = Collections.emptyList();
  private boolean hasEnabled;
  private boolean enabled = false;
  private boolean hasMode;
  private int mode = 0;
  private boolean hasDescription;
  private String description = "";
  private boolean hasVisible;
  /**
   * Defaults to true, unlike the other flags, but like them it is written only once setVisible has
   * marked it present.
   */
  private boolean visible = true;
  private boolean hasLocked;
  private boolean locked = false;
  private boolean hasHidden;
  private boolean hidden = false;
  private boolean hasArchived;
  private boolean archived = false;
  private boolean hasAlias;
  private String alias = "";

  /**
   * Minus one means no size has been computed yet; a() uses the sign to decide whether to call
   * b().
   */
  private int cachedSize = -1;
  private boolean hasDescription() {
    return hasDescription;
  }
  private boolean getVisibleFlag() {
    return visible;
  }
  private boolean hasVisible() {
    return hasVisible;
  }

  private boolean getLocked() {
    return locked;
  }
  private boolean hasLocked() {
    return hasLocked;
  }

  private boolean getHidden() {
    return hidden;
  }
  private boolean hasHidden() {
    return hasHidden;
  }

  private boolean getArchived() {
    return archived;
  }
  private boolean hasArchived() {
    return hasArchived;
  }

  private String getAlias() {
    return alias;
  }
  private boolean hasAlias() {
    return hasAlias;
  }

  private Document3 setRatio(float value) {
    hasRatio = true;
    ratio = value;
    return this;
  }

  private Document3 setMode(int value) {
    hasMode = true;
    mode = value;
    return this;
  }

  /**
   * Message-typed setters throw NullPointerException before touching the has-flag, so a rejected
   * call leaves the previous value and flag as they were.
   */
  private Document3 setMeta(SyncEnvelope value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasMeta = true;
    meta = value;
    return this;
  }


  private Document3 addRule(FloatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // True while the list is still the initial immutable empty list, and replacing it first avoids
    // UnsupportedOperationException on add. After one add the list is non-empty, so later adds go
    // straight into the same ArrayList.
    if (rules.isEmpty()) {
      rules = new ArrayList<FloatRecord>();
    }
    rules.add(value);
    return this;
  }


  private Document3 addOverlay(Overlay value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (overlays.isEmpty()) {
      overlays = new ArrayList<Overlay>();
    }
    overlays.add(value);
    return this;
  }

  private Document3 addItem(Waypoint value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (items.isEmpty()) {
      items = new ArrayList<Waypoint>();
    }
    items.add(value);
    return this;
  }

  private Document3 setConfig(Contact2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasConfig = true;
    config = value;
    return this;
  }

  private Document3 addTag(Account value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (tags.isEmpty()) {
      tags = new ArrayList<Account>();
    }
    tags.add(value);
    return this;
  }


  private Document3 addLink(Summary value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (links.isEmpty()) {
      links = new ArrayList<Summary>();
    }
    links.add(value);
    return this;
  }


  private Document3 addPoint(ClientRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (points.isEmpty()) {
      points = new ArrayList<ClientRequest>();
    }
    points.add(value);
    return this;
  }

  /**
   * String and primitive setters store the value as given; setting the has-flag is what makes the
   * field count as present.
   */
  private Document3 setName(String value) {
    hasName = true;
    name = value;
    return this;
  }

  private Document3 setEnabled(boolean value) {
    hasEnabled = true;
    enabled = value;
    return this;
  }

  private Document3 setLabel(String value) {
    hasLabel = true;
    label = value;
    return this;
  }
  private Document3 setVisible(boolean value) {
    hasVisible = true;
    visible = value;
    return this;
  }
  private Document3 setWeight(float value) {
    hasWeight = true;
    weight = value;
    return this;
  }
  private Document3 setDescription(String value) {
    hasDescription = true;
    description = value;
    return this;
  }

  private Document3 setLocked(boolean value) {
    hasLocked = true;
    locked = value;
    return this;
  }

  private String getName() {
    return name;
  }

  private Document3 setAlias(String value) {
    hasAlias = true;
    alias = value;
    return this;
  }

  private Document3 setHidden(boolean value) {
    hasHidden = true;
    hidden = value;
    return this;
  }

  private boolean hasName() {
    return hasName;
  }

  private Document3 setArchived(boolean value) {
    hasArchived = true;
    archived = value;
    return this;
  }

  // Reads fields by wire tag until the end of input or a field that cannot be skipped.
  private Document3 readFrom(
      final com.google.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      // The tag packs field number and wire type as (field << 3) | type. So 10 is field 1
      // length-delimited, and 21 is field 2 with wire type 5, the 32-bit form a float takes.
      int tag = input.a();
      switch (tag) {
        // Tag zero ends the loop and returns this message holding every field read so far.
        case 0:
          return this;
        // Its position before the numbered cases does not affect matching, and the break keeps it
        // from falling into case 10. When parseUnknownField returns false, reading stops and
        // fields already stored are kept.
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10:
          setName(input.i());
          break;
        case 21:
          setRatio(input.c());
          break;
        // Each message field is parsed into a fresh instance and then set. A second tag-26
        // occurrence therefore replaces the earlier config rather than merging into it.
        case 26:
          Contact2 newConfig = new Contact2();
          input.readMessage(newConfig);setConfig(newConfig);
          break;
        // Repeated message fields append, so every tag-42 occurrence (5 << 3 | 2 = 42) adds one
        // more Waypoint to items.
        case 42:
          Waypoint newItem = new Waypoint();
          input.readMessage(newItem);addItem(newItem);
          break;
        case 50:
          Account newTag = new Account();
          input.readMessage(newTag);addTag(newTag);
          break;
        case 58:
          FloatRecord newRule = new FloatRecord();
          input.readMessage(newRule);addRule(newRule);
          break;
        // Tag 64 is field 8 with wire type 0 (8 << 3 = 64); wire type 0 is also used for tag 72,
        // field 9.
        case 64:
          setEnabled(input.h());
          break;
        case 72:
          setMode(input.f());
          break;
        case 82:
          setAlias(input.i());
          break;
        case 90:
          Overlay newOverlay = new Overlay();
          input.readMessage(newOverlay);addOverlay(newOverlay);
          break;
        case 101:
          setWeight(input.c());
          // Field 12 with wire type 5: 12 << 3 | 5 = 101, the same float form as ratio.
          break;
        case 106:
          SyncEnvelope newMeta = new SyncEnvelope();
          input.readMessage(newMeta);setMeta(newMeta);
          break;
        case 114:
          Summary newLink = new Summary();
          input.readMessage(newLink);addLink(newLink);
          break;
        case 122:
          ClientRequest newPoint = new ClientRequest();
          input.readMessage(newPoint);addPoint(newPoint);
          break;
        // From field 16 on, tags are 128 or more, for example 16 << 3 | 2 = 130 for description.
        case 130:
          setDescription(input.i());
          break;
        case 136:
          setVisible(input.h());
          break;
        case 144:
          setLocked(input.h());
          break;
        // Tags 152 and 160 are fields 19 and 20, so archived is field 19 and hidden is field 20,
        // matching writeTo.
        case 152:
          setArchived(input.h());
          break;
        case 160:
          setHidden(input.h());
          break;
        // Field 21 length-delimited: 21 << 3 | 2 = 170.
        case 170:
          setLabel(input.i());
          break;
      }
    }
  }

  private float getRatio() {
    return ratio;
  }

  private boolean hasRatio() {
    return hasRatio;
  }

  private float getWeight() {
    return weight;
  }

  private boolean hasWeight() {
    return hasWeight;
  }
  private boolean hasConfig() {
    return hasConfig;
  }
  private Contact2 getConfig() {
    return config;
  }

  private List getItems() {
    return items;
  }

  private boolean hasLabel() {
    return hasLabel;
  }
  private String getLabel() {
    return label;
  }

  private List getTags() {
    return tags;
  }

  private List getRules() {
    return rules;
  }

  private List getLinks() {
    return links;
  }

  private boolean hasMeta() {
    return hasMeta;
  }
  private SyncEnvelope getMeta() {
    return meta;
  }

  private List getOverlays() {
    return overlays;
  }

  private List getPoints() {
    return points;
  }

  private boolean getEnabled() {
    return enabled;
  }

  private boolean hasEnabled() {
    return hasEnabled;
  }

  private int getMode() {
    return mode;
  }

  private boolean hasMode() {
    return hasMode;
  }

  private String getDescription() {
    return description;
  }

  @Override
  public final int a() {
    // Computes only while cachedSize is negative. After b() has run once, this returns the stored
    // total until b() runs again.
    if (cachedSize < 0) {
      b();
    }
    
    return cachedSize;
  }

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(
      com.google.protobuf.micro.CodedInputStreamMicro input) {
    // Reads into this same instance. Singular fields in the new input overwrite earlier ones, and
    // repeated fields keep their earlier elements and gain new ones.
    return readFrom(input);
  }

  @Override
  public final void writeTo(
      final com.google.protobuf.micro.CodedOutputStreamMicro output) throws IOException {
    // Fields are emitted in ascending field number, and b() adds sizes in this same order, so a
    // field added here needs the matching step there.
    if (hasName()) {
      output.writeString(1, getName());
    }
    if (hasRatio()) {
      output.writeFloat(2, getRatio());
    }
    if (hasConfig()) {
      output.b(3, getConfig());
    }
    // Each list element becomes its own field-5 entry; an empty list writes nothing.
    for (Waypoint element : (List<Waypoint>) getItems()) {
      output.b(5, element);
    }
    for (Account element : (List<Account>) getTags()) {
      output.b(6, element);
    }
    for (FloatRecord element : (List<FloatRecord>) getRules()) {
      output.b(7, element);
    }
    if (hasEnabled()) {
      output.writeBool(8, getEnabled());
    }
    if (hasMode()) {
      output.a(9, getMode());
    }
    if (hasAlias()) {
      output.writeString(10, getAlias());
    }
    for (Overlay element : (List<Overlay>) getOverlays()) {
      output.b(11, element);
    }
    if (hasWeight()) {
      output.writeFloat(12, getWeight());
    }
    if (hasMeta()) {
      output.b(13, getMeta());
    }
    for (Summary element : (List<Summary>) getLinks()) {
      output.b(14, element);
    }
    for (ClientRequest element : (List<ClientRequest>) getPoints()) {
      output.b(15, element);
    }
    if (hasDescription()) {
      output.writeString(16, getDescription());
    }
    if (hasVisible()) {
      output.writeBool(17, getVisibleFlag());
    }
    if (hasLocked()) {
      output.writeBool(18, getLocked());
    }
    if (hasArchived()) {
      output.writeBool(19, getArchived());
    }
    if (hasHidden()) {
      output.writeBool(20, getHidden());
    }
    if (hasLabel()) {
      output.writeString(21, getLabel());
    }
  }

  @Override
  public final int b() {
    // Mirrors writeTo check for check, so the size covers exactly the fields writeTo emits. It
    // recomputes from scratch on every call.
    int size = 0;
    if (hasName()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, getName());
    }
    if (hasRatio()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeFloatSize(2, getRatio());
    }
    if (hasConfig()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(3, getConfig());
    }
    for (Waypoint element : (List<Waypoint>) getItems()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(5, element);
    }
    for (Account element : (List<Account>) getTags()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(6, element);
    }
    for (FloatRecord element : (List<FloatRecord>) getRules()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(7, element);
    }
    if (hasEnabled()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(8, getEnabled());
    }
    if (hasMode()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(9, getMode());
    }
    if (hasAlias()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(10, getAlias());
    }
    for (Overlay element : (List<Overlay>) getOverlays()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(11, element);
    }
    if (hasWeight()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeFloatSize(12, getWeight());
    }
    if (hasMeta()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(13, getMeta());
    }
    for (Summary element : (List<Summary>) getLinks()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(14, element);
    }
    for (ClientRequest element : (List<ClientRequest>) getPoints()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(15, element);
    }
    if (hasDescription()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(16, getDescription());
    }
    if (hasVisible()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(17, getVisibleFlag());
    }
    if (hasLocked()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(18, getLocked());
    }
    if (hasArchived()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(19, getArchived());
    }
    if (hasHidden()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(20, getHidden());
    }
    if (hasLabel()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(21, getLabel());
    }
    // Stored so that a() can return it without recomputing.
    cachedSize = size;
    return size;
  }

}
