package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the fraud-event collector server, which can't be had here: a JDK HTTP server on
 * this machine that takes the SDK's event batches (POST /events, {"siteId", "deviceUID",
 * "events": [{"name", "timestamp", "data"}]}) and keeps every event it receives, so a run can
 * read them back. While down it answers 503, keeps nothing and counts the refused batches.
 */
public class CollectorServer {

    public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    public final AtomicInteger refused = new AtomicInteger();
    public volatile boolean down;
    private final HttpServer http;

    private CollectorServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/events", this::serve);
        http.start();
    }

    /** Starts on the given port of 127.0.0.1; 0 picks a free one. */
    public static CollectorServer start(int port) throws IOException {
        return new CollectorServer(port);
    }

    /** The value of aldabex_collector for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The received events with this name, oldest first. */
    public List<JsonObject> named(String name) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (events) {
            for (JsonObject event : events) {
                if (event.get("name").getAsString().equals(name)) {
                    found.add(event);
                }
            }
        }
        return found;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        if (down) {
            refused.incrementAndGet();
            status = 503;
        } else {
            for (JsonElement event : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("events")) {
                events.add(event.getAsJsonObject());
            }
        }
        byte[] answer = ("{\"status\":" + status + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
