// Text along a road: the mesh is in the label's own units, relative to its first point; origin
// places that point relative to the target and scale takes the sum to MVP units.
uniform mat4 MVP;
uniform float scale;
uniform vec2 origin;
attribute vec2 position;
attribute vec2 texCoord;
varying vec2 vTexCoord;

void main() {
  vTexCoord = texCoord;
  gl_Position = MVP * vec4((position + origin) * scale, 0.0, 1.0);
}
