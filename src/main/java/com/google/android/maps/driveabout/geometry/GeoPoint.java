package com.google.android.maps.driveabout.geometry;

import java.io.DataInput;
import java.io.IOException;
import java.util.Locale;

/**
 * A point in integer Mercator world coordinates, with an optional z
 * component.
 */
public final class GeoPoint implements Comparable {

	// x, y, and z coordinates
	int xCoord;
	int yCoord;
	int zCoord;

	public GeoPoint() {
}

	public GeoPoint(int x, int y) {
		xCoord = x;
		yCoord = y;
}

	public GeoPoint(int x, int y, int z) {
		xCoord = x;
		yCoord = y;
		zCoord = z;
	}

	/**
	 * Get the current scale constant for the given latitude, in world units
	 * per meter.
	 */
	public static double scaleAtLatitude(double latitude) {
		// Grows as 1/cos(latitude): at 60 degrees it is twice the equator value, and it becomes
		// unbounded toward the poles.
		return 5.36870912E08 / (2.0015115070354454E07
				* Math.cos(0.017453292519943295 * latitude));
	}

	// Computes bearing in degrees [0, 360) between 'from' and 'to' GeoPoints.
	public static double bearingBetween(GeoPoint from, GeoPoint to) {
		GeoPoint diff = to.minus(from);
		// atan2 takes x first, so 0 degrees points along +y and angles grow toward +x; a
		// difference of (1, 0) gives 90.
		double bearing = Math.atan2(diff.xCoord, diff.yCoord) * 57.29577951308232;
		return bearing < 0.d ? bearing + 360.d : bearing;
	}

	/**
	 * Provides the distance from a point to the line segment indicated
	 * by the two points provided.
	 * 
	 * @param a Start point of the line segment.
	 * @param b End point of the line segment.
	 * @param p the point to measure from.
	 * @param modifiedB - receives the point of the segment closest to p.
	 * @return The Euclidean distance between the point provided
	 *         and the line segment given.
	 */
	public static float distanceToSegment(GeoPoint a, GeoPoint b, GeoPoint p,
			GeoPoint modifiedB) {
		projectOntoSegment(a, b, p, true, modifiedB);
		return p.distanceTo(modifiedB);
	}

	/**
	 * Create a GeoPoint from given latitude and longitude.
	 * 
	 * @param latitude valid latitude value in degrees
	 * @param longitude valid longitude value in degrees
	 * @return a point with given latitude and longitude.
	 */
	public static GeoPoint fromDegrees(double latitude, double longitude) {
		GeoPoint gp = new GeoPoint();
		gp.setFromDegrees(latitude, longitude);
		return gp;
	}

	/**
	 * Create a GeoPoint from a lat/lng given as degrees * 1e7.
	 * 
	 * @return a point with given latitude and longitude.
	 */
	public static GeoPoint fromMicroDegrees(int latE6, int lngE6) {
		return fromDegrees(latE6 * 1e-07, lngE6 * 1e-07);
	}

	public static GeoPoint copyOf(GeoPoint gp) {
		return new GeoPoint(gp.xCoord, gp.yCoord, gp.zCoord);
	}

	public static GeoPoint fromLatLng(E6Point ll) {
		return fromE6(ll.getLatitudeE6(), ll.getLongitudeE6());
	}

	public static GeoPoint readPoint(DataInput data, DecodeOptions options)
			throws IOException {
		// Each coordinate is a signed 16-bit value scaled by 2^shift and added to the offset, x
		// before y in the stream. With shift 3 and xOffset 1000, a short of -2 gives 984. A
		// negative shift drops low bits, rounding toward negative infinity.
		if (options.shift < 0) {
			int rshift = -options.shift;
			return new GeoPoint(options.xOffset + (data.readShort() >> rshift),
					options.yOffset + (data.readShort() >> rshift));
		} else {
			int lshift = options.shift;
			return new GeoPoint(options.xOffset + (data.readShort() << lshift),
					options.yOffset + (data.readShort() << lshift));
		}
	}

	static void readPointsInto(DataInput data, DecodeOptions options,
			int[] buf, int idx) throws IOException {
		// buf holds flat x, y, z triples, so point idx fills buf[3*idx] to buf[3*idx+2]; z is
		// always 0 here.
		idx *= 3;
		if (options.shift < 0) {
			int rshift = -options.shift;
			buf[idx++] = options.xOffset + (data.readShort() >> rshift);
			buf[idx++] = options.yOffset + (data.readShort() >> rshift);
			buf[idx++] = 0;
		} else {
			int lshift = options.shift;
			buf[idx++] = options.xOffset + (data.readShort() << lshift);
			buf[idx++] = options.yOffset + (data.readShort() << lshift);
			buf[idx++] = 0;
		}
	}

