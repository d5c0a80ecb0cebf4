/*
 * Adapter that reports exactly one item for any host view, namely the tuggable view's tugView.
 * getItem returns null and every id is 0, so items cannot be told apart by data or id.
 */
package com.google.glass.horizontalscroll;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter holding the single view of a {@link HorizontallyTuggableView}.
 */
final class TuggableViewAdapter extends BaseAdapter {
    final HorizontallyTuggableView tuggableView;

    TuggableViewAdapter(HorizontallyTuggableView htv) {
        this.tuggableView = htv;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The same view instance is returned every time and convertView is ignored, so no view is
        // recycled.
        return this.tuggableView.tugView;
    }
}
