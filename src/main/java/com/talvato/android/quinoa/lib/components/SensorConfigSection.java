/*
 * Tags a ConfigSection's value map with the SensorComponentType it configures; equality and
 * hashing add the type to the base class's.
 */
package com.talvato.android.quinoa.lib.components;

import com.talvato.android.quinoa.lib.configuration.ConfigSection;

import java.util.Map;

/**
 * A configuration representation of configuration items specific to a single segment.
 */
public class SensorConfigSection extends ConfigSection {

    private final SensorComponentType mSectionType;

    public SensorConfigSection(SensorComponentType sectionType, Map<String, Object> configValues) {
        super(configValues);
        mSectionType = sectionType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than an exact class check, so a subclass instance can compare
        // equal here when the base fields and the type match.
        if (!(o instanceof SensorConfigSection)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SensorConfigSection that = (SensorConfigSection) o;

        // Enum constants are singletons, so reference comparison is enough.
        if (mSectionType != that.mSectionType) {
            return false;
        }

        return true;
    }

    public SensorComponentType getSectionType() {
        return mSectionType;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Combines the base hash with the type so equal sections hash the same; a null type adds
        // 0.
        result = 31 * result + (mSectionType != null ? mSectionType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SensorConfigSection{" +
                "mSectionType=" + mSectionType +
                '}';
    }
}
