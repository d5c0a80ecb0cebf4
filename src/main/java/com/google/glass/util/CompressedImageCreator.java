/*
 * Rebuilds CompressedImage objects from a Parcel and makes arrays of them for the Parcelable
 * machinery.
 */
package com.google.glass.util;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

final class CompressedImageCreator implements Parcelable.Creator<CompressedImage>{

  @Override
  public final CompressedImage createFromParcel(Parcel source) {
    byte[] data = new byte[source.readInt()];
    source.readByteArray(data);
    // Maps the written ordinal back to the enum constant; an ordinal outside values() throws
    // ArrayIndexOutOfBoundsException.
    Bitmap.CompressFormat format = Bitmap.CompressFormat.values()[source.readInt()];
    String label = source.readString();
    return new CompressedImage(data, format, label);
  }

  @Override
  public final CompressedImage[] newArray(int size) {
    return new CompressedImage[size];
  }
}
