/*
 * Pairs a ConfigSection's value map with the ContinuousComponentType it configures, so two
 * sections with the same values but different types are not equal. Equality and hashing extend the
 * base class's with the type.
 */
package com.talvato.android.quinoa.lib.components;

import com.talvato.android.quinoa.lib.configuration.ConfigSection;

import java.util.Map;

/**
 * A configuration representation of configuration items specific to a single segment. Used as input to continuous components
 */
public class ContinuousConfigSection extends ConfigSection {

    private ContinuousComponentType mSectionType;

    public ContinuousConfigSection(ContinuousComponentType sectionType, Map<String, Object> configValues) {
        super(configValues);
        mSectionType = sectionType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a plain
        // ContinuousConfigSection.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ContinuousConfigSection that = (ContinuousConfigSection) o;

        return mSectionType == that.mSectionType;

    }

    public ContinuousComponentType getSectionType() {
        return mSectionType;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mSectionType != null ? mSectionType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the type is printed; the config values are left out.
        return "ContinuousConfigSection{" +
                "mSectionType=" + mSectionType +
                '}';
    }
}
