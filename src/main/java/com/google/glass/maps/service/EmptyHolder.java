/*
 * Declares an empty package-private class with no members.
 */
package com.google.glass.maps.service;

final class EmptyHolder {}
