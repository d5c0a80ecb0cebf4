/*
 * Holds compressed image bytes with their format and label and sends them through a Parcel, which
 * CompressedImageCreator reads back in the same order that writeToParcel writes them.
 */
package com.google.glass.util;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Image in a compressed format.
 */
public final class CompressedImage implements Parcelable {

  public static final Parcelable.Creator<CompressedImage> CREATOR = new CompressedImageCreator();

  public final byte[] data;
  public final Bitmap.CompressFormat format;
  public final String label;

  CompressedImage(byte[] data, Bitmap.CompressFormat format, String label) {
    this.data = data;
    this.format = format;
    this.label = label;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    return "[" + Arrays.toString(data) + " (" + data.length + "), " + format + ", " + label + "]";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The length is written first so the creator can size its array before reading the bytes, and
    // the format travels as its enum ordinal.
    dest.writeInt(data.length);
    dest.writeByteArray(data);
    dest.writeInt(format.ordinal());
    dest.writeString(label);
  }

}
