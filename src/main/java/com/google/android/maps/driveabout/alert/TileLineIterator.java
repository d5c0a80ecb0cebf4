/*
 * Yields the tiles at a given zoom along the segment between two points, one tile per nextTile
 * call, widened into a band across the segment. The constructor picks the dominant axis and the
 * number of sample points. Each sample then produces a run of tiles across the band, walked one
 * tile at a time, and null signals the end. create builds a short horizontal segment around a
 * single point so that the same walk covers that point's neighbourhood.
 */
package com.google.android.maps.driveabout.alert;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.TileSource;

// Walks the tiles along the line between two points, covering a band of skipFactor around it.
public final class TileLineIterator implements TileSource {
   private DecodeOptions currentPoint;
   private DecodeOptions lastPoint;
   private final GeoPoint start;
   private final int zoom;
   private final int xOffset;
   private final int yOffset;
   private final int xUnit;
   private final int yUnit;
   private final int stepCount;
   private final double stepX;
   private final double stepY;
   private int step;


   public TileLineIterator(GeoPoint p1, GeoPoint p2, int zoom, int skipFactor) {
      this.currentPoint = null;
      this.start = p1;
      this.zoom = zoom;
      if(skipFactor < 1) {
         skipFactor = 1;
      }

      DecodeOptions tile0 = DecodeOptions.fromPoint(zoom, p1.getX(), p1.getY());
      DecodeOptions tile1 = DecodeOptions.fromPoint(zoom, p2.getX(), p2.getY());
      int dx = p2.getX() - p1.getX();
      int dy = p2.getY() - p1.getY();
      // For a mostly horizontal segment, the walk advances in x with one sample per tile column
      // crossed, and the band runs along y; otherwise the axes swap. For example, endpoints three
      // tile columns apart give stepCount 3 and four samples, at steps 0 to 3.
      if(Math.abs(dy) <= Math.abs(dx)) {
         this.xOffset = 0;
         this.yOffset = skipFactor;
         this.xUnit = 0;
         this.yUnit = 1;
         this.stepCount = Math.abs(tile1.getTileX() - tile0.getTileX());
      } else {
         this.xOffset = skipFactor;
         this.yOffset = 0;
         this.xUnit = 1;
         this.yUnit = 0;
         this.stepCount = Math.abs(tile1.getTileY() - tile0.getTileY());
      }

      // When both endpoints share a tile along the main axis, stepCount is 0. The per-step deltas
      // stay 0 to avoid dividing by zero, and only the start point is sampled.
      if(this.stepCount == 0) {
         this.stepX = 0.0D;
         this.stepY = 0.0D;
      } else {
         this.stepX = (double)dx / (double)this.stepCount;
         this.stepY = (double)dy / (double)this.stepCount;
      }

      this.step = 0;
   }

   public static TileLineIterator create(GeoPoint point, int zoom, int skip) {
      // With dy equal to 0 the constructor takes the horizontal branch, so the band extends skip
      // units in y around the point.
      GeoPoint min = new GeoPoint(point.getX() - skip, point.getY());
      GeoPoint max = new GeoPoint(point.getX() + skip, point.getY());
      return new TileLineIterator(min, max, zoom, skip);
   }

   @Override
   public final DecodeOptions nextTile() {
      // While a band is unfinished, this branch moves one tile in the (xUnit, yUnit) direction and
      // stops once the current tile reaches lastPoint's tile on both axes. currentPoint is null on
      // the first call, so the first call always samples.
      if(this.currentPoint != null && (this.currentPoint.getTileX() < this.lastPoint.getTileX() || this.currentPoint.getTileY() < this.lastPoint.getTileY())) {
         this.currentPoint = new DecodeOptions(this.zoom, this.currentPoint.getTileX() + this.xUnit, this.currentPoint.getTileY() + this.yUnit);
         return this.currentPoint;
      } else if(this.step > this.stepCount) {
         return null;
      } else {
         // The sample point is the start plus step times the per-step delta. The band ends sit
         // xOffset or yOffset on either side of the sample point, one unit short on the far side.
         // The band's first tile is returned now, and the rest come from the branch above.
         int cx = (int)((double)this.start.getX() + (double)this.step * this.stepX);
         int cy = (int)((double)this.start.getY() + (double)this.step * this.stepY);
         this.currentPoint = DecodeOptions.fromPoint(this.zoom, cx - this.xOffset, cy + this.yOffset);
         this.lastPoint = DecodeOptions.fromPoint(this.zoom, cx + this.xOffset - this.xUnit, cy - this.yOffset + this.yUnit);
         ++this.step;
         return this.currentPoint;
      }
   }
}
