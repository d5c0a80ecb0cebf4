// Road strokes of a tile. texCoord.x runs across the stroke from 0 to 1. value is the road's
// shade (0.6 for minor roads to 1.0 for major ones); the outline pass sets ignoreValue to 1.
uniform mat4 MVP;
uniform vec4 baseColor;
uniform int ignoreValue;
attribute vec3 position;
attribute float value;
attribute vec2 texCoord;
varying vec2 vTexCoord;
varying vec4 vColor;

void main() {
  float shade = ignoreValue == 1 ? 1.0 : value;
  vColor = vec4(baseColor.rgb * shade, baseColor.a);
  vTexCoord = texCoord;
  gl_Position = MVP * vec4(position, 1.0);
}
