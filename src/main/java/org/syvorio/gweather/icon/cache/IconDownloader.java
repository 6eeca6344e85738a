package org.syvorio.gweather.icon.cache;

import android.content.Context;
import android.net.Uri;

import com.jalrevel.clientcommon.android.utils.SqAndroidFileUtilsBase;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.archive.zip.EncryptedZipFile;
import com.jalrevel.common.java.utils.fileutils.DefaultDownloadListener;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;
import com.jalrevel.common.java.utils.fileutils.FileUtils;
import com.jalrevel.common.java.utils.weather.icons.IconStyle;
import com.jalrevel.common.java.utils.zip.ExtendedZipEntry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;

/**
 * Gets icon sets for a style, either from the bundled asset zip (flat styles) or through
 * the common icons IconDownloader, and reports readiness to a listener.
 */
public class IconDownloader {
    private static final String[] iconUrlTemplates = {
            "https://files.example/public_files/icons/%s.zip",
            "https://mirror.example/icons/%s.zip",
    };
    static final String TAG = IconDownloader.class.getSimpleName();

    public static boolean loadIcon(final Context context, final int style,
                                   final int iconId, final boolean isNight, final File extDir, final File tmpDir,
                                   final DownloadCallback callback) {
        return loadIcon(context, style, extDir, tmpDir, new IconDownloadCallback(iconId, isNight, tmpDir, callback));
    }

    public static boolean loadIcon(final Context context, final int style,
                                   final File extDir, final File tmpDir, final IconDownloadListener listener) {
        // An already cached style is reported ready at once, with no download or copy.
        if (IconCache.isStyleCached(style, tmpDir)) {
            listener.onIconReady(true, style);
            return true;
        }

        final String icon_set = IconStyle.iconStyleName(style);
        // A style with no set name fails through the listener and returns false. This is the only
        // false result, because the other paths finish asynchronously.
        if (StringUtils.isEmpty(icon_set)) {
            listener.onIconReady(false, style);
            return false;
        }
        // A fetched or copied set is unpacked into the style's folder through EncryptedZipFile,
        // which reads a plain zip (the bundled Monochrome set). An encrypted set fails to open there,
        // as this build has no decoder for it (IconZipDownloader stays out), and is not ready.
        final DownloadCallback callback = new DefaultDownloadListener() {
            @Override
            public void onDownloadFinished(String path) {
                final boolean unpacked = path != null
                        && unpackPlainZip(path, IconCache.getOrCreateDir(tmpDir, icon_set, true));
                listener.onIconReady(unpacked && IconCache.isStyleCached(style, tmpDir), style);
            }

            @Override
            public void onDownloadError(String error) {
                listener.onIconReady(false, style);
            }
        };
        if (IconCache.isFlatStyle(style)) {
            // The URL serves only to derive the zip name; a set named abc gives abc.zip, which is
            // copied from the assets folder icon_sets instead of being downloaded.
            final String url = String.format(iconUrlTemplates[0], icon_set);
            final String filename = FileUtils.getFileName(url);
            final File cache_zip = SqAndroidFileUtilsBase.copyAssetToCache(context,
                    extDir.getAbsolutePath(), "icon_sets", filename);
            // A set missing from the assets could not be copied: reported as not ready.
            if (cache_zip == null) {
                callback.onDownloadError(filename);
                return true;
            }
            if (Config.isRpcEnabled()) {
                BackendLog.d(TAG, "--- assetUri = " + cache_zip.toURI().toString());
            }
            callback.onDownloadFinished(cache_zip.toURI().toString());
            return true;
        }

        com.jalrevel.common.java.utils.weather.icons.IconDownloader.downloadIcons(icon_set, callback, extDir);
        return true;
    }

    /**
     * Writes each entry of the zip at uri into dir; false when the zip can't be read.
     */
    static boolean unpackPlainZip(final String uri, final File dir) {
        try (EncryptedZipFile zip = new EncryptedZipFile(new File(Uri.parse(uri).getPath()), "MS932")) {
            final Iterator<ExtendedZipEntry> entries = zip.getEntries();
            while (entries.hasNext()) {
                final ExtendedZipEntry entry = entries.next();
                final File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    continue;
                }
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            return true;
        } catch (IOException e) {
            if (Config.isRpcEnabled()) {
                BackendLog.d(TAG, "--- icon zip not read: " + e);
            }
            return false;
        }
    }

    /**
     * Delivers the cache key built from style, icon and night flag, not a file path.
     */
    static void deliverIconPath(final int style, final int iconId, final boolean isNight,
                                final File tmpDir, final DownloadCallback callback) {
        callback.onDownloadFinished(IconCache.buildKey(style, iconId, isNight));
    }

}
