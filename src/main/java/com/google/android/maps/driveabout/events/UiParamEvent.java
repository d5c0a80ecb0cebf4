package com.google.android.maps.driveabout.events;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * Event describing a user pressing one of the user-interface buttons, with two parameters.
 *
 */
public final class UiParamEvent extends UiEvent {

  /**
   * The first parameter, may be null or reference values particular to the type of UI event.
   */
  private final String param1;
  
  /**
   * The second parameter, may be null or reference values particular to the type of UI event.
   */
  private final String param2;
  
  /**
   * Creates a UiParamEvent from a DOM node.  
   * 
   * @param node the DOM node from which the fields of this event should be extracted.
   */
  public UiParamEvent(Node node) {
    super(node);
    param1 = getAttribute(node, "param1");
    param2 = getAttribute(node, "param2");
  }
  
  @Override
  public String getParam() {
    // Returns param1 only; param2 has no getter here.
    return param1;
  }

  @Override
  protected void writeParams(Writer writer) throws IOException {
    // Writing param2 makes getAttributes2() parse this back as a UiParamEvent.
    writer.write("param1='" + EventLog.escapeAttr(param1) + "' ");
    writer.write("param2='" + EventLog.escapeAttr(param2) + "' ");
  }
}
