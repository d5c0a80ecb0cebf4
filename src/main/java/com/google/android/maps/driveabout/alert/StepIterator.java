/*
 * Walks step listeners from a given step: through the rest of its route's list, then through each
 * route reached by getPrevious starting at index 0, until the route is null.
 */
package com.google.android.maps.driveabout.alert;

import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.DirectionStep2;

import java.util.Iterator;

public final class StepIterator implements Iterator {
   private DirectionStep current;
   private int index;

   public StepIterator(DirectionStep2 step) {
      this.current = step.getRoute();
      this.index = this.current.getListeners().indexOf(step);
   }

   /**
    * The loop skips empty lists: from the last entry of a 2-entry list, with a previous route of 0
    * entries and one before that of 3, index goes to 2, then 0 on the empty list, then 0 on the
    * third list.
    */
   private void advance() {
      ++this.index;

      while(this.current != null && this.index >= this.current.getListeners().size()) {
         this.current = this.current.getPrevious();
         this.index = 0;
      }

   }

   /**
    * Does not check hasNext; call it only while hasNext is true.
    */
   public DirectionStep2 nextStep() {
      DirectionStep2 step = (DirectionStep2)this.current.getListeners().get(this.index);
      this.advance();
      return step;
   }

   @Override
   public boolean hasNext() {
      return this.current != null && this.index < this.current.getListeners().size();
   }

   @Override
   public Object next() {
      return this.nextStep();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }
}
