// Map markers: a sprite of markerSize (clip units) standing on its location, its bottom edge at
// the point. markerScale stretches it while it drops in or out. The texture is a row of square
// cells, one per markerType, each markerTexCoordSize in texture units. Pulsing markers fade by
// pulseFactor.
uniform mat4 MVP;
uniform vec4 location;
uniform vec2 markerSize;
uniform vec2 markerTexCoordSize;
uniform vec2 markerScale;
uniform float markerType;
uniform float isPulse;
uniform float pulseFactor;
attribute vec2 displacement;
varying vec2 vTexCoord;
varying float vAlpha;

void main() {
  vec4 anchor = MVP * location;
  vec2 offset = vec2(displacement.x, displacement.y + 0.5) * markerSize * markerScale;
  vTexCoord = vec2((markerType + displacement.x + 0.5) * markerTexCoordSize.x,
      (0.5 - displacement.y) * markerTexCoordSize.y);
  vAlpha = 1.0 - isPulse * pulseFactor;
  gl_Position = anchor + vec4(offset * anchor.w, 0.0, 0.0);
}