	static void readPointsWithZInto(DataInput data, DecodeOptions options,
			int[] buf, int idx) throws IOException {
		idx *= 3;
		if (options.shift < 0) {
			int rshift = -options.shift;
			buf[idx++] = options.xOffset + (data.readShort() >> rshift);
			buf[idx++] = options.yOffset + (data.readShort() >> rshift);
			// z is a full int scaled like x and y, but no offset is added to it.
			buf[idx++] = data.readInt() >> rshift;
		} else {
			int lshift = options.shift;
			buf[idx++] = options.xOffset + (data.readShort() << lshift);
			buf[idx++] = options.yOffset + (data.readShort() << lshift);
			buf[idx++] = data.readInt() << lshift;
		}
	}

	/**
	 * Scale the given point relative to the world origin (0,0,0).
	 * 
	 * @param gp2 may be the same as gp1.
	 */
	public static void scaleInto(GeoPoint gp1, float scale, GeoPoint gp2) {
		gp2.xCoord = (int) (gp1.xCoord * scale);
		gp2.yCoord = (int) (gp1.yCoord * scale);
		gp2.zCoord = (int) (gp1.zCoord * scale);
	}

	/**
	 * Interpolate linearly between gp1 and gp2, storing results in gp3.
	 * 
	 * Note that gp3 can also be the same as either gp1 or gp2.
	 * 
	 * @param gp1 the first point
	 * @param gp2 the second point
	 * @param t interpolation parameter
	 * @param gp3 destination for the interpolated value
	 */
	public static void interpolate(GeoPoint gp1, GeoPoint gp2, float t,
			GeoPoint gp3) {
		gp3.xCoord = (int) ((gp2.xCoord - gp1.xCoord) * t) + gp1.xCoord;
		gp3.yCoord = (int) ((gp2.yCoord - gp1.yCoord) * t) + gp1.yCoord;
		gp3.zCoord = (int) ((gp2.zCoord - gp1.zCoord) * t) + gp1.zCoord;
	}

	/**
	 * Compute the component-wise sum of gp1 and gp2, stored in gp3.
	 * 
	 * @param gp1 one point to be summed
	 * @param gp2 another point to be summed
	 * @param gp3 a (possibly input) contains the results.
	 */
	public static void addInto(GeoPoint gp1, GeoPoint gp2, GeoPoint gp3) {
		gp3.xCoord = gp1.xCoord + gp2.xCoord;
		gp3.yCoord = gp1.yCoord + gp2.yCoord;
		gp3.zCoord = gp1.zCoord + gp2.zCoord;
	}

	/**
	 * Project a point p onto the straight line through a and b.
	 * 
	 * @param a first endpoint.
	 * @param b second endpoint.
	 * @param p point to project.
	 * @param clamp if true, answer will be a point on the a-b segment, otherwise
	 *            may be any point on the line through a and b.
	 * @param result the projected point.
	 */
	public static void projectOntoSegment(GeoPoint a, GeoPoint b, GeoPoint p,
			boolean clamp, GeoPoint result) {
		// The factor is 0 at a and 1 at b. When a equals b it is NaN, which fails both tests and
		// truncates to 0, so result becomes a.
		float t = projectionFactor(a, b, p);
		if (clamp) {
			if (t <= 0.0f) {
				result.set(a);
			} else if (t >= 1.0f) {
				result.set(b);
			} else {
				interpolate(a, b, t, result);
			}
		} else {
			interpolate(a, b, t, result);
		}
	}

	/**
	 * Compute the squared distance from a point to a segment.
	 * 
	 * @param a start of segment.
	 * @param b end of segment.
	 * @param p point in question.
	 * @param temp temporary storage.
	 * @return squared distance point p to segment defined by a and b.
	 */
	public static float squaredDistanceToSegment(GeoPoint a, GeoPoint b,
			GeoPoint p, GeoPoint temp) {
		projectOntoSegment(a, b, p, true, temp);
		return p.squaredDistanceTo(temp);
	}

	/**
	 * Scale p to length f and put result into r.
	 * 
	 * @param p base point.
	 * @param f target distance from origin
	 * @param r result.
	 */
	public static void normalizedScaleInto(GeoPoint p, float f, GeoPoint r) {
		float length = p.length();
		r.xCoord = (int) (p.xCoord * f / length);
		r.yCoord = (int) (p.yCoord * f / length);
		r.zCoord = (int) (p.zCoord * f / length);
	}

