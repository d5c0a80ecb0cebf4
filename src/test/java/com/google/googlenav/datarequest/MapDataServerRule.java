package com.google.googlenav.datarequest;

import com.google.googlenav.android.AndroidConfig;
import com.google.googlenav.common.Config;
import com.google.googlenav.datarequest.server.MapDataServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each test against a new stand-in map data server, with the googlenav platform on the test
 * app and a new, enabled dispatcher; collects what the dispatcher reports, so that a test can
 * wait for a request's outcome.
 */
public final class MapDataServerRule extends ExternalResource implements DataRequestListener {
  private static final long TIMEOUT_MS = 10000;

  private final List<DataRequest> requests = new ArrayList<DataRequest>();
  private final List<Boolean> completed = new ArrayList<Boolean>();
  private MapDataServer server;

  @Override
  protected void before() throws Throwable {
    Config.setInstance(new AndroidConfig(RuntimeEnvironment.getApplication()));
    server = MapDataServer.start();
    DataRequestDispatcher.setInstance(null);
    DataRequestDispatcher.getInstance().addListener(this);
    DataRequestDispatcher.getInstance().setEnabled(true);
  }

  @Override
  protected void after() {
    DataRequestDispatcher.getInstance().stop();
    DataRequestDispatcher.setInstance(null);
    server.close();
  }

  public MapDataServer server() {
    return server;
  }

  /** Waits for the next report on the request: true if it completed, false if it failed. */
  public boolean await(DataRequest request) throws InterruptedException {
    return await(request, 0);
  }

  /** Waits for the next report on a request of the type: true if it completed. */
  public boolean awaitType(int type) throws InterruptedException {
    return await(null, type);
  }

  private synchronized boolean await(DataRequest request, int type) throws InterruptedException {
    long end = System.currentTimeMillis() + TIMEOUT_MS;
    while (true) {
      for (int i = 0; i < requests.size(); i++) {
        DataRequest reported = requests.get(i);
        if (request == null ? reported.getRequestType() == type : reported == request) {
          requests.remove(i);
          return completed.remove(i);
        }
      }
      long left = end - System.currentTimeMillis();
      if (left <= 0) {
        throw new AssertionError("No report on " + (request == null ? "type " + type : request));
      }
      wait(left);
    }
  }

  @Override
  public void onStatusChanged(int progress, boolean done, String message) {
  }

  @Override
  public synchronized void onRequestCompleted(DataRequest request) {
    report(request, true);
  }

  @Override
  public synchronized void onRequestFailed(DataRequest request) {
    report(request, false);
  }

  private void report(DataRequest request, boolean outcome) {
    requests.add(request);
    completed.add(outcome);
    notifyAll();
  }
}
