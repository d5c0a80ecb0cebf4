package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.SectorList;
import com.google.android.maps.driveabout.geometry.Trail;
import com.google.glass.maps.opengl.FloatVertexBuffer;
import com.google.glass.maps.directions.ColorUtils;

/**
 * A class for rendering a trail as a set of triangular sectors drawn in a
 * single color.
 */
public final class TrailRenderer {

    /**
     * Scratch points are reused for every sector to avoid allocating per sector, so one renderer
     * must not serve concurrent draw calls.
     */
    private final GeoPoint firstVertex = new GeoPoint();
    private final GeoPoint secondVertex = new GeoPoint();
    private final GeoPoint thirdVertex = new GeoPoint();
    private final float[] color = new float[4];

    /**
     * Draws a trail into the given data collectors.
     *
     * @param trail the trail
     * @param viewportCenter the visible map area
     * @param positions sink for vertex positions
     * @param colors sink for vertex colors
     */
    public void draw(
            Trail trail, BoundingBox viewportCenter, FloatVertexBuffer positions,
            FloatVertexBuffer colors) {
        // A style without colors draws nothing, and only the first color is ever used.
        if (trail.getStyle().getColorCount() == 0) {
            return;
        }

        ColorUtils.argbToFloats(trail.getStyle().getColor(0), color);
        SectorList coronas = trail.getExtent();

        // Write out one sector per trail element.
        int sectorCount = coronas.size();
        // Coordinates are taken relative to the viewport's minimum corner and divided by its width
        // on both axes. With a width of 2000, a point 500 units right of the corner maps to 0.25.
        float scale = 1.0f / viewportCenter.getWidth();
        GeoPoint viewportOrigin = viewportCenter.getMinCorner();
        for (int i = 0; i < sectorCount; ++i) {
            coronas.getSector(i, viewportOrigin, firstVertex, secondVertex, thirdVertex);

            // Write one position for each of the sector's vertices.
            positions.put(
                    firstVertex.getX() * scale, firstVertex.getY() * scale);
            positions.put(
                    secondVertex.getX() * scale, secondVertex.getY() * scale);
            positions.put(
                    thirdVertex.getX() * scale, thirdVertex.getY() * scale);
        }

        // Each sector's vertices use the same constant color.
        for (int i = 0; i < 3 * sectorCount; ++i) {
            // Three color floats go in per vertex, three vertices per sector, which keeps the
            // color data aligned with the positions.
            colors.putRange(color, 0, 3);
        }
    }
}
