package com.google.android.maps.driveabout.speech;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.google.android.maps.driveabout.AppLog;
import com.google.googlenav.common.util.text.StringUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * A bundle of speech files. There is a certain layout of speech bundle in the file system
 * so it is possible to find how what text corresponds to what file.
 */
public final class CannedSpeechBundle {

  /**
   * Path to the folder which is a root for all of the files in this bundle.
   */
  private final File directory;

  /**
   * A reference to zip file with sounds. Can be null if sounds are available as a local
   * folder.
   */
  private final ZipFile zipFile;

  /**
   * A map that keeps information on all of the predefined messages available in the bundle.
   * The key to the map is type of message, the value is a relative filepath, i.e. relative
   * to the location of the bundle.
   */
  private final Map predefinedMessages;

  /**
   * A map of messages that are based on maneuvers. The keys are instances
   * of {@link Integer} holding maneuver message ids and the values are sound
   * file names, or null for suppressed messages.
   */
  private final Map maneuverMessages;

  /**
   * A map of distance messages keyed by their maximum distance value. This map
   * is sorted so there will be no need to sort it on demand.
   */
  private final SortedMap distanceMessages;

  /**
   * A list of all captioned sound entries found in the bundle.
   */
  private final List soundEntries;

  /**
   * Creates a speech bundle from the given messages XML.
   */
  private CannedSpeechBundle(File directory, ZipFile zipFile, InputStream in)
      throws IOException {
    this.directory = directory;
    this.zipFile = zipFile;
    this.predefinedMessages = new TreeMap();
    this.maneuverMessages = new TreeMap();
    this.distanceMessages = new TreeMap();
    this.soundEntries = new ArrayList();     
    // Parsing runs here, so a malformed or overlapping document makes construction fail with
    // IOException.
    parseXml(new InputStreamReader(in));
  }

  /**
   * Gets the sound that corresponds to the given speech element or
   * the empty result if there is no such sound.
   */
  public SoundResult soundFor(SpeechElement message) {
    // Any other element kind, including composite and optional messages, gives the empty result.
    SoundResult result = SoundResult.emptyResult();
    if (message instanceof PredefinedMessage) {
      result = predefinedSound(((PredefinedMessage) message).getType());
    } else if (message instanceof DistanceMessage) {
      result = distanceSound(((DistanceMessage) message).getDistance());
    } else if (message instanceof ManeuverMessage) {
      result = maneuverSound(((ManeuverMessage) message).getId());
    }
    return result;
  }

  /**
   * Opens a speech bundle from the given file, which is either a zip archive
   * or a plain messages XML file.
   */
  public static CannedSpeechBundle open(File path) throws IOException {
    // Decided by the file name suffix alone; in both cases the bundle directory is the file's
    // parent.
    return path.getName().endsWith(".zip")
        ? openZip(path) : openPlain(path);
  }

  /**
   * Gets the sound file for the given predefined message or a suppressed
   * result if the message should not be played. If there is no sound for the given
   * message it returns the empty result.
   */
  private SoundResult predefinedSound(int type) {
    // containsKey is checked first because a key mapped to null means suppressed, while an absent
    // key means no sound.
    if (predefinedMessages.containsKey(Integer.valueOf(type))) {
      return soundFile((String) predefinedMessages.get(Integer.valueOf(type)));
    } else {
      return SoundResult.emptyResult();
    }
  }

  private SoundResult maneuverSound(int id) {
    if (maneuverMessages.containsKey(Integer.valueOf(id))) {
      return soundFile((String) maneuverMessages.get(Integer.valueOf(id)));
    } else {
      return SoundResult.emptyResult();
    }
  }

  private SoundResult soundFile(String file) {
    // A null location is how suppressed entries are stored.
    if (file == null) {
      return SoundResult.suppressedResult();
    } else {
      // extractFile returns null on failure, and forFile turns that into the empty result.
      return SoundResult.forFile(extractFile(file));
    }
  }

  /**
   * Gets a sound for the given distance value. If no sound for the given value is found
   * this method returns the empty result.
   */
  private SoundResult distanceSound(int distance) {
    DistanceRange range = rangeCovering(distance);
    return range != null ? soundFile(range.getText()) : SoundResult.emptyResult();
  }

  /** The stored range that covers the distance, or null. */
  private DistanceRange rangeCovering(int distance) {
    // Keys are range maxima, so the first value is the range with the smallest max at or above
    // distance. With ranges [0,100] and [101,500], distance 150 lands on the 500 range.
    Iterator iterator = distanceMessages.tailMap(distance).values().iterator();
    if (!iterator.hasNext()) {
      return null;
    }

    // The iterator starts with a value that has max value not less than "distance"
    DistanceRange range = (DistanceRange) iterator.next();
    // Distance falls in a gap, e.g. 50 with only [60,100] present.
    return range.covers(distance) ? range : null;
  }

