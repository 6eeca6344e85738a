package com.talvato.android.quinoa.lib.configuration;

/**
 * Sections of the GENERAL config part, named as in the config.
 */
public enum GeneralConfigType {
    CONFIGURATION,
    HOME_DETERMINATION,
    NOTIFICATION,
    ERROR_UPLOADING;

    /**
     * Exact, case-sensitive match on the constant name.
     * @return null if not found
     */
    public static GeneralConfigType getByName(String name) {
        // A null name also yields null, since name() is never null and so never matches.
        for (GeneralConfigType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
