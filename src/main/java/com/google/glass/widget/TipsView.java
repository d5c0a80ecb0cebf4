package com.google.glass.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.glass.resources.StyleableIds;

/**
 * A line of advice, such as what an option does; the {@code tip} attribute gives the first one.
 */
public class TipsView extends TextView {
  public TipsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.TipsView);
    setTip(a.getString(StyleableIds.TipsView_tip));
    a.recycle();
  }

  public void setTip(String tip) {
    setText(tip);
  }
}
