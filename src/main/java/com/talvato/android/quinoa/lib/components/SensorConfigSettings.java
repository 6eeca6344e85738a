/*
 * Collects the config sections that make up one named configuration: sensor sections, continuous
 * sections, and general sections keyed by their type's string form. Callers build it with the add
 * methods and read the live collections back through the getters. Equality and hashing cover the
 * id, the name and all three collections.
 */
package com.talvato.android.quinoa.lib.components;

import com.talvato.android.quinoa.lib.configuration.GeneralConfigSection;
import com.talvato.android.quinoa.lib.configuration.GeneralConfigType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holder class for containing all the available config settings required for the Quinoa Segments
 */
public class SensorConfigSettings {

    private final int mConfigId;
    private final String mName;
    /**
     * Lists keep insertion order and allow several sections of the same type.
     */
    private List<SensorConfigSection> mSensorSections;
    /**
     * Keyed by GeneralConfigType.toString(), so there is at most one section per type string.
     */
    private Map<String, GeneralConfigSection> mGeneralSections;
    private List<ContinuousConfigSection> mContinuousSections;

    public SensorConfigSettings(int configId, String name) {
        mSensorSections = new ArrayList<>();
        mGeneralSections = new HashMap<>();
        mContinuousSections = new ArrayList<>();
        mConfigId = configId;
        mName = name;
    }

    public void addContinuousSection(ContinuousComponentType componentType, Map<String, Object> configValues) {
        mContinuousSections.add(new ContinuousConfigSection(componentType, configValues));
    }

    public void addGeneralSection(GeneralConfigType componentType, Map<String, Object> configValues) {
        // A second call with the same type replaces the earlier section instead of adding another.
        mGeneralSections.put(componentType.toString(), new GeneralConfigSection(componentType, configValues));
    }

    public void addSensorSection(SensorComponentType componentType, Map<String, Object> configValues) {
        // There is no duplicate check; adding the same type twice leaves two entries.
        mSensorSections.add(new SensorConfigSection(componentType, configValues));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SensorConfigSettings that = (SensorConfigSettings) o;

        if (mConfigId != that.mConfigId) {
            return false;
        }
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) {
            return false;
        }
        if (mSensorSections != null ? !mSensorSections.equals(that.mSensorSections) : that.mSensorSections != null) {
            return false;
        }
        if (mGeneralSections != null ? !mGeneralSections.equals(that.mGeneralSections) : that.mGeneralSections != null) {
            return false;
        }
        // List comparison is order-sensitive, so the same sections added in a different order make
        // the settings unequal; the general map compares without regard to order.
        return !(mContinuousSections != null ? !mContinuousSections.equals(that.mContinuousSections) : that.mContinuousSections != null);

    }

    public int getConfigId() {
        return mConfigId;
    }

    public List<ContinuousConfigSection> getContinuousSections() {
        // Returns the internal list itself, so changes made through it alter this object and its
        // hash.
        return mContinuousSections;
    }

    public Map<String, GeneralConfigSection> getGeneralSections() {
        return mGeneralSections;
    }

    public String getName() {
        return mName;
    }

    public List<SensorConfigSection> getSensorSections() {
        return mSensorSections;
    }

    @Override
    public int hashCode() {
        // Starts from the id and folds in each field with the factor 31, covering the same fields
        // equals checks.
        int result = mConfigId;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mSensorSections != null ? mSensorSections.hashCode() : 0);
        result = 31 * result + (mGeneralSections != null ? mGeneralSections.hashCode() : 0);
        result = 31 * result + (mContinuousSections != null ? mContinuousSections.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SensorConfigSettings{" +
                "mConfigId=" + mConfigId +
                ", mName='" + mName + '\'' +
                ", mSensorSections=" + mSensorSections +
                ", mGeneralSections=" + mGeneralSections +
                ", mContinuousSections=" + mContinuousSections +
                '}';
    }
}
