package com.google.android.maps.driveabout.directions;

import android.text.SpannableString;
import android.text.Spanned;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.googlenav.common.io.proto.ProtoReader;
import com.google.googlenav.common.io.proto.ProtoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds all data associated with a single step of the directions.
 */
public final class DirectionStep {

  private final int type;
  private final int side;
  private final int bearing;
  private final GeoPoint location;

  /**
   * Null until set through setNext or setPrevious.
   */
  private DirectionStep previous;
  private DirectionStep next;

  private final int index;
  private final int point;
  private final int turnDistance;
  private final int turnTime;
  private final float length;
  private final float speed;

  private final String text;
  private final String shortText;
  private final String alternateText;

  private final Spanned spannedText;

  private final List tags;
  private final List listeners;

  private final List primary;
  private final List secondary;
  private final List lanes;
  private final List tollInfo;

  private final StepAnnotation signAlert;

  private final Map alertsByType;

  /**
   * Every alert gets this step as owner and every listener gets it as route, so both lists must be
   * non-null. The display lists are filled by alert type: 0 goes to primary, 1 and 2 to secondary,
   * 4 to lanes and 9 to toll info. The first type 3 alert becomes the sign alert.
   */
  private DirectionStep(int type, int side, int bearing, GeoPoint location,
      int index, int point, String plainText, int turnDistance, int turnTime,
      float length, float speed, String text, String shortText,
      String alternateText, List alertData, List tags, List listeners) {
    this.type = type;
    this.side = side;
    this.bearing = bearing;
    this.location = location;
    this.index = index;
    this.point = point;
    this.turnDistance = turnDistance;
    this.turnTime = turnTime;
    this.length = length;
    this.speed = speed;

    this.text = text;
    this.shortText = shortText;
    this.alternateText = alternateText;

    this.tags = tags;
    this.listeners = listeners;
    // Listeners learn their step here; addListener does the same for ones added later.
    final Iterator itr = this.listeners.iterator();
    while (itr.hasNext()) {
      ((DirectionStep2) itr.next()).setRoute(this);
    }

    primary = new ArrayList();
    secondary = new ArrayList();
    lanes = new ArrayList();
    tollInfo = new ArrayList();

    // groupByType also sets each alert's owner to this step.
    alertsByType = groupByType(this, alertData);

    // Sort the annotations into the display lists by their type.
    addAllIfNotNull((List) alertsByType.get(Integer.valueOf(0)), primary);
    addAllIfNotNull((List) alertsByType.get(Integer.valueOf(1)), secondary);
    addAllIfNotNull((List) alertsByType.get(Integer.valueOf(2)), secondary);
    addAllIfNotNull((List) alertsByType.get(Integer.valueOf(4)), lanes);
    addAllIfNotNull((List) alertsByType.get(Integer.valueOf(9)), tollInfo);

    // For type 16 steps, the destination title joins the primary items and
    // its address lines join the secondary items.
    if (this.type == 16) {
      List l;
      // The int key autoboxes to Integer, matching the keys groupByType stores.
      l = (List) alertsByType.get(6);
      if (l != null && !l.isEmpty()) {
        primary.add(l.get(0));
      }
      l = (List) alertsByType.get(7);
      if (l != null) {
        for (int i = 0; i < l.size(); ++i) {
          secondary.add(l.get(i));
        }
      }
    }

    final List sa =
        (List) alertsByType.get(3);
    if (sa != null && !sa.isEmpty()) {
      this.signAlert = (StepAnnotation) sa.get(0);
    } else {
      this.signAlert = null;
    }

    // Built last because it reads alertsByType, which must already hold every alert.
    this.spannedText = buildSpannedText(plainText, alertsByType);
  }

