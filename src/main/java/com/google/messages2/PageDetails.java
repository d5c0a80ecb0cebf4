/*
 * Holds four optional strings (url, title, summary, footer), each paired with a has-flag, and
 * converts them to and from the protobuf micro wire format. readFrom fills the fields through the
 * private setters as tags arrive. The write method emits only flagged fields, in field order 1 to
 * 4. b() sums the same flagged fields into cachedSize, and a() returns that value, computing it
 * first if needed.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PageDetails extends com.google.protobuf.micro.c {
   private boolean hasUrl;
   private String url = "";
   private boolean hasTitle;
   private String title = "";
   private boolean hasSummary;
   private String summary = "";
   private boolean hasFooter;
   private String footer = "";
   /**
    * -1 marks the size as not yet computed; a() calls b() only while it is negative, and the
    * setters leave it unchanged.
    */
   private int cachedSize = -1;

   private PageDetails setUrl(String string) {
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

   private PageDetails setTitle(String string) {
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

   private PageDetails setSummary(String string) {
      this.hasSummary = true;
      this.summary = string;
      return this;
   }

   private String getSummary() {
      return this.summary;
   }

   private boolean hasSummary() {
      return this.hasSummary;
   }

   private PageDetails setFooter(String string) {
      this.hasFooter = true;
      this.footer = string;
      return this;
   }

   private String getFooter() {
      return this.footer;
   }

   private boolean hasFooter() {
      return this.hasFooter;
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

      if(this.hasSummary()) {
         codedoutputstreammicro.a(3, this.getSummary());
      }

      if(this.hasFooter()) {
         codedoutputstreammicro.a(4, this.getFooter());
      }

   }

   @Override
   public final int b() {
      int total = 0;
      if(this.hasUrl()) {
         // total is still 0 here, so assigning equals adding; b() uses the same field numbers and
         // flags as the write method so the sum matches the fields written.
         total = 0 + CodedOutputStreamMicro.b(1, this.getUrl());
      }

      if(this.hasTitle()) {
         total += CodedOutputStreamMicro.b(2, this.getTitle());
      }

      if(this.hasSummary()) {
         total += CodedOutputStreamMicro.b(3, this.getSummary());
      }

      if(this.hasFooter()) {
         total += CodedOutputStreamMicro.b(4, this.getFooter());
      }

      this.cachedSize = total;
      return total;
   }

   private PageDetails readFrom(com.google.protobuf.micro.b_2 input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         // Zero is never a valid protobuf tag, so it ends this message.
         case 0:
            return this;
         // 10 is (1 << 3) | 2, field 1 with the length-delimited wire type; 18, 26 and 34 are
         // fields 2 to 4 built the same way. A field seen twice keeps its last value.
         case 10:
            this.setUrl(input.i());
            break;
         case 18:
            this.setTitle(input.i());
            break;
         case 26:
            this.setSummary(input.i());
            break;
         case 34:
            this.setFooter(input.i());
            break;
         default:
            // Other tags go to the inherited a(input, tag); a false result stops reading and
            // returns the fields filled so far.
            if(!a(input, tag)) {
               return this;
            }
         }
      }
   }
}