	/**
	 * Stores gp1 - gp2 in gp3.
	 * 
	 * @param gp1 input
	 * @param gp2 input
	 * @param gp3 output
	 */
	public static void subtractInto(GeoPoint gp1, GeoPoint gp2, GeoPoint gp3) {
		gp3.xCoord = gp1.xCoord - gp2.xCoord;
		gp3.yCoord = gp1.yCoord - gp2.yCoord;
		gp3.zCoord = gp1.zCoord - gp2.zCoord;
	}

	public static float dot(GeoPoint v1, GeoPoint v2) {
		// Each product is taken in float so int multiplication cannot overflow.
		return (float) v1.xCoord * v2.xCoord + (float) v1.yCoord * v2.yCoord
				+ (float) v1.zCoord * v2.zCoord;
	}

	public static GeoPoint fromE6(int latE6, int lngE6) {
		return fromDegrees(latE6 * 1e-06, lngE6 * 1e-06);
	}

	public static GeoPoint fromE5(int latE5, int lngE5) {
		return fromDegrees(latE5 * 1e-05, lngE5 * 1e-05);
	}

	private static void crossInto(GeoPoint v1, GeoPoint v2, GeoPoint v3) {
		// Components are widened to long so the products cannot overflow, and copied first so v3
		// may be v1 or v2; the result is still truncated to int.
		long x1 = v1.xCoord, x2 = v2.xCoord;
		long y1 = v1.yCoord, y2 = v2.yCoord;
		long z1 = v1.zCoord, z2 = v2.zCoord;
		v3.xCoord = (int) (y1 * z2 - z1 * y2);
		v3.yCoord = (int) (z1 * x2 - x1 * z2);
		v3.zCoord = (int) (x1 * y2 - y1 * x2);
	}

	public static float projectionFactor(GeoPoint a, GeoPoint b, GeoPoint p) {
		// Example: a=(0,0), b=(10,0), p=(5,3) gives 0.5; the value is unclamped and may fall
		// outside [0, 1].
		float dx = b.xCoord - a.xCoord;
		float dy = b.yCoord - a.yCoord;
		float dz = b.zCoord - a.zCoord;
		return ((p.xCoord - a.xCoord) * dx + (p.yCoord - a.yCoord) * dy
				+ (p.zCoord - a.zCoord) * dz)
				/ (dx * dx + dy * dy + dz * dz);
	}

	public int getLatE6() {
		return (int) Math.round(getLatitude() * 1E6);
	}

	/**
	 * Returns the point at fraction scale of the way from this toward dest: 0 gives this, 1 gives
	 * dest.
	 */
	public GeoPoint scaledBy(GeoPoint dest, float scale) {
		GeoPoint result = new GeoPoint();
		interpolate(this, dest, scale, result);
		return result;
	}

	public void setX(int x) {
		xCoord = x;
	}

	public void writeTo(int[] buf, int idx) {
		idx *= 3;
		buf[idx++] = xCoord;
		buf[idx++] = yCoord;
		buf[idx++] = zCoord;
	}

	public double getLatitude() {
		// Inverse of the Mercator mapping in setFromDegrees; y = 0 gives latitude 0.
		return (Math.atan(Math.exp(yCoord * 5.8516723170686385e-09)) - 0.7853981633974483)
				* 2.0 * 57.29577951308232;
	}

	/**
	 * Sets point to same coordinates as another point.
	 */
	public void set(GeoPoint p) {
		xCoord = p.xCoord;
		yCoord = p.yCoord;
		zCoord = p.zCoord;
	}

