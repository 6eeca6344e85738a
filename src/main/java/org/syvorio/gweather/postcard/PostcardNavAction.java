/*
 * Viewer navigation requests: to list, grid or detail, back, or nothing.
 */
package org.syvorio.gweather.postcard;

enum PostcardNavAction {
	TO_LIST_VIEW, TO_GRID_VIEW, TO_DETAIL_VIEW, BACK, NOP
}
