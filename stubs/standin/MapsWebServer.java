// Stand-in for the maps geocoding and directions web services: a loopback HTTP server whose
// answers are computed from the request (an address made from the coordinates, a straight route)
// and hold only the fields that the app reads.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Answers /maps/api/geocode/json and /maps/api/directions/json on 127.0.0.1; anything else is 404. */
public final class MapsWebServer {
    private final HttpServer server;

    private MapsWebServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free loopback port. */
    public static MapsWebServer start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    answer(exchange);
                }
            });
            server.start();
            return new MapsWebServer(server);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // No key parameter is read or checked here, unlike the real services.
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int code = 200;
        JsonObject body;
        try {
            // Non-GET requests and unknown paths get 404 and bad or missing coordinates 400, each
            // with an empty object; the real services answer with a status field such as
            // INVALID_REQUEST instead.
            if (!"GET".equals(exchange.getRequestMethod())) {
                code = 404;
                body = new JsonObject();
            } else if (path.equals("/maps/api/geocode/json")) {
                body = geocode(parseLatLng(query.get("latlng")));
            } else if (path.equals("/maps/api/directions/json")) {
                body = directions(parseLatLng(query.get("origin")), parseLatLng(query.get("destination")));
            } else {
                code = 404;
                body = new JsonObject();
            }
        } catch (RuntimeException e) {
            code = 400;
            body = new JsonObject();
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    /** "LAT,LNG" as {lat, lng}. */
    private static double[] parseLatLng(String text) {
        String[] parts = text.split(",");
        return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /**
     * One result with only formatted_address; real answers also carry address components, geometry
     * and a top-level status.
     */
    private static JsonObject geocode(double[] p) {
        JsonObject result = new JsonObject();
        result.addProperty("formatted_address", String.format(Locale.US, "Lat %.5f, Lng %.5f", p[0], p[1]));
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject json = new JsonObject();
        json.add("results", results);
        return json;
    }

    /**
     * One leg with one step running straight from origin to destination; real routes have
     * road-following steps with distances and durations, and a top-level status.
     */
    private static JsonObject directions(double[] from, double[] to) {
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encodePolyline(from, to));
        JsonObject step = new JsonObject();
        step.add("polyline", polyline);
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject leg = new JsonObject();
        leg.add("start_location", location(from));
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject json = new JsonObject();
        json.add("routes", routes);
        return json;
    }

    private static JsonObject location(double[] p) {
        JsonObject json = new JsonObject();
        json.addProperty("lat", p[0]);
        json.addProperty("lng", p[1]);
        return json;
    }

    /** Google's encoded polyline format for the two points. */
    private static String encodePolyline(double[] from, double[] to) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : new double[][] {from, to}) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
