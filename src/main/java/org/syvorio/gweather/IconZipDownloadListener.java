/*
 * Handles the end of an icon archive download by unpacking a local .zip into its own folder under
 * the icons directory and then deleting the archive. The file name without its extension names the
 * folder, which is emptied and recreated first. Entries are read through EncryptedZipFile with a
 * password and copied in 4096-byte chunks, and an entry whose resolved path leaves the folder is
 * skipped.
 */
package org.syvorio.gweather;

import android.net.Uri;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.archive.zip.EncryptedZipFile;
import com.jalrevel.common.java.utils.zip.ExtendedZipEntry;
import com.jalrevel.common.java.utils.fileutils.DefaultDownloadListener;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * Callback class for handling icon zip downloads
 */
class IconZipDownloadListener extends DefaultDownloadListener {
    final WeatherEntryListActivity activity;
    private final File iconDir;

    public IconZipDownloadListener(WeatherEntryListActivity activity, File imgDir) {
        this.activity = activity;
        // All archives unpack under imgDir/icons, one subfolder per archive.
        this.iconDir = new File(imgDir, "icons");
    }

    @Override
    public void onDownloadFinished(String uri) {
        // DownloadTask reports a failed download as null.
        if (uri == null) {
            return;
        }
        Uri u = Uri.parse(uri);
        // Debug logging here and below runs only when Config.isRpcEnabled() is true.
        if (Config.isRpcEnabled()) {
            BackendLog.debug("WeatherEntryListActivity",
                    "Download finished!!!!: uri: " + uri + ", get path: " + u.getPath() + ", " + u.getEncodedPath() + ", filename = " + u.getScheme());
        }

        // Only file: URIs are handled; for any other scheme the listener throws when RPC is
        // enabled and silently returns when not.
        if (!"file".equalsIgnoreCase(u.getScheme())) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException();
            }
            return;
        }

        String filename = u.getLastPathSegment();
        if (!filename.endsWith(".zip")) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException();
            }
            return;
        }
        // Drops the four characters of ".zip", so "sun.zip" unpacks into iconDir/sun.
        String dirName = filename.substring(0, filename.length() - 4);

        File downloadFile = new File(u.getPath());
        if (!downloadFile.exists()) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug("WeatherEntryListActivity", "Failed to download");
            }
            return;
        }

        File decompDir = new File(iconDir, dirName);
        // Deleting an existing folder first keeps files from an earlier archive of the same name
        // from surviving next to the new ones.
        if (decompDir.exists()) {
            FileUtils.deleteDir(decompDir, "");
        }
        decompDir.mkdirs();

        EncryptedZipFile zip = null;
        try {
            // MS932 is used both for entry names and for the password bytes.
            zip = new EncryptedZipFile(downloadFile, "MS932");
            zip.setPassword("ICON_ZIP_PASSWORD".getBytes("MS932"));
            zip.setEncrypted(true);
            final byte[] buffer = new byte[4096];
            Iterator<ExtendedZipEntry> e = zip.getEntries();
            while (e.hasNext()) {
                ExtendedZipEntry en = e.next();
                InputStream in = null;
                FileOutputStream out = null;
                // An IOException for one entry, including one from isInsideDir, is swallowed by
                // this try, so the loop moves on to the next entry.
                try {
                    in = zip.getInputStream(en);
                    File outFile = new File(decompDir, en.getName());
                    // Guards against entry names such as "../x.png", which would resolve to
                    // iconDir/x.png outside decompDir; continue still runs the finally block
                    // below, closing the entry stream.
                    if (!isInsideDir(decompDir, outFile)) {
                        if (Config.isRpcEnabled()) {
                            BackendLog.debug("WeatherEntryListActivity", "Skipped entry: " + en.getName());
                        }
                        continue;
                    }
                    out = new FileOutputStream(outFile);
                    int total = 0;
                    int len;
                    while (true) {
                        len = in.read(buffer);
                        if (-1 == len) {
                            break;
                        }
                        out.write(buffer, 0, len);
                        total += len;
                    }
                    if (Config.isRpcEnabled()) {
                        BackendLog.debug("WeatherEntryListActivity", "Decompressed: " + total + " bytes, " + en.getName());
                    }
                } catch (IOException e2) {
                } finally {
                    // Each stream is closed in its own try so a failed close of one still lets the
                    // other close.
                    if (null != in) {
                        try {
                            in.close();
                        } catch (IOException e2) {
                        }
                    }
                    if (null != out) {
                        try {
                            out.close();
                        } catch (IOException e2) {
                        }
                    }
                }
            }
        } catch (IOException e) {
            // A failure opening or iterating the archive ends extraction; entries already written
            // stay on disk.
            if (Config.isRpcEnabled()) {
                BackendLog.debug("WeatherEntryListActivity", "Exception " + e);
            }
        } finally {
            if (null != zip) {
                try {
                    zip.close();
                } catch (IOException e) {
                }
            }
            // The downloaded archive is removed whether extraction succeeded or not.
            if (downloadFile.exists()) {
                downloadFile.delete();
            }
        }
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        // The trailing separator stops a sibling prefix from passing: with dir /i/sun, the path
        // /i/sun2/a.png does not start with "/i/sun/".
        final String dirPath = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(dirPath);
    }
}
