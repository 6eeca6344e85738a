package com.talvato.android.quinoa.lib.events;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * The file one writer appends event lines to. The current file is kept by the file keeper; it is
 * completed (made ready for upload) once it reaches maxSizeBytes or, when maxAgeMs is above 0,
 * once it is older than that, and the next line starts a new file.
 */
public class EventDataFile {

    /**
     * One lock, in this process, for every writer and for the directory, so a file is never
     * completed while a line is being appended to it.
     */
    static final Object LOCK = new Object();
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final EventDataDirectory mDirectory;
    private final EventFileType mFileType;
    private final PersistentEventDataFileKeeper mFileKeeper;
    private final long mMaxSizeBytes;
    private final long mMaxAgeMs;

    public EventDataFile(EventDataDirectory directory, EventFileType fileType, PersistentEventDataFileKeeper fileKeeper,
                         long maxSizeBytes, long maxAgeMs) {
        mDirectory = directory;
        mFileType = fileType;
        mFileKeeper = fileKeeper;
        mMaxSizeBytes = maxSizeBytes;
        mMaxAgeMs = maxAgeMs;
    }

    private File getActiveFile() {
        String name = mFileKeeper.getFileName();
        if (name == null) {
            long now = System.currentTimeMillis();
            // The name and start time are saved before the file exists; the first write creates
            // it. A CONTINUOUS file started at 1000 ms is named continuous-1000.tmp.
            name = mFileType.getPrefix() + "-" + now + EventDataDirectory.ACTIVE_SUFFIX;
            mFileKeeper.save(name, now);
        }
        return new File(mDirectory.getDirectory(), name);
    }

    public void append(String line) throws IOException {
        synchronized (LOCK) {
            File file = getActiveFile();
            // Opened in append mode and closed after every line, so no line is left waiting in a
            // buffer between calls.
            OutputStream out = new FileOutputStream(file, true);
            try {
                out.write((line + "\n").getBytes(UTF_8));
            } finally {
                out.close();
            }
            // Checked after writing, so a file can pass maxSizeBytes by up to one line: with a
            // limit of 100, a 90-byte file and a 20-byte line, it is completed at 110. A maxAgeMs
            // of 0 or less turns the age limit off.
            if (file.length() >= mMaxSizeBytes
                    || (mMaxAgeMs > 0 && System.currentTimeMillis() - mFileKeeper.getCreatedAt() >= mMaxAgeMs)) {
                complete();
            }
        }
    }

    /**
     * Completes the current file if it holds anything.
     */
    public void complete() {
        synchronized (LOCK) {
            String name = mFileKeeper.getFileName();
            if (name != null) {
                File file = new File(mDirectory.getDirectory(), name);
                if (file.length() > 0) {
                    mDirectory.complete(file);
                }
                // The keeper is cleared even for an empty file, so the next append starts under a
                // new name.
                mFileKeeper.clear();
            }
        }
    }

    public EventDataDirectory getDirectory() {
        return mDirectory;
    }
}
