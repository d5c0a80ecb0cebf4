/*
 * Shows destination places in a full-size scroll view with a slider pinned to the bottom, and
 * passes motion, swipe and key input straight to the scroll view. A tap on the current item is
 * reported to the listener. setDestinations installs a fresh adapter over the new array, and both
 * it and setIsNavigating refresh the slider. While navigating, the slider runs a timed progress;
 * otherwise it shows the destination count. The adapter and scroll view receive this view itself,
 * and the destinations and navigating fields are package-visible.
 */
package com.google.glass.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.maps.driveabout.directions.Place;
import com.google.glass.input.SwipeDirection;
import com.google.glass.sound.SoundManager;
import com.google.glass.widget.SliderView;

public class DestinationsView extends FrameLayout {
  /**
   * Starts as an empty array, not null, so calling setIsNavigating(false) before any destinations
   * arrive sets a count of 0 instead of failing.
   */
  Place[] destinations = new Place[0];
  private DestinationScrollView scrollView;
  private SliderView slider;
  private OnDestinationSelectedListener listener;
  private SoundManager soundManager;
  boolean navigating;

  public DestinationsView(Context context) {
    super(context);
    initViews(context);
  }

  public DestinationsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public DestinationsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews(context);
  }

  private void initViews(Context context) {
    this.scrollView = new DestinationScrollView(this, context);
    this.scrollView.activate();
    // -1 is MATCH_PARENT for both width and height, so the list fills the frame.
    addView(this.scrollView, new FrameLayout.LayoutParams(-1, -1));
    this.slider = new SliderView(context);
    // Full width, wrap-content height (-2), and gravity 80, which is Gravity.BOTTOM.
    addView(this.slider, new FrameLayout.LayoutParams(-1, -2, 80));
    this.slider.setScrollView(this.scrollView);
  }

  /**
   * Navigating takes precedence: the count is only set when navigating is false.
   */
  private void updateSlider() {
    if (this.navigating)
      this.slider.startProgress(4000L);
    else
      this.slider.setCount(this.destinations.length);
  }

  /**
   * The sound plays and the listener is called only when an item is selected; when navigating, the
   * listener gets onNavigationSelected instead of the place. It returns true even with no
   * selection, so the tap always counts as consumed.
   */
  public final boolean selectCurrent() {
    Place place = (Place)this.scrollView.getSelectedItem();
    if (place != null) {
      if (this.soundManager != null)
        this.soundManager.playSound(SoundManager.SoundId.TAP);
      if (this.listener != null) {
        if (this.navigating)
          this.listener.onNavigationSelected();
        else
          this.listener.onDestinationSelected(place);
      }
    }
    return true;
  }

  public final boolean handleMotion(int pointerCount, float x, float y, float deltaX, float deltaY, int value1, int value2) {
    this.scrollView.handleMotion(pointerCount, x, y, deltaX, deltaY, value1, value2);
    return true;
  }

  public final boolean handleSwipe(int pointerCount, SwipeDirection direction) {
    this.scrollView.handleSwipe(pointerCount, direction);
    return true;
  }

  public final boolean handleKeyEvent(int code, boolean flag) {
    // Unlike motion and swipe, the scroll view's result is passed through, so keys it ignores can
    // reach other handlers.
    return this.scrollView.handleKeyEvent(code, flag);
  }

  public void setDestinations(Place[] destinations) {
    this.destinations = destinations;
    // Assigns the array before building the adapter, so the new adapter sees the new destinations.
    this.scrollView.setAdapter(new DestinationAdapter(this));
    updateSlider();
  }

  public void setIsNavigating(boolean navigating) {
    this.navigating = navigating;
    updateSlider();
  }

  public void setOnDestinationSelectedListener(OnDestinationSelectedListener listener) {
    this.listener = listener;
  }

  public void setSoundManager(SoundManager soundManager) {
    this.soundManager = soundManager;
  }
}
