/*
 * An empty class with no members.
 */
package com.google.android.maps.driveabout.speech;

final class SpeechConstants {}
