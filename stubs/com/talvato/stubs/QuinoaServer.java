/*
 * Stand-in for the Sense360 (quinoa) server, which can't be had here: a small HTTP server on
 * 127.0.0.1 that takes the library's requests and keeps them. GET /v1/config answers with the
 * config document it was given (404 while it has none); any other request (event file uploads,
 * notification events, error reports) is kept and answered 200 with "{}". Point the library at it
 * with the "quinoa.server" system property (QuinoaSettingsManager.SERVER_URL_PROPERTY) set to
 * getUrl().
 */
package com.talvato.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class QuinoaServer {

    public static final String CONFIG_PATH = "/v1/config";

    /** One request the server received. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final byte[] body;

        Request(String method, String path, String query, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return method + " " + path + (query != null ? "?" + query : "") + " (" + body.length + " bytes)";
        }
    }

    private final HttpServer mServer;
    private final List<Request> mRequests = new ArrayList<Request>();
    private volatile String mConfig;

    /**
     * Starts the server on the given port of 127.0.0.1 (0 picks a free one).
     */
    public QuinoaServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                QuinoaServer.this.handle(exchange);
            }
        });
        mServer.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        synchronized (mRequests) {
            mRequests.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body));
        }
        int code = 200;
        String answer = "{}";
        if (CONFIG_PATH.equals(path) && "GET".equals(exchange.getRequestMethod())) {
            String config = mConfig;
            code = config != null ? 200 : 404;
            answer = config != null ? config : "{\"error\":\"no config\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Base address of the server, for the "quinoa.server" property. */
    public String getUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    /** The config download response (with "config", "notification", "is_sdk_active") to serve. */
    public void setConfig(String configJson) {
        mConfig = configJson;
    }

    /** Every request received so far, oldest first. */
    public List<Request> getRequests() {
        synchronized (mRequests) {
            return new ArrayList<Request>(mRequests);
        }
    }

    /** The requests received for one path. */
    public List<Request> getRequests(String path) {
        List<Request> matching = new ArrayList<Request>();
        for (Request request : getRequests()) {
            if (request.path.equals(path)) {
                matching.add(request);
            }
        }
        return matching;
    }

    public void stop() {
        mServer.stop(0);
    }
}
