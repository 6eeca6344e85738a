/*
 * Four lamp states that LampStatusHelper maps to icons; OFF takes its own branch there.
 */
package org.syvorio.gweather.clock;

public enum StatusLevel {
    VALID,
    WARN,
    ERROR,
    OFF
}
