package org.syvorio.gweather.map;

/** Interface to check cancellation status. */
public interface CancellableCheck {

    /** Returns whether the task is cancelled. */
    public boolean isCancelled();
}
