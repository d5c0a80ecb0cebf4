/*
 * Declares a final class that has no fields or methods of its own.
 */
package com.google.h.d.telemetry;

public final class Placeholder
{
}
