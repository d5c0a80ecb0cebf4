package com.google.glass.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.InflateException;

import com.google.glass.resources.StyleableIds;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The entries of an option menu, in order. Only visible entries count and are numbered.
 */
public final class OptionMenu {
  private final Context context;
  private final List<OptionMenuEntry> entries = new ArrayList<OptionMenuEntry>();

  public OptionMenu(Context context) {
    this.context = context;
  }

  /**
   * Adds the entries of the menu resource {@code menuRes}: each {@code item} element gives one, with
   * its {@code id}, {@code name} and {@code image} attributes.
   */
  public void inflate(int menuRes) {
    XmlResourceParser parser = context.getResources().getXml(menuRes);
    try {
      for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
        if (type == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
          TypedArray attrs = context.obtainStyledAttributes(
              Xml.asAttributeSet(parser), StyleableIds.OptionMenuItem);
          entries.add(new OptionMenuEntry(
              attrs.getResourceId(StyleableIds.OptionMenuItem_id, 0),
              attrs.getText(StyleableIds.OptionMenuItem_name),
              attrs.getDrawable(StyleableIds.OptionMenuItem_image)));
          attrs.recycle();
        }
      }
    } catch (XmlPullParserException e) {
      throw new InflateException("Cannot read menu " + menuRes, e);
    } catch (IOException e) {
      throw new InflateException("Cannot read menu " + menuRes, e);
    } finally {
      parser.close();
    }
  }

  public int getCount() {
    int count = 0;
    for (OptionMenuEntry entry : entries) {
      if (entry.visible) {
        count++;
      }
    }
    return count;
  }

  /** The visible entry at {@code position}. */
  public OptionMenuEntry getEntry(int position) {
    int index = position;
    for (OptionMenuEntry entry : entries) {
      if (entry.visible && index-- == 0) {
        return entry;
      }
    }
    throw new IndexOutOfBoundsException("No visible entry at " + position);
  }
}
