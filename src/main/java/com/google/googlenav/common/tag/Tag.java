/*
 * Marker interface with no methods; Tally and Wrapper implement it.
 */
package com.google.googlenav.common.tag;

public interface Tag {

}
