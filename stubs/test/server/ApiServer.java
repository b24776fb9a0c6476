// Stand-in for the app's API server (the hosts that ApiManager names), on 127.0.0.1:
// a season's brands (?ct=summer|winter), a vendor's catalogues (get_products/<vendorId>) and
// the logo, image and PDF files, all read from data.json and files/ beside this file.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves every request from one handler, which sends files, lists data.json entries filtered by
 * season or vendor with their file names turned into URLs on its own port, or answers 404 with a
 * JSON error.
 */
public class ApiServer {
    static final File DIR = new File("stubs/test/server");
    private static final String APP = "/lawn_collection/index.php/app";

    /** Starts the server on a free port of 127.0.0.1 and returns its address. */
    public static String start() throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final String base = "http://127.0.0.1:" + httpServer.getAddress().getPort();
        httpServer.createContext("/", exchange -> {
            try {
                answer(exchange, base);
            } finally {
                exchange.close();
            }
        });
        httpServer.start();
        return base;
    }

    public static File file(String name) {
        return new File(DIR, "files/" + name);
    }

    private static void answer(HttpExchange exchange, String base) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        if (path.startsWith("/files/") && file(path.substring(7)).isFile()) {
            send(exchange, 200, Files.readAllBytes(file(path.substring(7)).toPath()));
        } else if (path.equals(APP) && query != null && query.startsWith("ct=")) {
            send(exchange, 200, select("brands", "season", query.substring(3), base));
        } else if (path.startsWith(APP + "/get_products/")) {
            send(exchange, 200, select("products", "vendorId", path.substring(APP.length() + 14), base));
        } else {
            send(exchange, 404, "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The entries of data.json's list whose key has the value, with their file names made into URLs. */
    private static byte[] select(String list, String key, String value, String base) throws IOException {
        JsonArray selected = new JsonArray();
        try (Reader reader = Files.newBufferedReader(new File(DIR, "data.json").toPath())) {
            for (JsonElement element : new Gson().fromJson(reader, JsonObject.class).getAsJsonArray(list)) {
                JsonObject entry = element.getAsJsonObject();
                if (!entry.get(key).getAsString().equals(value))
                    continue;
                for (String field : new String[]{"vendorLogo", "productImage", "pdfPath"})
                    if (entry.has(field))
                        entry.addProperty(field, base + "/files/" + entry.get(field).getAsString());
                selected.add(entry);
            }
        }
        return selected.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
