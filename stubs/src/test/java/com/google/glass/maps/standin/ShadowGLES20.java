/*
 * One static GL state serves every context. Names, programs, uniform values and vertex arrays are
 * shared whichever EGL context is current, unlike GL, where each context keeps its own bindings
 * and settings. Only the pixels go to whichever surface is current. glLinkProgram scans the
 * sources once for a position attribute, a matrix and a colour uniform. Drawing then combines
 * those with the stored uniform values and the bound array.
 */
package com.google.glass.maps.standin;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.khronos.egl.StandInEgl;
import javax.microedition.khronos.egl.StandInEgl.Surface;

/**
 * Stand-in for the OpenGL ES 2.0 renderer ({@link GLES20}) under Robolectric, which has no GPU.
 * It is a plain stand-in, not a renderer: it hands out shader, program and texture names, accepts
 * any shader that has a {@code main} (compile and link status OK, with the uniforms and
 * attributes that the sources declare given locations), keeps the state that the app sets
 * (viewport, scissor, blending, clear colour, uniforms, vertex arrays) and draws into the pixels
 * of the current EGL surface ({@link StandInEgl}) only what is plain to draw: {@code glClear}
 * fills with the clear colour, and triangles are filled in one colour where the vertex shader
 * sets {@code gl_Position} from an attribute, as is or through one matrix uniform, and the colour
 * is a vec4 uniform (the fragment shader's output, else the vertex shader's base colour).
 * Textures, varyings and other shaders are not run. {@code glReadPixels} reads RGBA bytes.
 * Methods not here keep Robolectric's default: they do nothing and return 0.
 */
@Implements(GLES20.class)
public class ShadowGLES20 {

  private static final class Shader {
    final int type;
    String source = "";
    boolean compiled;
    String log = "";

    Shader(int type) {
      this.type = type;
    }
  }

  private static final class Program {
    final List<Shader> shaders = new ArrayList<Shader>();
    boolean linked;
    String log = "";
    final Map<String, Integer> uniforms = new LinkedHashMap<String, Integer>();
    final Map<String, Integer> attributes = new LinkedHashMap<String, Integer>();
    final Map<Integer, float[]> values = new HashMap<Integer, float[]>();
    /** Set when the vertex shader's position is plain to compute. */
    String positionAttribute;
    String positionMatrix;
    String colorUniform;
  }

  private static final class AttribArray {
    int size;
    Buffer buffer;
  }

  private static final Pattern COMMENT = Pattern.compile("//[^\n]*");
  private static final Pattern DECLARATION = Pattern.compile(
      "\\b(uniform|attribute)\\s+(?:(?:lowp|mediump|highp)\\s+)?(\\w+)\\s+(\\w+)\\s*;");
  private static final Pattern POSITION = Pattern.compile(
      "gl_Position\\s*=\\s*(?:(\\w+)\\s*\\*\\s*)?vec4\\s*\\(\\s*(\\w+)\\s*[,)]");
  private static final Pattern FRAG_COLOR = Pattern.compile("gl_FragColor\\s*=\\s*(\\w+)\\s*;");

  private static int nextName;
  private static int nextTexture;
  private static Map<Integer, Shader> shaders;
  private static Map<Integer, Program> programs;
  private static Set<Integer> textures;
  private static Program current;
  private static AttribArray[] attribs;
  private static Set<Integer> enabled;
  private static float[] clearColor;
  private static int[] viewport;
  private static int[] scissorBox;
  private static int blendSrc;
  private static int blendDst;

  static {
    // The GL state only: an EGL surface may be current before the first GL call.
    clearState();
  }

  /** Between tests: forgets the GL state and the EGL device's current context. */
  @Resetter
  public static void reset() {
    clearState();
    StandInEgl.reset();
  }

