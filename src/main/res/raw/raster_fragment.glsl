precision mediump float;
uniform sampler2D texture;
uniform float alpha;
varying vec2 vTexCoord;

void main() {
  vec4 color = texture2D(texture, vTexCoord);
  gl_FragColor = vec4(color.rgb, color.a * alpha);
}
