/*
 * Callback invoked with the new view when a tuggable view's tug view changes.
 */
package com.google.glass.horizontalscroll;

import android.view.View;

public interface TuggableViewCallback {
    void onTugViewChanged(View view);
}
