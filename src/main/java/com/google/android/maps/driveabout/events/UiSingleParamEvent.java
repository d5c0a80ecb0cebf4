package com.google.android.maps.driveabout.events;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * Event describing a user pressing one of the user-interface buttons, with a single parameter.
 *
 */
public final class UiSingleParamEvent extends UiEvent {

  /**
   * The value of the parameter for this UI event.
   */
  private String param;
  
  /**
   * Holds the default value of the param for a UI event.
   */
  private final int defaultValue;
  
  /**
   * Creates a UiSingleParamEvent from a DOM node.  
   * 
   * @param node the DOM node from which the fields of this event should be extracted.
   */
  public UiSingleParamEvent(Node node) {
    super(node);
    param = getAttribute(node, "param");
    
    // Used by getParam when the param attribute is missing.
    defaultValue = 0;
  }

  @Override
  public String getParam() {
    // A missing param becomes "0" and is stored, so later writes emit param='0'.
    if (param == null) {
      param = Integer.toString(defaultValue);
    }
    return param;
  }

  @Override
  protected void writeParams(Writer writer) throws IOException {
    // Goes through getParam() so a missing value is written as the default.
    writer.write("param='" + EventLog.escapeAttr(getParam()) + "' ");
  }
}
