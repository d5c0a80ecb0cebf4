/*
 * Holds the four text fields of a navigation card, each settable on its own, and turns them into a
 * Bundle with build(). equals and hashCode both use all four fields, so two cards with the same
 * texts compare and hash alike.
 */
package com.google.glass.maps;

import android.os.Bundle;

import com.google.glass.maps.directions.ObjectUtils;

import java.util.Arrays;

/**
 * The navigation's ongoing card: the maneuver, the instruction, where the route goes and the
 * arrival time, each left out while unset. {@link #build} gives the card's contents for
 * {@code OngoingActivityManager}.
 */
final class OngoingActivity {
  static final String KEY_MANEUVER = "maneuver";
  static final String KEY_INSTRUCTION = "instruction";
  static final String KEY_LOCATION = "location";
  static final String KEY_ETA = "eta";

  private String maneuver;
  private String instruction;
  private String location;
  private String eta;

  void setManeuver(String maneuver) {
    this.maneuver = maneuver;
  }

  void setInstruction(String instruction) {
    this.instruction = instruction;
  }

  void setLocation(String location) {
    this.location = location;
  }

  void setEta(String eta) {
    this.eta = eta;
  }

  /**
   * A field that is still null is left out rather than stored, so a card with only its eta set
   * gives a Bundle holding the single key "eta".
   */
  Bundle build() {
    Bundle content = new Bundle();
    putIfSet(content, KEY_MANEUVER, maneuver);
    putIfSet(content, KEY_INSTRUCTION, instruction);
    putIfSet(content, KEY_LOCATION, location);
    putIfSet(content, KEY_ETA, eta);
    return content;
  }

  private static void putIfSet(Bundle content, String key, String value) {
    if (value != null) {
      content.putString(key, value);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof OngoingActivity)) {
      return false;
    }
    OngoingActivity other = (OngoingActivity) o;
    return ObjectUtils.equal(maneuver, other.maneuver)
        && ObjectUtils.equal(instruction, other.instruction)
        && ObjectUtils.equal(location, other.location)
        && ObjectUtils.equal(eta, other.eta);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode accepts null elements, so unset fields hash without failing, and it covers
    // the same four fields that equals compares.
    return Arrays.hashCode(new Object[] {maneuver, instruction, location, eta});
  }
}
