package org.syvorio.gweather.news;

import android.content.Context;

import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;

/**
 * Keeps the news items as files in the "news" folder of the app's cache directory.
 */
public class NewsFetcher {
    static final String NEWS_DIR = "news";

    public static File getNewsDir(final Context context) {
        // This only builds the path. The folder is not created here.
        return new File(context.getCacheDir(), NEWS_DIR);
    }

    /**
     * Deletes the news folder and everything in it; does nothing if it doesn't exist.
     */
    public static void clearNewsDir(final Context context) {
        // After this, getNewsDir still returns the same path, but nothing exists there.
        FileUtils.deleteDir(context.getCacheDir(), NEWS_DIR);
    }
}
