package com.jalrevel.common.java.utils.weather;

/**
 * Holds grid of cities to quick access.
 */
class CityGroups {
    // List of cities.
    public CityEntry[] cities;
    // Quick access grid of cities.
    public CityEntry[][] grid;
    // City boundaries.
    public GeoBounds[] bounds;
}
