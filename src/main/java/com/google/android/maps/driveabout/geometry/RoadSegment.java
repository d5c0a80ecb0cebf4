/*
 * Decodes one feature record from a tile stream in one of two layouts, chosen by the format
 * version. Below 9, a flat layout (anchor point, strings, style, rank, packed flags, and in
 * version 8 a description and refs) goes to the public constructor, which derives scale and zoom
 * levels from the top bits of the flags. From 9 on, a list of steps, style, a string-table index,
 * two labels, sections, levels, flags and flag-gated optional fields go to the private
 * constructor. Each constructor gives the fields its layout lacks null or fixed defaults. The
 * reads must stay in exact stream order.
 */
package com.google.android.maps.driveabout.geometry;

import com.google.android.maps.driveabout.vector.StringNormalizer;
import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A feature record read from a tile data stream.
 */
public final class RoadSegment implements FeatureRecord {
	private final DecodeOptions origin;
	private final GeoPoint anchor;
	private final FeatureId extras;
	private final RouteStep[] steps;
	private final Label primaryLabel;
	private final Label secondaryLabel;
	private final SmallRecord[] sections;
	private final String name;
	private final String tag;
	private final String subtitle;
	private final String description;
	private final String text;
	private final String idText;
	private final String shortName;
	private final Style style;
	private final int rank;
	private final int priority;
	private final int[] refs;
	private final float scale;
	private final int baseLevel;
	private final int maxLevel;
	private final int packedFlags;

	private int numericId = 0;
	private float cachedDistance = -1;
	private float cachedSpeed = -1;

	private RoadSegment(DecodeOptions origin, GeoPoint anchor,
			FeatureId extras, RouteStep[] steps, Label primaryLabel,
			Label secondaryLabel, SmallRecord[] sections, String name,
			Style style, int priority, String text, int rank, int baseLevel,
			int maxLevel, int packedFlags, String description,
			String subtitle, int[] refs) {
		this.extras = extras;
		this.steps = steps;
		this.primaryLabel = primaryLabel;
		this.secondaryLabel = secondaryLabel;
		this.sections = sections;
		this.name = name;
		this.style = style;
		this.priority = priority;
		this.text = text;
		this.rank = rank;
		this.baseLevel = baseLevel;
		// A stored maxLevel of -1 is replaced by 30.
		this.maxLevel = maxLevel == -1 ? 30 : maxLevel;
		this.packedFlags = packedFlags;
		this.subtitle = subtitle;
		this.description = description;
		this.refs = refs;
		this.tag = null;
		this.origin = origin;
		this.anchor = anchor;
		this.idText = null;
		this.scale = 0.0f;
		this.shortName = null;
	}

	public RoadSegment(DecodeOptions origin, GeoPoint anchor, String subtitle,
			String idText, String name, String shortName, String tag,
			Style style, int rank, int packedFlags, int[] refs) {
		this.origin = origin;
		this.anchor = anchor;
		this.tag = tag;
		this.subtitle = subtitle;
		this.idText = idText;
		this.name = name;
		this.shortName = shortName;
		this.style = style;
		this.rank = rank;
		this.packedFlags = packedFlags;
		this.refs = refs;

		// isNumeric accepts digit strings of any length, so a value too large for an int throws
		// here; the exception is swallowed and numericId keeps 0.
		if (isNumeric(this.idText)) {
			try {
				numericId = Integer.parseInt(this.idText);
			} catch (NumberFormatException nfe) {
			}
		}

		// The top two flag bits give a power-of-two shrink, so a level of 2 gives a scale of 1/4.
		int scaleLevel = this.packedFlags >>> 30;
		scale = 1.0f / (1 << scaleLevel);
		// Bits 28-29 add 0 to 3 to the tile's zoom level. With zoom 10 and those bits set to 1,
		// baseLevel is 11.
		baseLevel = origin.getZoomLevel() + ((this.packedFlags >>> 28) & 0x3);
		int maxLevel = (this.packedFlags >>> 24) & 0xF;
		// A 4-bit value of 0 means 30. Otherwise the range counts from baseLevel, so 3 with
		// baseLevel 11 gives 13.
		this.maxLevel = maxLevel == 0 ? 30 : maxLevel + baseLevel - 1;

		steps = null;
		primaryLabel = null;
		secondaryLabel = null;
		sections = null;
		priority = -1;
		text = null;
		description = null;
		extras = null;
	}

