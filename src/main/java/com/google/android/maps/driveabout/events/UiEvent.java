package com.google.android.maps.driveabout.events;

import com.google.common.collect.ImmutableSet;
import com.google.android.maps.driveabout.eventlog.Event;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * Event describing a user pressing the user-interface buttons.
 *
 */
public class UiEvent extends Event {
  
  /**
   * Map "action" specified in a UI event to the parameter names that are 
   * associated with that action.
   */
  private static final HashMap PARAM_NAMES_BY_ACTION = new HashMap();
  
  // Well-known actions.
  static {
    // Only "layers" has known parameters; its "clear" attribute is copied into params. Other
    // actions keep none.
    PARAM_NAMES_BY_ACTION.put("layers", ImmutableSet.of("clear"));
  }
  
  /**
   * A name indicating the action for this UI event.
   */
  private final String action;
  
  /**
   * Contains parameters associated with this UI event. 
   */
  private final HashMap params = new HashMap();
  
  /**
   * Creates a UiEvent from a DOM node.  
   * 
   * @param node the DOM node from which the fields of this event should be extracted.
   */
  public UiEvent(Node node) {
    super(node);
    this.action = getAttribute(node, "action");
    // null for actions missing from the table, leaving params empty.
    Set paramNames = (Set) PARAM_NAMES_BY_ACTION.get(action);
    if (paramNames != null) {
      for (Iterator itr = paramNames.iterator(); itr.hasNext();) {
        String name = (String) itr.next();
        params.put(name, getAttribute(node, name));
      }
    }
  }
  
  /**
   * Creates the UI event matching the parameter attributes of a DOM node.
   *
   * @param node the DOM node containing parameter information.
   * 
   * @return either a UiParamEvent, UiSingleParamEvent or a base UiEvent, as appropriate.
   */
  public static UiEvent getAttributes2(Node node) {
    // param2 wins over param, so a node with both becomes a UiParamEvent; a node with neither
    // becomes a plain UiEvent.
    return hasAttribute(node, "param2") ? new UiParamEvent(node) :
        hasAttribute(node, "param") ? new UiSingleParamEvent(node) : new UiEvent(node);
  }
  
  /**
   * Gets the value of the first parameter.  Returns null if there is no parameter or
   * the parameter is null.
   *
   * @return the value of the parameter, or null.
   */
  public String getParam() {
    // Base events carry no parameter; subclasses override.
    return null;
  }

  @Override
  protected final void writeBody(Writer writer) throws IOException {
    // Final so every subclass keeps the same layout: action, then writeParams(), then the close.
    // params is not written.
    writer.write("<ui action='" + action + "' ");
    writeParams(writer);
    writer.write("/>");
  }

  /**
   * Writes out any parameters.
   * 
   * @param writer the writer to which to write the parameters.
   * 
   * @throws IOException if there is a problem writing the parameters.
   */
  protected void writeParams(Writer writer) throws IOException {
    // do nothing by default, allow subclasses to override if there are parameters.
  }
}
