// Positions given in clip space, such as the full-screen quad.
attribute vec3 pos;

void main() {
  gl_Position = vec4(pos, 1.0);
}
