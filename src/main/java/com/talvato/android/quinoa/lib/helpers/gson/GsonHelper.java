package com.talvato.android.quinoa.lib.helpers.gson;

import android.text.TextUtils;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * JsonWriter shortcuts.
 */
public class GsonHelper {

    /**
     * Writes the name and value unless the value is null or an empty string. Numbers and booleans
     * keep their JSON type; anything else is written as text.
     */
    public static void writeIfPresent(JsonWriter writer, String name, Object value) throws IOException {
        // A null or empty string leaves the key out entirely; neither null nor "" is written.
        if (value == null || (value instanceof String && TextUtils.isEmpty((String) value))) {
            return;
        }
        writer.name(name);
        if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else {
            // Everything else, enums and dates included, is written as its toString text.
            writer.value(value.toString());
        }
    }
}
