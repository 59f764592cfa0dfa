// Stand-in for the wallpaper API and its image host: a JDK HTTP server on localhost serving a data
// folder. In JSON files "{{base}}" becomes this server's own base URL (http://localhost:PORT), so
// their links follow the port. A path whose first segment is "www.dropbox" (a share link) or
// "dl.dropboxusercontent" (the direct form the app rewrites it to) is served with that segment dropped.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class WallpaperServer {
    /** Port used when the system property "server.port" is not set. */
    public static final int DEFAULT_PORT = 8787;

    private WallpaperServer() {
    }

    /**
     * Starts serving dataDir on localhost at port (0 picks a free one: read it back with
     * server.getAddress().getPort()). Stop it with server.stop(0).
     */
    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        Path root = dataDir.toPath().toAbsolutePath().normalize();
        server.createContext("/", exchange -> serve(exchange, root, base));
        server.start();
        return server;
    }

    /** Port from -Dserver.port (default 8787), folder from -Dserver.data (default stubs/server/data). */
    public static void main(String[] args) throws IOException {
        File dataDir = new File(System.getProperty("server.data", "stubs/server/data"));
        HttpServer server = start(Integer.getInteger("server.port", DEFAULT_PORT), dataDir);
        System.out.println("Serving " + dataDir + " at http://localhost:" + server.getAddress().getPort() + "/");
    }

    private static void serve(HttpExchange exchange, Path root, String base) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/www.dropbox/")) {
                path = path.substring("/www.dropbox".length());
            } else if (path.startsWith("/dl.dropboxusercontent/")) {
                path = path.substring("/dl.dropboxusercontent".length());
            }
            Path file = root.resolve(path.substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            String type = "application/octet-stream";
            if (name.endsWith(".json")) {
                type = "application/json";
                body = new String(body, StandardCharsets.UTF_8).replace("{{base}}", base).getBytes(StandardCharsets.UTF_8);
            } else if (name.endsWith(".png")) {
                type = "image/png";
            } else if (name.endsWith(".html")) {
                type = "text/html; charset=utf-8";
            } else if (name.endsWith(".jpg")) {
                type = "image/jpeg";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            if (method.equals("HEAD")) {
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
