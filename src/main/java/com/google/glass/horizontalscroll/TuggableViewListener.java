/*
 * Tug-view callback bound to a HorizontallyTuggableView whose onTugViewChanged ignores the view
 * and does nothing.
 */
package com.google.glass.horizontalscroll;

import android.view.View;

final class TuggableViewListener implements TuggableViewCallback {
    final HorizontallyTuggableView tuggableView;

    TuggableViewListener(HorizontallyTuggableView htv) {
        this.tuggableView = htv;
    }

    @Override
    public final void onTugViewChanged(View tugView) {
    }
}
