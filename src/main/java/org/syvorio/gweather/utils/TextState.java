package org.syvorio.gweather.utils;

/**
 * Whether a configure screen text holds a usable value or asks for one.
 */
public enum TextState {
    VALID,
    /**
     * ERROR texts are drawn in red by TextStateUtils.setStateText.
     */
    ERROR
}
