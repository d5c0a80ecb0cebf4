/*
 * Holds a protobuf-micro message with a key, a repeated list of strings, a timestamp and a
 * comment, and parses, writes and sizes it the same way as its sibling message classes, with
 * presence flags gating the three single-valued fields.
 */
package com.google.a.a.a;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class j extends MessageMicro
 {
   private String comment = "";
   private int cachedSize = -1;
   private String key = "";
   /**
    * tags has no presence flag; an empty list simply writes nothing.
    */
   private List<String> tags = Collections.emptyList();
   private long timestamp = 0L;
   private boolean hasComment;
   private boolean hasKey;
   private boolean hasTimestamp;

   /**
    * Null is rejected before the list is touched; the first add swaps the immutable empty list for
    * an ArrayList.
    */
   private j addTag(String value)
   {
     if (value == null)
       throw new NullPointerException();
     if (this.tags.isEmpty())
       this.tags = new ArrayList();
     this.tags.add(value);
     return this;
   }

   private String getComment()
   {
     return this.comment;
   }

   private String getKey()
   {
     return this.key;
   }

   private List<String> getTags()
   {
     return this.tags;
   }

   private long getTimestamp()
   {
     return this.timestamp;
   }

   private boolean hasComment()
   {
     return this.hasComment;
   }

   private boolean hasKey()
   {
     return this.hasKey;
   }

   private boolean hasTimestamp()
   {
     return this.hasTimestamp;
   }

   /**
    * Key 18 is 2<<3|2, and every occurrence appends a string, so repeated keys build the tags list
    * in stream order; 24 is 3<<3|0, a varint timestamp. Case 34 is last, so its missing break is
    * harmless.
    */
   private j readFrom(CodedInputStreamMicro input)
   {
     while (true)
     {
       // Tag 0 marks the end of input; unknown tags are skipped until one cannot be parsed.
       int i = input.a();
       switch (i)
       {
       default:
         if (!a(input, i))
           return this;
         break;
       case 0:
         return this;
       case 10:
         setKey(input.i());
         break;
       case 18:
         addTag(input.i());
         break;
       case 24:
         setTimestamp(input.e());
         break;
       case 34:
         setComment(input.i());
       }
     }
   }

   private j setComment(String value)
   {
     this.hasComment = true;
     this.comment = value;
     return this;
   }

   private j setKey(String value)
   {
     this.hasKey = true;
     this.key = value;
     return this;
   }

   private j setTimestamp(long value)
   {
     this.hasTimestamp = true;
     this.timestamp = value;
     return this;
   }

   // Returns the cached serialized size, computing it on first use.
   @Override
   public final int a()
   {
     if (this.cachedSize < 0)
       b();
     return this.cachedSize;
   }

   @Override
   public final MessageMicro a(CodedInputStreamMicro input)
   {
     return readFrom(input);
   }

   @Override
   public final void a(CodedOutputStreamMicro output)
     throws IOException
   {
     if (hasKey())
       output.a(1, getKey());
     // Each string is written as its own field-2 entry, using the same call as the key.
     Iterator tagIterator = getTags().iterator();
     while (tagIterator.hasNext())
     {
       String tag = (String)tagIterator.next();
       output.a(2, tag);
     }
     if (hasTimestamp())
       output.b(3, getTimestamp());
     if (hasComment())
       output.a(4, getComment());
   }

   // Computes the serialized size and caches it.
   @Override
   public final int b()
   {
     // Field order and presence checks mirror a(CodedOutputStreamMicro).
     int i = 0;
     if (hasKey())
       i = 0 + CodedOutputStreamMicro.b(1, getKey());
     // j collects the strings' sizes alone; their keys are added as one byte each below, enough
     // because key 18 is below 128 and so fits a one-byte varint, e.g. three tags add 3.
     int j = 0;
     Iterator tagIterator = getTags().iterator();
     while (tagIterator.hasNext())
     {
       String tag = (String)tagIterator.next();
       j += CodedOutputStreamMicro.a(tag);
     }
     // One tag byte per repeated string.
     int k = i + j + 1 * getTags().size();
     // The timestamp is sized with CodedOutputStreamMicro.e, paired with the writer's output.b(3,
     // ...), so the two change together.
     if (hasTimestamp())
       k += CodedOutputStreamMicro.e(3, getTimestamp());
     if (hasComment())
       k += CodedOutputStreamMicro.b(4, getComment());
     this.cachedSize = k;
     return k;
   }
 }
