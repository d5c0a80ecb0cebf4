package com.google.glass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.google.glass.R;
import com.google.glass.horizontalscroll.BaseHorizontalScrollView;
import com.google.glass.horizontalscroll.ScrollPositionListener;

/**
 * A thin bar along the bottom of the screen. It shows where a horizontal row is among its items (a
 * part of the bar for each item), how far a timed wait has come ({@link #startProgress}), or sweeps
 * across while content is about to change ({@link #startSlide}).
 */
public class SliderView extends FrameLayout {
  private static final long DEFAULT_SLIDE_MS = 1000L;

  private final View control;
  private int count = 1;
  private float position;

  public SliderView(Context context) {
    this(context, null);
  }

  public SliderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.slider, this);
    control = findViewById(R.id.slider_control);
    control.setPivotX(0.0F);
  }

  /** Follows the position of {@code scrollView}'s row. */
  public void setScrollView(BaseHorizontalScrollView scrollView) {
    scrollView.setPositionListener(new ScrollPositionListener() {
      @Override
      public void onItemChanged(float itemPosition) {
        position = itemPosition;
        showPosition();
      }

      @Override
      public void onScaleChanged(float scale) {
      }
    });
  }

  /** Splits the bar into a part for each of {@code count} items. */
  public void setCount(int count) {
    this.count = Math.max(count, 1);
    control.animate().cancel();
    control.setScaleX(1.0F / this.count);
    showPosition();
  }

  /** Fills the bar from the left over {@code durationMs}. */
  public void startProgress(long durationMs) {
    control.animate().cancel();
    control.setTranslationX(0.0F);
    control.setScaleX(0.0F);
    control.animate().scaleX(1.0F).setDuration(durationMs)
        .setInterpolator(new LinearInterpolator());
  }

  /** Sweeps the whole bar in from the left over {@code durationMs}. */
  public void startSlide(long durationMs) {
    control.animate().cancel();
    control.setScaleX(1.0F);
    control.setTranslationX(-getWidth());
    control.animate().translationX(0.0F).setDuration(durationMs)
        .setInterpolator(new LinearInterpolator());
  }

  public void startSlide() {
    startSlide(DEFAULT_SLIDE_MS);
  }

  private void showPosition() {
    control.setTranslationX(position * getWidth() / count);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    showPosition();
  }
}
