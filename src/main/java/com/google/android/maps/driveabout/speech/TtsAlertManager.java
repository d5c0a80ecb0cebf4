package com.google.android.maps.driveabout.speech;

import android.content.Context;
import android.os.Handler;
import android.os.StatFs;
import android.speech.tts.TextToSpeech;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.directions.DirectionsRequest;
import com.google.android.maps.driveabout.util.BoundedCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Synthesizes speech messages to WAV files with a TTS engine and caches the
 * resulting alerts.
 */

public final class TtsAlertManager implements SpeechRequestRouter {

  // All zeros; compared against the start of the synthesized audio data.
  private static final byte[] comparisonBuffer = new byte[64 << 10]; // 64kB

  // Keeps reference in memory to engine.
  private TtsEngine tts;

  // Flag indicating whether the TTS engine was successfully initialized.
  private volatile boolean ttsReady;

  // Flag indicating whether the TTS engine is available (eg for selected
  // language).
  private volatile boolean ttsSupported;

  // The buffer cache.
  private final BoundedCache cache;
  
  // Application context used for the initialization of a TextToSpeech
  // instance.
  final Context context;

  // The request currently being synthesized and the waiting ones.
  private SynthesisRequest pendingRequest;
  /**
   * Guarded by this. cancel() swaps in a new list instead of clearing this one.
   */
  private LinkedList pendingQueue;

  //the formatter used to transform the text to SSML
  private SsmlFormatter formatter;

  /**
   * Pool of free output file names. There are 31 names for a cache of 30, so with the cache full
   * one name is still free for the request being synthesized. FileNameCache returns names to it
   * under this object's lock.
   */
  final ArrayList fileNames;

  final Handler handler;

  private boolean useSdCard;

  public TtsAlertManager(Context context, Handler handler) {
    this.cache = new FileNameCache(this, 30);
    this.fileNames = new ArrayList(31);
    this.pendingQueue = new LinkedList();
    this.context = context;
    this.handler = handler;

    // initialize the filenames
    for (int i = 0; i <= 30; ++i) {
      // Names run from "._speech_nav_0.wav" to "._speech_nav_30.wav". A name is also the utterance
      // id checked in onUtteranceCompleted.
      fileNames.add("._speech_nav_" + i + ".wav");
    }

  // Only processQueue turns this off later, when the card is full, and it is never turned back on.
  if (AppLog.useSdCardStorage()) {
    useSdCard = true;
  } else {
    useSdCard = false;
  }
  }
  
  private File getOutputFile(String filename, boolean useSdCard) {
      File file;
      if (useSdCard) {
          File ppsDir = AppLog.getSdCardDir(context);
          file = new File(ppsDir, filename);
      } else {
          File speechDir = context.getDir("da_speech", Context.MODE_PRIVATE);
          file = new File(speechDir, filename);
      }

      return file;
  }

