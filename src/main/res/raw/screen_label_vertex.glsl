// A label facing the screen: pos is its anchor in pixels from the target (the view is viewSize
// pixels, one MVP unit high), size its size in pixels, and maxTex the part of the texture that
// the image covers.
uniform mat4 MVP;
uniform vec4 pos;
uniform vec2 size;
uniform vec2 viewSize;
uniform vec2 maxTex;
attribute vec2 displacement;
varying vec2 vTexCoord;

void main() {
  vec4 anchor = MVP * vec4(pos.xyz / viewSize.y, 1.0);
  vTexCoord = vec2(displacement.x + 0.5, 0.5 - displacement.y) * maxTex;
  gl_Position = anchor + vec4(displacement * 2.0 * size / viewSize * anchor.w, 0.0, 0.0);
}
