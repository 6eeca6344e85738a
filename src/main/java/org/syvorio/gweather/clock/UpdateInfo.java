package org.syvorio.gweather.clock;

import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.StringUtils;

/**
 * A widget's extra values, stored as a KeyValueMap string in its "countryCode" column: the
 * language code its texts are shown in (the language picker's choice), the country code of its
 * place (from the geocoder), the background transparency in percent, and the title and location id
 * a search gave. A row written before the extra values existed holds a bare country
 * code, which parse reads as such.
 */
public class UpdateInfo {
    /**
     * These keys are written into stored widget rows. Renaming one loses that value in rows
     * already saved.
     */
    private static final String KEY_COUNTRY_CODE = "cc";
    private static final String KEY_REGION_CODE = "code";
    private static final String KEY_TRANSPARENCY = "tp";
    private static final String KEY_TITLE = "title";
    private static final String KEY_LOCATION_ID = "id";
    /**
     * This is returned when a row has no transparency, which includes every old-format row.
     */
    private static final int DEFAULT_TRANSPARENCY = 100;

    private KeyValueMap values = new KeyValueMap();

    public UpdateInfo(final String value) {
        parse(value);
    }

    /**
     * Replaces every value with the ones in the given string.
     */
    public void parse(final String value) {
        // A fresh map is made first, so no value from an earlier parse survives, not even when the
        // new value is empty.
        values = new KeyValueMap();
        if (StringUtils.isEmpty(value)) {
            return;
        }
        // Any string without the key/value separator is read as a bare country code.
        if (value.indexOf(KeyValueMap.KEY_VALUE_SEPARATOR) < 0) {
            // the old format: the column held only the country code
            values.put(KEY_COUNTRY_CODE, value);
        } else {
            values.parseFrom(value);
        }
    }

    public String getCountryCode() {
        return get(KEY_COUNTRY_CODE);
    }

    public void setCountryCode(final String countryCode) {
        set(KEY_COUNTRY_CODE, countryCode);
    }

    public String getRegionCode() {
        return get(KEY_REGION_CODE);
    }

    public void setCode(final String regionCode) {
        set(KEY_REGION_CODE, regionCode);
    }

    public int getTransparency() {
        return values.getInteger(KEY_TRANSPARENCY, DEFAULT_TRANSPARENCY);
    }

    public void setTransparency(final int percent) {
        values.putInt(KEY_TRANSPARENCY, percent);
    }

    public String getTitle() {
        return get(KEY_TITLE);
    }

    public String getLocationId() {
        return get(KEY_LOCATION_ID);
    }

    /**
     * The values as one line, for reports.
     */
    public String toKeyString() {
        return toString();
    }

    /**
     * Missing keys read as an empty string, never as null.
     */
    private String get(final String key) {
        final String value = values.get(key);
        return value == null ? "" : value;
    }

    private void set(final String key, final String value) {
        // Empty values are left out, so that a stored string always carries its separators.
        if (StringUtils.isEmpty(value)) {
            values.removeKey(key);
        } else {
            values.put(key, value);
        }
    }

    /**
     * The stored form, read back by parse.
     */
    @Override
    public String toString() {
        return values.serialize(true);
    }
}
