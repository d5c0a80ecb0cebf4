package com.google.android.maps.driveabout.directions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * This class implements a drawable that renders a turn icon. It's utilizing a simple icon
 * to render the turn, which it loads once and mirrors when drawing if needed.
 */
final class TurnDrawable extends Drawable {

  private final TurnEntry entry;
  private final Drawable iconDrawable;

  public TurnDrawable(Context context, TurnEntry entry) {
    this.entry = entry;
    // The icon is loaded once here. Bounds, alpha and color filter are all forwarded to this one
    // instance.
    this.iconDrawable = context.getResources().getDrawable(entry.iconResource);
  }

  @Override
  public final void draw(Canvas canvas) {
    if (entry.mirrored) {
      // save and restore keep the flip from affecting anything drawn on this canvas afterwards.
      canvas.save();
      // Flips within the icon bounds. With bounds 0..48, a point at x 10 lands at x 38. The edges
      // come from the bounds forwarded in onBoundsChange.
      Rect bounds = iconDrawable.getBounds();
      canvas.translate(bounds.left + bounds.right, 0);
      canvas.scale(-1, 1);
      iconDrawable.draw(canvas);
      canvas.restore();
    } else {
      iconDrawable.draw(canvas);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof TurnDrawable)) {
      return false;
    }
    TurnDrawable other = (TurnDrawable) o;
    // TurnEntry does not override equals, so two drawables are equal only when built from the same
    // table entry. hashCode follows the same rule.
    return other.entry.equals(entry);
  }

  @Override
  public final int getIntrinsicHeight() {
    return iconDrawable.getIntrinsicHeight();
  }

  @Override
  public final int getIntrinsicWidth() {
    return iconDrawable.getIntrinsicWidth();
  }

  @Override
  public final int getMinimumHeight() {
    return iconDrawable.getMinimumHeight();
  }

  @Override
  public final int getMinimumWidth() {
    return iconDrawable.getMinimumWidth();
  }

  @Override
  public final int getOpacity() {
    return iconDrawable.getOpacity();
  }

  @Override
  public final int hashCode() {
    return entry.hashCode();
  }

  @Override
  protected final void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    iconDrawable.setBounds(bounds);
  }

  @Override
  public final void setAlpha(int alpha) {
    iconDrawable.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(ColorFilter cf) {
    iconDrawable.setColorFilter(cf);
  }
}
