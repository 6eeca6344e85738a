package com.talvato.android.quinoa.lib.components;

/**
 * Continuous component types, named as in the CONTINUOUS section of the config.
 */
public enum ContinuousComponentType {
    /**
     * Constant names must match the CONTINUOUS section keys exactly; renaming one stops it being
     * found.
     */
    PASSIVE_LOCATION;

    /**
     * Exact, case-sensitive match on the constant name.
     * @return null if not found
     */
    public static ContinuousComponentType getByName(String name) {
        for (ContinuousComponentType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
