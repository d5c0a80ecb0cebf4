/*
 * Carries three optional strings under fields 1, 2 and 3 and reads and writes them in the protobuf
 * wire format. mergeFrom fills them through the private setters. writeTo emits, in field order,
 * only the strings whose has-flag is set, and b() sizes the same set and caches the total for a().
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Label
  extends MessageMicro {
  private boolean hasFirstText;
  private String firstText = "";
  private boolean hasSecondText;
  private String secondText = "";
  private boolean hasThirdText;
  private String thirdText = "";
  /**
   * -1 marks the size as not yet computed. Setters do not reset it, so calling a() after a change
   * returns the earlier total.
   */
  private int cachedSize = -1;
  
  private Label setFirstText(String value)
  {
    this.hasFirstText = true;
    this.firstText = value;
    return this;
  }
  
  private boolean hasFirstText()
  {
    return this.hasFirstText;
  }
  
  private String getFirstText()
  {
    return this.firstText;
  }
  
  private Label setSecondText(String value)
  {
    this.hasSecondText = true;
    this.secondText = value;
    return this;
  }
  
  private boolean hasSecondText()
  {
    return this.hasSecondText;
  }
  
  private String getSecondText()
  {
    return this.secondText;
  }
  
  private Label setThirdText(String value)
  {
    this.hasThirdText = true;
    this.thirdText = value;
    return this;
  }
  
  private boolean hasThirdText()
  {
    return this.hasThirdText;
  }
  
  private String getThirdText()
  {
    return this.thirdText;
  }
  
  @Override
  public final int a()
  {
    if (this.cachedSize < 0) {
      b();
    }
    return this.cachedSize;
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasFirstText()) {
      output.writeString(1, getFirstText());
    }
    if (hasSecondText()) {
      output.writeString(2, getSecondText());
    }
    if (hasThirdText()) {
      output.writeString(3, getThirdText());
    }
  }
  
  @Override
  public final int b()
  {
    int i = 0;
    if (hasFirstText()) {
      i += CodedOutputStreamMicro.computeStringSize(1, getFirstText());
    }
    if (hasSecondText()) {
      i += CodedOutputStreamMicro.computeStringSize(2, getSecondText());
    }
    if (hasThirdText()) {
      i += CodedOutputStreamMicro.computeStringSize(3, getThirdText());
    }
    this.cachedSize = i;
    return i;
  }
  
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
  {
    for (;;)
    {
      int i = input.a();
      switch (i)
      {
      // When parseUnknownField returns false, control falls through to case 0 and the method
      // returns. An unrecognized tag the parser declines therefore ends the read just as tag 0
      // does.
      default: 
        if (parseUnknownField(input, i)) {
          continue;
        }
      case 0: 
        return this;
      // 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (for example 3 << 3 | 2 = 26). The
      // last value read for a field wins.
      case 10: 
        setFirstText(input.readString());
        break;
      case 18: 
        setSecondText(input.readString());
        break;
      case 26: 
        setThirdText(input.readString());
      }
    }
  }
}
