package com.google.googlenav.datarequest;

import com.google.android.maps.driveabout.AppLog;
import com.google.googlenav.common.io.IoUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends data requests to the map data server and hands each answer to its request.
 *
 * <p>Requests wait in a queue while the dispatcher is disabled. Once enabled, a worker thread
 * sends the queue as one batch as soon as it holds an immediate request, else
 * {@link #BATCH_DELAY_MS} after its oldest request arrived, so that requests that come together
 * share one round trip.
 *
 * <p>The wire format. A batch is one HTTP POST to {@link AppLog#getServer()} followed by
 * {@link #PATH}. The body holds one frame per request, in the order the requests were added:
 * {@code int type} ({@link DataRequest#getRequestType}), {@code int length}, then that many bytes,
 * which are what {@link DataRequest#writeRequestData} wrote. The server answers HTTP 200 with one
 * frame per request, in the same order and the same form; each request's
 * {@link DataRequest#readResponseData} reads its own frame's bytes. A frame of length -1 (and no
 * bytes) means the server has no answer for that request. Ints are big-endian, as
 * {@link java.io.DataOutput} writes them.
 *
 * <p>A request whose answer it read (readResponseData returned true) is reported to the listeners
 * as completed; any other outcome (no connection, an HTTP error, a -1 frame, a false result or an
 * exception while writing or reading) as failed.
 */
public class DataRequestDispatcher {
  /** The path on the server that takes the batches. */
  public static final String PATH = "/data";

  /** How long a request that is not immediate waits for others to join its batch. */
  public static final long BATCH_DELAY_MS = 200;

  /** The connect and read timeout of a batch whose requests set none. */
  public static final int DEFAULT_TIMEOUT_MS = 30 * 1000;

  private static DataRequestDispatcher instance;

  private final List<DataRequest> queue = new ArrayList<DataRequest>();
  private final List<DataRequestListener> listeners =
      new CopyOnWriteArrayList<DataRequestListener>();
  private long oldestQueuedNanos;
  private boolean enabled;
  private Thread worker;

  /**
   * The connection mode the app asks for. This transport has one way to reach the server (HTTP),
   * which serves every mode.
   */
  private int mode;

  /** The shared dispatcher; a new, disabled one when none is set. */
  public static synchronized DataRequestDispatcher getInstance() {
    if (instance == null) {
      instance = new DataRequestDispatcher();
    }
    return instance;
  }

  /** Replaces the shared dispatcher; null lets the next {@link #getInstance} make a new one. */
  public static synchronized void setInstance(DataRequestDispatcher dispatcher) {
    instance = dispatcher;
  }

  /** Queues the request, unless it is queued already. */
  public synchronized void addDataRequest(DataRequest request) {
    if (queue.contains(request)) {
      return;
    }
    if (queue.isEmpty()) {
      oldestQueuedNanos = System.nanoTime();
    }
    queue.add(request);
    if (worker == null) {
      worker = new Thread(new Runnable() {
        @Override
        public void run() {
          List<DataRequest> batch;
          while ((batch = takeBatch()) != null) {
            send(batch);
          }
        }
      }, "DataRequestDispatcher");
      worker.setDaemon(true);
      worker.start();
    }
    notifyAll();
  }

  public void addListener(DataRequestListener listener) {
    listeners.add(listener);
  }

  /** While disabled, requests wait in the queue. */
  public synchronized void setEnabled(boolean enabled) {
    this.enabled = enabled;
    notifyAll();
  }

  public synchronized void setMode(int mode) {
    this.mode = mode;
  }

  /** Drops the queued requests and ends the worker; a request added later starts a new one. */
  public synchronized void stop() {
    queue.clear();
    worker = null;
    notifyAll();
  }

  /** Waits for a batch that is due; null when the worker is to end. */
  private synchronized List<DataRequest> takeBatch() {
    Thread self = Thread.currentThread();
    while (worker == self) {
      long waitMillis = 0;
      if (enabled && !queue.isEmpty()) {
        long waited = (System.nanoTime() - oldestQueuedNanos) / 1000000;
        if (waited >= BATCH_DELAY_MS || hasImmediate()) {
          List<DataRequest> batch = new ArrayList<DataRequest>(queue);
          queue.clear();
          return batch;
        }
        waitMillis = BATCH_DELAY_MS - waited;
      }
      try {
        wait(waitMillis);
      } catch (InterruptedException e) {
        worker = null;
      }
    }
    return null;
  }

  private boolean hasImmediate() {
    for (DataRequest request : queue) {
      if (request.isImmediate()) {
        return true;
      }
    }
    return false;
  }

  /** Sends one batch and reports each request's outcome. */
  private void send(List<DataRequest> batch) {
    List<DataRequest> sent = new ArrayList<DataRequest>();
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(body);
    int timeout = 0;
    for (DataRequest request : batch) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
        DataOutputStream requestOut = new DataOutputStream(bytes);
        request.writeRequestData(requestOut);
        requestOut.flush();
        out.writeInt(request.getRequestType());
        out.writeInt(bytes.size());
        bytes.writeTo(out);
      } catch (IOException | RuntimeException e) {
        AppLog.logException("DataRequestDispatcher: writing " + request + " failed", e);
        fail(request);
        continue;
      }
      sent.add(request);
      if (request instanceof BaseDataRequest && ((BaseDataRequest) request).getTimeout() > 0) {
        timeout = Math.max(timeout, (int) ((BaseDataRequest) request).getTimeout());
      }
    }
    if (timeout == 0) {
      timeout = DEFAULT_TIMEOUT_MS;
    }
    if (!sent.isEmpty()) {
      DataInputStream answer;
      try {
        answer = new DataInputStream(new ByteArrayInputStream(post(body.toByteArray(), timeout)));
      } catch (IOException e) {
        AppLog.warn("DataRequestDispatcher", "No answer from " + AppLog.getServer() + ": " + e);
        answer = null;
        for (DataRequestListener listener : listeners) {
          listener.onStatusChanged(0, false, "No answer from the server: " + e);
        }
      }
      for (DataRequest request : sent) {
        if (answer == null) {
          fail(request);
        } else if (!readAnswer(request, answer)) {
          // A frame that cannot be read leaves the rest of the answer unreadable too.
          answer = null;
        }
      }
    }
  }

  /** Reads the request's frame and reports it; false when the frames after it can't be read. */
  private boolean readAnswer(DataRequest request, DataInputStream answer) {
    byte[] data;
    try {
      int type = answer.readInt();
      int length = answer.readInt();
      if (type != request.getRequestType()) {
        throw new IOException("Answer of type " + type + " for a request of type "
            + request.getRequestType());
      }
      if (length < 0) {
        fail(request);
        return true;
      }
      data = new byte[length];
      answer.readFully(data);
    } catch (IOException e) {
      AppLog.warn("DataRequestDispatcher", "Bad answer for " + request + ": " + e);
      fail(request);
      return false;
    }
    boolean used;
    try {
      used = request.readResponseData(new DataInputStream(new ByteArrayInputStream(data)));
    } catch (IOException | RuntimeException e) {
      AppLog.logException("DataRequestDispatcher: reading the answer for " + request
          + " failed", e);
      used = false;
    }
    if (used) {
      for (DataRequestListener listener : listeners) {
        listener.onRequestCompleted(request);
      }
    } else {
      fail(request);
    }
    return true;
  }

  private void fail(DataRequest request) {
    for (DataRequestListener listener : listeners) {
      listener.onRequestFailed(request);
    }
  }

  private static byte[] post(byte[] body, int timeout) throws IOException {
    HttpURLConnection connection =
        (HttpURLConnection) new URL(AppLog.getServer() + PATH).openConnection();
    try {
      connection.setConnectTimeout(timeout);
      connection.setReadTimeout(timeout);
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/binary");
      connection.setFixedLengthStreamingMode(body.length);
      OutputStream out = connection.getOutputStream();
      out.write(body);
      out.close();
      int status = connection.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + status);
      }
      InputStream in = connection.getInputStream();
      try {
        return IoUtil.readFully(in);
      } finally {
        in.close();
      }
    } finally {
      connection.disconnect();
    }
  }
}
