package com.google.glass.util;

/**
 * Marker used to deontologically indicate which methods of an interface should be provided by
 * listeners. (For the love of single inheritance!) TODO: Consider replacing this marker scheme with
 * annotations and adding a static analysis tool to ensure they are correctly applied.
 */
public interface ListenerMarker  { }
