/*
 * Stand-in for the public launch-data REST API (version 3), which can't be reached from here: a
 * small HTTP server on 127.0.0.1 that serves a folder. GET launches, cores, capsules and launchpads
 * answer with that folder's launches.json, cores.json, capsules.json and launchpads.json;
 * launches/upcoming with the launches whose "upcoming" is true; any other name with the file of that
 * name (for example a mission patch image), and 404 where there is none.
 * Start: ApiStandIn PORT FOLDER (the README says how).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ApiStandIn {
    private ApiStandIn() {
    }

    public static HttpServer start(int port, Path folder) throws IOException {
        Path root = folder.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                serve(exchange, root);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, Path root) throws IOException {
        // Only the path is read, so query parameters the public API takes, such as limit or
        // offset, have no effect here.
        String name = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        if (name.equals("launches/upcoming")) {
            JsonArray upcoming = new JsonArray();
            for (JsonElement launch : JsonParser.parseString(Files.readString(root.resolve("launches.json"))).getAsJsonArray()) {
                JsonElement flag = launch.getAsJsonObject().get("upcoming");
                if (flag != null && flag.getAsBoolean()) {
                    upcoming.add(launch);
                }
            }
            body = upcoming.toString().getBytes(StandardCharsets.UTF_8);
        } else {
            // Routes like launches/next, which the public API answers, work here only if the
            // folder holds a matching .json file.
            Path file = root.resolve(name.contains(".") ? name : name + ".json").normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            body = Files.readAllBytes(file);
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Serving " + args[1] + " on http://127.0.0.1:" + args[0] + "/");
    }
}
