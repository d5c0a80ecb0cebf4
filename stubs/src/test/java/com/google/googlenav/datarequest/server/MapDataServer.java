package com.google.googlenav.datarequest.server;

import com.google.android.maps.driveabout.AppLog;
import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.googlenav.datarequest.EventLogDataRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the map data server that the app's {@link DataRequestDispatcher} talks to: a
 * small HTTP server on the loopback interface that reads the dispatcher's batches (see its class
 * comment for the framing), hands each request's bytes to the handler registered for its type,
 * and sends back each handler's answer in a frame of its own. A request of a type with no handler,
 * or whose handler throws, gets a frame of length -1, which fails that request at the app.
 *
 * <p>{@link #start} opens it on a free port with the handlers for directions (28), directions
 * options (43), voice bundles (39), location shift (53), feature restrictions (73), engine
 * settings (64), event log uploads and map tiles (62), and points the app's setting
 * ({@link AppLog#SERVER_PROPERTY}) at it; {@link #close} stops it and restores the setting. More
 * request types join with {@link #register}.
 */
public final class MapDataServer implements Closeable {

  /** Answers the requests of one type. */
  public interface Handler {
    /**
     * Reads one request's bytes (what its writeRequestData wrote) and writes the answer that its
     * readResponseData will read.
     */
    void handle(DataInputStream request, DataOutputStream answer) throws IOException;
  }

  private final HttpServer server;
  private final Map<Integer, Handler> handlers = new ConcurrentHashMap<Integer, Handler>();
  private final String previousServer;
  private final LocationShiftHandler locationShift = new LocationShiftHandler();
  private final FeatureRestrictionsHandler featureRestrictions = new FeatureRestrictionsHandler();
  private final EventLogHandler eventLog = new EventLogHandler();
  private final DirectionsHandler directions = new DirectionsHandler();
  private final SettingsHandler settings = new SettingsHandler();
  private final MapTileHandler tiles = new MapTileHandler();
  private final VoiceBundleHandler voiceBundles = new VoiceBundleHandler();
  private boolean closed;

  private MapDataServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext(DataRequestDispatcher.PATH, this::answer);
    register(28, directions);
    register(43, new OptionsHandler());
    register(39, voiceBundles);
    register(53, locationShift);
    register(73, featureRestrictions);
    register(SettingsHandler.REQUEST_TYPE, settings);
    register(EventLogDataRequest.REQUEST_TYPE, eventLog);
    register(62, tiles);
    previousServer = System.getProperty(AppLog.SERVER_PROPERTY);
  }

  /** Starts a server on a free loopback port and points the app's setting at it. */
  public static MapDataServer start() throws IOException {
    MapDataServer mapDataServer = new MapDataServer();
    mapDataServer.server.start();
    System.setProperty(AppLog.SERVER_PROPERTY, mapDataServer.getAddress());
    return mapDataServer;
  }

  /** The server's address, as the app's setting takes it. */
  public String getAddress() {
    InetSocketAddress address = server.getAddress();
    String host = address.getAddress().getHostAddress();
    return "http://" + (host.indexOf(':') >= 0 ? "[" + host + "]" : host) + ":"
        + address.getPort();
  }

  /** Answers the requests of the type with the handler, in place of any earlier one. */
  public MapDataServer register(int type, Handler handler) {
    handlers.put(type, handler);
    return this;
  }

  public DirectionsHandler directions() {
    return directions;
  }

  public SettingsHandler settings() {
    return settings;
  }

  public LocationShiftHandler locationShift() {
    return locationShift;
  }

  public FeatureRestrictionsHandler featureRestrictions() {
    return featureRestrictions;
  }

  public EventLogHandler eventLog() {
    return eventLog;
  }

  public MapTileHandler tiles() {
    return tiles;
  }

  public VoiceBundleHandler voiceBundles() {
    return voiceBundles;
  }

  /** Stops the server, if it still runs, and restores the app's setting. */
  @Override
  public synchronized void close() {
    if (closed) {
      return;
    }
    closed = true;
    server.stop(0);
    if (previousServer == null) {
      System.clearProperty(AppLog.SERVER_PROPERTY);
    } else {
      System.setProperty(AppLog.SERVER_PROPERTY, previousServer);
    }
  }

  private void answer(HttpExchange exchange) throws IOException {
    try {
      if (!"POST".equals(exchange.getRequestMethod())) {
        exchange.sendResponseHeaders(405, -1);
        return;
      }
      DataInputStream in = new DataInputStream(new ByteArrayInputStream(
          exchange.getRequestBody().readAllBytes()));
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(body);
      while (in.available() > 0) {
        int type = in.readInt();
        byte[] request = new byte[in.readInt()];
        in.readFully(request);
        byte[] answer = handle(type, request);
        out.writeInt(type);
        if (answer == null) {
          out.writeInt(-1);
        } else {
          out.writeInt(answer.length);
          out.write(answer);
        }
      }
      exchange.getResponseHeaders().set("Content-Type", "application/binary");
      exchange.sendResponseHeaders(200, body.size());
      OutputStream responseBody = exchange.getResponseBody();
      body.writeTo(responseBody);
      responseBody.close();
    } catch (IOException | RuntimeException e) {
      exchange.sendResponseHeaders(400, -1);
    } finally {
      exchange.close();
    }
  }

  /** The handler's answer, or null when there is no handler or it fails. */
  private byte[] handle(int type, byte[] request) {
    Handler handler = handlers.get(type);
    if (handler == null) {
      return null;
    }
    ByteArrayOutputStream answer = new ByteArrayOutputStream();
    try {
      DataOutputStream out = new DataOutputStream(answer);
      handler.handle(new DataInputStream(new ByteArrayInputStream(request)), out);
      out.flush();
    } catch (IOException | RuntimeException e) {
      return null;
    }
    return answer.toByteArray();
  }
}
