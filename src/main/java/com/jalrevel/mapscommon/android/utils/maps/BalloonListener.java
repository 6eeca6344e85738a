package com.jalrevel.mapscommon.android.utils.maps;

/**
 * An interface to receive callbacks from a balloon instance.
 */
public interface BalloonListener {
    /**
     * Returns if this listener allows showing balloons. This is a globale switch regardless of ids.
     *
     * @return True if balloons can be used, false if no balloons are used.
     */
    boolean balloonEnabled();

    /**
     * Called when a visible balloon is tapped, to query if it may be hidden.
     *
     * @param id The id of the balloon which is being queried.
     * @return True if the balloon can be hidden, false otherwise.
     */
    boolean canDisable(String id);

    /**
     * Returns if the balloon is in an enabled state.
     *
     * @param id The id of the balloon being queried.
     * @return True if enabled, false otherwise.
     */
    boolean isEnabled(String id);

    /**
     * Callback called when a balloon is created or about to be shown.
     *
     * @param id       The id of the marker associated with the balloon.
     * @param balloon  The balloon instance.
     * @return True if the balloon is accepted and meant to be shown, false to hide it.
     */
    boolean onBalloonCreated(String id, BalloonLayout balloon);

    /**
     * Callback called for a balloon being opened or closed by a tap.
     *
     * @param id     The id of the balloon and marker being edited.
     * @param opened True if the balloon is being opened, false if closed.
     */
    void onBalloonEnabled(String id, boolean opened);
}
