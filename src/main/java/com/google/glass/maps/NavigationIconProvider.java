package com.google.glass.maps;

/** Something that shows navigation icons and redraws them when they change. */
public interface NavigationIconProvider {

  /** Redraws the icons shown. */
  void refreshIcons();
}
