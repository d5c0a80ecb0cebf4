package com.google.glass.maps;

import android.view.View;
import android.view.ViewStub;

/**
 * Tracks a view stub used for inflating a map view pane and provides access to the result of
 * inflation, if it has been loaded.
 */
final class LazyPane {
  final int inflatedId;
  final ViewStub stub;
  View inflatedView;

  LazyPane(ViewStub stub) {
    // Read at construction, before inflation; the lookup matches panes by this id whether or not
    // they are inflated yet.
    this.inflatedId = stub.getInflatedId();
    this.stub = stub;
  }

  /** Gets the view associated with this pane, inflating it if necessary. */
  final View getView() {
    if (inflatedView == null) {

      inflatedView = stub.inflate();
    }

    return inflatedView;
  }
}
