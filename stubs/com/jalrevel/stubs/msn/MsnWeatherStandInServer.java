/*
 * Stand-in for the MSN weather service that MsXParser reads the MSX forecasts from, which can't be
 * reached here: a small HTTP server on 127.0.0.1 that answers
 * "data.aspx?wealocations=wc:<city>&weadegreetype=<C|F>&culture=<locale>&src=outlook" with the
 * weatherdata XML that MsXParser reads (a current element and one forecast element a day), built
 * from the weather a run gives it with setCurrent and addDay; temperatures are given in Celsius and
 * answered in the unit asked for. A city it has no weather for gets an empty weatherdata. Point
 * MsXParser at it with the system property MsXParser.MSN_URL_PROPERTY set to getBaseUrl().
 */
package com.jalrevel.stubs.msn;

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

public class MsnWeatherStandInServer {
    /** The weather of a city: its current element and its day elements. */
    private static class CityWeather {
        String current;
        final List<String> days = new ArrayList<>();
    }

    private final Map<String, CityWeather> cities = new HashMap<>();
    private final List<String> requestedCities = new ArrayList<>();
    private HttpServer server;

    private static String temperature(int celsius, boolean fahrenheit) {
        return String.valueOf(fahrenheit ? Math.round(celsius * 9 / 5f + 32) : celsius);
    }

    private synchronized CityWeather cityOf(String city) {
        return cities.computeIfAbsent(city, c -> new CityWeather());
    }

    /**
     * The current weather of city on date ("2026-12-13", the city's local date) with its short day
     * name ("Sun"), an MSN sky code (e.g. 32 sunny, 11 showers) and its text.
     */
    public synchronized void setCurrent(String city, String date, String shortDay, int celsius, int skyCode, String skyText) {
        cityOf(city).current = date + "|" + shortDay + "|" + celsius + "|" + skyCode + "|" + skyText;
    }

    /** A day of city's forecast, with its low and high and its chance of rain in percent. */
    public synchronized void addDay(String city, String date, String shortDay, int lowCelsius, int highCelsius, int skyCode,
                                    String skyText, int precipPercent) {
        cityOf(city).days.add(date + "|" + shortDay + "|" + lowCelsius + "|" + highCelsius + "|" + skyCode + "|" + skyText
                + "|" + precipPercent);
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/data.aspx", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** "http://127.0.0.1:<port>/", the value for MsXParser.MSN_URL_PROPERTY. */
    public synchronized String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The cities asked for so far, in order. */
    public synchronized List<String> getRequestedCities() {
        return new ArrayList<>(requestedCities);
    }

    private static String attr(String name, String value) {
        return " " + name + "=\"" + value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\"";
    }

    private synchronized String answer(String city, boolean fahrenheit) {
        requestedCities.add(city);
        final CityWeather weather = cities.get(city);
        final StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><weatherdata>");
        if (weather != null && weather.current != null) {
            xml.append("<weather").append(attr("weatherlocationcode", "wc:" + city))
                    .append(attr("degreetype", fahrenheit ? "F" : "C")).append('>');
            final String[] c = weather.current.split("\\|", -1);
            // Humidity and wind are the same fixed values for every city here. The MSN service
            // reports each place's own values.
            xml.append("<current").append(attr("date", c[0])).append(attr("shortday", c[1]))
                    .append(attr("temperature", temperature(Integer.parseInt(c[2]), fahrenheit)))
                    .append(attr("skycode", c[3])).append(attr("skytext", c[4])).append(attr("humidity", "50"))
                    .append(attr("winddisplay", "10 km/h")).append(attr("precip", "")).append("/>");
            for (String day : weather.days) {
                final String[] d = day.split("\\|", -1);
                xml.append("<forecast").append(attr("date", d[0])).append(attr("shortday", d[1]))
                        .append(attr("low", temperature(Integer.parseInt(d[2]), fahrenheit)))
                        .append(attr("high", temperature(Integer.parseInt(d[3]), fahrenheit)))
                        .append(attr("skycodeday", d[4])).append(attr("skytextday", d[5]))
                        .append(attr("precip", d[6])).append("/>");
            }
            xml.append("</weather>");
        }
        return xml.append("</weatherdata>").toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            final Map<String, String> query = new HashMap<>();
            final String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                final int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            final String location = query.getOrDefault("wealocations", "");
            final String city = location.startsWith("wc:") ? location.substring(3) : location;
            final byte[] body = answer(city, "F".equals(query.get("weadegreetype"))).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }
}
