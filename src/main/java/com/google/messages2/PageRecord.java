/*
 * Holds four integer fields (kind, count, size, offset), four strings (name, label, value, extra)
 * and a nested LoadStats detail, each with a has-flag, and converts them to and from the protobuf
 * micro wire format. readFrom fills them via private setters. The write method emits the integers
 * as fields 1 to 4, the strings as 5 to 8 and detail as field 9. b() totals the same fields into
 * cachedSize for a(). Declaration order differs from field numbers, so field numbers are what keep
 * write, size and read in step.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PageRecord extends com.google.protobuf.micro.c {
   private boolean hasKind;
   private int kind = 0;
   private boolean hasDetail;
   /**
    * Stays null until setDetail runs; hasDetail guards both uses, in the write method and in b(),
    * so a null detail is never touched there.
    */
   private LoadStats detail = null;
   private boolean hasName;
   private String name = "";
   private boolean hasCount;
   private int count = 0;
   private boolean hasSize;
   private int size = 0;
   private boolean hasOffset;
   private int offset = 0;
   private boolean hasLabel;
   private String label = "";
   private boolean hasValue;
   private String value = "";
   private boolean hasExtra;
   private String extra = "";
   /**
    * -1 until b() first runs; a() then returns the stored value, and the setters do not clear it.
    */
   private int cachedSize = -1;

   private PageRecord setKind(int kind) {
      this.hasKind = true;
      this.kind = kind;
      return this;
   }

   private int getKind() {
      return this.kind;
   }

   private boolean hasKind() {
      return this.hasKind;
   }

   private PageRecord setDetail(LoadStats loadstats) {
      // Rejects null before touching the flag, so hasDetail is never true while detail is null.
      if(loadstats == null) {
         throw new NullPointerException();
      } else {
         this.hasDetail = true;
         this.detail = loadstats;
         return this;
      }
   }

   private LoadStats getDetail() {
      return this.detail;
   }

   private boolean hasDetail() {
      return this.hasDetail;
   }

   private PageRecord setName(String string) {
      this.hasName = true;
      this.name = string;
      return this;
   }

   private String getName() {
      return this.name;
   }

   private boolean hasName() {
      return this.hasName;
   }

   private PageRecord setCount(int count) {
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

   private PageRecord setSize(int size) {
      this.hasSize = true;
      this.size = size;
      return this;
   }

   private int getSize() {
      return this.size;
   }

   private boolean hasSize() {
      return this.hasSize;
   }

   private PageRecord setOffset(int offset) {
      this.hasOffset = true;
      this.offset = offset;
      return this;
   }

   private int getOffset() {
      return this.offset;
   }

   private boolean hasOffset() {
      return this.hasOffset;
   }

   private PageRecord setLabel(String string) {
      this.hasLabel = true;
      this.label = string;
      return this;
   }

   private String getLabel() {
      return this.label;
   }

   private boolean hasLabel() {
      return this.hasLabel;
   }

   private PageRecord setValue(String string) {
      this.hasValue = true;
      this.value = string;
      return this;
   }

   private String getValue() {
      return this.value;
   }

   private boolean hasValue() {
      return this.hasValue;
   }

   private PageRecord setExtra(String string) {
      this.hasExtra = true;
      this.extra = string;
      return this;
   }

   private String getExtra() {
      return this.extra;
   }

   private boolean hasExtra() {
      return this.hasExtra;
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
      if(this.hasKind()) {
         codedoutputstreammicro.a(1, this.getKind());
      }

      if(this.hasCount()) {
         codedoutputstreammicro.a(2, this.getCount());
      }

      if(this.hasSize()) {
         codedoutputstreammicro.a(3, this.getSize());
      }

      if(this.hasOffset()) {
         codedoutputstreammicro.a(4, this.getOffset());
      }

      if(this.hasName()) {
         codedoutputstreammicro.a(5, this.getName());
      }

      if(this.hasLabel()) {
         codedoutputstreammicro.a(6, this.getLabel());
      }

      if(this.hasValue()) {
         codedoutputstreammicro.a(7, this.getValue());
      }

      if(this.hasExtra()) {
         codedoutputstreammicro.a(8, this.getExtra());
      }

      // Detail goes last, after all integer and string fields, through the instance method b with
      // field 9 rather than a.
      if(this.hasDetail()) {
         codedoutputstreammicro.b(9, this.getDetail());
      }

   }

   @Override
   public final int b() {
      int total = 0;
      if(this.hasKind()) {
         // Integer fields 1 to 4 use the static d() and string fields 5 to 8 the static b(), with
         // the same numbers the write method uses.
         total = 0 + CodedOutputStreamMicro.d(1, this.getKind());
      }

      if(this.hasCount()) {
         total += CodedOutputStreamMicro.d(2, this.getCount());
      }

      if(this.hasSize()) {
         total += CodedOutputStreamMicro.d(3, this.getSize());
      }

      if(this.hasOffset()) {
         total += CodedOutputStreamMicro.d(4, this.getOffset());
      }

      if(this.hasName()) {
         total += CodedOutputStreamMicro.b(5, this.getName());
      }

      if(this.hasLabel()) {
         total += CodedOutputStreamMicro.b(6, this.getLabel());
      }

      if(this.hasValue()) {
         total += CodedOutputStreamMicro.b(7, this.getValue());
      }

      if(this.hasExtra()) {
         total += CodedOutputStreamMicro.b(8, this.getExtra());
      }

      if(this.hasDetail()) {
         total += CodedOutputStreamMicro.d(9, this.getDetail());
      }

      this.cachedSize = total;
      return total;
   }

   private PageRecord readFrom(com.google.protobuf.micro.b_2 input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         // Tag 8 is (1 << 3) | 0, field 1 varint; 16, 24 and 32 are fields 2 to 4. Strings use
         // (field << 3) | 2, so 42 is field 5, up to 66 for field 8.
         case 8:
            this.setKind(input.f());
            break;
         case 16:
            this.setCount(input.f());
            break;
         case 24:
            this.setSize(input.f());
            break;
         case 32:
            this.setOffset(input.f());
            break;
         case 42:
            this.setName(input.i());
            break;
         case 50:
            this.setLabel(input.i());
            break;
         case 58:
            this.setValue(input.i());
            break;
         case 66:
            this.setExtra(input.i());
            break;
         // 74 is field 9, length-delimited: a new LoadStats is passed to input.a and then stored,
         // so a second field 9 replaces the first rather than merging with it.
         case 74:
            LoadStats loadstats = new LoadStats();
            input.a(loadstats);
            this.setDetail(loadstats);
            break;
         default:
            // Unknown tags go to the inherited a(input, tag); reading stops when it returns false.
            if(!a(input, tag)) {
               return this;
            }
         }
      }
   }
}
