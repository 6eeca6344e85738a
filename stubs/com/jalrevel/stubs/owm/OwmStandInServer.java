/*
 * Stand-in for the OpenWeatherMap forecast API, which can't be reached here: a small HTTP server
 * on 127.0.0.1 that answers "data/2.5/forecast?id=<owm id>&APPID=<key>" (3-hour forecasts) and
 * "data/2.5/forecast/daily?id=<owm id>&cnt=<n>&APPID=<key>" (days) with the JSON that the owm/
 * parsers (ForecastResponse, DailyForecastResponse) read, built from the forecasts a run gives it
 * with addForecast. A city it has no forecasts for gets 404. Temperatures are in kelvin, as
 * OpenWeatherMap serves them ("temp": 270.15). Point OwmFetcher at it with the system property
 * OwmFetcher.OWM_URL_PROPERTY set to getBaseUrl().
 */
package com.jalrevel.stubs.owm;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OwmStandInServer {
    private static final long DAY_SECONDS = 24 * 60 * 60;

    /** One 3-hour forecast of a city. */
    private static class Slot {
        final long timeSeconds;
        final double tempKelvin;
        final int conditionId;
        final double rainMillimetres;

        Slot(long timeSeconds, double tempKelvin, int conditionId, double rainMillimetres) {
            this.timeSeconds = timeSeconds;
            this.tempKelvin = tempKelvin;
            this.conditionId = conditionId;
            this.rainMillimetres = rainMillimetres;
        }
    }

    private final Map<Integer, List<Slot>> forecasts = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    /**
     * Adds the 3-hour forecast of the city owmId starting at timeSeconds (Unix time), with its
     * temperature in kelvin, an OWM condition id (e.g. 800 clear, 500 light rain) and the rain of
     * the 3 hours.
     */
    public synchronized void addForecast(int owmId, long timeSeconds, double tempKelvin, int conditionId,
                                         double rainMillimetres) {
        List<Slot> slots = forecasts.get(owmId);
        if (slots == null) {
            slots = new ArrayList<>();
            forecasts.put(owmId, slots);
        }
        slots.add(new Slot(timeSeconds, tempKelvin, conditionId, rainMillimetres));
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/data/2.5/forecast", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** "http://127.0.0.1:<port>/", the value for OwmFetcher.OWM_URL_PROPERTY. */
    public synchronized String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The request paths and queries answered so far, in order. */
    public synchronized List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            final String path = exchange.getRequestURI().getPath();
            final Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            final String body;
            synchronized (this) {
                requests.add(path + "?" + exchange.getRequestURI().getRawQuery());
                final List<Slot> slots = query.containsKey("id") && query.get("id").matches("\\d+")
                        ? forecasts.get(Integer.parseInt(query.get("id"))) : null;
                // A request without APPID gets 404 here. OpenWeatherMap answers a missing or
                // unknown key with 401.
                if (slots == null || !query.containsKey("APPID")) {
                    body = null;
                } else if (path.endsWith("/daily")) {
                    // The cnt parameter is ignored, so every day that has slots is sent.
                    // OpenWeatherMap returns only cnt days.
                    body = daily(slots).toString();
                } else {
                    body = threeHours(slots).toString();
                }
            }
            final byte[] bytes = (body == null ? "{\"cod\":\"404\"}" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        final Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            final int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static JsonArray weather(int conditionId) {
        final JsonObject w = new JsonObject();
        w.addProperty("id", conditionId);
        final JsonArray a = new JsonArray();
        a.add(w);
        return a;
    }

    private static JsonObject threeHours(List<Slot> slots) {
        final JsonArray list = new JsonArray();
        for (Slot s : slots) {
            final JsonObject main = new JsonObject();
            main.addProperty("temp", s.tempKelvin);
            main.addProperty("tempMax", s.tempKelvin);
            main.addProperty("tempMin", s.tempKelvin);
            final JsonObject rain = new JsonObject();
            rain.addProperty("3h", s.rainMillimetres);
            final JsonObject entry = new JsonObject();
            // These field names are the ones the owm parsers read, not the OpenWeatherMap ones,
            // which are "dt", "temp_min" and "temp_max".
            entry.addProperty("time", s.timeSeconds);
            entry.add("main", main);
            entry.add("weather", weather(s.conditionId));
            entry.add("wind", new JsonObject());
            entry.add("rain", rain);
            list.add(entry);
        }
        final JsonObject response = new JsonObject();
        response.addProperty("cod", "200");
        response.addProperty("count", slots.size());
        response.add("list", list);
        return response;
    }

    /** The days of the slots (UTC), each with its low and high and the condition of its first slot. */
    private static JsonObject daily(List<Slot> slots) {
        final TreeMap<Long, List<Slot>> days = new TreeMap<>();
        for (Slot s : slots) {
            days.computeIfAbsent(s.timeSeconds / DAY_SECONDS, d -> new ArrayList<>()).add(s);
        }
        final JsonArray list = new JsonArray();
        for (Map.Entry<Long, List<Slot>> day : days.entrySet()) {
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            double rain = 0;
            for (Slot s : day.getValue()) {
                min = Math.min(min, s.tempKelvin);
                max = Math.max(max, s.tempKelvin);
                rain += s.rainMillimetres;
            }
            final Slot first = day.getValue().get(0);
            final JsonObject temps = new JsonObject();
            temps.addProperty("dayTemp", first.tempKelvin);
            temps.addProperty("minTemp", min);
            temps.addProperty("maxTemp", max);
            final JsonObject item = new JsonObject();
            item.addProperty("time", first.timeSeconds);
            item.add("temps", temps);
            item.add("weather", weather(first.conditionId));
            item.addProperty("rainAmount", rain);
            list.add(item);
        }
        final JsonObject response = new JsonObject();
        response.addProperty("cod", "200");
        response.addProperty("count", days.size());
        response.add("list", list);
        return response;
    }
}
