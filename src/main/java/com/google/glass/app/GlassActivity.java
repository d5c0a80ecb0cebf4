package com.google.glass.app;

import android.os.Bundle;

import com.google.glass.input.InputDetectingActivity;
import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundManager.SoundId;
import com.google.glass.widget.OptionMenu;
import com.google.glass.widget.OptionMenuController;
import com.google.glass.widget.OptionMenuDialog;
import com.google.glass.widget.OptionMenuEntry;

/**
 * The base of the platform's activities. It shows the layout of {@link #getLayoutId()}; a tap
 * opens the option menu that {@link #onCreateOptionMenu} fills, and the entry the user chooses goes
 * to {@link #onOptionMenuItemSelected}. With the default behaviour, a swipe down (or back) closes
 * the activity.
 */
public abstract class GlassActivity extends InputDetectingActivity {
  private OptionMenuDialog optionMenuDialog;

  /** The content layout, or 0 when the activity sets its own content. */
  protected int getLayoutId() {
    return 0;
  }

  /** Fills {@code menu}; returns false when the activity has no menu. */
  public boolean onCreateOptionMenu(OptionMenu menu) {
    return false;
  }

  /** The user chose {@code entry} from the option menu; returns whether it was handled. */
  public boolean onOptionMenuItemSelected(OptionMenuEntry entry) {
    return false;
  }

  /** Whether a swipe down closes the activity. */
  protected boolean usesDefaultBehavior() {
    return true;
  }

  public SoundManager getSoundManager() {
    return GlassApplication.from(this).getSoundManager();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int layoutId = getLayoutId();
    if (layoutId != 0) {
      setContentView(layoutId);
    }
  }

  /** A tap opens the option menu. */
  @Override
  public boolean onConfirm() {
    return showOptionMenu();
  }

  @Override
  public boolean onDismiss(DismissAction dismissAction) {
    if (!usesDefaultBehavior()) {
      return false;
    }
    getSoundManager().playSound(SoundId.DISMISS);
    finish();
    return true;
  }

  @Override
  public boolean isMenuOpen() {
    return optionMenuDialog != null;
  }

  /** Opens the option menu; returns false when the activity has none. */
  public boolean showOptionMenu() {
    if (isMenuOpen()) {
      return true;
    }
    OptionMenu menu = new OptionMenu(this);
    if (!onCreateOptionMenu(menu) || menu.getCount() == 0) {
      return false;
    }
    getSoundManager().playSound(SoundId.TAP);
    optionMenuDialog = new OptionMenuDialog(this, getSoundManager(), new MenuController());
    optionMenuDialog.setOptionMenu(menu);
    optionMenuDialog.show();
    return true;
  }

  public void closeOptionMenu() {
    if (optionMenuDialog != null) {
      optionMenuDialog.dismiss();
    }
  }

  /** The option menu has one level: choosing an entry or going back closes it. */
  private final class MenuController implements OptionMenuController {
    @Override
    public boolean onItemSelected(OptionMenuEntry item) {
      if (!item.isEnabled()) {
        return false;
      }
      closeOptionMenu();
      return onOptionMenuItemSelected(item);
    }

    @Override
    public void onDismissed() {
      optionMenuDialog = null;
    }

    @Override
    public boolean hasPreviousMenu() {
      return false;
    }

    @Override
    public boolean onBackPressed() {
      return false;
    }

    @Override
    public void goBack() {
      closeOptionMenu();
    }
  }
}