  /**
   * Parses the XML from the given reader.
   */
  private void parseXml(Reader in) throws IOException {
    XmlPullParserFactory factory;
    try {
      factory = XmlPullParserFactory.newInstance();
      factory.setNamespaceAware(false);

      XmlPullParser parser = factory.newPullParser();
      parser.setInput(in);
      
      // XML, number format and missing-file errors are logged and rethrown as IOException
      // carrying only the message text.
      parseMessages(parser);
    } catch (XmlPullParserException e) {
      AppLog.logException("Unable to parse messages.xml", e);
      throw new IOException(e.getMessage());
    } catch (FileNotFoundException e) {
      AppLog.logException("Unable to parse messages.xml", e);
      throw new IOException(e.getMessage());
    } catch (NumberFormatException e) {
      AppLog.logException("Unable to parse messages.xml", e);
      throw new IOException(e.getMessage());
    }
  }

  private void parseMessages(XmlPullParser parser) throws IOException, XmlPullParserException {
    int eventType = parser.getEventType();
    while (eventType != XmlPullParser.END_DOCUMENT) {
      if (eventType == XmlPullParser.START_TAG) {
        String location = null;
        String tagName = parser.getName();
        // Read now while the parser is on the start tag; the handlers below move it past the tag
        // with nextText.
        String caption = parser.getAttributeValue(null, "caption");
        if (tagName.equals("maneuver_message")) {
          location = parseManeuver(parser);
        } else if (tagName.equals("distance_message")) {
          location = parseDistance(parser);
        } else if (tagName.equals("predefined_message")) {
          location = parsePredefined(parser);
        } else if (tagName.equals("voice_instructions")) {
          // Nothing to do here - just go inside, no break.
        } else {
          AppLog.error("CannedSpeechBundle", "Unknown tag:" + tagName);
          // Skip the unknown element together with its children.
          int depth = parser.getDepth();
          // Stops at the END_TAG whose depth equals the start tag's, so nested children are
          // skipped too.
          while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT &&
              (eventType != XmlPullParser.END_TAG || parser.getDepth() != depth));
        }
        if (location != null && caption != null) {
          // Uses the same "._" prefix as extractFile, so the entry points where the sound is
          // extracted to. Only captioned entries with a location are kept.
          location = (directory != null ? directory.getPath() + "/" : "") + "._" + location;
          SoundEntry instruction = new SoundEntry(location, caption);
          soundEntries.add(instruction);
        }
      }
      eventType = parser.next();
    }
  }

  private static CannedSpeechBundle openZip(
      File path) throws IOException {
    File dir = path.getParentFile();
    // Kept open in the bundle so sounds can be extracted later on demand.
    ZipFile zipFile = new ZipFile(path, ZipFile.OPEN_READ);
    boolean opened = false;
    try {
      ZipEntry entry = zipFile.getEntry("messages.xml");
      if (entry == null) {
        throw new IOException("Missing messages.xml in " + path);
      }
      InputStream in  = zipFile.getInputStream(entry);
      CannedSpeechBundle bundle;
      try {
        bundle = new CannedSpeechBundle(dir, zipFile, in);
      } finally {
        in.close();
      }
      opened = true;
      return bundle;
    } finally {
      if (!opened) {
        zipFile.close();
      }
    }
  }

  private static CannedSpeechBundle openPlain(
      File path) throws IOException {
    File dir = path.getParentFile();
    InputStream xml= new FileInputStream(path);
    try {
      return new CannedSpeechBundle(dir, null, xml);
    } finally {
      xml.close();
    }
  }

  /**
   * Extracts a file out of the zip archive to separate location (alongside the
   * messages.xml file).
   * @return file object referring to extracted file.
   */
  private File extractFile(String name) {
    // The "._" prefix places extracted sounds alongside messages.xml under distinct names.
    File file = new File(directory, "._" + name);
    // Rejects names that resolve outside the bundle directory, e.g. "a/../../x".
    if (!isInsideDirectory(file)) {
      AppLog.error("CannedSpeechBundle", "Unable to extract: " + name);
      return null;
    }
    // An existing file is reused as is, so each name is extracted at most once.
    if (!file.exists()) {
      // Plain bundles have nothing to extract, so a missing file gives null.
      if (zipFile == null) {
        return null;
      }
      try {
        ZipEntry entry = zipFile.getEntry(name);
        if (entry != null) {
          InputStream in = zipFile.getInputStream(entry);
          try {
            FileOutputStream out = new FileOutputStream(file);
            try {
              byte[] buffer = new byte[4096];
              int read;
              // Copies until read returns -1 at end of entry.
              while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
              }
            } finally {
              out.close();
            }
          } finally {
            in.close();
          }
        } else {
          AppLog.error("CannedSpeechBundle", "Unable to extract: " + name);
          return null;
        }
      } catch (IOException e) {
        AppLog.error("CannedSpeechBundle", "Unable to extract: " + name);
        // Deletes the partly written file so the next call extracts again instead of reusing it.
        file.delete();
        return null;
      }
    }
    return file;
  }

  /**
   * Checks that the given file resolves to a location within the bundle directory.
   */
  private boolean isInsideDirectory(File file) {
    try {
      // Falls back to the working directory when the bundle file had no parent.
      String base = (directory != null ? directory : new File(".")).getCanonicalPath();
      // The trailing separator keeps "/a/bundle2" from matching the base "/a/bundle".
      if (!base.endsWith(File.separator)) {
        base = base + File.separator;
      }
      return file.getCanonicalPath().startsWith(base);
    } catch (IOException e) {
      // A path that cannot be resolved counts as outside.
      return false;
    }
  }

  /**
   * Parses a distance message and adds a mapping for the distance value. If the given
   * distance range overlaps a range already present an {@link IOException} is thrown.
   * 
   * @return name of the sound file covered by this message.
   */
  private String parseDistance(XmlPullParser parser) throws IOException, XmlPullParserException {
    String minStr = parser.getAttributeValue(null, "min");
    String maxStr = parser.getAttributeValue(null, "max");
    // A missing bound leaves that side open up to the int limit.
    int min = Integer.MIN_VALUE;
    int max = Integer.MAX_VALUE;
    if (minStr != null) {
      // decode accepts decimal, "0x" hex and leading-zero octal; a malformed value throws
      // NumberFormatException.
      min = Integer.decode(minStr).intValue();
    }
    if (maxStr != null) {
      max = Integer.decode(maxStr).intValue();
    }

    String text = parser.nextText();
    
    // subMap catches existing ranges whose max lies in [min, max); rangeCovering(max) catches a
    // range that covers max. With [0,100] stored, [50,200] is rejected by subMap; with [150,300]
    // stored it is rejected by rangeCovering(200).
    SortedMap intersectedRanges = distanceMessages.subMap(
        Integer.valueOf(min), Integer.valueOf(max));
    // We are interested in ranges that fall between given distance ranges
    if (intersectedRanges.size() != 0 || rangeCovering(max) != null) {
      throw new IOException("Overlapping distance message: "
          + "min=" + min + " max=" + max);
    }
    // Keyed by max, which the overlap check keeps unique.
    distanceMessages.put(Integer.valueOf(max), new DistanceRange(min, max, text));
    return text;
  }

  /**
   * Parses a predefined message and adds a mapping for its type.
   * 
   * @return name of the sound file covered by this message, or null if no file
   *         is defined
   */
  private String parsePredefined(XmlPullParser parser) throws IOException, XmlPullParserException {
    String type = parser.getAttributeValue(null, "type");
    // A negative code marks an unknown type, which is skipped rather than failing the bundle.
    int typeCode = SpeechElement.toEventCode(type);
    if (typeCode < 0) {
      // We do not recognize the message so lets ignore it
      AppLog.error("CannedSpeechBundle", "Unknown message: " + type + " - ignoring");
      return null;
    } else if (predefinedMessages.containsKey(Integer.valueOf(typeCode))) {
      throw new IOException("Duplicated predefined message: " + type);
    } 
    String location = null;
    String suppressed = parser.getAttributeValue(null, "suppressed");
    // Suppressed entries are stored as null and their text is not read; the main loop steps into
    // the element.
    if (!"true".equals(suppressed)) {
      location = parser.nextText();
    } 
    predefinedMessages.put(Integer.valueOf(typeCode), location);
    return location;
  }

  /**
   * Parses a maneuver message and adds a mapping for its id.
   * 
   * @return name of the sound file covered by this message.
   */
  private String parseManeuver(XmlPullParser parser) throws IOException, XmlPullParserException {
    String idStr = parser.getAttributeValue(null, "id");
    // The id attribute is required and goes through Integer.decode like distance bounds.
    Integer id = Integer.decode(idStr);

    // A suppressed maneuver is mapped to null so that it plays nothing.
    String location = null;
    String suppressed = parser.getAttributeValue(null, "suppressed");
    if ("true".equals(suppressed)) {
      // Stored without the duplicate check, so it replaces any earlier entry for this id.
      maneuverMessages.put(id, null);
    } else {
      location = parser.nextText();
      if (maneuverMessages.containsKey(id)) {
        throw new IOException("Duplicated maneuver message: " + id);
      } else if (!StringUtil.isNullOrEmpty(location)){
        maneuverMessages.put(id, location);
      } 
    }
    return location;
  }

}
