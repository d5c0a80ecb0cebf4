package com.google.glass.maps.opengl;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLES20;

import com.google.glass.maps.directions.StreamUtils;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * This class handles the basics of setting up and running a shader program.
 * A program is a vertex shader and a fragment shader that are combined and
 * running in the GPU.
 */
public final class GlProgram {
  private final Shader vertexShader;
  private final Shader fragmentShader;
  /**
   * Reused out-parameter for glGetProgramiv.
   */
  private final int[] linkStatus = new int[1];
  private int program;

  /**
   * Loads a vertex and fragment shaders from raw resources.
   *
   * @param context Application context
   * @param vertexShader Raw resource id of vertex shader
   * @param fragmentShader Raw resource id of fragment shader
   */
  public static GlProgram loadFromResources(Context context,
      int vertexShader, int fragmentShader) throws ProgramException {
    String vertexSource;
    String fragmentSource;
    // Each read is wrapped separately so the message names the failing resource id; the
    // IOException is not attached as cause.
    try {
      vertexSource = readAsset(context, vertexShader);
    } catch (IOException e) {
      throw new ProgramException("Unknown asset: " + vertexShader);
    }
    try {
      fragmentSource = readAsset(context, fragmentShader);
    } catch (IOException e) {
      throw new ProgramException("Unknown asset: " + fragmentShader);
    }
    return new GlProgram(vertexSource, fragmentSource);
  }

  /** Reads text from a raw asset resource. */
  private static String readAsset(Context context, int assetId)
      throws IOException {
    Resources res = context.getResources();
    BufferedInputStream in = new BufferedInputStream(res.openRawResource(assetId));
    try {
      // Bytes are decoded with the platform default charset.
      return new String(StreamUtils.readAllBytes(in));
    } finally {
      in.close();
    }
  }

  /**
   * Creates a new program of the specified vertex and fragment shaders.
   * The shaders will be compiled, attached, and linked. If the process fails
   * a {@link ProgramException} is thrown indicating the compilation or link
   * error.
   */
  private GlProgram(String vs, String fs) throws ProgramException {
    // Any failure releases what was created so far before rethrowing; unassigned fields are still
    // null or 0 and release skips them.
    try {
      // If the fragment shader fails to compile, the catch below deletes the vertex shader already
      // created.
      vertexShader = new Shader(GLES20.GL_VERTEX_SHADER, vs);
      fragmentShader = new Shader(GLES20.GL_FRAGMENT_SHADER, fs);

      // Create
      program = GLES20.glCreateProgram();
      // glCreateProgram returns 0 on failure.
      if (program == 0) {
        throw new ProgramException("Failed to create program");
      }

      // Attach
      GLES20.glAttachShader(program, vertexShader.getId());
      GLES20.glAttachShader(program, fragmentShader.getId());

      // Link
      GLES20.glLinkProgram(program);
      GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
      if (linkStatus[0] == 0) {
        // The combined source puts a blank line between the vertex and fragment text.
        throw new ProgramException("Program link failed!",
            GLES20.glGetProgramInfoLog(program), vs + "\n\n" + fs);
      }
    } catch (ProgramException e) {
      release();
      throw e;
    } catch (RuntimeException e) {
      release();
      throw e;
    }
  }

  /**
   * Called only from the constructor on failure; zeroing program makes a repeated call do nothing.
   */
  private void release() {
    if (vertexShader != null) {
      vertexShader.release();
    }
    if (fragmentShader != null) {
      fragmentShader.release();
    }
    if (program != 0) {
      GLES20.glDeleteProgram(program);
      program = 0;
    }
  }

  /** Enables the shader. */
  public final void use() {
    GLES20.glUseProgram(program);
  }

  public final void setUniform1f(String uniformName, float v) {
    // The location is looked up by name on each call; a name absent from the linked program gives
    // -1, which glUniform ignores.
    int handle = GLES20.glGetUniformLocation(program, uniformName);
    GLES20.glUniform1f(handle, v);
  }

  public final void setUniform2f(String uniformName, float v0, float v1) {
    int handle = GLES20.glGetUniformLocation(program, uniformName);
    GLES20.glUniform2f(handle, v0, v1);
  }

  public final void setUniform4f(String uniformName, float v0, float v1,
      float v2, float v3) {
    int handle = GLES20.glGetUniformLocation(program, uniformName);
    GLES20.glUniform4f(handle, v0, v1, v2, v3);
  }

  public final void setUniform1i(String uniformName, int v) {
    int handle = GLES20.glGetUniformLocation(program, uniformName);
    GLES20.glUniform1i(handle, v);
  }

  public final void bindAttribute(String name, GlBuffer buffer) {
    int handle = GLES20.glGetAttribLocation(program, name);
    GLES20.glEnableVertexAttribArray(handle);
    // Values are read unnormalized with stride 0, i.e. tightly packed componentSize values per
    // vertex.
    GLES20.glVertexAttribPointer(handle, buffer.getComponentSize(), buffer.getType(),
        false, 0, buffer.getBuffer());
  }

  /** Sets a matrix to the program's shader. */
  public final void setUniformMatrix4(String name, float[] matrix) {
    int handle = GLES20.glGetUniformLocation(program, name);
    GLES20.glUniformMatrix4fv(handle, 1, false, matrix, 0);
  }

  /** Sets a color uniform. */
  public final void setUniformColor(String name, int color) {
    int handle = GLES20.glGetUniformLocation(program, name);
    // Color is packed ARGB; each byte maps to 0..1, e.g. 0x80FF0000 gives r 1, g 0, b 0, a about
    // 0.502. Alpha needs no mask after the unsigned shift.
    float r = ((color >>> 16) & 0xff) * (1.0f / 255);
    float g = ((color >>> 8) & 0xff) * (1.0f / 255);
    float b = (color & 0xff) * (1.0f / 255);
    float a = (color >>> 24) * (1.0f / 255); 
    GLES20.glUniform4f(handle, r, g, b, a);
  }
}
