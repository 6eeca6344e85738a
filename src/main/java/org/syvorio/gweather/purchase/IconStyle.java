/*
 * Products sold on the market page; InitCountListener waits for every constant.
 */
package org.syvorio.gweather.purchase;

public enum IconStyle {
    ICON_REAL,
    ICON_MONO_WHITE,
    ICON_CRYSTAL_3D,
    SUBSCRIPTION_NO_BANNER,
    SUBSCRIPTION_NO_BANNER2,
    ICON_WATERCOLOR,
    ICON_PAPER_CRAFT
}
