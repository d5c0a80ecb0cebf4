/*
 * Voice commands are plain value objects that are compared only by their spoken phrase, and the
 * class also keeps static lists of the built-in ones. Each constant is made through register,
 * which appends it to ALL_COMMANDS while the class initializes, so the list follows declaration
 * order. registerFreeform also appends its command to FREEFORM_COMMANDS. Recognizers such as the
 * Sensory one turn a recognized literal back into a command by searching ALL_COMMANDS for a
 * matching phrase.
 */
package com.google.glass.voice;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A voice command, identified by its spoken phrase.
 */
public final class VoiceCommand {

  /**
   * These lists must be declared above the constants because static initializers run in text
   * order, and register would otherwise add to a list that is still null.
   */
  public static final List<VoiceCommand> ALL_COMMANDS = new ArrayList<VoiceCommand>();
  public static final List<VoiceCommand> FREEFORM_COMMANDS = new ArrayList<VoiceCommand>();
  private static final Pattern TAG_PATTERN = Pattern.compile(".*_tag_(.*?)(?=\\s|$)");

  public static final VoiceCommand OK_GLASS = register("ok glass");
  public static final VoiceCommand GOOGLE = register("google");

  public static final VoiceCommand TAKE_PICTURE = register("take picture");
  public static final VoiceCommand RECORD_VIDEO = register("record video");
  public static final VoiceCommand HANG_OUT = register("hang out with");
  public static final VoiceCommand GET_DIRECTIONS = register("get directions to");
  public static final VoiceCommand MAKE_CALL = register("make a call");
  public static final VoiceCommand SEND_MESSAGE = register("send message to");
  public static final VoiceCommand SHOW_MORE_COMMANDS = register("show more commands");
  public static final VoiceCommand READ_ALOUD = register("read aloud");
  public static final VoiceCommand REPLY = register("reply");
  /**
   * A freeform command lands in both lists, so once the class has initialized ALL_COMMANDS holds
   * all twelve constants and FREEFORM_COMMANDS holds only this one.
   */
  public static final VoiceCommand TAKE_NOTE = registerFreeform("take a note");

  private final String phrase;

  private static VoiceCommand register(String command) {
    VoiceCommand voiceCommand = new VoiceCommand(command);
    ALL_COMMANDS.add(voiceCommand);
    return voiceCommand;
  }

  private static VoiceCommand registerFreeform(String command) {
    VoiceCommand voiceCommand = register(command);
    FREEFORM_COMMANDS.add(voiceCommand);
    return voiceCommand;
  }

  /**
   * Creates a voice command.
   * 
   * @param phrase the voice command string
   */
  public VoiceCommand(String phrase) {
    this.phrase = phrase;
  }

  public String getPhrase() {
    return phrase;
  }

  /**
   * Equality and the hash below depend only on phrase and handle a null phrase, so new
   * VoiceCommand("reply") equals REPLY and has the same hash code.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    VoiceCommand other = (VoiceCommand) obj;
    if (phrase == null) {
      if (other.phrase != null) {
        return false;
      }
    } else if (!phrase.equals(other.phrase)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((phrase == null) ? 0 : phrase.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return phrase;
  }
}
