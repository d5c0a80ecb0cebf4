/*
 * Signals a failed shader compile or program link, optionally carrying the GL info log and the
 * shader source so that getVerboseMessage can append them after the message.
 */
package com.google.glass.maps.opengl;

/**
 * Program exception with extra information
 * about shader compiles and links.
 */
public class ProgramException extends Exception {
  private static final long serialVersionUID = -47329455672248163L;
  private String source;
  private String infoLog;

  public ProgramException(String message) {
    super(message);
  }

  public ProgramException(String message, String infoLog, String source) {
    super(message);
    this.infoLog = infoLog;
    this.source = source;
  }

  public ProgramException(String message, Throwable cause) {
    super(message, cause);
  }

  public String getInfoLog() {
    return infoLog;
  }

  public String getSource() {
    return source;
  }

  /** Returns detailed descriptions of the exception. */
  public String getVerboseMessage() {
    StringBuilder sb = new StringBuilder();
    sb.append("ProgramException: ").append(getMessage());
    // Either part is left out when null, as it is after the one-argument and cause constructors,
    // which set neither.
    if (source != null) {
      sb.append("\nSOURCE:\n").append(source);
    }
    if (infoLog != null) {
      sb.append("\nINFO LOG:\n").append(infoLog);
    }
    return sb.toString();
  }
}
