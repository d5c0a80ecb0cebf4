package com.google.glass.maps;

import com.google.glass.maps.animation.CosineInterpolator;

/**
 * Eases the navigation map's zoom changes in and out.
 */
final class ZoomInterpolator extends CosineInterpolator {
  final NavigationMapRenderer renderer;

  ZoomInterpolator(NavigationMapRenderer renderer) {
    this.renderer = renderer;
  }
}
