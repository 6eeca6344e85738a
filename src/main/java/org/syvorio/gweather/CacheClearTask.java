/*
 * Deletes cached data in the background and shuts the app down if anything was removed. The
 * constructor captures the cache and files directories up front and holds the context only weakly.
 * onPreExecute finishes the calling activity, doInBackground deletes everything in the cache
 * directory plus selected entries in the files directory, and onPostExecute ends the process when
 * something was deleted.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.jalrevel.common.android.utils.AndroidDebugUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class CacheClearTask extends AsyncTask<Void, Void, Boolean> {
    final ProgressDialog progressDialog = null;
    final File cacheDir;
    final File filesDir;
    final WeakReference<Context> contextRef;

    public CacheClearTask(final Context context) {
        cacheDir = context.getCacheDir();
        filesDir = context.getFilesDir();
        contextRef = new WeakReference<>(context);
        // Resets the one-time forced notification flag as soon as the task is created, before it
        // runs.
        AccountUtils.setForceNotificationOnce(context, false);
    }

    protected void finishTask(final Boolean cacheCleared) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // finishAllAndKill is called with 2000 ms only when at least one entry was deleted;
        // otherwise the process keeps running.
        if (cacheCleared) {
            AndroidDebugUtils.finishAllAndKill(2000L);
        }
    }

    @Override
    protected Boolean doInBackground(final Void... params) {
        boolean cacheCleared = false;

        // Every entry in the cache directory is deleted; any entry at all makes the result true.
        for (final File file : cacheDir.listFiles()) {
            FileUtils.deleteDir(file, null);
            cacheCleared = true;
        }

        for (final File file : filesDir.listFiles()) {
            final String fileName = file.getName();
            // Only files-directory entries whose names start with one of these three prefixes are
            // removed; the rest stay.
            if (fileName.startsWith("DATA") || fileName.startsWith("RainMap") || fileName.startsWith("icons")) {
                FileUtils.deleteDir(file, null);
                cacheCleared = true;
            }
        }

        return cacheCleared;
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onPostExecute(final Boolean cacheCleared) {
        finishTask(cacheCleared);
    }

    @Override
    protected void onPreExecute() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        if (contextRef.get() instanceof Activity) {
            ((Activity) contextRef.get()).finish();
        }
    }

}
