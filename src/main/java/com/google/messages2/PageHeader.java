/*
 * Holds an optional title and url string plus count and rank integers, each with a has-flag, and
 * converts them to and from the protobuf micro wire format. readFrom fills them through private
 * setters. The write method emits flagged fields in field order: title 1, count 2, url 3, rank 4.
 * b() totals the same fields into cachedSize for a().
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PageHeader extends com.google.protobuf.micro.c {
   private boolean hasTitle;
   private String title = "";
   private boolean hasCount;
   private int count = 0;
   private boolean hasUrl;
   private String url = "";
   private boolean hasRank;
   private int rank = 0;
   /**
    * Starts at -1 so the first a() call runs b(); after that the stored total is returned as is.
    */
   private int cachedSize = -1;

   private PageHeader setTitle(String string) {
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

   private PageHeader setCount(int count) {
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

   private PageHeader setUrl(String string) {
      this.hasUrl = true;
      this.url = string;
      return this;
   }

   private String getUrl() {
      return this.url;
   }

   private boolean hasUrl() {
      return this.hasUrl;
   }

   private PageHeader setRank(int rank) {
      this.hasRank = true;
      this.rank = rank;
      return this;
   }

   private int getRank() {
      return this.rank;
   }

   private boolean hasRank() {
      return this.hasRank;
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
      if(this.hasTitle()) {
         codedoutputstreammicro.a(1, this.getTitle());
      }

      if(this.hasCount()) {
         codedoutputstreammicro.a(2, this.getCount());
      }

      if(this.hasUrl()) {
         codedoutputstreammicro.a(3, this.getUrl());
      }

      if(this.hasRank()) {
         codedoutputstreammicro.a(4, this.getRank());
      }

   }

   @Override
   public final int b() {
      int total = 0;
      if(this.hasTitle()) {
         total = 0 + CodedOutputStreamMicro.b(1, this.getTitle());
      }

      if(this.hasCount()) {
         // Integer fields use the static d() and string fields the static b(), each with the field
         // number the write method uses for that field.
         total += CodedOutputStreamMicro.d(2, this.getCount());
      }

      if(this.hasUrl()) {
         total += CodedOutputStreamMicro.b(3, this.getUrl());
      }

      if(this.hasRank()) {
         total += CodedOutputStreamMicro.d(4, this.getRank());
      }

      this.cachedSize = total;
      return total;
   }

   private PageHeader readFrom(com.google.protobuf.micro.b_2 input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.setTitle(input.i());
            break;
         // 16 is (2 << 3) | 0, field 2 with the varint wire type, and 32 is field 4 the same way;
         // the string fields use tags 10 and 26, with wire type 2.
         case 16:
            this.setCount(input.f());
            break;
         case 26:
            this.setUrl(input.i());
            break;
         case 32:
            this.setRank(input.f());
            break;
         default:
            // Unmatched tags are passed to the inherited a(input, tag); when it returns false,
            // reading stops with the fields read so far.
            if(!a(input, tag)) {
               return this;
            }
         }
      }
   }
}
