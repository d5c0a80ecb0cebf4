package com.google.glass.horizontalscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.google.glass.R;
import com.google.glass.input.ItemScroller;
import com.google.glass.input.SwipeDirection;

/**
 * A row of items from an {@link Adapter}, one screen wide each, that the touchpad scrolls through
 * an {@link ItemScroller}. The item at the active position is centred; while the row moves, the
 * items shrink to the scroller's scale so that their neighbours show. Each item view is tagged with
 * its position, so that deferred loads can find it.
 */
public class BaseHorizontalScrollView extends ViewGroup {
    static final String TAG = BaseHorizontalScrollView.class.getSimpleName();

    /** The width of an item at full scale, in pixels. */
    static final int ITEM_WIDTH = 640;

    /** Items this far from the active one on either side have views. */
    private static final int VIEW_WINDOW = 3;

    float itemPosition;
    double itemPositionTimestamp;
    boolean activated;
    float itemVelocity;
    int itemCount;
    int activePosition;
    /** The offset of the active item from the centre, in pixels at full scale. */
    int scrollOffset;
    float scale = 1.0F;
    ScrollPositionListener positionListener;

    private final ItemScroller scroller;
    private final SparseArray<View> itemViews = new SparseArray<View>();
    private Adapter adapter;

    public BaseHorizontalScrollView(Context context) {
        this(context, null);
    }

    public BaseHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new ItemScroller(context, new ScrollItemHost(this));
    }

    /** Lets the scroller move the row; until then it keeps still. */
    public void activate() {
        activated = true;
    }

    public void setPositionListener(ScrollPositionListener listener) {
        positionListener = listener;
    }

    /** Shows the adapter's items from the first one. */
    public void setAdapter(Adapter newAdapter) {
        adapter = newAdapter;
        itemCount = newAdapter == null ? 0 : newAdapter.getCount();
        removeAllViews();
        itemViews.clear();
        setActivePositionInternal(0, false);
    }

    /** Moves the row onto the item at {@code position} at once. */
    public void setActivePosition(int position) {
        setActivePositionInternal(position, false);
        updateActiveFocus(true);
    }

    /** The adapter's item at the active position, or null when there is none. */
    public Object getSelectedItem() {
        return hasItems() ? adapter.getItem(activePosition) : null;
    }

    public boolean handleMotion(int fingerCount, float x, float y, float vx, float vy,
            int downTimeMs, int systemTimeMs) {
        return scroller.onTouchSample(fingerCount, x, y, vx, vy, downTimeMs, systemTimeMs);
    }

    public boolean handleTouchState(int fingerCount, boolean down) {
        return scroller.onTouchState(fingerCount, down);
    }

    public boolean handleSwipe(int fingerCount, SwipeDirection direction) {
        return scroller.onSwipe(fingerCount, direction);
    }

    /** The left and right keys move one item on their press. */
    public boolean handleKeyEvent(int keyCode, boolean down) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            return !down || scroller.onSwipe(1, keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    ? SwipeDirection.LEFT : SwipeDirection.RIGHT);
        }
        return false;
    }

    /** The row is between two rest positions: off an item, or not at full scale. */
    boolean isAnimating() {
        return itemPosition != Math.round(itemPosition) || scale != 1.0F;
    }

    boolean hasItems() {
        return itemCount > 0;
    }

    /**
     * Makes {@code position} the active item and gives views to the items around it. A position
     * that does not come from the scroller also moves the row onto it.
     */
    void setActivePositionInternal(int position, boolean fromScroller) {
        activePosition = position;
        if (!fromScroller) {
            itemPosition = position;
            scrollOffset = 0;
        }
        for (int i = itemViews.size() - 1; i >= 0; i--) {
            if (Math.abs(itemViews.keyAt(i) - position) > VIEW_WINDOW) {
                removeView(itemViews.valueAt(i));
                itemViews.removeAt(i);
            }
        }
        for (int p = Math.max(0, position - VIEW_WINDOW);
                p < Math.min(itemCount, position + VIEW_WINDOW + 1); p++) {
            if (itemViews.get(p) == null) {
                View view = adapter.getView(p, null, this);
                view.setTag(R.id.tag_horizontal_scroll_item_position, p);
                itemViews.put(p, view);
                addView(view);
            }
        }
        placeItems();
    }

    /**
     * Moves focus to the active item when this view has focus, or when {@code force} is set.
     * Returns false only when the active item has no view.
     */
    boolean updateActiveFocus(boolean force) {
        View active = itemViews.get(activePosition);
        if (active == null) {
            return !hasItems();
        }
        if (force || hasFocus()) {
            active.requestFocus();
        }
        return true;
    }

    /** The row starts to move; subclasses may react. */
    protected void onAnimationStarted() {
    }

    /** The row came to rest; subclasses may react. */
    protected void onAnimationStopped() {
    }

    void scrollByInternal(int offset, float newScale) {
        scrollOffset = offset;
        scale = newScale;
        placeItems();
    }

    /** The fractional item position at the centre. */
    public float getViewportPosition() {
        return itemPosition;
    }

    /** Items per second. */
    public float getVelocity() {
        return itemVelocity;
    }

    public int getFirstVisibleIndex() {
        float halfWidthInItems = getWidth() / (2.0F * ITEM_WIDTH * scale);
        return Math.max(0, (int) Math.floor(itemPosition - halfWidthInItems + 0.5F));
    }

    private void placeItems() {
        for (int i = 0; i < itemViews.size(); i++) {
            View view = itemViews.valueAt(i);
            view.setTranslationX(((itemViews.keyAt(i) - activePosition) * ITEM_WIDTH + scrollOffset)
                    * scale);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
        placeItems();
    }
}
