package com.google.glass.voice;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.fl;

import java.util.List;

/**
 * A wrapper object for the results returned by the Sensory API. This adds some convenience methods
 * to the literal and alignment string provided by the API itself.
 */
@SuppressWarnings("unused")
public final class SensoryResult {
  private String literal;
  private float score;

  // One alignment entry per line.
  String wordAlignment;

  private List<WordAlignment> alignments;

  SensoryResult(String literal, float score, String wordAlignment) {
    this.literal = literal;
    this.score = score;
    this.wordAlignment = wordAlignment;
  }

  /**
   * Parsed once, on the first call, and cached. wordAlignment holds one entry per line.
   */
  private List<WordAlignment> parseAlignments() {
    if (alignments == null) {
      Iterable<String> parts = Splitter.on("\n").omitEmptyStrings().split(wordAlignment);
      alignments = Lists.newArrayListWithCapacity(fl.a(parts));
      for (String part: parts) {
        alignments.add(WordAlignment.parse(part));
      }
    }
    return alignments;
  }

  public String getLiteral() {
    return literal;
  }

  /**
   * Gets the time between the start of the first aligned word and the end of the last one.
   */
  public long getSpan() {
    // With start 120 and end 870, the span is 750.
    return getEndTime() - getStartTime();
  }

  public long getStartTime() {
    // Start comes from the first alignment and end from the last. An empty list makes get(0)
    // throw.
    return parseAlignments().get(0).startTime;
  }

  public long getEndTime() {
    return fl.e(parseAlignments()).endTime;
  }

  @Override
  public String toString() {
    return "SensoryResult [literal=" + literal + ", score=" + score + ", wordAlignment="
        + wordAlignment + "]";
  }
}
