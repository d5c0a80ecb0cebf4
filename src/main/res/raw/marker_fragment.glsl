// Shared by the location marker and map markers; textures hold premultiplied colour.
precision mediump float;
uniform sampler2D markerTexture;
varying vec2 vTexCoord;
varying float vAlpha;

void main() {
  gl_FragColor = texture2D(markerTexture, vTexCoord) * vAlpha;
}
