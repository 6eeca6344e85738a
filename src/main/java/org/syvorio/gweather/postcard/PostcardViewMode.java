/*
 * Viewer modes: list, grid, or detail entered from list, grid or elsewhere.
 */
package org.syvorio.gweather.postcard;

public enum PostcardViewMode {

    LIST_VIEW(),
    GRID_VIEW(),
    DETAIL_VIEW_FROM_LIST(),
    DETAIL_VIWE_FROM_GRID(),
    DETAIL_VIWE_FROM_OTHERS();

}
