/*
 * Names the feature that requested a service run; each constant carries a fixed integer id.
 */
package com.talvato.android.quinoa.lib.testing;

public enum TestingFeatureType {
    SURVEY(1),
    DATA_COLLECTION(2),
    PERSONALIZED_PLACES_IDENTIFICATION(3);

    private int mId;

    TestingFeatureType(final int id) {
        mId = id;
    }

    public final int getId() {
        return mId;
    }
}
