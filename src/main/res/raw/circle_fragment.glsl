precision mediump float;
uniform vec4 color;
varying vec2 vOffset;
varying float vEdge;

void main() {
  float inside = 1.0 - smoothstep(1.0 - vEdge, 1.0, length(vOffset));
  gl_FragColor = vec4(color.rgb, color.a * inside);
}
