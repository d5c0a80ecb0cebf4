package com.google.glass.voice;

/**
 * When one recognized word was spoken: a line of the engine's alignment, "word start end", with
 * the times in milliseconds.
 */
final class WordAlignment {
  final String word;
  final long startTime;
  final long endTime;

  private WordAlignment(String word, long startTime, long endTime) {
    this.word = word;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  static WordAlignment parse(String line) {
    String[] parts = line.trim().split("\\s+");
    if (parts.length < 3) {
      throw new IllegalArgumentException("Not a word alignment: " + line);
    }
    int n = parts.length;
    StringBuilder word = new StringBuilder(parts[0]);
    for (int i = 1; i < n - 2; i++) {
      word.append(' ').append(parts[i]);
    }
    return new WordAlignment(word.toString(), Long.parseLong(parts[n - 2]),
        Long.parseLong(parts[n - 1]));
  }
}
