/*
 * Unchecked error for when a sensor producer cannot be built, carrying only a message.
 */
package com.talvato.android.quinoa.lib.components;

public class UnableToBuildSensorProducerException extends RuntimeException {
    public UnableToBuildSensorProducerException(String s) {
        super(s);
    }
}
