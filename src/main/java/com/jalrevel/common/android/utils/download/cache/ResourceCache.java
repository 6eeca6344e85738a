/*
 * Resolves resource paths from a KML document to local file URIs, acting as the UrlRewriter. A
 * resource bundled with the document is written from its bytes under the cache directory. Any
 * other accepted path is mapped to a thumbnail URL and fetched asynchronously, and the shared
 * DownloadCounter tracks each fetch so waitForDownloads can block until they end. Both ways check
 * first that the target file stays inside the cache folder.
 */
package com.jalrevel.common.android.utils.download.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.FileDownloader;
import com.jalrevel.common.java.utils.StreamUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;
import com.jalrevel.common.java.utils.fileutils.FileUtils;
import com.jalrevel.common.java.utils.kml.KmlDownloadListener;
import com.jalrevel.common.java.utils.kml.NetUtils;
import com.jalrevel.common.java.utils.kml.RainMapSource;
import com.jalrevel.common.java.utils.kml.UrlRewriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public class ResourceCache implements UrlRewriter {
    private static final long WAIT_STEP_MS = 500;

    private static final boolean ENABLED = false;

    static final String TAG = ResourceCache.class.getSimpleName();

    /**
     * Gives each downloaded file a unique numeric name within this cache, starting at 0.
     */
    private int fileIndex;
    private final File cacheDir;
    private final String cacheKey;
    private final RainMapSource urlResolver;
    private final boolean overwrite;

    private DownloadCounter pending;

    public ResourceCache(final File cacheDir, final String cacheKey, final boolean overwrite,
            final KmlDownloadListener cl, final RainMapSource urlResolver) {
        this.cacheDir = cacheDir;
        this.cacheKey = cacheKey;
        this.fileIndex = 0;
        this.urlResolver = urlResolver;
        this.overwrite = overwrite;

        this.pending = new DownloadCounter(this, cl);
    }

    private String downloadFile(final File baseDir, final String cacheKey, final String filename, final String url,
            final boolean overwrite, final DownloadCallback callback) {
        final File outFile = resolveFile(baseDir, cacheKey, filename);

        // Returns an empty string, with nothing counted or fetched, when the resolved file would
        // land outside baseDir/cacheKey.
        if (!isWithin(StringUtils.isEmpty(cacheKey) ? baseDir : new File(baseDir, cacheKey), outFile)) {
            return "";
        }

        if (overwrite) {
            if (outFile.exists()) {
                outFile.delete();
            }
        }

        if (Config.DBG) {
            BackendLog.debug(TAG, "--- download," + outFile.toString() + "," + url);
        }

        // When RPC is off, only URLs starting with http are fetched; anything else counts as
        // offline and yields an empty string.
        final boolean offline = !Config.isRpcEnabled() && url != null && !url.startsWith("http");

        if (StringUtils.isEmpty(url) || offline) {
            return "";
        }

        // The count is raised before the download starts so that a quick finish cannot lower it
        // first. The file URI is returned without waiting for the download.
        pending.increment();
        FileDownloader.downloadAsyncDefault(outFile, url, callback);

        return outFile.toURI().toString();
    }

    private String downloadUrl(final String url) {
        if (url == null) {
            return null;
        }

        // For example, the third call uses index 2 followed by the extension NetUtils extracts
        // from the URL.
        final String filename = fileIndex + NetUtils.getDottedExtension(url);

        fileIndex++;
        return downloadFile(cacheDir, cacheKey, filename, url, overwrite, pending);
    }

    /**
     * An empty cacheKey puts the path directly under baseDir instead of in a cacheKey subfolder.
     */
    File resolveFile(final File baseDir, final String cacheKey, final String path) {
        final String rel = FileUtils.joinPath(StringUtils.isEmpty(cacheKey) ? "" : cacheKey, path);

        return new File(baseDir, rel);
    }

    /**
     * Compares canonical paths, which resolve .. and symbolic links, so a path such as ../x fails.
     * The added trailing separator stops a sibling such as /c/keyX from matching the base /c/key.
     * A null base means the current directory, and an IOException counts as outside.
     */
    private static boolean isWithin(final File baseDir, final File file) {
        try {
            String base = (baseDir == null ? new File("") : baseDir).getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (final IOException ex) {
            return false;
        }
    }

    /**
     * Paths that the resolver does not accept as child KML URLs get an empty string, and so does a
     * path present in localFiles with null bytes.
     */
    @Override
    public String load(final String path, final HashMap<String, byte[]> localFiles) {
            if (!urlResolver.isChildKmlUrl(path)) {
                return "";
            }

        if (localFiles.containsKey(path)) {
            final byte[] image = localFiles.get(path);

            if (image != null) {
                final File outFile = resolveFile(cacheDir, cacheKey, path);
                if (!isWithin(StringUtils.isEmpty(cacheKey) ? cacheDir : new File(cacheDir, cacheKey), outFile)) {
                    return "";
                }
                final File outDir = outFile.getParentFile();

                if (!outDir.exists()) {
                    outDir.mkdirs();
                }

                // An existing file is kept unless overwrite is set. Write errors are ignored, and
                // the URI is still returned.
                if (!outFile.exists() || overwrite) {
                    outFile.delete();

                    OutputStream out = null;
                    try {
                        out = new FileOutputStream(outFile);
                        out.write(image);
                    } catch (final FileNotFoundException ex) {
                    } catch (final IOException ex) {
                    } finally {
                        StreamUtils.closeQuietly(out);
                    }
                }

                return "file:///" + outFile.getAbsolutePath();
            }

            return "";
        }

        return downloadUrl(urlResolver.toThumbNailUrl(path));
    }

    public boolean waitForDownloads(final long maxMs) {
        return pending.waitAll(maxMs);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

}
