package com.talvato.android.quinoa.lib.configuration;

import java.util.Map;

/**
 * The values of one GENERAL config section.
 */
public class GeneralConfigSection extends ConfigSection {

    private final GeneralConfigType mSectionType;

    public GeneralConfigSection(GeneralConfigType sectionType, Map<String, Object> configValues) {
        super(configValues);
        mSectionType = sectionType;
    }

    public GeneralConfigType getSectionType() {
        return mSectionType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Sections with equal values but different types are not equal. getClass keeps a subclass
        // from equalling this class.
        return super.equals(o) && mSectionType == ((GeneralConfigSection) o).mSectionType;
    }

    @Override
    public int hashCode() {
        // A null type adds 0, matching equals, where two null types compare equal.
        return 31 * super.hashCode() + (mSectionType != null ? mSectionType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GeneralConfigSection{" + "mSectionType=" + mSectionType + "} " + super.toString();
    }
}
