/*
 * Handles the end of an icon zip download. It checks that the result is a local file: URI ending
 * in .zip, then, under IconCache.sLock, extracts it into iconsDir/icons/<zip name without .zip>
 * and reports the outcome to the listener. Outside debug mode, each return path of
 * onDownloadFinished calls listener.onIconReady once, with true when the style is already cached
 * or extraction succeeded. extractZip decrypts each entry into place, creates a FINISHED marker,
 * and deletes the zip whether or not extraction worked. isCompleted reuses
 * IconCache.isStyleCached, so success is judged by the same file check as the rest of the cache.
 */
package org.syvorio.gweather.icon.cache;

import android.net.Uri;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.DownloadHandler;
import com.jalrevel.common.java.utils.zip.archive.ZipArchive;
import com.jalrevel.common.java.utils.zip.archive.ZipEntryHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

public class IconZipDownloader extends DownloadHandler {

    private final IconDownloadListener listener;
    private final int styleId;
    private final File iconsDir;

    public IconZipDownloader(File iconsDir, IconDownloadListener listener, int styleId) {
        this.iconsDir = iconsDir;
        this.listener = listener;
        this.styleId = styleId;
    }

    /**
     * Password applied to the archive before its entries are read; extractZip encodes it as MS932
     * bytes.
     */
    private static final String ZIP_PASSWORD = "iconpw";

    @Override
    public void onDownloadFinished(String uriString) {
        // Fast path: a style that is already present is reported as ready without opening the
        // downloaded file.
        if (IconCache.isStyleCached(styleId, iconsDir)) {
            listener.onIconReady(true, styleId);
            return;
        }

        // A null URI string means the download produced no file.
        if (uriString == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(IconCache.TAG, "Download failed: " + styleId);
            }
            listener.onIconReady(false, styleId);
            return;
        }

        final Uri uri = Uri.parse(uriString);
        if (Config.isDebugMode()) {
            BackendLog.debug(IconCache.TAG, "Download finished!!!!: uri: " + uriString +
                    ", get path: " + uri.getPath() + ", " + uri.getEncodedPath() +
                    ", filename = " + uri.getScheme());
        }

        // アイコンのzipファイルをダウンロードしたので、そこからアイコンを読み込んでこのアプリの正式なキャッシュに持ってくる
        if (!"file".equalsIgnoreCase(uri.getScheme())) {
            // A non-file scheme cannot be opened as a File below; debug builds throw and release
            // builds report failure.
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException();
            }
            listener.onIconReady(false, styleId);
            return;
        }

        final String fileName = uri.getLastPathSegment();
        if (!fileName.endsWith(".zip")) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException();
            }
            listener.onIconReady(false, styleId);
            return;
        }

        // .zipを取り除いた名前を展開先のディレクトリ名にする
        final String unzipDirName = fileName.substring(0, fileName.length() - 4);

        final File zipFile = new File(uri.getPath());

        if (!zipFile.exists()) {
            if (Config.isDebugMode()) {
                BackendLog.debug(IconCache.TAG, "Failed to download");
            }
            listener.onIconReady(false, styleId);
            return;
        }

        // Re-checks under the lock because another handler may have finished the same style since
        // the first check; Java monitors are reentrant, so isStyleCached taking sLock again does
        // not block.
        synchronized (IconCache.sLock) {
            if (IconCache.isStyleCached(styleId, iconsDir)) {
                listener.onIconReady(true, styleId);
                return;
            }

            // The listener is told of failure when extraction failed.
            if (!extractZip(unzipDirName, zipFile)) {
                listener.onIconReady(false, styleId);
                return;
            }
        }

        // This success call runs after sLock is released, so this listener call does not hold the
        // lock.
        listener.onIconReady(true, styleId);
    }

    /**
     * Returns false only on IOException; entries that fail to decrypt are skipped, and the result
     * can still be true.
     */
    private boolean extractZip(String unzipDirName, File zipFile) {
        ZipArchive zip = null;

        // create=true wipes any earlier contents so leftovers from a previous attempt do not mix
        // with this archive.
        final File dataPath = IconCache.getOrCreateDir(iconsDir, unzipDirName, true);

        try {
            // MS932 is used both for entry names and, below, for the password bytes.
            zip = new ZipArchive(zipFile, "MS932");

            Iterator<ZipEntryHeader> header;

            ZipEntryHeader entryHeader;
            InputStream is;

            zip.setPassword(ZIP_PASSWORD.getBytes("MS932"));
            zip.setUsePassword(true);
            header = zip.getEntryHeaders();

            while (header.hasNext()) {
                entryHeader = header.next();
                is = zip.getInputStream(entryHeader);

                final File destFile = new File(dataPath, entryHeader.getName());
                if (Config.isDebugMode()) {
                    BackendLog.debug(IconCache.TAG, "--- decompressed: " + entryHeader.getName() + " to " + destFile.getAbsolutePath());
                }
                // Entries that resolve outside dataPath, e.g. ../other.png, are skipped and their
                // stream is closed.
                if (!isInsideDir(dataPath, destFile)) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(IconCache.TAG, "--- entry outside of dir: " + entryHeader.getName());
                    }
                    is.close();
                    continue;
                }
                final FileOutputStream os = new FileOutputStream(destFile);
                try {
                    // Each entry's bytes are decrypted while they are copied to the destination
                    // file.
                    CryptUtils.decryptCopy(CryptUtils.getKey(), is, os);
                } catch (SqException e) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(IconCache.TAG, "--- exception in decompress: " + e);
                    }
                    // A decryption failure moves on to the next entry; the finally block still
                    // closes both streams, and is is closed even when os.close throws.
                    continue;
                } finally {
                    try {
                        os.close();
                    } finally {
                        is.close();
                    }
                }
            }

            // The marker is made after all entries; a failure to create it is only logged and does
            // not change the true result.
            final File doneDir = new File(dataPath, "FINISHED");
            if (!doneDir.exists()) {
                if (!doneDir.mkdirs()) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(IconCache.TAG, "--- failed to create finished dir.");
                    }
                }
            }
        } catch (IOException e) {
            if (Config.isDebugMode()) {
                BackendLog.debug(IconCache.TAG, "Exception " + e);
            }
            // Also reached when isInsideDir cannot canonicalize a path, since it throws
            // IOException.
            return false;
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    // nothing to do
                }
            }

            // The downloaded zip is deleted on success and on failure alike, so a retry needs a
            // fresh download.
            if (zipFile.exists()) {
                zipFile.delete();
            }
        }

        return true;
    }

    /**
     * Appending the separator keeps a sibling such as icons/12x from passing as inside icons/12;
     * canonical paths resolve .. and symlinks before the comparison.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        final String dirPath = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(dirPath);
    }

    @Override
    public boolean isCompleted() {
        // Completion means the style passes the same cache check used in onDownloadFinished,
        // including the foundStyles memo.
        return IconCache.isStyleCached(styleId, iconsDir);
    }
}