  /**
   * Notified when the TTS engine has been initialized.
   */
  synchronized void onTtsInitialized(
    int status,
    GenerationCallback callback) {

    // Runs under this lock. The notifyAll at the end wakes getName while it waits for ttsReady.
    boolean supported = false;
    // Left as is when status is not SUCCESS, so the callback then gets 2.
    int languageResult = TextToSpeech.LANG_NOT_SUPPORTED;

    // Check the availability of the locale 
    if (status == TextToSpeech.SUCCESS) {
      Locale systemLocale = Locale.getDefault();
      AppLog.verbose("AndroidTtsAlertGenerator",
          "systemLocale = " + systemLocale);

      // The engine's locale may differ from the system locale; it is
      // overridden with the system locale below when they don't match.
      Locale userSelectedTtsLocale = tts.getLanguage();
      AppLog.verbose("AndroidTtsAlertGenerator",
          "userSelectedTtsLocale = " + userSelectedTtsLocale);

      boolean mightHaveVoiceData = false;
      // The engine may report no language at all.
      if (userSelectedTtsLocale != null) {
        mightHaveVoiceData = true;
      }

      if (mightHaveVoiceData) {
        languageResult = tts.isLanguageAvailable(userSelectedTtsLocale);
        AppLog.verbose("AndroidTtsAlertGenerator",
            "isLanguageAvailable(" + userSelectedTtsLocale + ") = " +
            languageResult);
      }

      boolean languageAvail = (userSelectedTtsLocale != null)
        ? AndroidTtsEngine.matchesLanguage(systemLocale,
            userSelectedTtsLocale) : false;

      // Use the system locale if the engine's language is unsupported or
      // doesn't match the system language.
      if (languageResult == TextToSpeech.LANG_NOT_SUPPORTED || !languageAvail) {
        languageResult = tts.setLanguage(systemLocale);

        AppLog.verbose("AndroidTtsAlertGenerator",
            "Overriding TTS language " + userSelectedTtsLocale +
            " with system locale " + systemLocale +
            " with result: " + languageResult);

        AppLog.verbose("AndroidTtsAlertGenerator",
            "mTextToSpeech.getLanguage() is now " + tts.getLanguage());
      }

      // LANG_AVAILABLE and the country and variant levels count as supported; missing data does
      // not.
      supported =
        languageResult != TextToSpeech.LANG_NOT_SUPPORTED &&
        languageResult != TextToSpeech.LANG_MISSING_DATA;

      // Set the listener, that will notify of utterance completion.
      int result = tts.setUtteranceListener(new UtteranceListener(this));

      // Check whether an error occurred.
      if (result != 0) {
        supported = false;
      }
  }

    // Set the variables
    ttsSupported = supported;
    ttsReady = true;

    AppLog.info("AndroidTtsAlertGenerator", "TTS Initialized" +
        ": status:" + status + " supported:" + supported +
        " locale:" + tts.getLanguage());

    // The formatter is only set when supported. processQueue uses it, and requests are only queued
    // while ttsSupported is true.
    if (ttsSupported) {
        formatter = SsmlFormatter.forEngine(tts.getEnginePackageName());
        DirectionsRequest.setTtsPackageName(tts.getEnginePackageName());
    }

    // Dispatch the outcome, if a callback was given:
    // 0 success, 1 missing language data, 2 language not supported.
    if (callback != null) {
      if (ttsSupported) {
        callback.onResult(0);
      } else if (languageResult ==
          TextToSpeech.LANG_MISSING_DATA) {
        callback.onResult(1);
      } else {
        callback.onResult(2);
      }
    }

    // Notify everyone interested in this moment.
    notifyAll();
  }
  
  /**
   * Replaces the engine. The outcome arrives through TtsInitListener in onTtsInitialized.
   */
  private synchronized void bindTts(GenerationCallback callback, TtsEngine ttsEngine) {
    this.tts = ttsEngine;

    tts.init(new TtsInitListener(this,
                 callback));
  }

  /**
   * processQueue runs outside the lock because it calls the request listeners.
   */
  private void enqueue(SynthesisRequest request) {
    synchronized (this) {
      pendingQueue.add(request);
    }
    processQueue();
  }

  /**
   * Called when the engine finishes an utterance. pendingRequest is cleared first so the
   * processQueue call at the end can start the next request.
   */
  void onUtteranceCompleted(String key) {
    SynthesisRequest current;
    synchronized (this) {
      current = pendingRequest;
      pendingRequest = null;
    }

    // A key other than the pending file name cancels the request, which returns its name to the
    // pool.
    if (current != null) {
      // Only if the utterance id matches current pending item
      // it completed successfully.
      // Otherwise cancel.
      if (key.equals(current.getFileName())) {
        // Get the alert.
        FileAlert alert = current.createAlert();

        // A null alert means the WAV check failed, and createAlert has already cancelled the
        // request.
        if (alert != null) {
          // Put the alert to the cache.
          cache.put(current.getKey(), alert);

          // Complete the current request with that alert.
          current.complete(alert);
        }
      } else {
        current.cancel();
      }
    }

    // Process the remaining queue.
    processQueue();
  }