	public float distanceTo(GeoPoint that) {
		float dx = xCoord - that.xCoord;
		float dy = yCoord - that.yCoord;
		float dz = zCoord - that.zCoord;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public int getLngE6() {
		return (int) Math.round(getLongitude() * 1E6);
	}

	@Override
	public int compareTo(Object o) {
		return compareWith((GeoPoint) o);
	}

	public double getLongitude() {
		// x = 2^29 maps to 180 degrees; the loops wrap any x into [-180, 180].
		double lng = xCoord * 5.8516723170686385e-09 * 57.29577951308232;
		while (lng > 180.0) {
			lng -= 360.0;
		}
		while (lng < -180.0) {
			lng += 360.0;
		}
		return lng;
	}

	public float squaredDistanceTo(GeoPoint gp2) {
		float dx = xCoord - gp2.xCoord;
		float dy = yCoord - gp2.yCoord;
		float dz = zCoord - gp2.zCoord;
		return dx * dx + dy * dy + dz * dz;
	}

	public void setXY(int x, int y) {
		xCoord = x;
		yCoord = y;
		zCoord = 0;
	}

	/**
	 * Scale constant at the latitude of this point.
	 */
	public double getScale() {
		return scaleAtLatitude(getLatitude());
	}

	public GeoPoint plus(GeoPoint other) {
		return new GeoPoint(xCoord + other.xCoord, yCoord + other.yCoord, zCoord
				+ other.zCoord);
	}

	@Override
	public boolean equals(Object that) {
		if (that instanceof GeoPoint) {
			return xCoord == ((GeoPoint) that).xCoord
					&& yCoord == ((GeoPoint) that).yCoord
					&& zCoord == ((GeoPoint) that).zCoord;
		} else {
			return false;
		}
	}

	public int getX() {
		return xCoord;
	}

	public GeoPoint minus(GeoPoint other) {
		return new GeoPoint(xCoord - other.xCoord, yCoord - other.yCoord, zCoord
				- other.zCoord);
	}

	public int getY() {
		return yCoord;
	}

	public GeoPoint cross(GeoPoint that) {
		GeoPoint gp = new GeoPoint();
		crossInto(this, that, gp);
		return gp;
	}

	public int getZ() {
		return zCoord;
	}

	public void wrapInto(GeoPoint target) {
		target.xCoord = xCoord;
		target.yCoord = yCoord;
		target.zCoord = zCoord;
		// Only x wraps, with period 2^30 units (360 degrees), into [-2^29, 2^29); x = 2^29 becomes
		// -2^29. y and z are copied unchanged.
		while (target.xCoord < -536870912) {
			target.xCoord += 1073741824;
		}
		while (target.xCoord >= 536870912) {
			target.xCoord -= 1073741824;
		}
	}

	@Override
	public int hashCode() {
		// Mixes all three coordinates, the same fields equals compares, so equal points hash
		// alike.
		int a = xCoord;
		int b = yCoord;
		int c = zCoord;

		/* Jenkins hash mix */
		a = (a - b - c) ^ (c >> 13);
		b = (b - c - a) ^ (a << 8);
		c = (c - a - b) ^ (b >> 13);
		a = (a - b - c) ^ (c >> 12);
		b = (b - c - a) ^ (a << 16);
		c = (c - a - b) ^ (b >> 5);
		a = (a - b - c) ^ (c >> 3);
		b = (b - c - a) ^ (a << 10);
		c = (c - a - b) ^ (b >> 15);

		return c;
	}

	public float length() {
		return (float) Math.sqrt((float) xCoord * xCoord + (float) yCoord
				* yCoord + (float) zCoord * zCoord);
	}

	public void clampInto(GeoPoint clamped) {
		// x and y are limited to [-2^29, 2^29 - 1], the same range wrapInto yields for x; z is
		// copied as is.
		if (xCoord < -536870912) {
			clamped.xCoord = -536870912;
		} else if (xCoord >= 536870912) {
			clamped.xCoord = 536870911;
		} else {
			clamped.xCoord = xCoord;
		}
		if (yCoord < -536870912) {
			clamped.yCoord = -536870912;
		} else if (yCoord >= 536870912) {
			clamped.yCoord = 536870911;
		} else {
			clamped.yCoord = yCoord;
		}
		clamped.zCoord = zCoord;
	}

	public String toCoordString() {
		return String.format(Locale.US, "%f,%f", getLatitude(), getLongitude());
	}

	private int compareWith(GeoPoint gp) {
		// Orders by x, then y, then z.
		return xCoord == gp.xCoord ? (yCoord == gp.yCoord ? zCoord - gp.zCoord
				: yCoord - gp.yCoord) : xCoord - gp.xCoord;
	}

	private void setFromDegrees(double latitude, double longitude) {
		// Mercator: y = ln(tan(lat/2 + 45 degrees)) * 2^29/pi and x = longitude in radians *
		// 2^29/pi, so longitude 90 gives x = 2^28 and the equator gives y = 0. setXY also resets z
		// to 0.
		double k = Math.log(Math.tan(latitude * 0.017453292519943295 * 0.5
				+ 0.7853981633974483));
		setXY((int) Math.round(0.017453292519943295 * longitude
				* 1.708913188941079E08), (int) Math.round(k * 1.708913188941079E08));
	}

	@Override
	public String toString() {
		return "(" + xCoord + "," + yCoord + "," + zCoord + ")";
	}
}
