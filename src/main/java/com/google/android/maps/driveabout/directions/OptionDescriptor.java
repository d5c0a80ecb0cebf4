/*
 * Describes one directions option parsed from a server message: its id, label text, type (0, 1, or
 * -1 when invalid), default value and, for type 1, the choice labels. DirectionsOptionManager
 * builds these from a reply, keys them by optionId and compares whole arrays of them to decide
 * whether options changed.
 */
package com.google.android.maps.driveabout.directions;

import com.google.googlenav.common.io.proto.ProtoReader;

import java.util.Arrays;

/**
 * A Descriptor for a directions option.
 */
public final class OptionDescriptor {

  /**
   * Package-visible so DirectionsOptionManager can key its map by it.
   */
  final int optionId;

  private final String text;

  private final int type;
  private final int defaultValue;

  // Only for choice option.
  private final String[] choices;

  private OptionDescriptor(
      int optionId, String optionText, int optionType, int defValue,
      String[] choices) {
    this.optionId = optionId;
    this.text = optionText;
    this.type = optionType;
    this.defaultValue = defValue;
    this.choices = choices;
  }

  public static OptionDescriptor parse(ProtoReader from) {
    int optionId = from.getInt(1);
    int optionType = from.getInt(3);
    int defaultVal = from.getInt(7);

    String[] optionChoices = null;
    int maxValue = 1;

    // Types other than 0 or 1 become -1.
    if (optionType != 0 && optionType != 1) {
      optionType = -1;
    }

    // Choice labels come from field 6 of each field-4 entry; with no entries the option becomes
    // -1.
    if (optionType == 1) {
      int length = from.getCount(4);
      if (length == 0) {
        optionType = -1;
      } else {
        optionChoices = new String[length];
        for (int i = 0; i < length; i++) {
          optionChoices[i] = from.getProto(4, i).getString(6);
        }
        // The default must lie in 0..maxValue, which is 0..1 otherwise and 0..length-1 for
        // choices; three choices allow defaults 0 to 2, so a default of 3 makes the type -1.
        maxValue = length - 1;
      }
    }

    if (defaultVal < 0 || defaultVal > maxValue) {
      optionType = -1;
    }

    return new OptionDescriptor(optionId,
                                from.getString(2),
                                optionType,
                                defaultVal,
                                optionChoices);
  }

  @Override
  public boolean equals(Object o) {
    boolean eq;

    if (o == this) {
      eq = true;
    } else if (!(o instanceof OptionDescriptor)) {
      eq = false;
    } else {
      OptionDescriptor option = (OptionDescriptor) o;
      // Choices count only for type 1, so a choice option demoted to -1 still holds choices that
      // equality ignores; hashCode uses only optionId, which stays consistent with this.
      eq = option.optionId == optionId &&
           option.text.equals(text) &&
           option.type == type &&
           option.defaultValue == defaultValue &&
           (type != 1 || Arrays.equals(option.choices, choices));
    }
    return eq;
  }

  @Override
  public int hashCode() {
    return optionId;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder("[option ");
    result.append("id=").append(optionId).append(", ");
    result.append("text=").append(text).append(", ");
    result.append("type=");
    if (type == 0) {
      result.append("boolean");
    } else if (type == 1) {
      result.append("choice");
    } else if (type == -1) {
      result.append("invalid");
    }
    result.append(", ");
    result.append("default=").append(defaultValue);

    if (type == 1) {
      result.append(", choices={ ");
      for (String choice : choices) {
        result.append(choice).append(" ");
      }
      result.append("}");
    }

    result.append(")");
    return result.toString();
  }
}
