package com.jalrevel.common.java.utils.weather.jma2;

import java.util.HashMap;

/**
 * Pairs of a five-digit station code and a location id, kept as a map from code to id.
 */
class StationCodeTable {
    private final HashMap<String, String> idByCode = new HashMap<String, String>();

    /**
     * A repeated code replaces the earlier id, so the table keeps only the last id added for each
     * code.
     */
    void add(final String code, final String id) {
        idByCode.put(code, id);
    }
}
