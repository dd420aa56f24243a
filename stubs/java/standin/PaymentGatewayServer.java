package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the payment gateways, which can't be had here: a JDK HTTP server on this machine
 * answering balance inquiries for gift cards (number, SCV and EAN) under giftcard/balance and
 * for PIN-debit cards under pindebit/balance, from the test cards below. Errors answer
 * {"error_code": ..., "error_message": ...} with an HTTP error status.
 */
public class PaymentGatewayServer {

    public static final String GIFT_CARD = "6006491234567890", GIFT_CARD_SCV = "1234", GIFT_CARD_EAN = "5012345678900";
    public static final String PIN_DEBIT_CARD = "5081111111111111";

    private final HttpServer http;

    private PaymentGatewayServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/giftcard/balance", exchange -> {
            Map<String, String> form = form(exchange);
            boolean known = GIFT_CARD.equals(form.get("card_number")) && GIFT_CARD_SCV.equals(form.get("scv")) && GIFT_CARD_EAN.equals(form.get("ean"));
            answer(exchange, known, 25.00);
        });
        http.createContext("/pindebit/balance", exchange -> answer(exchange, PIN_DEBIT_CARD.equals(form(exchange).get("card_number")), 120.00));
        http.start();
    }

    /** Starts on the given port of 127.0.0.1; 0 picks a free one. */
    public static PaymentGatewayServer start(int port) throws IOException {
        return new PaymentGatewayServer(port);
    }

    /** The value of the payment_gateway setting for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, boolean known, double balance) throws IOException {
        JsonObject answer = new JsonObject();
        if (known) {
            answer.addProperty("balance", balance);
        } else {
            answer.addProperty("error_code", "card_not_found");
            answer.addProperty("error_message", "The card was not found.");
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(known ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
