/*
 * Wraps another router and splits composite messages into their two parts, sending each part to
 * the wrapped router and joining the two results into a sequence; other messages pass through
 * unchanged.
 */
package com.google.android.maps.driveabout.speech;

/**
 * A wrapper that splits composite speech messages into their parts and
 * forwards them to the wrapped object.
 */
public final class SpeechEventRouter implements SpeechRequestRouter {
  private final SpeechRequestRouter delegate;

  public SpeechEventRouter(SpeechRequestRouter delegate) {
    this.delegate = delegate;
  }

  @Override
  public final AudioAction createAlert(SpeechMessage message) {
    AudioAction result = null;
    if (message instanceof CompositeSpeechMessage) {
      CompositeSpeechMessage composite = (CompositeSpeechMessage) message;
      AudioAction a = delegate.createAlert(composite.getFirst());
      AudioAction b = delegate.createAlert(composite.getSecond());
      // If either part yields no action, the composite yields null rather than a one-part
      // sequence.
      if (a != null && b != null) {
        result = new AudioActionSequence(new AudioAction[] { a, b });
      }
    } else {
      result = delegate.createAlert(message);
    }
    return result;
  }

  @Override
  public final void cancel() {
    delegate.cancel();
  }

  @Override
  public final void request(SpeechMessage message, SpeechResultListener sl) {
    if (message instanceof CompositeSpeechMessage) {
      CompositeSpeechMessage composite = (CompositeSpeechMessage) message;
      // One listener serves both requests; it tells the parts apart by identity and reports once,
      // either a two-part sequence or null on the first failure.
      PairCompletionListener l = new PairCompletionListener(composite, sl);
      delegate.request(composite.getFirst(), l);
      delegate.request(composite.getSecond(), l);
    } else {
      delegate.request(message, sl);
    }
  }

  @Override
  public final void release() {
    delegate.release();
  }
  
  @Override
  public final String getName() {
	  return delegate.getName();
  }

}