  /**
   * Expects the 44-byte canonical header. Files without RIFF/WAVE marks pass unchecked. A WAV file
   * passes only if its data size is positive, the file length equals header plus data, and its
   * first 64 KiB of data are not all zero bytes.
   */
  public static boolean isValidWav(File file) {
    final int headerSize = 44;
    FileInputStream in = null;

    try {
      in = new FileInputStream(file);
      byte[] header = new byte[headerSize];
      // Check that the full header is present.
      if (in.read(header) != header.length) {
        return false;
      }

      // Check that the first four bytes are 'RIFF' (82 73 70 70) and
      // the second four bytes are 'WAVE' (87 65 86 69).
      // Anything that doesn't look like a 'WAVE' file is accepted as is.
      if (header[0] != 0x52 || header[1] != 0x49 ||
          header[2] != 0x46 || header[3] != 0x46 ||
          header[8] != 0x57 || header[9] != 0x41 ||
          header[10] != 0x56 || header[11] != 0x45) {
        AppLog.info("AndroidTtsAlertGenerator",
            "File doesn't look like a WAV file. Assuming it's correct: "
            + file.toString());
        return true;
      }

      // Get the size of the data chunk from the subchunk2Size field of the
      // header.
      int dataSize =
        (header[40] & 0xff) | (header[41] & 0xff) << 8 |
        (header[42] & 0xff) << 16 | (header[43] & 0xff) << 24;

      // Check the size of the file matches the size of the data chunk.
      if (dataSize <= 0 || dataSize + headerSize != file.length()) {
        // Example: size bytes 10 27 00 00 (hex) read as 10000, so a valid file has 10044 bytes. A
        // top size byte of 0x80 or more makes the size negative.
        return false;
      }

      // Reads at most 64 KiB. For shorter data the unread tail stays zero, so Arrays.equals below
      // is true only when every data byte read is zero.
      byte[] data =  new byte[comparisonBuffer.length];
      if (in.read(data) != Math.min(dataSize, comparisonBuffer.length)) {
        return false;
      }

      // Reject data that starts with nothing but zero bytes.
      if (Arrays.equals(data, comparisonBuffer)) {
        return false;
      }

      return true;

    } catch (FileNotFoundException e) {
      return false;
    } catch (IOException e) {
      return false;
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          // The result does not depend on closing the stream.
        }
      }
    }
  }
  
  /**
   * Checks the free space on the SD card or in the app storage.
   * @param inSdCard true if sdcard storage is requested,
   * false if app storage
   * @return true if more than 512KB of space is available
   */
  private boolean hasFreeSpace(boolean inSdCard) {
    // 512 << 10 = 524288 bytes.
    final long neededBytes = 512 << 10;
    try {

      // check enough space available
      StatFs stats;
      if (inSdCard) {
        stats = getSdCardStatFs();
      } else {
        stats = getInternalStatFs();
      }

      // Let's at least check there's over neededBytes free
      if (stats != null) {
        // Both are widened to long before multiplying, so the product of large values does not
        // overflow int.
        long blockSize = stats.getBlockSize();
        long availableBlocks = stats.getAvailableBlocks();

        return (blockSize * availableBlocks) > neededBytes;
            } else {
      return false;
      }

    } catch (IllegalArgumentException e) {
      // The storage could not be queried.
    }

    return false;
  }

  /**
   * At most one request is synthesized at a time. Requests already in the cache are completed in
   * queue order, outside the lock, before the next synthesis starts.
   */
  private void processQueue() {
    SynthesisRequest current;
    ArrayList available = new ArrayList();

    synchronized (this) {
      // Check if we're processing a request already.
      // If yes, leave immediately.
      if (pendingRequest != null) {
        return;
      }

      // Requests whose alert is already cached are collected; the first
      // uncached one becomes the pending request.
      current = null;
      while (pendingQueue.size() > 0) {
        SynthesisRequest request = (SynthesisRequest)pendingQueue.removeFirst();
        AudioAction action = (AudioAction)cache.get(request.getKey());
        if (action != null) {
          available.add(request);
        } else {
          current = request;
          pendingRequest = current;
          break;
        }
      }
    }

    // Complete all available items in the buffer.
    int size = available.size();
    for (int i = 0; i < size; ++i) {
      SynthesisRequest request = (SynthesisRequest)available.get(i);
      AudioAction action =
        (AudioAction)cache.get(request.getKey());
      request.complete(action);
    }

    // Process the new request that has just been set as pending.
    if (current != null) {
      // If SDCard is enabled check is has free space
      if (useSdCard && !hasFreeSpace(true)) {
        AppLog.warning("AndroidTtsAlertGenerator",
            "Synthesis failed: SDCard is full or unavailable");
        useSdCard = false;
      }
      // If Phone internal storage supposed to be checked for speech files 
      // and it has no storage available
      if (!useSdCard && !hasFreeSpace(false)) {
        AppLog.warning("AndroidTtsAlertGenerator",
            "Synthesis failed: App storage is full or unavailable");
    
        // cancel() acts only while ttsSupported is true, so it must run before the flag is
        // cleared. It also cancels current, which is still pendingRequest. After this, request()
        // answers null at once.
        cancel();

        ttsSupported = false;

    } else {

        // Pick the file name that corresponds to the new request.
        String file;
        synchronized (this) {
          file = (String)fileNames.remove(fileNames.size() - 1);
        }
        
        // Associate the file name with the request.
        File outfile = getOutputFile(file, useSdCard);
  
        // Set before synthesis: onUtteranceCompleted compares the utterance id, which is this file
        // name, with the request's name.
        current.setOutput(file, outfile);

        // Only the language of the default locale is passed, so xml:lang has no country; en_US
        // gives "en".
        String ssml = formatter.toSsml(
            current.getKey(),
            new Locale(Locale.getDefault().getLanguage()));

        // Request synthesis.
        int result = tts.synthesizeToFile(
            ssml,
            file,
            outfile.getAbsolutePath());

        // Assure there's no error.
        if (result != TextToSpeech.SUCCESS) {
          AppLog.warning("AndroidTtsAlertGenerator",
              "Synthesis failed: " +  result);

          // The current request was not processed.
          current.cancel();

          // Remove the pending request.
          synchronized (this) {
            // Compared by identity because cancel() on another thread may already have cleared it.
            if (pendingRequest == current) {
              pendingRequest = null;
            }
          }

          // Process the remaining queue.
          processQueue();
        }
      }
    }
  }

  /**
   * Returns the file system stats of the SD card, or null if there is none.
   */
  private StatFs getSdCardStatFs() {
    File sdCard = AppLog.getSdCardRoot(context);
    StatFs stats = (sdCard == null) ? null : new StatFs(sdCard.getPath());
    return stats;
  }

  private StatFs getInternalStatFs() {
    return new StatFs(context.getFilesDir().getAbsolutePath());
  }

  /** {@inheritDoc} */
  @Override
  public synchronized AudioAction createAlert(SpeechMessage message) {
    // Answers only from the cache and never starts synthesis; null when the text has not been
    // synthesized.
    return (AudioAction)cache.get(message.getText());
  }

  /** {@inheritDoc} */

  @Override
  public void cancel() {

    // Cancel only if TTS package has been successfully initialized.
    if (ttsReady && ttsSupported) {
      // Cancel the current request and remove the pending queue.

      LinkedList cancelList;
      // The queue is swapped under the lock, and the listeners are called after the lock is
      // released. tts.stop() runs only while a request is being synthesized.
      synchronized (this) {
        cancelList = pendingQueue;
        pendingQueue = new LinkedList();

        if (pendingRequest != null) {
          cancelList.add(pendingRequest);
          // Used for canceling current utterance.
          tts.stop();
          pendingRequest = null;
        }
      }

      // Notify the cancelled listeners that they are canceled.
      if (cancelList != null) {
        int numOfCanceledCallbacks = cancelList.size();
        for (int i = 0; i < numOfCanceledCallbacks; ++i) {
          SynthesisRequest request = (SynthesisRequest)cancelList.get(i);
          request.cancel();
        }
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public void request(SpeechMessage message, SpeechResultListener listener) {
    // A cached alert is delivered synchronously. While TTS is not ready or not supported, the
    // listener gets null at once.
    if (ttsReady && ttsSupported) {
      FileAlert alert = (FileAlert)cache.get(message.getText());
      if (alert != null) {
        if (listener != null) {
          listener.onResult(message, alert);
        }
      } else {
        enqueue(new SynthesisRequest(this, message, listener));
      }
    } else if (listener != null) {
      listener.onResult(message, null);
    }
  }

  /**
   * Binds an {@link AndroidTtsEngine} and starts its initialization; the
   * callback receives the result.
   * @param callback the callback to notify, may be null
   */
  public void initialize(GenerationCallback callback) {
    bindTts(callback, new AndroidTtsEngine(context));
  }

  /** {@inheritDoc} */
  @Override
  public void release() {
    // tts stays null until initialize() has been called.
    if (tts != null) {
      tts.stop();
      tts.shutdown();
    }
  }

  @Override
  public String getName() {
    // Waits once, for at most 3 s, for initialization. Returns null on timeout or interrupt, and
    // an interrupt restores the interrupt flag.
    String enginePackage = null;
    if (!ttsReady) {
      synchronized (this) {
        try {
          if (!ttsReady) {
            wait(3000);
          }
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          return null;
        }
      }
    }
    if (ttsReady) {
      enginePackage = tts.getEnginePackageName();
    }
    return enginePackage;
  }
}
