/*
 * Abstract base for Glass Maps screens: it keeps the content frame a subclass supplies, slides
 * that frame downward with a sound on dismiss and puts it back on resume. While resumed, it also
 * catches bug-report broadcasts to log build info and dump the event log. setContentLayout must
 * run before onResume or onDismiss, since both use contentView. The receiver is registered in
 * onResume and unregistered in onPause, so it only listens between those two calls.
 */
package com.google.glass.maps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.google.android.maps.driveabout.AppLog;
import com.google.glass.app.GlassActivity;
import com.google.glass.input.InputListener;
import com.google.glass.maps.directions.EventLogDumper;
import com.google.glass.resources.Dimen;
import com.google.glass.resources.Integers;
import com.google.glass.sound.SoundManager;

public abstract class BaseActivity extends GlassActivity {
  /**
   * Simple name of the runtime subclass, so log entries name the concrete screen rather than this
   * base class.
   */
  protected final String logTag = getClass().getSimpleName();
  // Handles bug report broadcasts and keeps them from reaching other receivers.
  private final BroadcastReceiver bugReportReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      logBugReport();
      abortBroadcast();
    }
  };
  private FrameLayout contentView;

  private void logBugReport() {
    AppLog.logEvent(logTag, "OnBugreport");
    AppLog.log(logTag, "Maps build info:\n" + AppLog.getBuildInfo());
    EventLogDumper.dumpEventLog(this);
  }

  protected final void setContentLayout(FrameLayout frameLayout) {
    this.contentView = frameLayout;
    // Subclasses must call this before the first onResume; resetTranslation and onDismiss
    // dereference contentView and would fail while it is null.
    LetterboxHelper.apply(frameLayout);
  }

  // Slides the content off the bottom of the screen and plays the dismiss sound.
  @Override
  public final boolean onDismiss(InputListener.DismissAction action) {
    AppLog.logEvent(this.logTag, "OnDismiss");
    int screenHeight = getResources().getDimensionPixelSize(Dimen.glass_screen_height);
    // Moving by 1.1 screen heights pushes the top edge past the bottom, so nothing stays visible;
    // a 360-pixel screen gives 396 pixels.
    this.contentView.animate().setInterpolator(new AccelerateInterpolator()).setDuration(getResources().getInteger(Integers.activity_animation_duration_ms)).translationY(screenHeight * 1.1F).setListener(new AnimationEndListener(this));
    getSoundManager().playSound(SoundManager.SoundId.DISMISS);
    return true;
  }

  /**
   * Empty hook that subclasses may override.
   */
  protected void onDismissed() {
  }

  @Override
  protected void onPause() {
    // Pairs with the registration in onResume; leaving it out would keep a receiver bound to a
    // paused activity.
    unregisterReceiver(this.bugReportReceiver);
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Undoes any earlier dismiss slide, so the content is back in place when the screen returns.
    resetTranslation();
    IntentFilter filter = new IntentFilter("android.intent.action.BUG_REPORT");
    // Priority 10 ranks this receiver above default-priority (0) receivers of the ordered
    // broadcast, so abortBroadcast in onReceive stops the lower ones.
    filter.setPriority(10);
    registerReceiver(this.bugReportReceiver, filter);
  }

  protected final void resetTranslation() {
    this.contentView.setTranslationY(0.0F);
  }
}
