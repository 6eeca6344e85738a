/*
 * Holds the sender id that WwcGcmIntentService passes when requesting a GCM token.
 */
package org.syvorio.gweather.gcm;

public final class GcmConfig {
    public static final String senderId = "YOUR_GCM_SENDER_ID";
}
