// Filled areas of a tile: triangles in tile units with one colour per vertex.
uniform mat4 MVP;
attribute vec2 position;
attribute vec3 color;
varying vec3 vColor;

void main() {
  vColor = color;
  gl_Position = MVP * vec4(position, 0.0, 1.0);
}
