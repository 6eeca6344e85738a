package com.talvato.android.quinoa.lib.events;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A directory of event files. Files being written end in ACTIVE_SUFFIX; completing one renames it
 * to a unique name ending in COMPLETE_SUFFIX, which marks it ready for upload.
 */
public class EventDataDirectory {

    static final String ACTIVE_SUFFIX = ".tmp";
    static final String COMPLETE_SUFFIX = ".json";

    private final File mDirectory;

    public EventDataDirectory(File directory) {
        mDirectory = directory;
    }

    private List<File> listFiles(final String suffix) {
        File[] files = getDirectory().listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile() && file.getName().endsWith(suffix);
            }
        });
        // listFiles returns null when the directory cannot be read; that case becomes an empty
        // list.
        List<File> result = files != null ? new ArrayList<File>(Arrays.asList(files)) : new ArrayList<File>();
        // Sorted because the order listFiles returns is unspecified.
        Collections.sort(result);
        return result;
    }

    File complete(File activeFile) {
        String name = activeFile.getName();
        String base = name.endsWith(ACTIVE_SUFFIX) ? name.substring(0, name.length() - ACTIVE_SUFFIX.length()) : name;
        // A file continuous-1000.tmp completed at 5000 becomes continuous-1000-5000.json. The
        // second time keeps completed names apart when a writer reuses its name.
        File completed = new File(getDirectory(), base + "-" + System.currentTimeMillis() + COMPLETE_SUFFIX);
        // When the rename fails, the active file is returned unchanged and stays in place to be
        // completed later.
        return activeFile.renameTo(completed) ? completed : activeFile;
    }

    /**
     * Completes every file still being written, so that all recorded events can be uploaded. A
     * writer that appends again starts a new file under its old name.
     */
    public void completeActiveFiles() {
        synchronized (EventDataFile.LOCK) {
            for (File file : listFiles(ACTIVE_SUFFIX)) {
                // Empty active files are left alone and not renamed.
                if (file.length() > 0) {
                    complete(file);
                }
            }
        }
    }

    public List<File> getCompletedFiles() {
        return listFiles(COMPLETE_SUFFIX);
    }

    public File getDirectory() {
        if (!mDirectory.exists()) {
            mDirectory.mkdirs();
        }
        return mDirectory;
    }
}
