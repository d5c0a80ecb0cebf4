package com.google.android.maps.driveabout.speech;

import android.content.Context;

import com.google.android.maps.driveabout.AppLog;
import com.google.googlenav.datarequest.DataRequest;
import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.googlenav.datarequest.DataRequestListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the voice bundles of one kind, which a subclass names (its directory on the server and on
 * the device), and loads them by locale and distance units (1 metric, 2 feet, 3 yards; the units
 * are the bundle's type).
 *
 * <p>Each bundle lives in a directory of its own under {@link #bundleDirectory}
 * ({@link VoiceBundle#getBundleDir}), and the index file there lists them, one
 * {@link VoiceBundle#toString} a line. A bundle that the index lacks is downloaded with a
 * {@link BundleDownloadRequest} for {@code <url path><locale>/<file name for the units>}, and the
 * listener gets it once it is in. A bundle that has not been checked for a day is asked for again
 * with its revision, and a newer revision replaces it. A bundle that the server doesn't have is not
 * asked for again while this manager lives; bundles unused for 30 days are dropped.
 */
public abstract class BundleManager implements BundleProvider, DataRequestListener {
  private static final String INDEX_FILE = "index";

  /** The directory of this kind of bundle, which holds the index and a directory per bundle. */
  final String bundleDirectory;

  private final DataRequestDispatcher dispatcher;

  /** The bundles on the device by their {@link BundleKey}. */
  private final Map index = new HashMap();

  /** The listeners waiting for each key whose request runs. */
  private final Map waiting = new HashMap();

  /** The keys that the server has no bundle for. */
  private final Set notFound = new HashSet();

  protected BundleManager(DataRequestDispatcher dispatcher, Context context) {
    this.dispatcher = dispatcher;
    File directory = new File(AppLog.getDataDir(context), getBundleName());
    directory.mkdirs();
    this.bundleDirectory = directory.getPath();
    readIndex();
    dispatcher.addListener(this);
  }

  /** The bundles' directory on the server, with a slash at either end. */
  protected abstract String getUrlPath();

  /** The name of the bundles' directory on the device. */
  protected abstract String getBundleName();

  /** The name of a bundle's archive, by its type. */
  static String fileNameFor(int type) {
    switch (type) {
      case 2:
        return "voice_instructions_imperial.zip";
      case 3:
        return "voice_instructions_yards.zip";
      default:
        return "voice_instructions.zip";
    }
  }

  /**
   * Returns the bundle for the locale and units when it is on the device, else null; a bundle
   * that is downloaded goes to the listener (whose onReady is called when none comes).
   */
  @Override
  public synchronized CannedSpeechBundle load(Locale locale, int units,
      VoiceBundleListener listener) {
    BundleKey key = new BundleKey(locale.toString(), units);
    VoiceBundle bundle = (VoiceBundle) index.get(key);
    CannedSpeechBundle opened = bundle == null ? null : open(bundle);
    if (opened != null) {
      bundle.markUsed();
      writeIndex();
      if (bundle.isStale()) {
        request(key, locale, units, bundle, listener);
      }
    } else if (!notFound.contains(key)) {
      request(key, locale, units, null, listener);
    }
    return opened;
  }

  private void request(BundleKey key, Locale locale, int units, VoiceBundle bundle,
      VoiceBundleListener listener) {
    List listeners = (List) waiting.get(key);
    if (listeners == null) {
      listeners = new ArrayList();
      waiting.put(key, listeners);
      // BundleDownloadRequest puts "/file/" in front of the name.
      String name = getUrlPath().substring(1) + locale + "/" + fileNameFor(units);
      dispatcher.addDataRequest(new BundleDownloadRequest(this, locale, units, name, bundle));
    }
    if (listener != null) {
      listeners.add(listener);
    }
  }

  private static CannedSpeechBundle open(VoiceBundle bundle) {
    File file = bundle.getDataFile();
    if (!file.exists()) {
      return null;
    }
    try {
      return CannedSpeechBundle.open(file);
    } catch (IOException e) {
      AppLog.warn("CannedSpeechManager", "Unable to open " + file + ": " + e);
      return null;
    }
  }

  /** Keeps the downloaded bundle in place of any earlier revision and hands it on. */
  void onBundleReceived(BundleDownloadRequest request, VoiceBundle bundle, byte[] data) {
    CannedSpeechBundle opened = null;
    synchronized (this) {
      File directory = bundle.getBundleDir();
      deleteAll(directory);
      directory.mkdirs();
      try {
        FileOutputStream out = new FileOutputStream(bundle.getDataFile());
        try {
          out.write(data);
        } finally {
          out.close();
        }
        opened = open(bundle);
      } catch (IOException e) {
        AppLog.warn("CannedSpeechManager", "Unable to store " + bundle + ": " + e);
      }
      if (opened == null) {
        deleteAll(directory);
      } else {
        VoiceBundle previous = (VoiceBundle) index.put(bundle.getKey(), bundle);
        if (previous != null && previous.getRevision() != bundle.getRevision()) {
          deleteAll(previous.getBundleDir());
        }
        writeIndex();
      }
    }
    finish(request, opened);
  }

  /** The bundle asked about is current; the request has marked it checked. */
  synchronized void onBundleUnchanged() {
    writeIndex();
  }

  void onNotFound(BundleDownloadRequest request) {
    synchronized (this) {
      notFound.add(keyOf(request));
    }
    finish(request, null);
  }

  @Override
  public void onRequestFailed(DataRequest request) {
    if (request instanceof BundleDownloadRequest
        && ((BundleDownloadRequest) request).manager == this) {
      finish((BundleDownloadRequest) request, null);
    }
  }

  @Override
  public void onRequestCompleted(DataRequest request) {
    // The answer has been handled; this only lets go of listeners still waiting (the answer was
    // "unchanged", and they have the bundle already).
    onRequestFailed(request);
  }

  @Override
  public void onStatusChanged(int progress, boolean done, String message) {
  }

  /**
   * Hands the request's outcome to its listeners, outside this manager's lock since they take
   * their own. Without a bundle only those that have none hear of it.
   */
  private void finish(BundleDownloadRequest request, CannedSpeechBundle bundle) {
    List listeners;
    synchronized (this) {
      listeners = (List) waiting.remove(keyOf(request));
    }
    if (listeners == null) {
      return;
    }
    for (Iterator i = listeners.iterator(); i.hasNext();) {
      VoiceBundleListener listener = (VoiceBundleListener) i.next();
      if (bundle != null) {
        listener.onBundle(bundle);
      } else if (request.bundle == null) {
        listener.onReady();
      }
    }
  }

  private static BundleKey keyOf(BundleDownloadRequest request) {
    return new BundleKey(request.locale.toString(), request.bundleType);
  }

  private void readIndex() {
    File file = new File(bundleDirectory, INDEX_FILE);
    if (!file.exists()) {
      return;
    }
    try {
      BufferedReader in = new BufferedReader(new FileReader(file));
      try {
        String line;
        while ((line = in.readLine()) != null) {
          VoiceBundle bundle = VoiceBundle.parse(line, bundleDirectory);
          if (bundle != null && bundle.isExpired()) {
            deleteAll(bundle.getBundleDir());
          } else if (bundle != null) {
            index.put(bundle.getKey(), bundle);
          }
        }
      } finally {
        in.close();
      }
    } catch (IOException | NumberFormatException e) {
      AppLog.warn("CannedSpeechManager", "Unable to read the bundle index: " + e);
    }
  }

  private void writeIndex() {
    try {
      Writer out = new FileWriter(new File(bundleDirectory, INDEX_FILE));
      try {
        for (Iterator i = index.values().iterator(); i.hasNext();) {
          out.write(i.next() + "\n");
        }
      } finally {
        out.close();
      }
    } catch (IOException e) {
      AppLog.warn("CannedSpeechManager", "Unable to write the bundle index: " + e);
    }
  }

  private static void deleteAll(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (int i = 0; i < children.length; i++) {
        deleteAll(children[i]);
      }
    }
    file.delete();
  }
}
