package com.talvato.android.quinoa.lib.testing;

/**
 * The location services the SDK needs are missing; Sense360Testing then shows the availability
 * dialog.
 */
public class GooglePlayServicesNotAvailableException extends RuntimeException {

    public GooglePlayServicesNotAvailableException(String message) {
        super(message);
    }
}
