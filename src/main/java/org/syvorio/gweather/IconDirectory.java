/*
 * Process-wide singleton that remembers the app's internal files directory and uses it as the base
 * for caching weather icons downloaded from URLs. It also maps an icon URL's file name to an
 * internal weather id through WeatherEntries or MSWeatherEntries. init must run with a Context
 * before getInstance returns non-null.
 */
package org.syvorio.gweather;

import android.content.Context;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.L;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.compat.SqFileUtils;

import java.io.File;
import java.io.IOException;

public class IconDirectory {
    private static final String TAG = "IconDirectory";

    private static final IconDirectory sInstance = new IconDirectory();
    private File mIconDirectoryFile;

    /**
     * Sets the directory only once, so the first usable Context wins. A null context or a null
     * files dir leaves the directory unset.
     */
    public static void init(Context context) {
        if (context != null) {
            if (sInstance.mIconDirectoryFile == null) {
                final File file = context.getFilesDir();
                if (file != null) {
                    sInstance.mIconDirectoryFile = file;
                }
            }
        }
    }

    public static IconDirectory getInstance() {
        if (sInstance.mIconDirectoryFile == null) {
            return null;
        }
        return sInstance;
    }

    /**
     * Returns the last '/'-separated segment. The path must be non-null and must not split to an
     * empty array, or this throws.
     */
    private static String getFileName(final String path) {
        final String[] splittedUrl = path.split("/");
        return splittedUrl[splittedUrl.length - 1];
    }

    private IconDirectory() throws RuntimeException {

    }

    public String getOriginalIconUriFromGoogUrl(String opUrl) {
        return getOriginalIconIdFromGoogUrl(opUrl);
    }

    /**
     * Expects the part of the name before the first dot to be a number: ".../31.png" gives 31,
     * which MSWeatherEntries maps to a weather name whose ordinal is returned as text. A
     * non-numeric prefix returns null, and a name with no dot throws from substring.
     */
    public String getOriginalIconIdFromMSUrl(final String opUrl) {
        if (Flags.DBG) {
            L.d(TAG, "--- getOriginalIconUri");
        }
        final String iconName = getFileName(opUrl);
        String originalIconId = null;
        final int dotIndex = iconName.indexOf(".");
        final String msIdStr = iconName.substring(0, dotIndex);
        try {
            final int msId = Integer.valueOf(msIdStr);
            originalIconId = String.valueOf(MSWeatherEntries.getWeatherName(msId).ordinal());
        } catch (NumberFormatException exp) {

        }
        return originalIconId;
    }

    /**
     * Returns the cached icon's URI, or null when any exception occurs, with a debug-build log.
     */
    public String getIconUriFromUrl(final String opUrl, final String cache, final boolean save) {
        if (Flags.DBG) {
            L.d(TAG, "--- getIconUri");
        }
        String uri = null;
        try {
            uri = getIconCached(opUrl, cache, save);
        } catch (Exception e) {
            new SqSerializerUtils.SqSException(e);
            if (Flags.DBG) {
                L.d(TAG, "---Error occured in downloadIcon");
            }
        }
        return uri;
    }

    private String getOriginalIconIdFromGoogUrl(final String opUrl) {
        if (Flags.DBG) {
            L.d(TAG, "--- getOriginalIconUri");
        }
        final String iconName = getFileName(opUrl);
        return WeatherEntries.getInstance().getWeatherNameId(iconName);
    }

    /**
     * Passes renewCache as false, so an icon already on disk is reused. cache names the
     * subdirectory under the files directory.
     */
    private String getIconCached(final String opUrl, final String cache, final boolean saveCache)
                throws SqSerializerUtils.SqSException, IOException {
        if (Flags.DBG) {
            L.d(TAG, "---Download Icon from:" + opUrl + ", to:" + mIconDirectoryFile);
        }
        final String uri = SqFileUtils.downloadFileToCache(mIconDirectoryFile, cache, opUrl, false);
        if (Flags.DBG) {
            L.d(TAG, "---Download Icon complete. URI = " + uri);
        }
        return uri;
    }

}
