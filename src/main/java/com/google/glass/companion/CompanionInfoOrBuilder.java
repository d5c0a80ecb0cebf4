/*
 * Declares read access to Proto$CompanionInfo's six fields, each with a has-method, and offers the
 * response log both as a String and as a ByteString.
 */
package com.google.glass.companion;

import com.google.protobuf.ByteString;

/** The getters of {@link Proto$CompanionInfo}. */
public interface CompanionInfoOrBuilder {
  long getId();

  boolean getRequestLog();

  boolean getRequestNetwork();

  int getResponseAndroidVersion();

  boolean getResponseIsNetworkOk();

  String getResponseLog();

  ByteString getResponseLogBytes();

  boolean hasId();

  boolean hasRequestLog();

  boolean hasRequestNetwork();

  boolean hasResponseAndroidVersion();

  boolean hasResponseIsNetworkOk();

  boolean hasResponseLog();
}
