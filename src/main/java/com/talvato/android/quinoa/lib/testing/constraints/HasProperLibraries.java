/*
 * Probes for five libraries through the checker and adds one bullet line for each missing one. It
 * then throws a single IllegalStateException that lists them all, so one run reports every gap,
 * not just the first.
 */
package com.talvato.android.quinoa.lib.testing.constraints;

import com.talvato.android.quinoa.lib.LibraryChecker;

/**
 * TestingConstraint that checks that the necessary libraries the SDK uses are installed
 */
public class HasProperLibraries implements TestingConstraint {
    private LibraryChecker mLibraryChecker;
    private StringBuilder mStringBuilder;

    public HasProperLibraries(LibraryChecker libraryChecker) {
        mLibraryChecker = libraryChecker;
        mStringBuilder = new StringBuilder();
    }

    @Override
    public void checkValid() {
        if (!mLibraryChecker.gsonExists()) {
            mStringBuilder.append("- Gson\n");
        }

        if (!mLibraryChecker.okioExists()) {
            mStringBuilder.append("- Okio\n");
        }

        if (!mLibraryChecker.okHttpExists()) {
            mStringBuilder.append("- OkHttp 3.x\n");
        }

        if (!mLibraryChecker.gpsLocationModuleExists()) {
            mStringBuilder.append("- Google Play Services Location module\n");
        }

        if (!mLibraryChecker.gpsGcmModuleExists()) {
            mStringBuilder.append("- Google Play Service GCM module\n");
        }

        // A non-empty buffer means at least one probe failed; for example, missing Okio and OkHttp
        // gives a message ending in the two lines "- Okio" and "- OkHttp 3.x".
        if (mStringBuilder.length() != 0) {
            throw new IllegalStateException("Missing libraries:\n" + mStringBuilder.toString());
        }
    }
}
