/*
 * Base speech element with static helpers that map event type names to numeric codes, wrap an
 * element as optional and merge two elements into a composite.
 */
package com.google.android.maps.driveabout.speech;

/**
 * An element that can be converted into speech.
 */

public class SpeechElement {

  SpeechElement() {}

  /**
   * Exact, case-sensitive match: "ARRIVED" gives 5, while "arrived", an unknown name or null gives
   * -1.
   */
  public static int toEventCode(String type) {
    if ("THEN".equals(type)) {
      return 0;
    } else if ("GPS_LOST".equals(type)) {
      return 1;
    } else if ("DATA_LOST".equals(type)) {
      return 2;
    } else if ("NAVIGATION_RESUMED".equals(type)) {
      return 3;
    } else if ("PLEASE_DESCRIBE_PROBLEM".equals(type)) {
      return 4;
    } else if ("ARRIVED".equals(type)) {
      return 5;
    } else if ("WILL_ARRIVE".equals(type)) {
      return 6;
    } else if ("DESTINATION_ON_LEFT".equals(type)) {
      return 7;
    } else if ("DESTINATION_ON_RIGHT".equals(type)) {
      return 8;
    } else if ("DESTINATION_WILL_BE_ON_LEFT".equals(type)) {
      return 9;
    } else if ("DESTINATION_WILL_BE_ON_RIGHT".equals(type)) {
      return 10;
    } else if ("GENERIC_CONTINUE".equals(type)){
      return 11;
    } else {
      return -1;
    }
  }
  
  /**
   * Null input yields null rather than an empty wrapper.
   */
  public static SpeechElement wrap(SpeechElement el) {
    SpeechElement element = null;
    if (el != null) {
      element = new OptionalMessage(el);
    }
    return element;
  }
 
  public boolean isEmpty() {
    return false;
  }

  /**
   * Returns null unless both elements are non-null, so a single element is not passed through on
   * its own; with two, the builder composes them in argument order.
   */
  public static SpeechElement merge(
      SpeechElement el1,
      SpeechElement el2) {
    SpeechElement composed = null;
    if (el1 != null) {
      if (el2 != null) {
        CompositeMessageBuilder cbk = new CompositeMessageBuilder();
        cbk.add(el1);
        cbk.add(el2);
        composed = cbk.build();
      }
    }

    return composed;
  }
}
