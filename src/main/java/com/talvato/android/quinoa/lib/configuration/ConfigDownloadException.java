package com.talvato.android.quinoa.lib.configuration;

/**
 * A downloaded config is unusable.
 */
public class ConfigDownloadException extends Exception {

    /**
     * The message says why the config was rejected.
     */
    public ConfigDownloadException(String message) {
        super(message);
    }
}
