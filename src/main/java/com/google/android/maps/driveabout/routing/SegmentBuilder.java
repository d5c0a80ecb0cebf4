/*
 * Turns a RoutePath into a filtered list of RouteSegment objects and calls updateSegment on each.
 * buildList creates three candidates per path segment, then runs passes in a fixed order. The
 * passes trim the ends, merge short pieces, adjust distances, drop unselected spurs and split long
 * stretches. process returns how many candidates survive.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.directions.DirectionStep;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class SegmentBuilder {

   public static int process(RoutePath path) {
      int size = 0;
      // With zero segments the list would be empty and getFirst in trimFirst would throw, so that
      // case returns 0 without building.
      if(path.getSegmentCount() > 0) {
         for(Iterator iter = buildList(path).iterator(); iter.hasNext(); ++size) {
            ((RouteSegment)iter.next()).updateSegment();
         }
      }

      return size;
   }

   /**
    * Candidates are appended in path order as types 0, 1, 2 for each index. mergeShortSegments
    * looks for exactly that neighbour pattern.
    */
   private static void addCandidates(RoutePath path, List ln) {
      for(int index = 0; index < path.getSegmentCount(); ++index) {
         ln.add(new RouteSegment(0, path, index, 0, 30, 200));
         ln.add(new RouteSegment(1, path, index, 0, 10, 100));
         ln.add(new RouteSegment(2, path, index, 100, 0, 99));
      }

   }

   private static void trimFirst(LinkedList ln) {
      RouteSegment head = (RouteSegment)ln.getFirst();
      if(head.getType() == 0 && head.getKind() == 1) {
         ln.removeFirst();
      }

   }

   /**
    * One path segment yields three candidates and trimFirst removes at most one, so getLast after
    * a removal still finds an element.
    */
   private static void trimLast(LinkedList ln) {
      RouteSegment tail = (RouteSegment)ln.getLast();
      if(tail.getType() == 2 && tail.getKind() == 16) {
         ln.removeLast();
         tail = (RouteSegment)ln.getLast();
         if(tail.getType() == 1 && tail.getKind() == 16) {
            tail.setSpeed(60);
            tail.setTime(0);
         }
      }

   }

   private static void mergeShortSegments(List ln) {
      ListIterator li = ln.listIterator();
      RouteSegment before = li.hasNext()?(RouteSegment)li.next():null;
      RouteSegment merge = li.hasNext()?(RouteSegment)li.next():null;

      while(li.hasNext()) {
         RouteSegment after = (RouteSegment)li.next();
         // li.remove() drops after, the element last returned by next, while merge only loses its
         // name. When the kind test below holds, before is marked selected, which keeps it out of
         // removeSpurs.
         if(after.getType() == 0 && merge.getType() == 2 && before.getType() == 1 && fitsLimit(before, before.getKind())) {
            merge.setName("");
            li.remove();
            if((after.getKind() != 9 && after.getKind() != 10 && merge.getKind() != 12) || merge.getKind() == 7 || merge.getKind() == 8) {
               before.setSelected(true);
            }

            // Keep the current pair in place after removing the following segment.
            after = merge;
            merge = before;
         }

         before = merge;
         merge = after;
      }

   }

   /**
    * Uses the same figures passed in addCandidates: 10 and 100 for kind 1, 30 and 200 otherwise.
    * With no next step the check fails.
    */
   private static boolean fitsLimit(RouteSegment segment, int mergeSegmentKind) {
      boolean result = false;
      DirectionStep next = segment.getNextSegment();
      if(next != null) {
         if(mergeSegmentKind == 1) {
            result = next.getTurnTime() <= 10 || next.getTurnDistance() <= 100;
         } else {
            result = next.getTurnTime() <= 30 || next.getTurnDistance() <= 200;
         }
      }

      return result;
   }

   private static void adjustForDistance(List ln) {
      ListIterator li = ln.listIterator();
      RouteSegment before = li.hasNext()?(RouteSegment)li.next():null;

      while(li.hasNext()) {
         RouteSegment after = (RouteSegment)li.next();
         // Example: a turn distance of 500 sets after's speed to 499 and clears the preceding
         // type-2 name. A distance of 800 or more changes nothing.
         if(after.getType() == 0 && before.getType() == 2 && after.getSegment().getTurnDistance() < 800) {
            after.setSpeed(after.getSegment().getTurnDistance() - 1);
            before.setName("");
         }

         before = after;
      }

   }

   private static void removeSpurs(List ln) {
      ListIterator li = ln.listIterator();

      while(li.hasNext()) {
         RouteSegment segment = (RouteSegment)li.next();
         // This pass must follow mergeShortSegments, whose selected flags decide which type-1
         // candidates survive.
         if(segment.getType() == 1 && !segment.isSelected()) {
            if(segment.getKind() == 2 || segment.getKind() == 10 || segment.getKind() == 13) {
               li.remove();
            }
         }
      }

   }

   private static void splitLongSegments(List ln) {
      ListIterator li = ln.listIterator();

      while(true) {
         while(li.hasNext()) {
            RouteSegment segment = (RouteSegment)li.next();
            if(segment.getType() == 0 && segment.getKind() == 8 && segment.getSegment().getTurnDistance() > 2600) {
               // Stepping back inserts the new segment before the current one. next() then passes
               // the current one again, so neither it nor the insert is examined twice. Example: a
               // turn distance of 3000 triggers an insert; 2600 does not.
               li.previous();
               li.add(new RouteSegment(0, segment.getPath(), segment.getIndex(), -2400, 30, 200));
               li.next();
            }
         }

         return;
      }
   }

   private static List buildList(RoutePath path) {
      LinkedList ln = new LinkedList();
      addCandidates(path, ln);
      trimFirst(ln);
      trimLast(ln);
      mergeShortSegments(ln);
      adjustForDistance(ln);
      removeSpurs(ln);
      splitLongSegments(ln);
      return ln;
   }
}
