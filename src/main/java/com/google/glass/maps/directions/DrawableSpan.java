package com.google.glass.maps.directions;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

/**
 * A span that wraps around a {@link Drawable} and draws it centered on the text's ascent and
 * descent. This span respects the local text scale and changes the size of the
 * drawable accordingly.
 *
 */
public final class DrawableSpan extends ReplacementSpan implements LineHeightSpan {
  /** Scale of the drawable as a multiplier of the containing {@link TextView}'s text size. */
  private final float scale;

  private final Drawable drawable;

  /** The width of the drawable in pixels when drawn completely. */
  private int drawWidth;

  /**
   * The height of the drawable in pixels. This is not directly related to the height (i.e.,
   * {@link Drawable#getIntrinsicHeight()}).
   */
  private int drawHeight;

  /**
   * Bottom of the drawable relative to the baseline, chosen so that the drawable is centered
   * between the font's ascent and descent.
   */
  private int centerBaseline;

  /** Top of the line, including the font's extra space above the ascent. */
  private int lineTop;

  /** Bottom of the line, including the font's extra space below the descent. */
  private int lineBottom;

  /** Top of the drawable relative to the baseline. */
  private int spanTop;

  // Keep track of the text size to see if we have to redraw the lines.
  private float lastTextSize;
  private float lastTextScaleX;

  /**
   * Creates a new span that wraps around the specified drawable.
   *
   * @param drawable Drawable to display
   * @param scale Scale as a multiplier of the containing {@link TextView}'s text size
   */
  public DrawableSpan(Drawable drawable, float scale) {
    // Filtering smooths the bitmap when it is scaled to the text size.
    if (drawable instanceof BitmapDrawable) {
      drawable.setFilterBitmap(true);
    }
    this.drawable = drawable;
    this.scale = scale;
  }

  private void updateMetrics(Paint paint) {
    // Recomputes only when the text size or horizontal scale changes. The cached values start at
    // 0.
    if (paint.getTextSize() != lastTextSize || paint.getTextScaleX() != lastTextScaleX) {
      lastTextSize = paint.getTextSize();
      lastTextScaleX = paint.getTextScaleX();

      // Scale is final, so with a scale of 0 or less the drawable always has zero size.
      if (scale > 0) {
        // For example, text size 30 with scale 1.2 gives height 36. A 48x24 intrinsic drawable
        // then gets width 72 at scaleX 1.
        drawHeight = (int) Math.ceil(lastTextSize * scale);
        drawWidth = (int) Math.ceil(
            (float) drawHeight * drawable.getIntrinsicWidth()
                / drawable.getIntrinsicHeight() * lastTextScaleX);
      }

      FontMetricsInt fm = paint.getFontMetricsInt();
      // Ascent is negative and descent positive. With ascent -28, descent 8 and height 20,
      // centerBaseline is 0 and spanTop is -20, so the drawable is centered on -10, the middle of
      // the font.
      centerBaseline = (fm.ascent + fm.descent + drawHeight) / 2;
      spanTop = centerBaseline - drawHeight;
      // Keeps the font's extra space beyond the ascent and descent around the drawable.
      lineTop = spanTop + fm.top - fm.ascent;
      lineBottom = centerBaseline + fm.bottom - fm.descent;
    }
  }

  /*
   * For LineHeightSpan
   */
  @Override
  public void chooseHeight(CharSequence text, int start, int end, int spanstartv,
      int v, FontMetricsInt fm) {
    // Only grows the line to fit the drawable and never shrinks it. Uses the metrics from the last
    // getSize or draw call.
    if (fm.ascent > spanTop) {
      fm.ascent = spanTop;
    }
    if (fm.descent < centerBaseline) {
      fm.descent = centerBaseline;
    }
    if (fm.top > lineTop) {
      fm.top = lineTop;
    }
    if (fm.bottom < lineBottom) {
      fm.bottom = lineBottom;
    }
  }

  /*
   * For ReplacementSpan
   */
  @Override
  public void draw(Canvas canvas, CharSequence test, int start, int end, float x, int top, int y,
      int bottom, Paint paint) {
    // save/restore keeps the translate from affecting later drawing on this canvas.
    canvas.save();
    updateMetrics(paint);

    drawable.setBounds(0, 0, drawWidth, drawHeight);
    // y is the baseline and spanTop is negative, so the drawable's top sits spanTop above the
    // baseline.
    canvas.translate(x, spanTop + y);
    drawable.draw(canvas);
    canvas.restore();
  }

  @Override
  public boolean equals(Object o) {
    // Spans with the same drawable and scale compare equal. SpannedTextEquality relies on this to
    // compare ReplacementSpans.
    return o instanceof DrawableSpan && ((DrawableSpan) o).drawable.equals(drawable)
        && ((DrawableSpan) o).scale == scale;
  }

  /*
   * For ReplacementSpan
   */
  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, FontMetricsInt fm) {
    updateMetrics(paint);
    // fm may be null when only the width is needed.
    if (fm != null) {
      fm.ascent = spanTop;
      fm.descent = centerBaseline;
      fm.top = lineTop;
      fm.bottom = lineBottom;
    }
    return drawWidth;
  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals compares.
    return 31 * drawable.hashCode() + Float.floatToIntBits(scale);
  }
}
