/*
 * Passes only when the user data manager reports a user id; otherwise it throws
 * IllegalStateException with the same message as start result code 8.
 */
package com.talvato.android.quinoa.lib.testing.constraints;

import com.talvato.android.quinoa.lib.UserDataManager;

/**
 * TestingConstraint that checks the SDK has a user id
 */
public class HasUserId implements TestingConstraint {
    private UserDataManager mUserDataManager;

    public HasUserId(UserDataManager userDataManager) {
        mUserDataManager = userDataManager;
    }

    @Override
    public void checkValid() {
        if (!mUserDataManager.hasUserId()) {
            throw new IllegalStateException("No user id available");
        }
    }
}
