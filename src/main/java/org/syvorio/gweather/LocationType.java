/*
 * Kinds of location source: none, GPS, current position and search.
 */
package org.syvorio.gweather;

/**
 * 位置取得の種類
 */
enum LocationType {
    TYPE_NONE,
    TYPE_GPS,
    TYPE_CURRENT,
    TYPE_SEARCH
}
