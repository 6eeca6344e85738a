/*
 * Per-widget record that decides whether a widget needs redrawing. updateState counts consecutive
 * refreshes that have no trigger. Once that count passes 2, hasChanged and checkBackgroundState
 * report true only when their inputs differ from the previous call. Both checks store their new
 * inputs every time, so the order of calls between refreshes decides what counts as a change. The
 * bitmap holder for the same widget is kept here.
 */
package org.syvorio.gweather;

import android.content.Context;

import com.jalrevel.common.android.utils.PeripheralUtils;
import com.jalrevel.common.android.utils.apihelpers.PackageHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;

import java.io.File;

public class WidgetUpdateChecker {
    private static final String TAG = WidgetUpdateChecker.class.getSimpleName();

    /**
     * Thirty minutes, 1,800,000 ms.
     */
    private static final long FAR_ENOUGH_MS = 1000L * 60 * 30;

    /**
     * Starts at zero, so the first isFarEnough call sees a huge gap and returns true.
     */
    private long lastTimeMillis = 0L;
    private boolean lastScreenOn = false;
    private boolean lastLauncherInForeground = false;
    private int lastFailureCount = 0;
    private String lastName = null;
    private long lastBgSize = 0L;
    private String mLastIconName = null;
    private String mLastCondition = null;
    private boolean mLastIsUpdated = false;
    /**
     * Starts at -1, so a first call with any other style counts as changed.
     */
    private int mLastIconStyle = -1;

    public final WidgetBitmapHolder bitmaps = new WidgetBitmapHolder();

    /**
     * Counting from the reset value 1, the third update with no trigger sets the count to 3, the
     * first value past the limit.
     */
    private boolean isFailureLimitReached() {
        return this.lastFailureCount > 2;
    }

    /**
     * False only if curr's second-of-minute is not below prev's and at most 30 minutes have
     * passed. Example: prev at 10:00:20 and curr at 10:05:40 give 20 ≤ 40 and 5 minutes, so false;
     * curr at 10:05:10 gives 20 > 10, so true after five minutes. A negative gap throws only when
     * RPC logging is on.
     */
    private static boolean isFarEnough(long prev, long curr) {
        long prevSeconds = (prev / 1000L) % 60L;
        long currSeconds = (curr / 1000L) % 60L;
        long diffTime = curr - prev;
        if (diffTime < 0L && Config.isRpcEnabled()) {
            throw new AlreadyInitializedException("Invalid diff " + prev + ", " + curr);
        }
        final String logMessage = Config.isRpcEnabled() ? "--- isFarEnough last = " + TimeUtils.getLocalDateTimeHyphenatedMillis(prev) + ", current = " + TimeUtils.getLocalDateTimeHyphenatedMillis(curr) + ", last sec = " + prevSeconds + ", currentSec = " + currSeconds
                : "";
        if (prevSeconds <= currSeconds && diffTime <= FAR_ENOUGH_MS) {
            if (Config.isRpcEnabled()) {
                BackendLog.verbose(TAG, "--- " + logMessage + ", false");
            }
            return false;
        }
        if (Config.isRpcEnabled()) {
            BackendLog.verbose(TAG, "--- " + logMessage + ", true");
        }
        return true;
    }

    public boolean checkBackgroundState(File file) {
        if (Config.isRpcEnabled()) {
            BackendLog.verbose(TAG, "--- check bg state. " + file);
        }
        // A null or missing file always reports a change and leaves the stored name and size
        // untouched.
        if (file != null && file.exists()) {
            long currBytes = file.length();
            String currentName = file.getAbsolutePath();
            boolean hasChanged = !StringUtils.isEqual(lastName, currentName) || lastBgSize != currBytes;
            this.lastBgSize = currBytes;
            this.lastName = currentName;
            // Path and size are stored before this test, so the next call compares against this
            // file.
            if (!hasChanged && isFailureLimitReached()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resets the failure count when the launcher's foreground state changes, the screen turns on,
     * or isFarEnough holds. Otherwise the count increments. The stored fields keep the raw
     * readings, not the computed flags.
     */
    public void updateState(Context context, int widgetId) {
        long timeNow = System.currentTimeMillis();
        boolean screenOn = PeripheralUtils.isScreenOn(context);
        final String launcherPackage = PackageHelper.resolveLauncherPackage(context);
        boolean launcherInForeground = PackageHelper.isProcessInForeground(context, launcherPackage);
        boolean launcherStateChanged = lastLauncherInForeground != launcherInForeground;
        // Only an off-to-on transition counts; a screen that stays on does not.
        boolean screenTurnedOn = !lastScreenOn && screenOn;
        boolean farEnough = isFarEnough(lastTimeMillis, timeNow);
        if (launcherStateChanged || screenTurnedOn || farEnough) {
            this.lastFailureCount = 1;
        } else {
            this.lastFailureCount = lastFailureCount + 1;
        }
        this.lastLauncherInForeground = launcherInForeground;
        this.lastScreenOn = screenOn;
        this.lastTimeMillis = timeNow;
    }

    /**
     * changed is true if any of the four arguments differs from the previous call. The arguments are
     * stored every time, and the result is true whenever the failure limit is not reached.
     */
    public boolean hasChanged(String iconName, String condition, boolean isUpdated, int iconStyle) {
        boolean changed = !StringUtils.isEqual(mLastIconName, iconName) || !StringUtils.isEqual(mLastCondition, condition) || this.mLastIsUpdated != isUpdated || this.mLastIconStyle != iconStyle;
        this.mLastIconName = iconName;
        this.mLastCondition = condition;
        this.mLastIsUpdated = isUpdated;
        this.mLastIconStyle = iconStyle;
        return changed || !isFailureLimitReached();
    }
}
