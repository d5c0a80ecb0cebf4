package com.google.glass.voice;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

/**
 * Recognizes voice commands in audio through the speech engine.
 */
public abstract class VoiceRecognizer {

  SensoryEngine engine;

  static SensoryEngine createEngine(String grammarPath, String userGrammarPath) {
    return new SensoryEngine(grammarPath, userGrammarPath);
  }

  /** The path of a grammar file under the app's files directory; null stays null. */
  static String resolvePath(Context context, String fileName) {
    return fileName == null ? null : new File(context.getFilesDir(), fileName).getPath();
  }

  /**
   * A recognizer for the requested commands: their phrases become the user grammar of
   * {@code config}, one a line.
   */
  static VoiceRecognizer createForRequests(Context context, VoiceConfig config,
      Collection requests) {
    File grammar = new File(resolvePath(context, config.userGrammarFile));
    try (Writer out =
        new OutputStreamWriter(new FileOutputStream(grammar), StandardCharsets.UTF_8)) {
      for (Object request : requests) {
        out.write(((VoiceCommand) request).getPhrase());
        out.write('\n');
      }
    } catch (IOException e) {
      throw new IllegalStateException("Cannot write the grammar " + grammar, e);
    }
    return SensoryVoiceRecognizer.create(context, config);
  }

  /** The command that the engine's literal stands for, or null. */
  abstract VoiceCommand toCommand(String literal);

  /**
   * Feeds the audio from {@code time} (milliseconds) to the engine. Returns the command when the
   * engine recognizes one of its phrases, else null.
   */
  public VoiceCommandRecognitionResult recognize(ByteBuffer speech, long time) {
    if (!engine.process(speech, time)) {
      return null;
    }
    SensoryResult result =
        new SensoryResult(engine.getLiteral(), engine.getScore(), engine.getWordAlignment());
    VoiceCommand command = toCommand(result.getLiteral());
    return command == null ? null : new VoiceCommandRecognitionResult(command, result);
  }

  /** Starts listening afresh, forgetting earlier audio. */
  void start() {
    engine.reset();
  }

  public void stop() {
    engine.reset();
  }
}
