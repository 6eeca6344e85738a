package com.jalrevel.common.android.utils.statsreporter;

/**
 * The map page's stored layer choices. The cloud layer is on when either radar source is.
 */
public class SyncSettings {
    public final boolean satellite;
    public final boolean nasaEnabled;
    public final boolean jaxaEnabled;
    public final boolean cloudEnabled;
    public final boolean showIcons;

    public SyncSettings(final boolean satellite, final boolean nasaEnabled, final boolean jaxaEnabled,
            final boolean showIcons) {
        this.satellite = satellite;
        this.nasaEnabled = nasaEnabled;
        this.jaxaEnabled = jaxaEnabled;
        // Derived here rather than passed in, so it always matches the two radar flags; nasa false
        // and jaxa true gives true.
        this.cloudEnabled = nasaEnabled || jaxaEnabled;
        this.showIcons = showIcons;
    }
}
