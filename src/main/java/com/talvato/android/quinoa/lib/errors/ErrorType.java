package com.talvato.android.quinoa.lib.errors;

/**
 * Error types that allows the recording of different potential issues.
 */
public enum ErrorType {
    /**
     * ERROR has no prefix and an empty tag, which ErrorEvent leaves out. FATAL marks the message
     * with "[FATAL] " and adds the tag "fatal".
     */
    ERROR("", ""),
    FATAL("[FATAL] ", "fatal");

    private String mPrefix;

    private String mTag;

    ErrorType(String prefix, String tag) {
        mPrefix = prefix;
        mTag = tag;
    }

    public final String getPrefix() {
        return mPrefix;
    }

    public final String getTag() {
        return mTag;
    }
}