	public static RoadSegment read(DataInput data, int version,
			DecodeOptions options, StyleTable styleTable, String[] strings)
			throws IOException {
		if (version < 9) {
			GeoPoint anchor = GeoPoint.readPoint(data, options);

			String name = StringNormalizer.normalize(data.readUTF()).intern();
			String idText = data.readUTF().intern();
			String note = data.readUTF().intern();
			String shortName = data.readUTF().intern();
			Style style = styleTable.getStyle(VarintReader.readVarint(data));
			int rank = data.readByte();
			int packedFlags = data.readInt();
			String description = "";
			int refCount = 0;
			// Only version 8 carries the extra string and refs. Older versions keep an empty
			// description and an empty refs array. The description string is stored as tag by the
			// constructor.
			if (version == 8) {
				description = data.readUTF().intern();
				refCount = VarintReader.readVarint(data);
			}
			int[] refs = readRefs(data, refCount);

			return new RoadSegment(options, anchor, note, idText, name,
					shortName, description, style, rank, packedFlags, refs);
		}
		int numSteps = readCount(data);
		// The anchor is taken from steps[0] below, so a record with no steps cannot be built.
		if (numSteps == 0) {
			throw new IOException("Segment has no steps");
		}
		ArrayList<RouteStep> stepList = new ArrayList<RouteStep>();
		for (int i = 0; i < numSteps; ++i) {
			stepList.add(RouteStep.readStep(data, options, version));
		}
		RouteStep[] steps = stepList.toArray(new RouteStep[stepList.size()]);
		GeoPoint anchor = steps[0].getPosition();

		Style style = styleTable.getStyle(VarintReader.readVarint(data));
		int priority = VarintReader.readVarint(data);
		String text = null;
		// priority doubles as an index into the shared string table; if the index is not valid for
		// that table, text stays null.
		if (BitFlags.isValidIndex(priority, strings)) {
			text = strings[priority];
		}

		Label primaryLabel = Label.read(
				data, version, styleTable, strings, style, text);
		Label secondaryLabel = Label.read(
				data, version, styleTable, strings, style, text);

		int numSections = readCount(data);
		ArrayList<SmallRecord> sectionList = new ArrayList<SmallRecord>();
		for (int i = 0; i < numSections; ++i) {
			sectionList.add(SmallRecord.read(data, version));
		}
		SmallRecord[] sections =
				sectionList.toArray(new SmallRecord[sectionList.size()]);

		int rank = data.readByte();
		int baseLevel = data.readByte();
		int maxLevel = data.readByte();
		int packedFlags = data.readInt();

		FeatureId locator = null;
		// A full FeatureId is tried first, then the compact form. If both flag tests pass, only
		// the full form is read.
		if (BitFlags.isSet(1, packedFlags)) {
			locator = FeatureId.read(data);
		} else if (BitFlags.isSet(2, packedFlags)) {
			locator = FeatureId.readCompact(data);
		}

		String name = null;
		if (hasNameFlag(packedFlags)) {
			name = StringNormalizer.normalize(data.readUTF()).intern();
		}

		String description = null;
		if (hasDescriptionFlag(packedFlags)) {
			description = data.readUTF();
		}

		// Without an explicit subtitle, the two label texts are joined with a newline only when
		// both are non-empty. For example, "Main St" and "Exit 4" give "Main St\nExit 4", while ""
		// and "Exit 4" give "Exit 4".
		String subString = null;
		if (hasSubtitleFlag(packedFlags)) {
			subString = data.readUTF();
		} else {
			String primaryString = primaryLabel.getText();
			String secondaryString = secondaryLabel.getText();

			if (primaryString.length() > 0
					&& secondaryString.length() > 0) {
				primaryString += "\n";
			}
			subString = primaryString + secondaryString;
		}

		int refCount = VarintReader.readVarint(data);
		int[] refs = readRefs(data, refCount);

		return new RoadSegment(options, anchor, locator, steps,
				primaryLabel, secondaryLabel, sections, name, style, priority,
				text, rank, baseLevel, maxLevel, packedFlags, description,
				subString, refs);
	}

	private static boolean hasNameFlag(int flags) {
		return BitFlags.isSet(32, flags);
	}

	private static int readCount(DataInput data) throws IOException {
		int count = VarintReader.readVarint(data);
		if (count < 0) {
			throw new IOException("Invalid count: " + count);
		}
		return count;
	}

	private static int[] readRefs(DataInput data, int count)
			throws IOException {
		if (count < 0) {
			throw new IOException("Invalid count: " + count);
		}
		// The array starts at no more than 16 entries and doubles as it fills, capped at count. A
		// large declared count therefore allocates only as entries are actually read; for example,
		// 40 grows 16, then 32, then 40. The 2L keeps the doubling from overflowing int.
		int[] refs = new int[Math.min(count, 16)];
		for (int i = 0; i < count; ++i) {
			if (i == refs.length) {
				refs = Arrays.copyOf(refs, (int) Math.min(count, 2L * refs.length));
			}
			refs[i] = VarintReader.readVarint(data);
		}
		return refs;
	}

	private static boolean isNumeric(String str) {
		// Null and empty strings are rejected, so the constructor leaves numericId at 0 for them.
		if (str == null || str.length() == 0) {
			return false;
		}
		int len = str.length();
		for (int i = 0; i < len; ++i) {
			if (!Character.isDigit(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public GeoPoint getAnchor() {
		return anchor;
	}

	@Override
	public Style getStyle() {
		return style;
	}

	@Override
	public int getKind() {
		return 7;
	}

	private static boolean hasSubtitleFlag(int flags) {
		return BitFlags.isSet(128, flags);
	}

	private static boolean hasDescriptionFlag(int flags) {
		return BitFlags.isSet(64, flags);
	}

	@Override
	public int getFlags() {
		return rank;
	}

	/**
	 * Returns subtitle: for version 9 and later this is the explicit subtitle or the joined label
	 * texts; for older versions, it is the note string.
	 */
	public String getDescription() {
		return subtitle;
	}

	public float getCachedDistance() {
		return cachedDistance;
	}
}
