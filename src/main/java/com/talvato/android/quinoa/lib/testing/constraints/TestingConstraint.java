package com.talvato.android.quinoa.lib.testing.constraints;

/**
 * A precondition of a testing feature.
 */
public interface TestingConstraint {

    /**
     * @throws IllegalStateException with the reason when the precondition is not met
     */
    void checkValid();
}
