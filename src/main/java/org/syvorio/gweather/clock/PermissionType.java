/*
 * Enumerates five permission categories: basic, clock, background, GPS and chat.
 */
package org.syvorio.gweather.clock;

public enum PermissionType {
    BASIC,
    CLOCK,
    BACKGROUND,
    GPS,
    CHAT
}
