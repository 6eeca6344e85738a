package com.talvato.android.quinoa.lib.testing;

import com.talvato.android.quinoa.lib.testing.constraints.TestingConstraint;

import java.util.Arrays;
import java.util.List;

/**
 * This class represents a base class for internal Sense360 testing features.
 */
public abstract class TestingFeature {

    /**
     * Actions that should be done when all the constraints are satisfied.
     */
    protected abstract void proceed();

    /**
     * List of constraints that are used to check whether testing is allowed.
     */
    private final List<TestingConstraint> mConstrains;

    protected TestingFeature(TestingConstraint... constraints) {
        // Arrays.asList gives a fixed-size view over the varargs array. With no constraints the
        // list is empty and start goes straight to proceed.
        mConstrains = Arrays.asList(constraints);
    }

    /**
     * This method checks every constraint and then proceeds with the testing feature.
     */
    public final void start() {
        // Constraints are checked in order. Any exception from checkValid ends start before
        // proceed runs.
        for (TestingConstraint constr : mConstrains) {
            constr.checkValid();
        }
        proceed();
    }

}
