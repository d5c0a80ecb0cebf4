/*
 * Declares a final class with no fields or methods of its own.
 */
package com.google.h.d.telemetry;

public final class Sentinel
{
}
