package com.google.android.maps.driveabout.directions;

import com.google.android.maps.driveabout.speech.ManeuverMessage;
import com.google.android.maps.driveabout.speech.SpeechElement;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;

/**
 * A step of a route with its type, end, duration, length and instruction.
 */
public final class DirectionStep2 {
  /**
   * Indexed by type. parse() rejects types outside 0 to 3, so toString() can index this safely.
   */
  public static final String[] typeNames = {
    "PREPARE", "ACT", "SUCCESS", "NOTE"
  };

  private final int type;
  private DirectionStep route;
  private DirectionStep2 parent;
  private final int end;
  private final int duration;
  private final int length;
  private final String text;
  private final int instructionIndex;
  /**
   * -1 means no guidance cue; getGuidance() then returns null.
   */
  private final int cueIndex;

  /**
   * Not final because setParent(null) clears it.
   */
  private boolean hasNext;

  public DirectionStep2(int type, int end, int duration, int length,
                        boolean hasNext, String text,
                        int instructionIndex, int cueIndex) {
    this.type = type;
    this.end = end;
    this.duration = duration;
    this.length = length;
    this.hasNext = hasNext;
    this.text = text;
    this.instructionIndex = instructionIndex;
    this.cueIndex = cueIndex;
  }

  /**
   * Parse a direction step.
   *
   * @param segmentReader the message to read
   * @param distanceScale factor applied to the end and the length.
   * @return the parsed step, or null if its type is out of range.
   */
  public static DirectionStep2 parse(ProtoReader segmentReader,
                                     double distanceScale) {
    int type = segmentReader.getInt(1);
    if (type < 0 || type >= 4) {
      return null;
    }
    // End and length are scaled, then truncated toward zero; 1001 * 0.5 = 500.5 becomes 500.
    double end = segmentReader.getInt(2) * distanceScale;
    int duration = segmentReader.getInt(3);
    double length = segmentReader.getInt(4) * distanceScale;
    // An absent field 5 means no next sibling.
    boolean hasNext = segmentReader.has(5) && segmentReader.getBool(5);
    String text = segmentReader.getString(6);
    // -1 when the field is absent, meaning no instruction index.
    int instructionIndex = ProtoUtil.getIntOrDefault(segmentReader, 7, -1);
    int cueIndex = ProtoUtil.getIntOrDefault(segmentReader, 8, -1);
    return new DirectionStep2(type,
                          (int) end,
                          duration,
                          (int) length,
                          hasNext,
                          text,
                          instructionIndex,
                          cueIndex);
  }

  /**
   * Returns the type of this step, an index into {@link #typeNames}.
   */
  public int getType() {
    return type;
  }

  /* package */ void setRoute(DirectionStep route) {
    this.route = route;
  }

  /* package */ void setParent(DirectionStep2 parent) {
    // Clearing the parent also clears hasNext. Setting a parent later does not restore it.
    this.parent = parent;
    if (parent == null) {
      hasNext = false;
    }
  }

  /**
   * Get the {@link DirectionStep2}'s endpoint
   *
   * @return distance to the end point of this step.
   */
  public int getEnd() {
    return end;
  }

  /**
   * Get the {@link DirectionStep2}'s duration
   *
   * @return duration of this step.
   */
  public int getDuration() {
    return duration;
  }

  /**
   * Get the {@link DirectionStep2}'s length
   *
   * @return length of this step.
   */
  public int getLength() {
    return length;
  }

  /**
   * Get the {@link DirectionStep} containing this
   * {@link DirectionStep2}
   */
  public DirectionStep getRoute() {
    return route;
  }

  /**
   * Returns true if this segment has a "next" sibling segment.
   */
  public boolean hasNext() {
    return hasNext;
  }

  /**
   * Get the {@link DirectionStep2}'s parent.
   *
   * @return the parent step, or null if there is none.
   */
  public DirectionStep2 getParent() {
    return parent;
  }

  /**
   * Get the {@link DirectionStep2}'s instructions in plain text.
   *
   * @return A formatted string for this step.
   */
  public CharSequence getText() {
    // Explicit text wins, then the advisory tag at instructionIndex, then the route's text. The
    // route must be set via setRoute() unless text is non-null.
    if (text != null) {
      return text;
    }

    // An index past the route's tags falls back to the route's text instead of failing. The tag at
    // that index must be a StepAdvisory.
    if (instructionIndex >= 0 && instructionIndex < route.getTags().size()) {
      return ((StepAdvisory) route.getTags().get(instructionIndex)).getText();
    }

    // Use the route's text, if no advisory text is available
    return route.getSpannedText();
  }

  public boolean hasInstruction() {
    // True even when instructionIndex is past the route's tags; getText() then falls back to the
    // route's text.
    return text != null || instructionIndex >= 0;
  }

  /**
   * Return the direction voice guidance "speech element" representing
   * the guidance cue for this {@link DirectionStep2}
   *
   * @return The speech element (if one exists) or null.
   */
  public SpeechElement getGuidance() {
    if (cueIndex >= 0) {
      // A new message is built on every call.
      return new ManeuverMessage(cueIndex);
    }

    return null;
  }

  /**
   * Returns a human readable representation of this
   * {@link DirectionStep2}.
   *
   * @return string representation of {@link DirectionStep2}.
   */
  @Override
  public String toString() {
    StringBuilder s = new StringBuilder("[");
    s.append(typeNames[type]);
    s.append(" end:");
    s.append(end);
    s.append(" length: ");
    s.append(length);
    s.append(" duration: ");
    s.append(duration);
    s.append(" text: ");
    s.append(getText());
    s.append(" step:");
    // Requires the route to be set; getText() above may also read it.
    s.append(route.toString());
    return s.append("]").toString();
  }
}
