/*
 * Stand-in for the manager's web API, which can't be had here. It serves the files under a folder
 * as they are, on this machine's loopback address:
 *   v1/patches, v1/downloaders, v1/manager   release documents {"version", "created_at", "download_url"}
 *   v1/announcements                         [{"id", "title", "content"}]
 * and whatever files the release documents point at. A remote bundle or downloader source is the
 * address of another release document. The app's API address is its "api" setting.
 *
 *   java stubs/app/pelbetix/api/ApiServer.java <folder> [port]
 */
package app.pelbetix.api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ApiServer {
    private ApiServer() {}

    public static HttpServer start(Path root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            try (exchange) {
                if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]).toAbsolutePath().normalize();
        HttpServer server = start(root, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + root + " on http://localhost:" + server.getAddress().getPort());
    }
}
