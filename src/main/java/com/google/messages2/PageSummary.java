/*
 * Holds optional key, title and note strings, an optional count and a repeated list of integer
 * values, and converts them to and from the protobuf micro wire format. readFrom appends every
 * field-4 entry to values and overwrites the single fields. The write method emits key, title,
 * count, each value in list order, and then note. b() sums the same pieces into cachedSize for
 * a().
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PageSummary extends com.google.protobuf.micro.c {
   private boolean hasKey;
   private String key = "";
   private boolean hasTitle;
   private String title = "";
   private boolean hasCount;
   private int count = 0;
   /**
    * Starts as the immutable empty list; addValue swaps in an ArrayList on the first add because
    * the empty list rejects add.
    */
   private List<Integer> values = Collections.emptyList();
   private boolean hasNote;
   private String note = "";
   private int cachedSize = -1;

   private PageSummary setKey(String string) {
      this.hasKey = true;
      this.key = string;
      return this;
   }

   private String getKey() {
      return this.key;
   }

   private boolean hasKey() {
      return this.hasKey;
   }

   private PageSummary setTitle(String string) {
      this.hasTitle = true;
      this.title = string;
      return this;
   }

   private String getTitle() {
      return this.title;
   }

   private boolean hasTitle() {
      return this.hasTitle;
   }

   private PageSummary setCount(int count) {
      this.hasCount = true;
      this.count = count;
      return this;
   }

   private int getCount() {
      return this.count;
   }

   private boolean hasCount() {
      return this.hasCount;
   }

   /**
    * Takes a primitive int, so no null check is needed; the value is boxed before it is stored.
    */
   private PageSummary addValue(int value) {
      if(this.values.isEmpty()) {
         this.values = new ArrayList();
      }

      this.values.add(Integer.valueOf(value));
      return this;
   }

   private List<Integer> getValueList() {
      return this.values;
   }

   private PageSummary setNote(String string) {
      this.hasNote = true;
      this.note = string;
      return this;
   }

   private String getNote() {
      return this.note;
   }

   private boolean hasNote() {
      return this.hasNote;
   }

   @Override
   public final int a() {
      if(this.cachedSize < 0) {
         this.b();
      }

      return this.cachedSize;
   }

   @Override
   public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 input) {
      return this.readFrom(input);
   }

   @Override
   public final void a(CodedOutputStreamMicro codedoutputstreammicro) throws IOException {
      if(this.hasKey()) {
         codedoutputstreammicro.a(1, this.getKey());
      }

      if(this.hasTitle()) {
         codedoutputstreammicro.a(2, this.getTitle());
      }

      if(this.hasCount()) {
         codedoutputstreammicro.a(3, this.getCount());
      }

      Integer value;
      // The write call sits in the loop's update clause, so it runs once per value after the body
      // fetches it; values go out as separate field-4 entries in list order.
      for(Iterator iterator = this.getValueList().iterator(); iterator.hasNext(); codedoutputstreammicro.a(4, value.intValue())) {
         value = (Integer)iterator.next();
      }

      if(this.hasNote()) {
         codedoutputstreammicro.a(5, this.getNote());
      }

   }

   @Override
   public final int b() {
      int total = 0;
      if(this.hasKey()) {
         total = 0 + CodedOutputStreamMicro.b(1, this.getKey());
      }

      if(this.hasTitle()) {
         total += CodedOutputStreamMicro.b(2, this.getTitle());
      }

      if(this.hasCount()) {
         total += CodedOutputStreamMicro.d(3, this.getCount());
      }

      Iterator iterator = this.getValueList().iterator();

      // For three values, the step after the loop adds valuesSize + 3, since each field-4 tag, 32,
      // fits in one byte.
      int valuesSize;
      // Each value is passed to the static one-argument a(), and the results are summed without
      // any tag bytes.
      for(valuesSize = 0; iterator.hasNext(); valuesSize += CodedOutputStreamMicro.a(((Integer)iterator.next()).intValue())) {
         ;
      }

      // every repeated value also carries a one-byte tag
      total = total + valuesSize + 1 * this.getValueList().size();
      if(this.hasNote()) {
         total += CodedOutputStreamMicro.b(5, this.getNote());
      }

      this.cachedSize = total;
      return total;
   }

   private PageSummary readFrom(com.google.protobuf.micro.b_2 input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.setKey(input.i());
            break;
         case 18:
            this.setTitle(input.i());
            break;
         case 24:
            this.setCount(input.f());
            break;
         // 32 is (4 << 3) | 0, field 4 varint; each occurrence adds one more element instead of
         // replacing the list, while 24 sets the single count field 3.
         case 32:
            this.addValue(input.f());
            break;
         case 42:
            this.setNote(input.i());
            break;
         default:
            // Unmatched tags go to the inherited a(input, tag); a false result stops reading.
            if(!a(input, tag)) {
               return this;
            }
         }
      }
   }
}
