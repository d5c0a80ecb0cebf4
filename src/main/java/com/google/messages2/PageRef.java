/*
 * Holds an optional url, title and rank, each with a has-flag, and converts them to and from the
 * protobuf micro wire format. readFrom fills them through private setters. The write method emits
 * the flagged ones as fields 1, 2 and 3. b() sums the same fields into cachedSize, which a()
 * returns once computed.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PageRef extends com.google.protobuf.micro.c {
   private boolean hasUrl;
   private String url = "";
   private boolean hasTitle;
   private String title = "";
   private boolean hasRank;
   private int rank = 0;
   /**
    * Negative means not computed; a() calls b() only then, so even a message whose size is 0 is
    * computed once and reused.
    */
   private int cachedSize = -1;

   private PageRef setUrl(String string) {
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

   private PageRef setTitle(String string) {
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

   private PageRef setRank(int rank) {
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
      if(this.hasUrl()) {
         codedoutputstreammicro.a(1, this.getUrl());
      }

      if(this.hasTitle()) {
         codedoutputstreammicro.a(2, this.getTitle());
      }

      if(this.hasRank()) {
         codedoutputstreammicro.a(3, this.getRank());
      }

   }

   @Override
   public final int b() {
      int total = 0;
      if(this.hasUrl()) {
         total = 0 + CodedOutputStreamMicro.b(1, this.getUrl());
      }

      if(this.hasTitle()) {
         total += CodedOutputStreamMicro.b(2, this.getTitle());
      }

      // rank is the only integer field and uses the static d(); url and title use b().
      if(this.hasRank()) {
         total += CodedOutputStreamMicro.d(3, this.getRank());
      }

      this.cachedSize = total;
      return total;
   }

   private PageRef readFrom(com.google.protobuf.micro.b_2 input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.setUrl(input.i());
            break;
         case 18:
            this.setTitle(input.i());
            break;
         // 24 is (3 << 3) | 0, field 3 with the varint wire type; 10 and 18 are fields 1 and 2
         // with wire type 2. A repeated field keeps its last value.
         case 24:
            this.setRank(input.f());
            break;
         default:
            // Other tags go to the inherited a(input, tag); a false result ends reading.
            if(!a(input, tag)) {
               return this;
            }
         }
      }
   }
}
