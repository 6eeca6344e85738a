/*
 * Mutable holder of one WidgetConfig; toString gives that config's text, or an empty string while
 * it is unset.
 */
package org.syvorio.gweather;

public class StateHolder {
    public WidgetConfig state = null;

    @Override
    public String toString() {
        if (null == state) {
            return "";
        } else {
            return state.toString();
        }
    }
}
