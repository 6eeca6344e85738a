/*
 * Editor interaction modes; TextEditor sets NONE only together with clearing its selection.
 */
package org.syvorio.gweather.postcard;

public enum TouchMode {
    NONE,
    FOCUS,
    MOVE,
    EDIT
}