  /**
   * Marks each alert's text inside the plain text, using the alert itself as the span. Longest
   * texts go first so a short text cannot claim part of a longer one. With "Main St" and "Main",
   * "Main St" takes 0-7, and "Main" gets only a later free occurrence or none.
   */
  private static Spanned buildSpannedText(final String text, final Map alerts) {
    final SpannableString spannedText = new SpannableString(text);

    final List allAlerts = new ArrayList();
    final Iterator itr1 = alerts.values().iterator();
    while (itr1.hasNext()) {
      allAlerts.addAll((List) itr1.next());
    }
    Collections.sort(allAlerts, new LengthComparator());

    final int n = allAlerts.size();
    for (int i = 0; i < n; ++i) {
      final StepAnnotation annotation = (StepAnnotation) allAlerts.get(i);
      final String s = annotation.getText();
      if (s.length() == 0) {
        // Save time - don't bother.
        continue;
      }

      int index = -1;
      while (true) {
        // ++index starts one past the previous match; from -1 the search starts at 0.
        index = text.indexOf(annotation.getText(), ++index);
        if (index < 0) {
          // No further occurrence in the string.
          break;
        }

        // Verify the spot we're trying to assign isn't already occupied by
        // another format.
        Object[] formats
            = spannedText.getSpans(index, (index + s.length()), Object.class);
        if (formats.length == 0) {
          // Found a non-occupied spot.
          break;
        }
      }

      // index is -1 when there is no occurrence or every occurrence overlaps an existing span.
      if (index >= 0) {
        spannedText.setSpan(
            annotation, index, s.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }

    return spannedText;
  }

  public static DirectionStep fromRoute(RouteParams rp, int index,
      int turnDistance, int turnTime) {
    return new DirectionStep(rp.getType(), rp.getSide(), rp.getBearing(),
        rp.getLocation(), index, rp.getPoint(), rp.getPlainText(),
        turnDistance, turnTime, rp.getLength(), rp.getSpeed(),
        rp.getText(), rp.getShortText(), rp.getAlternateText(), rp.getAlerts(),
        rp.getTags(), rp.getListeners());
  }

  /**
   * Builds a step from a step message: 16 is the text, 27 the short text, 20 the alternate text, 5
   * the point, 2 the plain text, and 3 and 4 the left and right lengths. For type 16, alerts come
   * from the destination instead of the note.
   */
  public static DirectionStep parse(ProtoReader stepData, GeoPoint start_,
      int index, int turnDistance, int turnTime, float length, float speed,
      Place destination) {
    String text = stepData.getString(16);
    String shortText = stepData.getString(27);
    String alternateText = stepData.getString(20);
    int point = stepData.getInt(5);

    String plainText = stepData.getString(2);

    int leftLength = stepData.getInt(3);
    int rightLength = stepData.getInt(4);

    int type = 0;
    List alerts = null;
    int side = 0;
    int bearing = -1;
    List tags;
    List listeners;

    // Field 19 holds the note describing the step.
    if (stepData.has(19)) {
      ProtoReader note = stepData.getProto(19);
      type = parseType(note);
      side = parseSide(note);
      // Only type 12 reads a bearing; -1 means none.
      if (type == 12) {
        bearing = ProtoUtil.getIntOrDefault(note, 7, -1);
      }
      tags = parseNotes(note);
      listeners = parseAdvisories(note, start_);
      if (type == 16) {
        alerts = new ArrayList();
        if (destination != null) {
          String alternate = collectText(destination, alerts);
          // An empty plain text is replaced by the destination's joined title and lines.
          if (plainText.length() == 0) {
            plainText = alternate;
          }
        }
      } else {
        alerts = parseAlerts(note);
      }

    } else {
      // Without a note the step keeps its defaults: no alerts, no tags,
      // no side of street and type 0.
      alerts = new ArrayList();
      tags = new ArrayList();
      listeners = new ArrayList();
    }

    return fromRoute(
        new RouteParams(start_, type, side, bearing, point, leftLength,
            rightLength, length, speed, plainText, text, shortText,
            alternateText, alerts, tags, listeners),
        index, turnDistance, turnTime);
  }

  /**
   * Adds a type 6 alert for the title and a type 7 alert per address line, and returns them joined
   * by newlines. For example, title "Home" with line "1 Elm" gives "Home\n1 Elm".
   */
  private static String collectText(Place p, List alerts) {
    StringBuilder text = new StringBuilder();
    String s = p.getTitle();
    if (s != null) {
      alerts.add(new StepAnnotation(6, s,
          null, null, null, false));
      text.append(s);
    }
    LineList lines = p.getLines();
    if (lines != null) {
      for (int i = 0; i < lines.size(); ++i) {
        alerts.add(new StepAnnotation(7,
            lines.lineAt(i), null, null, null, false));
        // The newline only separates pieces, so none precedes the first.
        if (text.length() > 0) {
          text.append('\n');
        }
        text.append(lines.lineAt(i));
      }
    }
    s = text.toString();
    return s;
  }

  private static ArrayList parseAlerts(ProtoReader note) {
    // parse alerts
    ArrayList alerts = new ArrayList();
    int n = note.getCount(4);
    for (int i = 0; i < n; ++i) {
      StepAnnotation alert = StepAnnotation.parse(note.getProto(
          4, i));
      alerts.add(alert);
    }
    return alerts;
  }

  private static List parseAdvisories(
      ProtoReader note, GeoPoint start_) {
    List listeners = new ArrayList();

    // parse advisories
    int n = note.getCount(6);
    // Every advisory is parsed against the start point's scale. A null result from parse is
    // dropped.
    double y = start_.getScale();
    for (int i = 0; i < n; ++i) {
      DirectionStep2 adv =
          DirectionStep2.parse(note.getProto(6, i), y);
      if (adv != null) {
        listeners.add(adv);
      }
    }
    return listeners;
  }

  /**
   * Keys are alert types boxed as Integer, and each list keeps input order. Types without alerts
   * have no key, hence the null checks in the constructor.
   */
  private static Map groupByType(DirectionStep owner, List alerts) {
    Map byType = new HashMap();

    Iterator it = alerts.iterator();
    while (it.hasNext()) {
      StepAnnotation alert = (StepAnnotation) it.next();
      int type = alert.getType();
      List alertGroup = (List) byType.get(type);
      if (alertGroup == null) {
        alertGroup = new ArrayList();
        byType.put(type, alertGroup);
      }
      alert.setOwner(owner);
      alertGroup.add(alert);
    }
    return byType;
  }

  private static void addAllIfNotNull(List from, List to) {
    if (from != null) {
      to.addAll(from);
    }
  }

  /**
   * Types 3, 4 and 5 are transit steps.
   */
  public static boolean isTransit(int stepType) {
    return stepType == 5 ||
      stepType == 3 ||
      stepType == 4;
  }

  /**
   * A missing field or a type outside 0..17 gives 0.
   */
  private static int parseType(ProtoReader note) {
    int type = 0;
    if (note.has(1)) {
      type = note.getInt(1);
      if (type < 0 || type >= 18) {
        type = 0;
      }
    }
    return type;
  }

  /**
   * A missing field or a side outside 0..2 gives 0.
   */
  private static int parseSide(ProtoReader note) {
    int side = 0;
    if (note.has(2)) {
      side = note.getInt(2);
      if (side < 0 || side >= 3) {
        side = 0;
      }
    }
    return side;
  }

  private static List parseNotes(ProtoReader note) {
    List notes = new ArrayList();
    int n = note.getCount(5);
    for (int i = 0; i < n; ++i) {
      StepAdvisory noteLine = StepAdvisory.parse(note.getProto(
          5, i));
      notes.add(noteLine);
    }

    return notes;
  }

  public GeoPoint getLocation() {
    return location;
  }

  void setNext(DirectionStep next) {
    this.next = next;
  }

  /**
   * Sets this step as the item's route, as the constructor does for the initial listeners.
   */
  public void addListener(DirectionStep2 item) {
    listeners.add(item);
    item.setRoute(this);
  }

  public int getType() {
    return type;
  }

  void setPrevious(DirectionStep prev) {
    previous = prev;
  }

  public int getSide() {
    return side;
  }

  public int getBearing() {
    return bearing;
  }

  public int getTurnDistance() {
    return turnDistance;
  }

  public int getTurnTime() {
    return turnTime;
  }

  public float getLength() {
    return length;
  }

  public float getSpeed() {
    return speed;
  }

  public int getIndex() {
    return index;
  }

  /**
   * The step that follows this one on the route; null for the last step.
   */
  public DirectionStep getNext() {
    return next;
  }

  /**
   * The step before this one on the route; null for the first step.
   */
  public DirectionStep getPrevious() {
    return previous;
  }

  public String getText() {
    return text;
  }

  public String getShortText() {
    return shortText;
  }

  public String getAlternateText() {
    return alternateText;
  }

  public Spanned getSpannedText() {
    return spannedText;
  }

  public List getPrimary() {
    return primary;
  }

  public List getSecondary() {
    return secondary;
  }

  /**
   * Returns the lane items of this step if there are any, otherwise the
   * primary items.
   */
  public List getDisplayItems() {
    return lanes.isEmpty() ? primary : lanes;
  }

  public Map getAlertsByType() {
    return alertsByType;
  }

  /**
   * Returns the note lines ({@link StepAdvisory} instances) of this step.
   */
  public List getTags() {
    return tags;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("[idx:").append(index)
    .append(" loc:").append(location)
    .append(" point:").append(point)
    .append(" type:").append(type)
    .append(" side:").append(side)
    .append(" text:'").append(getSpannedText())
    .append("']");
    return b.toString();
  }

  public List getListeners() {
    return listeners;
  }

  /**
   * Returns the first item in the list of items to display for this step,
   * or null if there is none.
   */
  public StepAnnotation getFirstItem() {
    Iterator itr = getDisplayItems().iterator();
    return itr.hasNext() ? (StepAnnotation) itr.next() : null;
  }

  /**
   * Returns the sign alert for this step, or null if there is none.
   */
  public StepAnnotation getSignAlert() {
    return signAlert;
  }

  public int getPoint() {
    return point;
  }
}
