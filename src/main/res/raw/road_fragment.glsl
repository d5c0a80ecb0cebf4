// Shared by roads and polylines: the stroke is drawn over the middle fillWidth of its width,
// shaded by the road texture.
precision mediump float;
uniform sampler2D roadTexture;
uniform float fillWidth;
varying vec2 vTexCoord;
varying vec4 vColor;

void main() {
  if (abs(vTexCoord.x - 0.5) * 2.0 > fillWidth) {
    discard;
  }
  vec4 shade = texture2D(roadTexture, vTexCoord);
  gl_FragColor = vec4(vColor.rgb * shade.rgb, vColor.a);
}
