/*
 * Empty outer class that only names the scope of the nested protocol types.
 */
package com.google.glass.companion;

public final class Proto
{
}
