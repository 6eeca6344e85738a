package com.talvato.android.quinoa.lib.visitannotator.demographic;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Demographic facts about the user that the host app passes on (for example "gender" or
 * "birth_year"), as name/value pairs.
 */
public class DemographicData {

    @SerializedName("values")
    private final Map<String, String> mValues;

    public DemographicData(Map<String, String> values) {
        // The given map is copied, so later changes by the caller don't reach this object. A null
        // map becomes an empty one, so mValues is never null.
        mValues = values != null ? new HashMap<String, String>(values) : new HashMap<String, String>();
    }

    /**
     * Returns the internal map itself, so changes made through it change this object and its
     * equals and hashCode.
     */
    public Map<String, String> getValues() {
        return mValues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DemographicData)) return false;
        return mValues.equals(((DemographicData) o).mValues);
    }

    @Override
    public int hashCode() {
        return mValues.hashCode();
    }

    @Override
    public String toString() {
        return "DemographicData{" + "mValues=" + mValues + '}';
    }
}
