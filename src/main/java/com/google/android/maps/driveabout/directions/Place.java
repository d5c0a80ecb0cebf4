/*
 * Describes one point of a route: address lines, an E6 location, a title and a token, plus a cid,
 * note and type that can change after construction. Every public constructor except the copy
 * constructor goes through the private four-argument constructor. That constructor drops a title
 * that repeats the first address line and stores an empty line list as null. toProto writes the
 * lines, location, type and token back into a request message. equals and hashCode compare the
 * same seven fields.
 */
package com.google.android.maps.driveabout.directions;

import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.util.LocationConverter;
import com.google.googlenav.UnsignedLongs;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.util.text.StringUtil;
import com.google.protocol.schema.ResponseFieldSchema;

import java.util.ArrayList;

/**
 * An immutable description of one point on a route.
 *
 */
public class Place {
  private final LineList lines;
  private final E6Point location;
  private final String title;
  private final String token;
  private String cid;

  private String note;

  private int type;

  /**
   * Creates a new place
   *
   * @param location The location lat/lng
   */
  public Place(E6Point location) {
    // A location-only place has no lines, title or token, and its type starts at 0.
    this((LineList) null, location, null, null);
  }

  /**
   * Creates a copy of the given place.
   */
  public Place(Place other) {
    // The copy keeps the title as is; the copying constructor takes every field straight from the
    // source, so the title and line normalization is not run again.
    this(other, other.title);
  }

  /**
   * Copies the given place, with the title set explicitly.
   */
  private Place(Place location, String s) {
    this.lines = location.lines;
    this.location = location.location;
    this.title = s;
    this.token = location.token;
    note = location.note;
    type = location.type;
    cid = location.cid;
  }

  private Place(LineList addressLines, E6Point location, String title, String token) {
    super();

    // A title equal to the first address line is dropped. For example, title "1 Elm" with lines "1
    // Elm" and "Springfield" leaves the title null.
    if (addressLines != null && title != null) {
      if (addressLines.size() > 0 && title.equals(addressLines.lineAt(0))) {
        title = null;
      }
    }

    // An empty line list becomes null, so getLines, equals and toProto treat it the same as no
    // lines.
    if (addressLines != null && addressLines.size() == 0) {
      addressLines = null;
    }

    this.lines = addressLines;
    this.location = location;
    this.title = title;
    this.token = token;
    this.type = 0;
  }

  public Place(ProtoReader response, String title) {
    // A non-null title argument wins over the name read from the response. The delegated
    // constructor sets type 0, so type and cid have to be assigned after it returns.
    this(readLines(response),
        LocationConverter.fromProto(response.getProto(
            2)),
        title == null ? readTitle(response) : title,
            response.getString(3));
    this.cid = readCid(response);
    this.type = response.getInt(5);
  }

  public Place(String text, E6Point apiPoint,
      String title, String token) {
    this(
        text == null
        ? null
            : new LineList(text),
            apiPoint,
            title,
            token);
  }

  /**
   * Takes the non-empty strings of repeated field 4 in the details message. If none are found,
   * falls back to the single text in field 1. Returns null when both are empty or absent.
   */
  private static LineList readLines(ProtoReader input) {
    ProtoReader details = input.getProto(7);

    if (details != null) {
      int n = details.getCount(4);
      ArrayList filteredLines = new ArrayList(n);
      for (int i = 0; i < n; ++i) {
        String line = details.getString(4, i);
        if (!StringUtil.isNullOrEmpty(line)) {
          filteredLines.add(line);
        }
      }
      if (filteredLines.size() > 0) {
        String[] lines = new String[filteredLines.size()];
        lines = (String[]) filteredLines.toArray(lines);
        return new LineList(lines);
      }
    }

    // Couldn't parse any addr lines - try the text field.
    String addr = input.getString(1);
    return ( !StringUtil.isNullOrEmpty(addr) ) ? new LineList(addr) : null;
  }

