/*
 * Resource holder class for attributes; it declares no members.
 */
package com.google.glass.maps;

public final class AttrResources {}
