// The location marker: a square of side size lying on the map at center, turned by theta.
// The location texture is a row of two square cells: markerIndex 0 is the marker without a
// bearing, 1 the marker that points along it.
uniform mat4 MVP;
uniform vec4 center;
uniform float size;
uniform float theta;
uniform float markerIndex;
attribute vec2 displacement;
varying vec2 vTexCoord;
varying float vAlpha;

void main() {
  float c = cos(theta);
  float s = sin(theta);
  vec2 corner = vec2(c * displacement.x - s * displacement.y,
      s * displacement.x + c * displacement.y) * size;
  vTexCoord = vec2((displacement.x + 0.5 + markerIndex) * 0.5, 0.5 - displacement.y);
  vAlpha = 1.0;
  gl_Position = MVP * vec4(center.xyz + vec3(corner, 0.0), 1.0);
}
