// Polylines over the map (the route). ignoreColorBuffer 1 draws in baseColor; 0 takes each
// vertex's colour from the colour buffer (traffic), with baseColor white.
uniform mat4 MVP;
uniform vec4 baseColor;
uniform float ignoreColorBuffer;
attribute vec3 position;
attribute vec2 texCoord;
attribute vec3 color;
varying vec2 vTexCoord;
varying vec4 vColor;

void main() {
  vColor = baseColor * mix(vec4(color, 1.0), vec4(1.0), ignoreColorBuffer);
  vTexCoord = texCoord;
  gl_Position = MVP * vec4(position, 1.0);
}
