/*
 * Sets the view's typeface from the fontWeight attribute through TypefaceLoader, and reads the two
 * indent attributes once in the constructor. The overridden setText then wraps every text it is
 * given in a leading-margin span whenever either indent is nonzero.
 */
package com.google.glass.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.glass.resources.StyleableIds;

/**
 * A text view in one of the platform's font weights ({@code fontWeight}), whose first line and
 * following lines can be indented by their own amounts ({@code firstLineIndent},
 * {@code hangingIndent}).
 */
public class TypophileTextView extends TextView {
  private int firstLineIndent;
  private int hangingIndent;

  public TypophileTextView(Context context) {
    this(context, null);
  }

  public TypophileTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.TypophileTextView);
    setTypeface(TypefaceLoader.load(context,
        a.getInt(StyleableIds.TypophileTextView_fontWeight, TypefaceLoader.REGULAR)));
    firstLineIndent = a.getDimensionPixelSize(StyleableIds.TypophileTextView_firstLineIndent, 0);
    hangingIndent = a.getDimensionPixelSize(StyleableIds.TypophileTextView_hangingIndent, 0);
    a.recycle();
    // The superclass constructor may already have set text from the attributes while both indents
    // were still 0, so the text is set again here to get the span.
    setText(getText());
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    if (text != null && (firstLineIndent != 0 || hangingIndent != 0)) {
      SpannableString indented = new SpannableString(text);
      // The span covers the whole text, so the first line uses firstLineIndent and the following
      // lines use hangingIndent.
      indented.setSpan(new LeadingMarginSpan.Standard(firstLineIndent, hangingIndent), 0,
          indented.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      text = indented;
    }
    super.setText(text, type);
  }
}
