/*
 * Creates and compiles one GL shader object from source and keeps its id for GlProgram to attach;
 * release deletes the object at most once and resets the id to zero.
 */
package com.google.glass.maps.opengl;

import android.opengl.GLES20;

/**
 * Compiles a single vertex or fragment shader.
 */
final class Shader {
  private int id;
  private final int[] status = new int[1];

  Shader(int type, String source) throws ProgramException {
    if (type != GLES20.GL_VERTEX_SHADER && type != GLES20.GL_FRAGMENT_SHADER) {
      throw new IllegalArgumentException("Unknown shader type: " + type);
    }
    id = GLES20.glCreateShader(type);
    if (id == 0) {
      throw new ProgramException("Failed to create " +
          (type == GLES20.GL_VERTEX_SHADER ? "vertex" : "fragment") +
          " shader");
    }
    GLES20.glShaderSource(id, source);
    GLES20.glCompileShader(id);
    GLES20.glGetShaderiv(id, GLES20.GL_COMPILE_STATUS, status, 0);
    if (status[0] == 0) {
      String log = GLES20.glGetShaderInfoLog(id);
      // The log is read before release because release clears the id; deleting here means a failed
      // compile leaves no shader object behind.
      release();
      throw new ProgramException("Shader compilation failed!", log, source); 
    }
  }

  final void release() {
    if (id != 0) {
      GLES20.glDeleteShader(id);
      id = 0;
    }
  }

  final int getId() {
    return id;
  }
}
