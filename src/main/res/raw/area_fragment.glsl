precision mediump float;
uniform float alpha;
varying vec3 vColor;

void main() {
  gl_FragColor = vec4(vColor, alpha);
}
