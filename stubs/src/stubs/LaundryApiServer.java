package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the laundry web API that the app reaches through app.network.LaundryApi, which is
 * not reachable here. Serves, on this machine, GET {base}Areas (every region) and
 * GET {base}{id}/DryClean (the laundries whose areaId is id, each with its area filled in) from a
 * JSON data file of "regions" and "laundries" with the keys of app.model.
 */
public final class LaundryApiServer implements AutoCloseable {
    public static final Path SAMPLE_DATA = Paths.get("stubs", "data", "laundries.json");
    private static final Pattern LAUNDRIES = Pattern.compile("/api/(-?\\d+)/DryClean");

    private final HttpServer server;
    private final JsonArray regions;
    private final JsonArray laundries;

    private LaundryApiServer(JsonObject data, int port) throws IOException {
        regions = data.getAsJsonArray("regions");
        laundries = data.getAsJsonArray("laundries");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /**
     * Starts serving the data file on 127.0.0.1; port 0 takes a free port.
     */
    public static LaundryApiServer start(Path dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new LaundryApiServer(new Gson().fromJson(reader, JsonObject.class), port);
        }
    }

    /**
     * The base URL to give AppConfig.apiBaseUrl.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher laundriesPath = LAUNDRIES.matcher(path);
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, null);
        } else if (path.equals("/api/Areas")) {
            send(exchange, 200, regions);
        } else if (laundriesPath.matches()) {
            send(exchange, 200, laundriesOf(Integer.parseInt(laundriesPath.group(1))));
        } else {
            send(exchange, 404, null);
        }
    }

    private JsonArray laundriesOf(int areaId) {
        JsonElement area = null;
        for (JsonElement region : regions) {
            if (region.getAsJsonObject().get("id").getAsInt() == areaId) {
                area = region;
            }
        }
        JsonArray result = new JsonArray();
        for (JsonElement laundry : laundries) {
            if (laundry.getAsJsonObject().get("areaId").getAsInt() == areaId) {
                JsonObject copy = laundry.getAsJsonObject().deepCopy();
                copy.add("area", area);
                result.add(copy);
            }
        }
        return result;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
