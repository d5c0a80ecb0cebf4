package com.google.glass.maps;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.google.android.maps.driveabout.AppLog;
import com.google.glass.resources.Dimen;

/**
 * Utility class that adds gray bars outside the glass display area, showing
 * how the application will look when deployed to glass.
 */
public final class LetterboxHelper {

  /**
   * Reposition internal views to help indicate size and position of glass
   * display.
   */
  public static void apply(FrameLayout frameLayout) {
    // Bars are added only off glass. Each call adds two more views, so call it once per layout.
    if (!AppLog.isGlassDevice()) {
      addBars(frameLayout);
    }
  }

  private static void addBars(FrameLayout frameLayout) {
    Resources resources = frameLayout.getContext().getResources();
    int glassScreenWidth = resources.getDimensionPixelSize(Dimen.glass_screen_width);
    int glassScreenHeight = resources.getDimensionPixelSize(Dimen.glass_screen_height);

    // right-side pillar box
    View pillar = new View(frameLayout.getContext());
    pillar.setBackgroundColor(Color.DKGRAY);
    // The bar fills the parent, and the left margin pushes it past the glass width, so it covers
    // everything to the right. Being added last, it draws over earlier children.
    LayoutParams pillarLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    pillarLayoutParams.setMargins(glassScreenWidth, 0, 0, 0);
    frameLayout.addView(pillar, pillarLayoutParams);

    // below letter box
    View letter = new View(frameLayout.getContext());
    letter.setBackgroundColor(Color.DKGRAY);
    LayoutParams letterLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    // A top margin of the glass height makes this bar cover everything below the glass area. It
    // overlaps the pillar at the bottom right.
    letterLayoutParams.setMargins(0, glassScreenHeight, 0, 0);
    frameLayout.addView(letter, letterLayoutParams);
  }
}
