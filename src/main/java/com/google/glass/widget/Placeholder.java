/*
 * Empty class with no members, state or behavior.
 */
package com.google.glass.widget;

final class Placeholder {

}
