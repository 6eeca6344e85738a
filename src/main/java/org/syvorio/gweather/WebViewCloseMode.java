package org.syvorio.gweather;

/** Enum for the close mode of web views */
public enum WebViewCloseMode {
    /**
     * CLOSE is the mode used for the What's new page.
     */
    CLOSE,

    HOME
}
