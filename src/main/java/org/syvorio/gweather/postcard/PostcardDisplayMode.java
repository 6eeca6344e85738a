/*
 * Ways the postcard screen can show items: list, grid, or detail.
 */
package org.syvorio.gweather.postcard;

public enum PostcardDisplayMode {
    LIST(),
    GRID(),
    DETAIL();
}
