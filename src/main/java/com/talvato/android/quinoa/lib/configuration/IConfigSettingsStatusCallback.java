package com.talvato.android.quinoa.lib.configuration;

/**
 * Told the outcome of each config download.
 */
public interface IConfigSettingsStatusCallback {

    /**
     * Also called for a failed download, so check getStatus before using the settings.
     */
    void statusChanged(ConfigSettingsStatusResult result);
}
