/*
 * Maps a start result code to a failure. Each code from 1 to 8 throws with a message naming its
 * cause, while any other value, including 0 or a negative number, returns normally.
 */
package com.talvato.android.quinoa.lib.testing.constraints;

import com.talvato.android.quinoa.lib.testing.GooglePlayServicesNotAvailableException;

/**
 * TestingConstraint that checks the result code from starting the SDK was valid
 */
public class ValidSdkStartResultCode implements TestingConstraint {
    private int mResultCode;

    public ValidSdkStartResultCode(int resultCode) {
        mResultCode = resultCode;
    }

    @Override
    public void checkValid() {
        switch (mResultCode) {
            case 1:
                throw new IllegalStateException("Other type of error. Check LogCat for more details");
            case 2:
                throw new IllegalStateException("Unsupported version of Android. Minimum supported is 16");
            case 3:
                throw new IllegalStateException("SDK is in permanently stopped state. Start with Sense360.optIn(Context)");
            case 4:
                throw new IllegalStateException("SDK was deactivated remotely. Please contact Sense360");
            case 5:
                // Code 5 is the only case that throws GooglePlayServicesNotAvailableException
                // instead of IllegalStateException, so callers that catch by type can tell it
                // apart.
                throw new GooglePlayServicesNotAvailableException("Failed to validate Google Play Services");
            case 6:
                throw new IllegalStateException("Location permission is not granted. Needs to be enabled in the Application Settings");
            case 7:
                throw new IllegalStateException("Write to external storage permission is not granted. Needs to be enabled in the Application Settings");
            case 8:
                throw new IllegalStateException("No user id available");
            // For example, a result code of 0 or 9 reaches this branch and counts as a valid
            // start.
            default:
                // ok
                break;
        }
    }
}
