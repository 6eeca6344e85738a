package org.syvorio.gweather.map;

/** Overlay types. */
public enum OverlayType {
    /**
     * In OverlayFactory only SHRINKSIZING produces an overlay; the others give null.
     */
    NORMAL, //!< normal type.
    SHRINKSIZING, //!< shrink sizing type.
    FIRSTPLAN; //!< foreground type.
}
