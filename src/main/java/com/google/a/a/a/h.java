/*
 * Holds one protobuf-micro message with twelve single-valued fields and two repeated lists, one of
 * l elements and one of i elements, and moves it to and from the protobuf wire format. Parsing
 * enters through a(CodedInputStreamMicro), which hands off to readFrom; that loop dispatches on
 * each wire key to a private setter or add method. Each setter also raises a presence flag, and
 * those flags are the shared state that decides what a(CodedOutputStreamMicro) writes and what b()
 * counts. b() stores its total in cachedSize, and a() reuses that stored total after the first
 * computation.
 */
package com.google.a.a.a;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class h extends MessageMicro
 {
   /**
    * Presence flags: each turns true once its setter runs, even with a value equal to the default,
    * and only flagged fields are written or sized.
    */
   private boolean hasActive;
   private boolean hasCode;
   private boolean hasLabel;
   private boolean hasNote;
   private boolean hasOwner;
   private boolean hasPayload;
   private boolean hasScore;
   private boolean hasSubtitle;
   private boolean hasTag;
   private boolean hasTitle;
   private boolean hasVersion;
   private boolean hasVerified;
   private boolean active = false;
   private String code = "";
   /**
    * Negative until b() first runs; a() treats any negative value as not yet computed.
    */
   private int cachedSize = -1;
   private String label = "";
   private String note = "";
   private String owner = "";
   private ByteStringMicro payload = ByteStringMicro.a;
   private double score = 0.0D;
   private String subtitle = "";
   private String tag = "";
   private String title = "";
   private String version = "";
   private boolean verified = false;
   /**
    * Both lists start as the immutable list from Collections.emptyList(), so nothing is allocated
    * for a message with no elements.
    */
   private List<l> items = Collections.emptyList();
   private List<i> sections = Collections.emptyList();

   /**
    * A null element is rejected before the list is touched, leaving items unchanged; returns this
    * so calls can chain.
    */
   private h addItem(l item)
   {
     if (item == null)
       throw new NullPointerException();
     // The first add swaps the immutable empty list, whose add would throw
     // UnsupportedOperationException, for an ArrayList; later adds find it non-empty and append to
     // it.
     if (this.items.isEmpty())
       this.items = new ArrayList();
     this.items.add(item);
     return this;
   }

   /**
    * Same null check and lazy ArrayList swap as addItem, applied to sections.
    */
   private h addSection(i section)
   {
     if (section == null)
       throw new NullPointerException();
     if (this.sections.isEmpty())
       this.sections = new ArrayList();
     this.sections.add(section);
     return this;
   }

   private boolean getActive()
   {
     return this.active;
   }

   private String getCode()
   {
     return this.code;
   }

   private String getLabel()
   {
     return this.label;
   }

   private String getNote()
   {
     return this.note;
   }

   private String getOwner()
   {
     return this.owner;
   }

   private ByteStringMicro getPayload()
   {
     return this.payload;
   }

   private double getScore()
   {
     return this.score;
   }

   private String getSubtitle()
   {
     return this.subtitle;
   }

   private String getTag()
   {
     return this.tag;
   }

   private String getTitle()
   {
     return this.title;
   }

   private String getVersion()
   {
     return this.version;
   }

   private boolean getVerified()
   {
     return this.verified;
   }

   private boolean hasActive()
   {
     return this.hasActive;
   }

   private boolean hasCode()
   {
     return this.hasCode;
   }

   private boolean hasLabel()
   {
     return this.hasLabel;
   }

   private boolean hasNote()
   {
     return this.hasNote;
   }

   private boolean hasOwner()
   {
     return this.hasOwner;
   }

   private boolean hasPayload()
   {
     return this.hasPayload;
   }

   private boolean hasScore()
   {
     return this.hasScore;
   }

   private boolean hasSubtitle()
   {
     return this.hasSubtitle;
   }

   private boolean hasTag()
   {
     return this.hasTag;
   }

   private boolean hasTitle()
   {
     return this.hasTitle;
   }

   private boolean hasVersion()
   {
     return this.hasVersion;
   }

   private boolean hasVerified()
   {
     return this.hasVerified;
   }

   /**
    * Each case label is a protobuf wire key, the field number shifted left three bits plus the
    * wire type; for example 10 is 1<<3|2, field 1 length-delimited. Single-valued fields overwrite
    * any earlier value, so the last occurrence in the stream wins, while keys 42 and 50 append,
    * keeping stream order.
    */
   private h readFrom(CodedInputStreamMicro input)
   {
     while (true)
     {
       // Tag 0 marks the end of input; unknown tags are skipped until one cannot be parsed.
       int i = input.a();
       l item;
       i section;
       switch (i)
       {
       default:
         if (!a(input, i))
           return this;
         break;
       case 0:
         return this;
       case 10:
         setTitle(input.i());
         break;
       case 98:
         setSubtitle(input.i());
         break;
       case 18:
         setOwner(input.i());
         break;
       case 26:
         setCode(input.i());
         break;
       // 112 is 14<<3|0, field 14 as a varint, matching the field number the writer uses for
       // active.
       case 112:
         setActive(input.h());
         break;
       case 34:
         setLabel(input.i());
         break;
       case 42:
         // Key 42 is 5<<3|2: a fresh l is created, passed to input.a, then appended, so each
         // occurrence yields a separate element.
         item = new l();
         input.a(item);
         addItem(item);
         break;
       case 50:
         section = new i();
         input.a(section);
         addSection(section);
         break;
       case 58:
         setPayload(input.j());
         break;
       case 66:
         setNote(input.i());
         break;
       case 74:
         setTag(input.i());
         break;
       // 81 is 10<<3|1; wire type 1 is the fixed 64-bit encoding used for doubles, unlike the
       // varint keys 104 and 112.
       case 81:
         setScore(input.b());
         break;
       case 90:
         setVersion(input.i());
         break;
       // This last case has no break, which is harmless only because it ends the switch; a case
       // added after it needs one.
       case 104:
         setVerified(input.h());
       }
     }
   }

   private h setActive(boolean value)
   {
     this.hasActive = true;
     this.active = value;
     return this;
   }

   /**
    * Raising hasCode is what makes the writer emit field 3 and b() count it, even when value is an
    * empty string.
    */
   private h setCode(String value)
   {
     this.hasCode = true;
     this.code = value;
     return this;
   }

   private h setLabel(String value)
   {
     this.hasLabel = true;
     this.label = value;
     return this;
   }

   private h setNote(String value)
   {
     this.hasNote = true;
     this.note = value;
     return this;
   }

   private h setOwner(String value)
   {
     this.hasOwner = true;
     this.owner = value;
     return this;
   }

   private h setPayload(ByteStringMicro value)
   {
     this.hasPayload = true;
     this.payload = value;
     return this;
   }

   private h setScore(double value)
   {
     this.hasScore = true;
     this.score = value;
     return this;
   }

   private h setSubtitle(String value)
   {
     this.hasSubtitle = true;
     this.subtitle = value;
     return this;
   }

   private h setTag(String value)
   {
     this.hasTag = true;
     this.tag = value;
     return this;
   }

   private h setTitle(String value)
   {
     this.hasTitle = true;
     this.title = value;
     return this;
   }

   private h setVersion(String value)
   {
     this.hasVersion = true;
     this.version = value;
     return this;
   }

   private h setVerified(boolean value)
   {
     this.hasVerified = true;
     this.verified = value;
     return this;
   }

   // Returns the cached serialized size, computing it on first use.
   @Override
   public final int a()
   {
     // After the first b() the stored sum is returned without recomputation.
     if (this.cachedSize < 0)
       b();
     return this.cachedSize;
   }

   @Override
   public final MessageMicro a(CodedInputStreamMicro input)
   {
     return readFrom(input);
   }

   /**
    * Fields go out in ascending field number, 1 through 14, whatever order they were read in;
    * unflagged fields are skipped and an empty list writes nothing.
    */
   @Override
   public final void a(CodedOutputStreamMicro output)
     throws IOException
   {
     if (hasTitle())
       output.a(1, getTitle());
     if (hasOwner())
       output.a(2, getOwner());
     if (hasCode())
       output.a(3, getCode());
     if (hasLabel())
       output.a(4, getLabel());
     // Each element becomes its own field-5 entry, in list order.
     Iterator itemIterator = getItems().iterator();
     while (itemIterator.hasNext())
     {
       l item = (l)itemIterator.next();
       output.b(5, item);
     }
     Iterator sectionIterator = getSections().iterator();
     while (sectionIterator.hasNext())
     {
       i section = (i)sectionIterator.next();
       output.b(6, section);
     }
     if (hasPayload())
       output.a(7, getPayload());
     if (hasNote())
       output.a(8, getNote());
     if (hasTag())
       output.a(9, getTag());
     if (hasScore())
       output.a(10, getScore());
     if (hasVersion())
       output.a(11, getVersion());
     if (hasSubtitle())
       output.a(12, getSubtitle());
     if (hasVerified())
       output.a(13, getVerified());
     if (hasActive())
       output.a(14, getActive());
   }

   // Computes the serialized size and caches it.
   @Override
   public final int b()
   {
     // The checks, field numbers and order mirror a(CodedOutputStreamMicro), so a field added to
     // one must be added to the other or the cached size will disagree with the bytes written.
     // Example: with only title and two items set, the total is b(1, title) plus d(5, item) for
     // each of the two items.
     int i = 0;
     if (hasTitle())
       i = 0 + CodedOutputStreamMicro.b(1, getTitle());
     if (hasOwner())
       i += CodedOutputStreamMicro.b(2, getOwner());
     if (hasCode())
       i += CodedOutputStreamMicro.b(3, getCode());
     if (hasLabel())
       i += CodedOutputStreamMicro.b(4, getLabel());
     Iterator itemIterator = getItems().iterator();
     while (itemIterator.hasNext())
     {
       l item = (l)itemIterator.next();
       i += CodedOutputStreamMicro.d(5, item);
     }
     Iterator sectionIterator = getSections().iterator();
     while (sectionIterator.hasNext())
     {
       i section = (i)sectionIterator.next();
       i += CodedOutputStreamMicro.d(6, section);
     }
     if (hasPayload())
       i += CodedOutputStreamMicro.b(7, getPayload());
     if (hasNote())
       i += CodedOutputStreamMicro.b(8, getNote());
     if (hasTag())
       i += CodedOutputStreamMicro.b(9, getTag());
     if (hasScore())
       i += CodedOutputStreamMicro.b(10, getScore());
     if (hasVersion())
       i += CodedOutputStreamMicro.b(11, getVersion());
     if (hasSubtitle())
       i += CodedOutputStreamMicro.b(12, getSubtitle());
     if (hasVerified())
       i += CodedOutputStreamMicro.b(13, getVerified());
     if (hasActive())
       i += CodedOutputStreamMicro.b(14, getActive());
     // Stored so a() can return it later without walking the fields again.
     this.cachedSize = i;
     return i;
   }

   private List<l> getItems()
   {
     return this.items;
   }

   private List<i> getSections()
   {
     return this.sections;
   }
}
