/*
 * Drawing states passed to TextItem.draw; INVISIBLE draws nothing and NORMAL draws without an
 * outline.
 */
package org.syvorio.gweather.postcard;

public enum ItemState {
    INVISIBLE,
    NORMAL,
    FOCUS,
    MOVE,
    EDIT,
}
