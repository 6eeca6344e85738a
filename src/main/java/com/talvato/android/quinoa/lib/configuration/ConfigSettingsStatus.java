package com.talvato.android.quinoa.lib.configuration;

/**
 * Outcome of a config download.
 */
public enum ConfigSettingsStatus {
    /**
     * Only this status puts a downloaded config in force; download returns true just for it.
     */
    DOWNLOAD_SUCCESS,
    DOWNLOAD_FAILURE
}
