package com.google.glass.widget;

/**
 * Callback that can be attached to an {@link OptionMenuEntry}.
 *
 * @see OptionMenuEntry
 */
public interface OptionMenuCallback {}
