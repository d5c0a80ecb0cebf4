// Tile raster image: the unit quad (TEXTURE_QUAD) over the tile, placed by the tile's MVP.
uniform mat4 MVP;
attribute vec3 position;
varying vec2 vTexCoord;

void main() {
  // Image rows run from north (top, t = 0) to south.
  vTexCoord = vec2(position.x, 1.0 - position.y);
  gl_Position = MVP * vec4(position, 1.0);
}
