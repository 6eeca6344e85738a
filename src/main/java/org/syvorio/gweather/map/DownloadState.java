package org.syvorio.gweather.map;

/** The current state of an entity. */
public enum DownloadState {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    NOT_DOWNLOADING, //!< Download is not being executed because of error or it is initial state.
    EXECUTING, //!< Executing.
    FINISHED, //!< Download successful.
    FAILED, //!< Download failed.
}
