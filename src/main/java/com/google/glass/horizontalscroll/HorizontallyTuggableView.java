package com.google.glass.horizontalscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Holds a single view that the touchpad can tug sideways; it springs back when let go.
 */
public class HorizontallyTuggableView extends BaseHorizontalScrollView {
    View tugView;
    private TuggableViewCallback callback = new TuggableViewListener(this);

    public HorizontallyTuggableView(Context context) {
        super(context);
    }

    public HorizontallyTuggableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows {@code view} as the one item and tells the callback. */
    public void setTugView(View view) {
        tugView = view;
        setAdapter(new TuggableViewAdapter(this));
        callback.onTugViewChanged(view);
    }

    public void setTugViewCallback(TuggableViewCallback newCallback) {
        callback = newCallback;
    }
}
