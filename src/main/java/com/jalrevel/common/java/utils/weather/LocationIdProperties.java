package com.jalrevel.common.java.utils.weather;

/**
 * Properties of a location id (msid).
 */
public class LocationIdProperties {
    /**
     * True for an msid of the Japanese city table.
     */
    public static boolean isJpLocation(String msid) {
        // Case-sensitive exact match against the merged "JP" id array. A null msid, or no "JP" key
        // in the merged tables, gives false.
        return MSDataArray.containsId("JP", msid);
    }
}
