package com.google.glass.voice;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native speech engine that the voice recognizers drive; the engine itself cannot
 * be had. It loads its phrases from the grammar files, one phrase a line, and "hears" a phrase when
 * the phrase's text turns up in the audio bytes, read one byte a character. Word times follow
 * from where the words lie in the stream, taken as 16 kHz 16-bit mono audio.
 */
public final class SensoryEngine {
  private static final int BYTES_PER_MS = 32;

  private final List<String> phrases = new ArrayList<String>();
  private final StringBuilder heard = new StringBuilder();
  private long heardStartTime;
  private String literal;
  private float score;
  private String wordAlignment;

  public SensoryEngine(String grammarPath, String userGrammarPath) {
    load(grammarPath);
    load(userGrammarPath);
  }

  private void load(String path) {
    if (path == null || !new File(path).isFile()) {
      return;
    }
    try {
      for (String line : Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8)) {
        if (!line.trim().isEmpty()) {
          phrases.add(line.trim());
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read the grammar " + path, e);
    }
  }

  /** Forgets the audio heard so far. */
  public void reset() {
    heard.setLength(0);
  }

  /**
   * Takes the audio that starts at {@code time} (milliseconds). Returns true when a phrase was
   * heard; its literal, score and word alignment are then available.
   */
  public boolean process(ByteBuffer audio, long time) {
    if (heard.length() == 0) {
      heardStartTime = time;
    }
    while (audio.hasRemaining()) {
      heard.append((char) (audio.get() & 0xff));
    }
    String text = heard.toString().toLowerCase();
    int bestStart = -1;
    String best = null;
    for (String phrase : phrases) {
      int start = text.indexOf(phrase.toLowerCase());
      if (start >= 0 && (best == null || start < bestStart)) {
        bestStart = start;
        best = phrase;
      }
    }
    if (best == null) {
      int longest = 0;
      for (String phrase : phrases) {
        longest = Math.max(longest, phrase.length());
      }
      int drop = Math.max(0, heard.length() - longest);
      heard.delete(0, drop);
      heardStartTime += drop / BYTES_PER_MS;
      return false;
    }
    StringBuilder alignment = new StringBuilder();
    int wordStart = bestStart;
    for (String word : best.split(" ")) {
      int wordEnd = wordStart + word.length();
      alignment.append(word).append(' ').append(heardStartTime + wordStart / BYTES_PER_MS)
          .append(' ').append(heardStartTime + wordEnd / BYTES_PER_MS).append('\n');
      wordStart = wordEnd + 1;
    }
    literal = best;
    score = 1.0f;
    wordAlignment = alignment.toString();
    int end = bestStart + best.length();
    heard.delete(0, end);
    heardStartTime += end / BYTES_PER_MS;
    return true;
  }

  public String getLiteral() {
    return literal;
  }

  public float getScore() {
    return score;
  }

  public String getWordAlignment() {
    return wordAlignment;
  }
}
