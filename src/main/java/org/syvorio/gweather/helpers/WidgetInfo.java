package org.syvorio.gweather.helpers;

/**
 * What the nightly refresh needs of one widget: its titles (the rain title is the location's
 * msid), flags, position, clock mode (1 = on, 2 = off) and whether it follows GPS.
 */
public class WidgetInfo {
    /**
     * This is null or empty when the widget has no msid, and the nightly refresh then skips it.
     */
    public final String rainTitle;
    public final String title;
    public final int flags;
    public final long latitude;
    public final long longitude;
    public final int clock;
    public final boolean gpsCity;

    public WidgetInfo(final String rainTitle, final String title, final int flags, final long latitude,
            final long longitude, final int clock, final boolean gpsCity) {
        this.rainTitle = rainTitle;
        this.title = title;
        this.flags = flags;
        this.latitude = latitude;
        this.longitude = longitude;
        this.clock = clock;
        this.gpsCity = gpsCity;
    }
}
