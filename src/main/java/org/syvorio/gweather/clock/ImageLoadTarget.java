/*
 * Receives download callbacks and shows the resulting image either in an ImageView of a live
 * activity or in a RemoteViews slot. The constructor shows the placeholder resource immediately
 * and asserts that at most one kind of target is configured, and that it is configured
 * consistently. onDownloadFinished decodes the file through AccountLabels.loadBitmap and routes it
 * through setImageBitmap, posting SetBitmapRunnable to the UI thread for ImageView targets.
 * onDownloadFinishedResId does the same for a resource through SetResourceRunnable. The cancelled
 * flag also marks completion, and it is what isFinished and allFinished report.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.android.utils.BitmapUtils$ColorReplaceMode;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;

import org.syvorio.gweather.AccountLabels;

public class ImageLoadTarget implements DownloadCallback {
    static final String TAG = ImageLoadTarget.class.getSimpleName();
    private static final boolean DEBUG_LOG = false;
    private static final boolean DEBUG_TRACE = false;
    private final ContentResolver contentResolver;
    final ImageView imageView;
    private final BitmapUtils$ColorReplaceMode colorReplaceMode;
    private final String cacheFileName;
    private final int placeholderResId;
    private final RemoteViews remoteViews;
    private final int remoteViewId;
    private final File cacheFile;
    /**
     * Weak references let a pending download outlive the activity without keeping it alive; writes
     * to the view are skipped once the activity is gone.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Context> contextRef;

    protected ImageLoadTarget(Activity activity, Context context, View view, RemoteViews remoteViews, String cacheFileName, int remoteViewId, ContentResolver contentResolver, int resId, File cacheFile, BitmapUtils$ColorReplaceMode colorReplaceMode) {
        this.placeholderResId = resId;
        this.activityRef = new WeakReference<>(activity);
        this.contextRef = new WeakReference<>(context);
        this.imageView = (ImageView) view;
        if (this.imageView != null) {
            this.imageView.setImageResource(resId);
        }
        this.remoteViews = remoteViews;
        this.remoteViewId = remoteViewId;
        this.cacheFileName = cacheFileName;
        if (this.remoteViews != null && remoteViewId != 0) {
            this.remoteViews.setImageViewResource(remoteViewId, resId);
        }
        this.contentResolver = contentResolver;
        this.cacheFile = cacheFile;
        this.downloadPath = null;
        this.cancelled = false;
        this.colorReplaceMode = colorReplaceMode;
        // view and remoteViews may not both be set. A RemoteViews target needs a non-zero id, a
        // non-empty cache file name and a live context, while an ImageView target needs a live
        // activity.
        Assertions.assertCondition(view == null || remoteViews == null, "Both view and views are specified.");
        boolean remoteViewTargetIsValid = remoteViewId != 0 && !StringUtils.isEmpty(cacheFileName) && this.contextRef.get() != null;
        Assertions.assertCondition(remoteViews == null || remoteViewTargetIsValid, "Invalid remote view conditions.");
        Assertions.assertCondition(view == null || this.activityRef.get() != null, "Invalid view conditions");
    }

    public ImageLoadTarget(Activity activity, View view, int imageViewResId, int placeholderResId, File cacheFile) {
        // Looks up the ImageView inside view and uses no colour replacement.
        this(activity, (ImageView) view.findViewById(imageViewResId), placeholderResId, cacheFile, BitmapUtils$ColorReplaceMode.newNoneMode());
    }

    public ImageLoadTarget(Activity activity, ImageView imageView, int resId, File cacheFile, BitmapUtils$ColorReplaceMode colorReplaceMode) {
        // Both public constructors build ImageView targets only, passing null or 0 for the
        // context, RemoteViews, cache file name and id.
        this(activity, null, imageView, null, null, 0, activity.getContentResolver(), resId, cacheFile, colorReplaceMode);
    }

    /**
     * A null collection counts as finished, and so does an empty one, because the loop never runs.
     */
    public static boolean allFinished(Collection<? extends ImageLoadTarget> targets) {
        if (targets == null) {
            return true;
        }
        for (ImageLoadTarget targ : targets) {
            if (!targ.isFinished()) {
                return false;
            }
        }
        return true;
    }

    private void setImageBitmap(Bitmap bitmap) {
        // RemoteViews are updated directly on the calling thread. An ImageView is changed only
        // through runOnUiThread, and only while the activity is still referenced.
        if (this.remoteViews != null) {
            if (this.remoteViewId != 0) {
                Assertions.assertCondition(!StringUtils.isEmpty(this.cacheFileName), "No cache file name");
                this.remoteViews.setImageViewBitmap(this.remoteViewId, bitmap);
            }
        } else if (this.activityRef.get() != null && this.imageView != null) {
            this.activityRef.get().runOnUiThread(new SetBitmapRunnable(this, bitmap));
        }
    }

    public void cancelDownload() {
        if (Config.DBG) {
            BackendLog.debug(TAG, "Cancel Download.");
        }
        this.cancelled = true;
    }

    @Override
    public void onDownloadFinished(String file) {
        // Any animation on the view is cleared, even when the target has already finished.
        if (!(this.imageView == null || this.imageView.getAnimation() == null)) {
            this.imageView.setAnimation(null);
        }
        if (this.cancelled) {
            return;
        }
        if (Config.isRpcEnabled()) {
            BackendLog.verbose(TAG, "on download finished: " + file);
        }
        // With a null file or no ContentResolver, nothing is loaded and cancelled stays unchanged,
        // so isFinished still reports false.
        if (file != null && this.contentResolver != null) {
            try {
                Bitmap bitmap = AccountLabels.loadBitmap(file, this.contentResolver, this.cacheFile, this.colorReplaceMode);
                if (bitmap == null) {
                    if (Config.isRpcEnabled()) {
                        BackendLog.error(TAG, "Illegal input for image download listener");
                    }
                } else {
                    setImageBitmap(bitmap);
                }
            } catch (NullPointerException e) {
                if (Config.isRpcEnabled()) {
                    BackendLog.errorWithCause(TAG, "NPE on loading bitmap. Delete " + file, e);
                }
                File badFile = new File(file);
                if (badFile.exists()) {
                    badFile.delete();
                }
            } catch (IOException e) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "IOException on loading bitmap. Delete " + file);
                }
                File badFile = new File(file);
                if (badFile.exists()) {
                    badFile.delete();
                }
            } finally {
                // Whatever happened, this target now reports finished and ignores later
                // onDownloadFinished calls.
                this.cancelled = true;
            }
        }
    }

    @Override
    public void onDownloadError(String file) {
        // The path is only remembered here; onDownloadStarted later replays it through
        // onDownloadFinished.
        this.downloadPath = file;
    }

    @Override
    public void onDownloadFinishedResId(int resId) {
        if (this.activityRef.get() != null && this.imageView != null) {
            this.activityRef.get().runOnUiThread(new SetResourceRunnable(this, resId));
        }
        if (this.remoteViews != null && this.remoteViewId != 0) {
            this.remoteViews.setImageViewResource(this.remoteViewId, resId);
        }
        this.cancelled = true;
    }

    /**
     * Reports false to the downloader in every case. The internal cancelled flag is exposed
     * through isFinished instead.
     */
    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    public boolean isFinished() {
        return this.cancelled;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public void onDownloadCancelled() {
    }

    /**
     * Set by onDownloadError and read by onDownloadStarted.
     */
    private String downloadPath;
    /**
     * Set by cancelDownload and by both finish callbacks; true means finished as far as isFinished
     * is concerned.
     */
    private boolean cancelled;

    @Override
    public void onDownloadStarted() {
        // If an earlier error callback left a path, the file at that path is loaded as if its
        // download had just finished.
        if (!StringUtils.isEmpty(this.downloadPath)) {
            onDownloadFinished(this.downloadPath);
        }
    }
}
