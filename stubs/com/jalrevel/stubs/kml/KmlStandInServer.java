/*
 * Stand-in for the remote radar and cloud KML sources (JAXA, NASA) of the weather map, which can't
 * be reached here: a small HTTP server on 127.0.0.1 that serves the files of a folder it is given,
 * by their path under that folder (GET and HEAD; anything else 405, missing files 404). A run puts
 * the KML files and the images they link in the folder, laid out as RainMapSource names them
 * ("jaxa/latest.kml", "nasa/20240101030000.kml", "jaxa/rain.png" ...), and points the map at the
 * server with RainMapSource.setBaseUrl(getUrl()) or the "jalrevel.kml.baseUrl" system property.
 */
package com.jalrevel.stubs.kml;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;

public class KmlStandInServer {
    private final File root;
    private HttpServer server;

    /**
     * Serves the files under folder.
     */
    public KmlStandInServer(final File folder) {
        this.root = folder.getAbsoluteFile();
    }

    /**
     * Starts on a free port of 127.0.0.1.
     */
    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new FileHandler());
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The server's address, e.g. "http://127.0.0.1:34567"; start() must have been called.
     */
    public synchronized String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static String contentType(final String name) {
        final String n = name.toLowerCase();
        if (n.endsWith(".kml")) {
            return "application/vnd.google-earth.kml+xml";
        } else if (n.endsWith(".kmz")) {
            return "application/vnd.google-earth.kmz";
        } else if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".gif")) {
            return "image/gif";
        }
        return "application/octet-stream";
    }

    /**
     * The file a request path names, or null when it names none or leaves the folder.
     */
    private File resolve(final String rawPath) throws IOException {
        final String path = URLDecoder.decode(rawPath, "UTF-8");
        final File file = new File(root, path).getCanonicalFile();
        final String base = root.getCanonicalPath() + File.separator;
        if (!file.getPath().startsWith(base) || !file.isFile()) {
            return null;
        }
        return file;
    }

    private class FileHandler implements HttpHandler {
        @Override
        public void handle(final HttpExchange exchange) throws IOException {
            try {
                final String method = exchange.getRequestMethod();
                final boolean head = "HEAD".equals(method);
                if (!head && !"GET".equals(method)) {
                    exchange.sendResponseHeaders(405, -1);
                    return;
                }
                final File file = resolve(exchange.getRequestURI().getRawPath());
                if (file == null) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                final byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
                exchange.getResponseHeaders().set("Last-Modified",
                        java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(
                                java.time.ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(file.lastModified()),
                                        java.time.ZoneOffset.UTC)));
                if (head) {
                    exchange.sendResponseHeaders(200, -1);
                    return;
                }
                exchange.sendResponseHeaders(200, body.length);
                final OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            } finally {
                exchange.close();
            }
        }
    }
}
