/*
 * Four zoom modes, FREE, SIMPLE, ONEPOINT and TWOPOINT, with no data or behavior.
 */
package org.syvorio.gweather.camera;

enum ZoomMode {
    FREE,
    SIMPLE,
    ONEPOINT,
    TWOPOINT
}
