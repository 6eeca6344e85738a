package com.talvato.android.quinoa.lib.events;

import android.content.SharedPreferences;

import com.talvato.android.quinoa.lib.QuinoaContext;

/**
 * Remembers, across processes and restarts, which file a writer is appending to and when it was
 * started, under the writer's name.
 */
public class PersistentEventDataFileKeeper {

    static final String STORE = "EventDataFiles";

    private final SharedPreferences mPreferences;
    private final String mName;

    public PersistentEventDataFileKeeper(QuinoaContext quinoaContext, String name) {
        // Multi-process preferences, so every process sees the same current file for a name.
        mPreferences = quinoaContext.getMultiProcessSharedPreferences(STORE);
        mName = name;
    }

    public void clear() {
        // commit, not apply: the change is stored before this returns, so another process reads it
        // at once.
        mPreferences.edit().remove(mName + "_file").remove(mName + "_created").commit();
    }

    public long getCreatedAt() {
        // Returns 0 when nothing is saved.
        return mPreferences.getLong(mName + "_created", 0);
    }

    public String getFileName() {
        return mPreferences.getString(mName + "_file", null);
    }

    public void save(String fileName, long createdAt) {
        mPreferences.edit().putString(mName + "_file", fileName).putLong(mName + "_created", createdAt).commit();
    }
}