  private static void clearState() {
    nextName = 1;
    nextTexture = 1;
    shaders = new HashMap<Integer, Shader>();
    programs = new HashMap<Integer, Program>();
    textures = new HashSet<Integer>();
    current = null;
    attribs = new AttribArray[16];
    enabled = new HashSet<Integer>();
    clearColor = new float[4];
    viewport = null;
    scissorBox = null;
    blendSrc = GLES20.GL_ONE;
    blendDst = GLES20.GL_ZERO;
  }

  /** Until set, the viewport and the scissor box are the whole current surface. */
  private static int[] wholeSurface(int[] box) {
    // GL sets the viewport and scissor box once, when a context is first made current. Here the
    // defaults follow whichever surface is current at each call.
    Surface surface = StandInEgl.currentSurface();
    if (box != null || surface == null) {
      return box == null ? new int[4] : box;
    }
    return new int[] {0, 0, surface.width, surface.height};
  }

  // Shaders and programs.

  @Implementation
  protected static int glCreateShader(int type) {
    if (type != GLES20.GL_VERTEX_SHADER && type != GLES20.GL_FRAGMENT_SHADER) {
      return 0;
    }
    int name = nextName++;
    shaders.put(name, new Shader(type));
    return name;
  }

  @Implementation
  protected static void glShaderSource(int shader, String source) {
    Shader s = shaders.get(shader);
    if (s != null) {
      s.source = source == null ? "" : source;
    }
  }

  @Implementation
  protected static void glCompileShader(int shader) {
    Shader s = shaders.get(shader);
    if (s != null) {
      // The stub removes only // comments and does not check the GLSL. A source with errors, or
      // with void main inside a block comment, compiles here, where a GL compiler would fail it.
      s.compiled = COMMENT.matcher(s.source).replaceAll("").contains("void main");
      s.log = s.compiled ? "" : "ERROR: no main() in shader";
    }
  }

