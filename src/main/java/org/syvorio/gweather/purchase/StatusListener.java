/*
 * Single-method callback that receives one boolean state value.
 */
package org.syvorio.gweather.purchase;

public interface StatusListener {
    void onStateChanged(boolean state);
}
