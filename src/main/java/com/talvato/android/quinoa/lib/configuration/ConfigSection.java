package com.talvato.android.quinoa.lib.configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of one config section, as read from JSON. The getters give null for a missing key or
 * a value of another kind; numbers may come as any Number or as numeric text.
 */
public class ConfigSection {

    private final Map<String, Object> mValues;

    public ConfigSection(Map<String, Object> configValues) {
        // A null map becomes an empty one, so the getters need no null check.
        mValues = configValues != null ? configValues : new HashMap<String, Object>();
    }

    private Number getNumberValue(String key) {
        Object value = mValues.get(key);
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                // Numeric text parses as a double, so "12" and "1.5" both work; getLongValue then
                // truncates 1.5 to 1.
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public Boolean getBooleanValue(String key) {
        Object value = mValues.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            // Any text other than "true", ignoring case, gives false, not null.
            return Boolean.valueOf((String) value);
        }
        return null;
    }

    public Float getFloatValue(String key) {
        Number value = getNumberValue(key);
        return value != null ? value.floatValue() : null;
    }

    public Long getLongValue(String key) {
        Number value = getNumberValue(key);
        return value != null ? value.longValue() : null;
    }

    public String getStringValue(String key) {
        Object value = mValues.get(key);
        // Any non-null value turns into text, so numbers and booleans read as strings too.
        return value != null ? value.toString() : null;
    }

    /**
     * The map itself, not a copy; changes to it show through the getters, equals and hashCode.
     */
    public Map<String, Object> getValues() {
        return mValues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigSection)) return false;
        return mValues.equals(((ConfigSection) o).mValues);
    }

    @Override
    public int hashCode() {
        return mValues.hashCode();
    }

    @Override
    public String toString() {
        return "ConfigSection{" + "mValues=" + mValues + '}';
    }
}