  @Implementation
  protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) {
    Shader s = shaders.get(shader);
    if (s == null) {
      return;
    }
    if (pname == GLES20.GL_COMPILE_STATUS) {
      params[offset] = s.compiled ? GLES20.GL_TRUE : GLES20.GL_FALSE;
    } else if (pname == GLES20.GL_SHADER_TYPE) {
      params[offset] = s.type;
    } else if (pname == GLES20.GL_INFO_LOG_LENGTH) {
      // GL counts the terminating null in the log length, so it reports one more for a non-empty
      // log. Here it is the bare string length.
      params[offset] = s.log.length();
    }
  }

  @Implementation
  protected static String glGetShaderInfoLog(int shader) {
    Shader s = shaders.get(shader);
    return s == null ? "" : s.log;
  }

  @Implementation
  protected static void glDeleteShader(int shader) {
    shaders.remove(shader);
  }

  @Implementation
  protected static int glCreateProgram() {
    int name = nextName++;
    programs.put(name, new Program());
    return name;
  }

  @Implementation
  protected static void glAttachShader(int program, int shader) {
    Program p = programs.get(program);
    Shader s = shaders.get(shader);
    if (p != null && s != null) {
      p.shaders.add(s);
    }
  }

  @Implementation
  protected static void glLinkProgram(int program) {
    Program p = programs.get(program);
    if (p == null) {
      return;
    }
    Shader vertex = null;
    Shader fragment = null;
    for (Shader s : p.shaders) {
      if (s.type == GLES20.GL_VERTEX_SHADER) {
        vertex = s;
      } else {
        fragment = s;
      }
    }
    p.linked = vertex != null && vertex.compiled && fragment != null && fragment.compiled;
    p.log = p.linked ? "" : "ERROR: a compiled vertex and fragment shader are needed";
    if (!p.linked) {
      return;
    }
    Map<String, String> types = new HashMap<String, String>();
    String vertexSource = COMMENT.matcher(vertex.source).replaceAll("");
    String fragmentSource = COMMENT.matcher(fragment.source).replaceAll("");
    String vertexColor = null;
    for (String source : new String[] {vertexSource, fragmentSource}) {
      Matcher m = DECLARATION.matcher(source);
      while (m.find()) {
        types.put(m.group(3), m.group(2));
        if (m.group(1).equals("attribute")) {
          // Every declared attribute and uniform gets the next location in declaration order, even
          // if it is unused. GL gives locations only to active variables and chooses them itself.
          p.attributes.put(m.group(3), p.attributes.size());
        } else if (!p.uniforms.containsKey(m.group(3))) {
          p.uniforms.put(m.group(3), p.uniforms.size());
          if (source == vertexSource && vertexColor == null && m.group(2).equals("vec4")) {
            vertexColor = m.group(3);
          }
        }
      }
    }
    Matcher position = POSITION.matcher(vertexSource);
    if (position.find() && p.attributes.containsKey(position.group(2))
        && (position.group(1) == null || "mat4".equals(types.get(position.group(1))))) {
      p.positionAttribute = position.group(2);
      p.positionMatrix = position.group(1);
    }
    Matcher color = FRAG_COLOR.matcher(fragmentSource);
    if (color.find() && p.uniforms.containsKey(color.group(1))
        && "vec4".equals(types.get(color.group(1)))) {
      p.colorUniform = color.group(1);
    } else {
      p.colorUniform = vertexColor;
    }
  }

  @Implementation
  protected static void glGetProgramiv(int program, int pname, int[] params, int offset) {
    Program p = programs.get(program);
    if (p == null) {
      return;
    }
    if (pname == GLES20.GL_LINK_STATUS) {
      params[offset] = p.linked ? GLES20.GL_TRUE : GLES20.GL_FALSE;
    } else if (pname == GLES20.GL_INFO_LOG_LENGTH) {
      params[offset] = p.log.length();
    }
  }

  @Implementation
  protected static String glGetProgramInfoLog(int program) {
    Program p = programs.get(program);
    return p == null ? "" : p.log;
  }

  @Implementation
  protected static void glDeleteProgram(int program) {
    programs.remove(program);
  }

  @Implementation
  protected static void glUseProgram(int program) {
    current = programs.get(program);
  }

  @Implementation
  protected static int glGetUniformLocation(int program, String name) {
    Program p = programs.get(program);
    Integer location = p == null ? null : p.uniforms.get(name);
    return location == null ? -1 : location;
  }

  @Implementation
  protected static int glGetAttribLocation(int program, String name) {
    Program p = programs.get(program);
    Integer location = p == null ? null : p.attributes.get(name);
    return location == null ? -1 : location;
  }

  private static void setUniform(int location, float... value) {
    if (current != null && location >= 0) {
      current.values.put(location, value);
    }
  }

  @Implementation
  protected static void glUniform1f(int location, float x) {
    setUniform(location, x);
  }

  @Implementation
  protected static void glUniform1i(int location, int x) {
    setUniform(location, x);
  }

  @Implementation
  protected static void glUniform2f(int location, float x, float y) {
    setUniform(location, x, y);
  }

  @Implementation
  protected static void glUniform4f(int location, float x, float y, float z, float w) {
    setUniform(location, x, y, z, w);
  }

  @Implementation
  protected static void glUniformMatrix4fv(
      int location, int count, boolean transpose, float[] value, int offset) {
    float[] matrix = new float[16];
    // Only the first matrix is kept, whatever count is, and transpose is ignored; GL ES 2.0
    // rejects a true transpose with an error.
    System.arraycopy(value, offset, matrix, 0, 16);
    setUniform(location, matrix);
  }

  @Implementation
  protected static void glVertexAttribPointer(
      int index, int size, int type, boolean normalized, int stride, Buffer pointer) {
    if (index < 0 || index >= attribs.length) {
      return;
    }
    AttribArray array = new AttribArray();
    array.size = size;
    // Only tightly packed floats are read when drawing.
    array.buffer = (type == GLES20.GL_FLOAT && stride == 0) ? pointer : null;
    attribs[index] = array;
  }

  // Textures.

  @Implementation
  protected static void glGenTextures(int n, int[] names, int offset) {
    for (int i = 0; i < n; i++) {
      names[offset + i] = nextTexture;
      textures.add(nextTexture++);
    }
  }

  @Implementation
  protected static void glDeleteTextures(int n, int[] names, int offset) {
    for (int i = 0; i < n; i++) {
      textures.remove(names[offset + i]);
    }
  }

  // State.

  @Implementation
  protected static void glEnable(int cap) {
    enabled.add(cap);
  }

  @Implementation
  protected static void glDisable(int cap) {
    enabled.remove(cap);
  }

  @Implementation
  protected static void glBlendFunc(int sfactor, int dfactor) {
    blendSrc = sfactor;
    blendDst = dfactor;
  }

  @Implementation
  protected static void glViewport(int x, int y, int width, int height) {
    viewport = new int[] {x, y, width, height};
  }

  @Implementation
  protected static void glScissor(int x, int y, int width, int height) {
    scissorBox = new int[] {x, y, width, height};
  }

  @Implementation
  protected static void glGetIntegerv(int pname, int[] params, int offset) {
    // Other parameters leave params untouched, whereas GL fills them.
    if (pname == GLES20.GL_VIEWPORT) {
      System.arraycopy(wholeSurface(viewport), 0, params, offset, 4);
    } else if (pname == GLES20.GL_SCISSOR_BOX) {
      System.arraycopy(wholeSurface(scissorBox), 0, params, offset, 4);
    }
  }

  @Implementation
  protected static void glClearColor(float red, float green, float blue, float alpha) {
    clearColor = new float[] {clamp(red), clamp(green), clamp(blue), clamp(alpha)};
  }

  // Drawing.

  @Implementation
  protected static void glClear(int mask) {
    Surface surface = StandInEgl.currentSurface();
    if (surface == null || (mask & GLES20.GL_COLOR_BUFFER_BIT) == 0) {
      return;
    }
    int color = pack(clearColor[0], clearColor[1], clearColor[2]);
    int[] box = drawBox(surface);
    for (int y = box[1]; y < box[3]; y++) {
      for (int x = box[0]; x < box[2]; x++) {
        surface.pixels[y * surface.width + x] = color;
      }
    }
  }

  @Implementation
  protected static void glDrawArrays(int mode, int first, int count) {
    int[] indices = new int[Math.max(0, count)];
    for (int i = 0; i < indices.length; i++) {
      indices[i] = first + i;
    }
    draw(mode, indices);
  }

  @Implementation
  protected static void glDrawElements(int mode, int count, int type, Buffer buffer) {
    int[] indices = new int[Math.max(0, count)];
    int start = buffer.position();
    for (int i = 0; i < indices.length; i++) {
      if (type == GLES20.GL_UNSIGNED_INT && buffer instanceof IntBuffer) {
        indices[i] = ((IntBuffer) buffer).get(start + i);
      } else if (type == GLES20.GL_UNSIGNED_SHORT && buffer instanceof ShortBuffer) {
        indices[i] = ((ShortBuffer) buffer).get(start + i) & 0xffff;
      } else {
        return;
      }
    }
    draw(mode, indices);
  }

  @Implementation
  protected static void glReadPixels(
      int x, int y, int width, int height, int format, int type, Buffer pixels) {
    Surface surface = StandInEgl.currentSurface();
    if (surface == null || format != GLES20.GL_RGBA || type != GLES20.GL_UNSIGNED_BYTE) {
      return;
    }
    int start = pixels.position();
    for (int row = 0; row < height; row++) {
      for (int col = 0; col < width; col++) {
        int px = x + col;
        int py = y + row;
        // Pixels outside the surface read as opaque black here, while GL leaves them undefined.
        int rgb = (px >= 0 && py >= 0 && px < surface.width && py < surface.height)
            ? surface.pixels[py * surface.width + px] : 0;
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        int i = row * width + col;
        if (pixels instanceof IntBuffer) {
          // The bytes R, G, B, A as a little-endian int, as the renderer writes them to memory.
          ((IntBuffer) pixels).put(start + i, 0xff000000 | (b << 16) | (g << 8) | r);
        } else if (pixels instanceof ByteBuffer) {
          ByteBuffer bytes = (ByteBuffer) pixels;
          bytes.put(start + 4 * i, (byte) r);
          bytes.put(start + 4 * i + 1, (byte) g);
          bytes.put(start + 4 * i + 2, (byte) b);
          bytes.put(start + 4 * i + 3, (byte) 0xff);
        }
      }
    }
  }

  /** The pixels that drawing may touch, {left, bottom, right, top}, right and top exclusive. */
  private static int[] drawBox(Surface surface) {
    int left = 0;
    int bottom = 0;
    int right = surface.width;
    int top = surface.height;
    if (enabled.contains(GLES20.GL_SCISSOR_TEST)) {
      int[] scissorBox = wholeSurface(ShadowGLES20.scissorBox);
      left = Math.max(left, scissorBox[0]);
      bottom = Math.max(bottom, scissorBox[1]);
      right = Math.min(right, scissorBox[0] + scissorBox[2]);
      top = Math.min(top, scissorBox[1] + scissorBox[3]);
    }
    return new int[] {left, bottom, right, top};
  }

  private static void draw(int mode, int[] indices) {
    Program p = current;
    Surface surface = StandInEgl.currentSurface();
    if (surface == null || p == null || p.positionAttribute == null
        || p.colorUniform == null) {
      return;
    }
    // The array is read whether or not it was enabled, unlike GL, which feeds a disabled attribute
    // its constant current value.
    AttribArray array = attribs[p.attributes.get(p.positionAttribute)];
    float[] color = p.values.get(p.uniforms.get(p.colorUniform));
    float[] matrix = p.positionMatrix == null ? null : p.values.get(p.uniforms.get(p.positionMatrix));
    if (array == null || !(array.buffer instanceof FloatBuffer) || color == null
        || (p.positionMatrix != null && matrix == null)) {
      return;
    }
    FloatBuffer floats = (FloatBuffer) array.buffer;
    int[] viewport = wholeSurface(ShadowGLES20.viewport);
    float[][] window = new float[indices.length][];
    for (int i = 0; i < indices.length; i++) {
      float[] v = {0.0f, 0.0f, 0.0f, 1.0f};
      int base = floats.position() + indices[i] * array.size;
      for (int c = 0; c < Math.min(array.size, 4); c++) {
        v[c] = floats.get(base + c);
      }
      float[] clip = v;
      if (matrix != null) {
        clip = new float[4];
        for (int row = 0; row < 4; row++) {
          clip[row] = matrix[row] * v[0] + matrix[4 + row] * v[1] + matrix[8 + row] * v[2]
              + matrix[12 + row] * v[3];
        }
      }
      if (clip[3] > 0.0f) {
        window[i] = new float[] {
            viewport[0] + (clip[0] / clip[3] + 1.0f) * 0.5f * viewport[2],
            viewport[1] + (clip[1] / clip[3] + 1.0f) * 0.5f * viewport[3]};
      }
    }
    // Only the triangle modes draw. No depth test or face culling applies, and triangles are
    // clipped to the surface and scissor box but not to the viewport, as GL clipping would.
    if (mode == GLES20.GL_TRIANGLES) {
      for (int i = 0; i + 2 < window.length; i += 3) {
        fill(surface, window[i], window[i + 1], window[i + 2], color);
      }
    } else if (mode == GLES20.GL_TRIANGLE_STRIP) {
      for (int i = 0; i + 2 < window.length; i++) {
        fill(surface, window[i], window[i + 1], window[i + 2], color);
      }
    } else if (mode == GLES20.GL_TRIANGLE_FAN) {
      for (int i = 1; i + 1 < window.length; i++) {
        fill(surface, window[0], window[i], window[i + 1], color);
      }
    }
  }

  /**
   * Fills the pixels whose centres lie in the triangle, those on an edge only if it is a top or
   * left edge, so triangles that share an edge touch each pixel once. Triangles with a vertex
   * behind the eye are skipped.
   */
  private static void fill(Surface surface, float[] a, float[] b, float[] c, float[] color) {
    if (a == null || b == null || c == null) {
      return;
    }
    float area = edge(a, b, c[0], c[1]);
    if (area == 0.0f) {
      return;
    }
    if (area < 0.0f) {
      // Counter-clockwise order, so the inside is left of every edge.
      float[] swap = b;
      b = c;
      c = swap;
    }
    int[] box = drawBox(surface);
    int left = Math.max(box[0], (int) Math.floor(Math.min(a[0], Math.min(b[0], c[0]))));
    int right = Math.min(box[2], (int) Math.ceil(Math.max(a[0], Math.max(b[0], c[0]))));
    int bottom = Math.max(box[1], (int) Math.floor(Math.min(a[1], Math.min(b[1], c[1]))));
    int top = Math.min(box[3], (int) Math.ceil(Math.max(a[1], Math.max(b[1], c[1]))));
    for (int y = bottom; y < top; y++) {
      for (int x = left; x < right; x++) {
        float px = x + 0.5f;
        float py = y + 0.5f;
        if (inside(b, c, px, py) && inside(c, a, px, py) && inside(a, b, px, py)) {
          int i = y * surface.width + x;
          surface.pixels[i] = blend(color, surface.pixels[i]);
        }
      }
    }
  }

  private static boolean inside(float[] p, float[] q, float x, float y) {
    float w = edge(p, q, x, y);
    boolean topLeft = q[1] < p[1] || (q[1] == p[1] && q[0] < p[0]);
    return w > 0.0f || (w == 0.0f && topLeft);
  }

  private static float edge(float[] a, float[] b, float x, float y) {
    return (b[0] - a[0]) * (y - a[1]) - (b[1] - a[1]) * (x - a[0]);
  }

  private static int blend(float[] color, int destination) {
    float[] dst = {
        ((destination >> 16) & 0xff) / 255.0f,
        ((destination >> 8) & 0xff) / 255.0f,
        (destination & 0xff) / 255.0f};
    if (!enabled.contains(GLES20.GL_BLEND)) {
      return pack(color[0], color[1], color[2]);
    }
    float alpha = color[3];
    float[] out = new float[3];
    for (int i = 0; i < 3; i++) {
      out[i] = color[i] * factor(blendSrc, alpha) + dst[i] * factor(blendDst, alpha);
    }
    return pack(out[0], out[1], out[2]);
  }

  private static float factor(int factor, float srcAlpha) {
    switch (factor) {
      case GLES20.GL_ZERO:
        return 0.0f;
      case GLES20.GL_SRC_ALPHA:
        return srcAlpha;
      case GLES20.GL_ONE_MINUS_SRC_ALPHA:
        return 1.0f - srcAlpha;
      case GLES20.GL_DST_ALPHA:
        // The surface has no alpha channel, so it reads as 1.
        return 1.0f;
      case GLES20.GL_ONE_MINUS_DST_ALPHA:
        return 0.0f;
      // Factors not listed, such as GL_SRC_COLOR, GL_DST_COLOR or the constant-colour ones, count
      // as 1 here, where GL computes them.
      default:
        return 1.0f;
    }
  }

  private static float clamp(float v) {
    return Math.max(0.0f, Math.min(1.0f, v));
  }

  private static int pack(float r, float g, float b) {
    return (Math.round(clamp(r) * 255) << 16) | (Math.round(clamp(g) * 255) << 8)
        | Math.round(clamp(b) * 255);
  }
}
