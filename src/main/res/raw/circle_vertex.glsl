// A circle of radius around center on the map (the location's accuracy), drawn on a square
// twice the radius wide. viewSize is the view in density-independent pixels; the edge is
// softened over about one of them.
uniform mat4 MVP;
uniform vec4 center;
uniform float radius;
uniform vec2 viewSize;
attribute vec2 pos;
varying vec2 vOffset;
varying float vEdge;

void main() {
  vOffset = pos * 2.0;
  vEdge = 1.0 / max(radius * viewSize.y, 1.0);
  gl_Position = MVP * vec4(center.xyz + vec3(pos * 2.0 * radius, 0.0), 1.0);
}
