/*
 * Three view-down states, NONE, FLIP_VIEW_DOWN and SHOW_VIEW_DOWN, as plain constants.
 */
package org.syvorio.gweather.camera;

enum ViewDownMode {
    NONE,
    FLIP_VIEW_DOWN,
    SHOW_VIEW_DOWN
}
