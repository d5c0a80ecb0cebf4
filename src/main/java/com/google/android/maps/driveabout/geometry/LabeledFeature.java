/*
 * Holds one decoded map feature: its path, style, name and value pairs or text parts, an optional
 * feature ID, kind, flags and an index list. The static read method decodes a record whose layout
 * depends on the format version: versions 7 and 8 carry name and value pairs, version 9 carries a
 * text index, Label parts and an optional feature ID, and versions 8 and 9 carry indices. The name
 * accessors switch on whether parts exist, so callers see one interface for both layouts.
 */
package com.google.android.maps.driveabout.geometry;

import com.google.android.maps.driveabout.vector.StringNormalizer;

import java.io.DataInput;
import java.io.IOException;

public final class LabeledFeature implements FeatureRecord {

  private static final String[] EMPTY_NAMES = new String[0];

  private static final String[] EMPTY_VALUES = EMPTY_NAMES;

  /**
   * Stays null unless a version 9 record has one of its two ID flag bits set.
   */
  private final FeatureId label;

  private final Polyline2 path;

  private final String[] names;

  private final String[] values;

  /**
   * Non-null only for features read from a version 9 record; the public constructor leaves it
   * null.
   */
  private final Label[] parts;

  private final Style style;

  private final int textIndex;

  private final String text;

  private final int version;

  private final int kind;

  /**
   * For version 9 records the two feature ID bits are already shifted off, so bit tests in the
   * accessors see the remaining flags.
   */
  private final int flags;

  private final int[] indices;

  /**
   * Builds a feature without a feature ID, parts or text, so getNameCount and getName fall back to
   * the names and values arrays.
   */
  public LabeledFeature(Polyline2 path,
                        String[] names,
                        String[] values,
                        Style style,
                        int version,
                        int kind,
                        int flags,
                        int[] indices) {
    label = null;
    this.path = path;
    this.names = names;
    this.values = values;
    this.parts = null;
    this.style = style;
    this.textIndex = -1;
    this.text = null;
    this.version = version;
    this.kind = kind;
    this.flags = flags;
    this.indices = indices;
  }

  private LabeledFeature(FeatureId label,
                         Polyline2 path,
                         String[] names,
                         String[] values,
                         Label[] parts,
                         Style style,
                         int textIndex,
                         String text,
                         int version,
                         int kind,
                         int flags,
                         int[] indices) {
    this.label = label;
    this.path = path;
    this.names = names;
    this.values = values;
    this.parts = parts;
    this.style = style;
    this.textIndex = textIndex;
    this.text = text;
    this.version = version;
    this.kind = kind;
    this.flags = flags;
    this.indices = indices;
  }

  public static LabeledFeature read(DataInput in,
                                    int version,
                                    DecodeOptions options,
                                    StyleTable styles,
                                    String[] strings)
      throws IOException {
    // Decode path first.
    Polyline2 path = Polyline2.read(in, options);

    // Decode names and values.
    String[] names = EMPTY_NAMES;
    String[] values = EMPTY_VALUES;
    // Only versions 7 and 8 store name and value pairs; a count of zero reuses the shared empty
    // arrays, and a negative count is rejected.
    if (version == 7 || version == 8) {
      int n = VarintReader.readVarint(in);
      if (n < 0) {
        throw new IOException("Invalid name count: " + n);
      }
      names = n == 0 ? EMPTY_NAMES : new String[n];
      values = n == 0 ? EMPTY_VALUES : new String[n];
      for (int i = 0; i < n; i++) {
        // Names are normalized before interning, values are only interned.
        names[i] = (StringNormalizer.normalize(in.readUTF())).intern();
        values[i] = in.readUTF().intern();
      }
    }

    int styleIndex = VarintReader.readVarint(in);
    // StyleTable.getStyle returns the default style for an index outside the table, so a bad index
    // does not fail here.
    Style style = styles.getStyle(styleIndex);

    int textIndex = -1;
    String text = null;
    if (version == 9) {
      textIndex = VarintReader.readVarint(in);
      // When BitFlags.isValidIndex rejects the index, text stays null while textIndex keeps the
      // value read.
      if (BitFlags.isValidIndex(textIndex, strings)) {
        text = strings[textIndex];
      }
    }

    // Determine how many variable text entries we have.
    Label[] parts = null;
    if (version == 9) {
      int n = VarintReader.readVarint(in);
      if (n < 0) {
        throw new IOException("Invalid part count: " + n);
      }
      parts = new Label[n];

      for (int i = 0; i < n; i++) {
        // Each part receives the feature's style and text, which it may use while reading.
        parts[i] = Label.read(in, version, styles, strings, style, text);
      }
    }

    // Rest is shared between versions.
    int version1 = VarintReader.readVarint(in);
    // readByte is signed, so kind lies in the range -128 to 127.
    int kind = in.readByte();
    int flags = in.readInt();
    FeatureId label = null;
    if (version == 9) {
      // The two lowest flag bits select how the feature ID is encoded, if present.
      if (BitFlags.isSet(1, flags)) {
        label = FeatureId.read(in);
      } else if (BitFlags.isSet(2, flags)) {
        label = FeatureId.readCompact(in);
      }
      // The unsigned shift drops the two ID bits, e.g. raw flags 0x45 become 0x11.
      flags = flags >>> 2; // Shift off the featureIds flags.
    }
    int[] indices = {};
    // Version 7 records carry no indices and keep the empty array.
    if (version == 8 || version == 9) {
      int nIndices = VarintReader.readVarint(in);
      if (nIndices < 0) {
        throw new IOException("Invalid index count: " + nIndices);
      }
      indices = new int[nIndices];
      for (int i = 0; i < nIndices; i++) {
        indices[i] = VarintReader.readVarint(in);
      }
    }
    return new LabeledFeature(label, path, names, values, parts, style, textIndex, text, version1,
                              kind, flags, indices);
  }

  private boolean hasParts() {
    return parts != null;
  }

  public Polyline2 getPath() {
    return path;
  }

  public String getName(int index) {
    // With parts, the name is the text of the part's first element, or null if the part has no
    // elements; without parts it comes from values, not names.
    return hasParts()
        ? parts[index].getElementCount() > 0 ? parts[index].getElement(0).getText() : null
        : values[index];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Style getStyle() {
    return style;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getKind() {
    return 2;
  }

  public Label getPart(int index) {
    return parts[index];
  }

  /**
   * Returns the kind read for this feature.
   *
   * @return The single-byte kind
   */
  @Override
  public int getFlags() {
    return kind;
  }

  public int getNameCount() {
    // Version 9 reads leave names empty, so the count must come from parts.
    return hasParts() ? parts.length : names.length;
  }

  public int getPartCount() {
    return hasParts() ? parts.length : 0;
  }

  public int getVersion() {
    return version;
  }

  public boolean isHidden() {
    return BitFlags.isSet(flags, 0x10);
  }

  public boolean isClosed() {
    return BitFlags.isSet(flags, 0x04);
  }

  public boolean isHighlighted() {
    return BitFlags.isSet(flags, 0x01);
  }

  public boolean isRounded() {
    return BitFlags.isSet(flags, 0x02);
  }


}
