package org.syvorio.gweather.map;

import java.io.File;
import java.io.IOException;
import java.net.URL;

/** Factory method. */
public class OverlayFactory {

    /**
     * Create an overlay for the given URL string.
     *
     * @param type
     *            Type of the overlay.
     * @param urlString
     *            String representation of an URL.
     * @param zoom
     *            Zoom value for the overlay.
     * @param onProgressDone
     *            Callback handed to the overlay.
     * @param n
     *            North coordinate of the bounds.
     * @param s
     *            South coordinate.
     * @param e
     *            East coord.
     * @param w
     *            West coord.
     * @param buffer
     *            File handed to the overlay.
     * @return A created overlay, or null for types without an overlay.
     * @throws IOException
     *             If creation failed.
     */
    public static BaseOverlay createFromUrlString(final OverlayType type, final String urlString, final int zoom, Runnable onProgressDone, final double n,
            final double s, final double e, final double w, File buffer) throws IOException {
        // new URL throws MalformedURLException, an IOException, for malformed strings;
        // OverlayLoadJob catches it separately.
        return create(type, new URL(urlString), zoom, onProgressDone, n, s, e, w, buffer);
    }

    /**
     * Create an overlay for the given URL.
     *
     * @param type
     *            Type of the overlay.
     * @param url
     *            URL.
     * @param zoom
     *            Zoom value for the overlay.
     * @param onProgressDone
     *            Callback handed to the overlay.
     * @param n
     *            North coordinate of the bounds.
     * @param s
     *            South coordinate.
     * @param e
     *            East coord.
     * @param w
     *            West coord.
     * @param buffer
     *            File handed to the overlay.
     * @return A created overlay, or null for types without an overlay.
     * @throws IOException
     *             If creation failed.
     */
    public static BaseOverlay create(final OverlayType type, final URL url, final int zoom, Runnable onProgressDone, final double n, final double s,
            final double e, final double w, File buffer) throws IOException {
        BaseOverlay kmlOverlay = null;
        // Only SHRINKSIZING yields an overlay; NORMAL, FIRSTPLAN and any other value return null.
        // A null type throws NullPointerException here.
        switch (type) {
        case NORMAL:
            break;
        case SHRINKSIZING:
            // The overlay takes its bounds in north, south, west, east order.
            kmlOverlay = new UrlTileOverlay(url, zoom, onProgressDone, n, s, w, e, buffer);
            break;
        case FIRSTPLAN:
        default:
            break;
        }
        return kmlOverlay;
    }
}
