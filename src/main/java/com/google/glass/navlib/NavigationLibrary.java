/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.glass.navlib;

public final class NavigationLibrary {}
