package com.talvato.android.quinoa.lib;

/**
 * Endpoints of the Sense360 server. The server address is read from the "quinoa.server" system
 * property on every call, falling back to DEFAULT_SERVER_URL.
 */
public class QuinoaSettingsManager {

    public static final String SERVER_URL_PROPERTY = "quinoa.server";
    static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8360";

    private static final QuinoaSettingsManager INSTANCE = new QuinoaSettingsManager();

    public static QuinoaSettingsManager getInstance() {
        return INSTANCE;
    }

    private String getServerUrl() {
        // Read on every call, so setting the property at runtime redirects later requests without
        // recreating the instance.
        return System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
    }

    public String getConfigurationEndpoint() {
        // The path is appended as is, so a property value ending in '/' yields '//' in every
        // endpoint.
        return getServerUrl() + "/v1/config";
    }

    public String getEventUploadEndpoint() {
        return getServerUrl() + "/v1/events";
    }

    public String getNotificationEventUploadEndpoint() {
        return getServerUrl() + "/v1/notification_events";
    }
}
