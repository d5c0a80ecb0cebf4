/*
 * Holds an immutable spoken message: a numeric type, an optional direction category, plain text
 * and a target element. Text arriving as styled spans is flattened to a string, and equality and
 * hashing depend on the text alone.
 */
package com.google.android.maps.driveabout.speech;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.google.android.maps.driveabout.BuildFlags;
import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.StepAnnotation;

/**
 * A message to be spoken, with its type and optional target.
 */
public class SpeechMessage {
  private final int type;

  private final String text;

  /**
   * The speech element associated with this message.
   */
  private final SpeechElement target;
  
  private final DirectionStep2 category;

  protected SpeechMessage(int type, DirectionStep2 category, CharSequence text,
      SpeechElement target) {
    this.type = type;
    this.category = category;
    // Spanned text has its annotations swapped for display text; null or any other CharSequence
    // becomes String.valueOf text when the build flag is on, and otherwise construction throws.
    if (text instanceof Spanned) {
      this.text = toPlainText((Spanned) text);
    } else if (text instanceof String) {
      this.text = (String) text;
    } else if (BuildFlags.isEnabled()) {
      this.text = String.valueOf(text);
    } else {
      throw new IllegalArgumentException();
    }
    this.target = target;
  }
  
  public static SpeechMessage createFromType(int type, CharSequence text,
      SpeechElement target) {
    return new SpeechMessage(type, null, text, target);
  }
  
  public static SpeechMessage createFromCategory(DirectionStep2 category,
      CharSequence text, SpeechElement target) {
    int type;
    // Category types 0 to 3 keep their number; any other, such as 5, maps to type 6.
    switch (category.getType()) {
      case 0:
        type = 0;
        break;
      case 1:
        type = 1;
        break;
      case 2:
        type = 2;
        break;
      case 3:
        type = 3;
        break;
      default:
        type = 6;
    }
    return new SpeechMessage(type, category, text, target);
  }

  private static String toPlainText(Spanned text) {
    SpannableStringBuilder builder = new SpannableStringBuilder(text);
    // Each annotation's start and end are looked up just before its replacement, since earlier
    // replacements of different length shift the later spans.
    Object[] spans = builder.getSpans(0, text.length(), StepAnnotation.class);
    for (int i = 0; i < spans.length; i++) {
      StepAnnotation annotation = (StepAnnotation) spans[i];
      builder.replace(builder.getSpanStart(annotation),
          builder.getSpanEnd(annotation), annotation.getDisplayText());
    }
    return builder.toString();
  }

  public final String getText() {
    return text;
  }

  public final SpeechElement getTarget() {
    return target;
  }

  public final int getType() {
    return type;
  }

  public final DirectionStep2 getCategory() {
    return category;
  }

  /**
   * Type, category and target are ignored, so two messages with equal text compare equal and hash
   * alike.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof SpeechMessage) {
      return ((SpeechMessage) o).text.equals(this.text);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }
}
