/*
 * Declares read access to an image byte string and an id readable as text or bytes, each with a
 * presence test.
 */
package com.google.glass.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface MapRenderResponseOrBuilder extends MessageOrBuilder {

  ByteString getImage();

  boolean hasImage();

  String getId();

  ByteString getIdBytes();

  boolean hasId();
}
