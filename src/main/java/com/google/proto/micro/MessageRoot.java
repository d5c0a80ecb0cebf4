/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.proto.micro;

public final class MessageRoot
{
}
