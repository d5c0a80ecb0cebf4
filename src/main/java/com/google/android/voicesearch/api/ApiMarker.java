package com.google.android.voicesearch.api;

/**
 * Marker interface.
 */
public interface ApiMarker {

}