  /**
   * Returns the name in field 2 of the details message, or null when details are absent or the
   * name is empty.
   */
  private static String readTitle(ProtoReader input) {
    ProtoReader details = input.getProto(7);
    if (details != null) {
      String name = details.getString(2);
      if (!StringUtil.isNullOrEmpty(name)) {
        return name;
      }
    }
    return null;
  }

  /**
   * Returns null unless the details message exists and has field 119. The long is then written as
   * an unsigned decimal string.
   */
  private static String readCid(ProtoReader input) {
    ProtoReader details = input.getProto(7);
    if (details != null && details.has(119)) {
      return UnsignedLongs.toUnsignedString(
          details.getLong(119));
    }
    return null;
  }

  /**
   * @param type the type to set
   */
  public final void setType(int type) {
    this.type = type;
  }

  public final void setNote(String note) {
    this.note = note;
  }

  /**
   * Type 0 counts as no type; it is the value the private constructor sets.
   */
  public final boolean hasType() {
    return (type != 0);
  }

  /**
   * @return the type
   */
  public final int getType() {
    return type;
  }

  public final E6Point getLocation() {
    return location;
  }

  public final LineList getLines() {
    return lines;
  }

  public final String getTitle() {
    return title;
  }

  public final String getToken() {
    return token;
  }

  public final String getNote() {
    return note;
  }

  /**
   * Returns proto representing this Place.
   */
  public final ProtoReader toProto() {
    ProtoReader response = new ProtoReader(ResponseFieldSchema.requestFields);
    // Title, cid and note are not written. The type goes into field 5 only when there is a
    // location.
    if (lines != null) {
      response.setString(1, lines.joinLines());
    }
    if (location != null) {
      response.setProto(
          2,
          LocationConverter.toProto(location));
      response.setInt(
          5,
          type);
    }
    if (token != null) {
      response.setString(3, token);
    }
    return response;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    // Type, cid and note take part in the comparison even though setters can change them. A place
    // stored in a hash-based collection therefore changes its hash when they are set.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    Place other = (Place) obj;
    if (lines == null) {
      if (other.lines != null) {
        return false;
      }
    } else if (!lines.equals(other.lines)) {
      return false;
    }
    if (type != other.type) {
      return false;
    }
    if (location == null) {
      if (other.location != null) {
        return false;
      }
    } else if (!location.equals(other.location)) {
      return false;
    }
    if (title == null) {
      if (other.title != null) {
        return false;
      }
    } else if (!title.equals(other.title)) {
      return false;
    }
    if (token == null) {
      if (other.token != null) {
        return false;
      }
    } else if (!token.equals(other.token)) {
      return false;
    }
    if (cid == null) {
      if (other.cid != null) {
        return false;
      }
    } else if (!cid.equals(other.cid)) {
      return false;
    }
    if (note == null) {
      if (other.note != null) {
        return false;
      }
    } else if (!note.equals(other.note)) {
      return false;
    }
    return true;
  }

  /**
   * @return The cid or null if it is not set.
   */
  public String getCid() {
    return cid;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Uses the same fields as equals, so places that compare equal hash alike.
    final int prime = 31;
    int result = 1;
    result = prime * result + ((lines == null) ? 0 : lines.hashCode());
    result = prime * result + type;
    result = prime * result + ((location == null) ? 0 : location.hashCode());
    result = prime * result + ((title == null) ? 0 : title.hashCode());
    result = prime * result + ((token == null) ? 0 : token.hashCode());
    result = prime * result + ((cid == null) ? 0 : cid.hashCode());
    result = prime * result + ((note == null) ? 0 : note.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The note is left out of this text, although equals compares it.
    StringBuilder result = new StringBuilder();
    result.append("[");
    result.append("addr:");
    result.append(lines);
    result.append(" point:");
    result.append(location);
    result.append(" type:");
    result.append(type);
    result.append(" title:");
    result.append(title);
    result.append(" token:");
    result.append(token);
    result.append(" cid: ");
    result.append(cid);
    result.append("]");
    return result.toString();
  }
}
