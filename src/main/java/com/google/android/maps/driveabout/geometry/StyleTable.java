package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Collection of styles.
 *
 * NOTE: The style ids within a style table are unique and represent an
 * offset into the table.
 */
public final class StyleTable {

  private final ArrayList styles = new ArrayList();

  public static Style getDefaultStyle() {
    return Style.getDefault();
  }

  public static StyleTable read(DataInput in,
                                int version)
      throws IOException {
    StyleTable table = new StyleTable();

    int size = VarintReader.readVarint(in);
    for (int i = 0; i < size; i++) {
      table.styles.add(Style.read(i, in, version));
    }

    return table;
  }

  public Style getStyle(int index) {
    return index < 0 || index >= styles.size() ? Style.getDefault()
                                  : (Style) styles.get(index);
  }

}
