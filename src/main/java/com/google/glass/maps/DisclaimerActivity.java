/*
 * Puts a one-time disclaimer screen in front of a launch. launchIfNeeded marks the caller's intent
 * with skipDisclaimer and nests it inside the intent that starts this activity. When any option is
 * chosen, the nested intent is started again, and because it carries the flag, launchIfNeeded lets
 * it through. The "shown" flag in the private "disclaimer" preferences is set only by the continue
 * option, so choosing another option still forwards the launch, but the disclaimer returns next
 * time.
 */
package com.google.glass.maps;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.glass.app.GlassActivity;
import com.google.glass.resources.Id;
import com.google.glass.resources.Layout;
import com.google.glass.widget.OptionMenu;
import com.google.glass.widget.OptionMenuEntry;

public class DisclaimerActivity extends GlassActivity {
  private static final String logTag = DisclaimerActivity.class.getSimpleName();
  private Intent launchIntent;

  private static SharedPreferences getPrefs(Context context) {
    return context.getSharedPreferences("disclaimer", Context.MODE_PRIVATE);
  }

  // Shows the disclaimer first if it has not been accepted yet; returns true if it was launched.
  public static boolean launchIfNeeded(Context context, Intent intent) {
    if (intent.getBooleanExtra("skipDisclaimer", false)) {
      String tag = logTag;
      return false;
    }
    boolean shown = getPrefs(context).getBoolean("shown", false);
    if (!shown) {
      // Mutates the caller's intent before nesting it, so the forwarded launch bypasses this
      // check.
      intent.putExtra("skipDisclaimer", true);
      Intent disclaimerIntent = new Intent(context, DisclaimerActivity.class);
      // Required when context is not an Activity.
      disclaimerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      disclaimerIntent.putExtra("launchIntent", intent);
      context.startActivity(disclaimerIntent);
      return true;
    }
    return false;
  }

  @Override
  protected final int getLayoutId() {
    return Layout.disclaimer_activity;
  }

  @Override
  public final boolean onCreateOptionMenu(OptionMenu menu) {
    menu.inflate(R.menu.disclaimer_menu);
    return true;
  }

  @Override
  public final boolean onOptionMenuItemSelected(OptionMenuEntry entry) {
    if (entry.getId() == Id.continue_option) {
      String tag = logTag;
      // apply writes asynchronously; the flag is visible in memory at once for the next
      // launchIfNeeded.
      getPrefs(this).edit().putBoolean("shown", true).apply();
    }
    startActivity(this.launchIntent);
    finish();
    return true;
  }

  @Override
  protected final boolean usesDefaultBehavior() {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.launchIntent = ((Intent)getIntent().getParcelableExtra("launchIntent"));
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent, so when the activity is reused the most recent request is the
    // one forwarded.
    this.launchIntent = ((Intent)intent.getParcelableExtra("launchIntent"));
  }

  @Override
  public void onResume() {
    super.onResume();
    TextView continueTip = (TextView)findViewById(Id.continue_tip);
    // The tip fades in over 500 ms after a 500 ms delay, so it is fully shown 1 s after resume.
    continueTip.setVisibility(View.VISIBLE);
    continueTip.setAlpha(0.0F);
    continueTip.animate().alpha(1.0F).setStartDelay(500L).setDuration(500L);
  }
}
