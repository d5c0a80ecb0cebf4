/*
 * Holds display values for one step of a RoutePath, identified by index, and pushes them to that
 * step. Its code is derived once from the step's type and side unless the segment type is 2.
 * Setters change name, time, speed and selection, and updateSegment scales distance and speed and
 * adds a DirectionStep2 listener on the step.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.DirectionStep2;

public final class RouteSegment {
  private final int code;
  private final RoutePath path;
  private final int index;
  private final int type;
  private String name;
  private int distance;
  private int time;
  private int speed;
  private boolean selected;

  RouteSegment(int type, RoutePath path, int index, int distance, int time, int speed) {
    this.path = path;
    this.index = index;
    this.type = type;
    this.distance = distance;
    this.time = time;
    this.speed = speed;
    selected = false;
    // Type 2 segments never read the step for a code; they use -1.
    if (type != 2) {
      code = mapSegmentType(path.getSegment(this.index));
    } else {
      code = -1;
    }
  }

  /**
   * Maps step type and side to a code. Type 7 with side 2 gives 18, and any other side of types 7
   * to 9 gives that type's third code. Types 3 to 5 with a side other than 1 or 2 break out to -1,
   * as do unlisted types.
   */
  private static int mapSegmentType(DirectionStep segment) {
    switch (segment.getType()) {
      case 3:
        switch (segment.getSide()) {
          case 1:
            return 9;
          case 2:
            return 10;
        }
        break;
      case 4:
        switch (segment.getSide()) {
          case 1:
            return 11;
          case 2:
            return 12;
        }
        break;
      case 5:
        switch (segment.getSide()) {
          case 1:
            return 13;
          case 2:
            return 14;
        }
        break;
      case 6:
        return 37;
      case 7:
        switch (segment.getSide()) {
          case 1:
            return 17;
          case 2:
            return 18;
          default:
            return 19;
        }
      case 8:
        switch (segment.getSide()) {
          case 1:
            return 20;
          case 2:
            return 21;
          default:
            return 22;
        }
      case 9:
        switch (segment.getSide()) {
          case 1:
            return 23;
          case 2:
            return 24;
          default:
            return 25;
        }
      case 13:
        return 34;
    }
    return -1;
  }

  public int getType() {
    return type;
  }

  void setTime(int time) {
    this.time = time;
  }

  void setName(String name) {
    this.name = name;
  }

  void setSelected(boolean selected) {
    this.selected = selected;
  }

  /**
   * Read from the step on each call, unlike the code fixed at construction.
   */
  public int getKind() {
    return path.getSegment(index).getType();
  }

  void setSpeed(int speed) {
    this.speed = speed;
  }

  public boolean isSelected() {
    return selected;
  }

  DirectionStep getSegment() {
    return path.getSegment(index);
  }

  DirectionStep getNextSegment() {
    // Returns null for the last step of the path.
    if (index == path.getSegmentCount() - 1) {
      return null;
    }
    return path.getSegment(index + 1);
  }

  RoutePath getPath() {
    return path;
  }

  int getIndex() {
    return index;
  }

  void updateSegment() {
    DirectionStep s = getSegment();
    // Distance and speed are multiplied by the scale of the step location and
    // truncated, while time is passed unscaled. For example, distance 100 with factor 1.5 gives
    // 150.
    double yy = s.getLocation().getScale();
    // Each call adds another DirectionStep2 to the step, carrying the current field values.
    s.addListener(
        new DirectionStep2(
            type, (int) (distance * yy), 
            time, 
            (int) (speed * yy), 
            selected, 
            name, 
            -1, 
            code));
  }
}
