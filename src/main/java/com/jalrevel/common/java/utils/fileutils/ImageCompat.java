/*
 * Makes image thumbnails by calling, through reflection, a static createThumbnail(byte[], int,
 * int) on an optional implementation class. createThumbnailFromUrl first downloads the image into
 * memory and returns null if that download fails. When the class loads in app-engine mode with RPC
 * enabled and the method cannot be found, the static block reports it through
 * CallerInfo.logAndCheck.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.ReflectUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class ImageCompat {
    private static final String TAG = ImageCompat.class.getSimpleName();
    private static final Class<?> imageUtilsClass = ReflectUtils
            .findClass("com.jalrevel.appengine.compat.internal.ImageUtilsImpl");
    private static final Method createThumbnailMethod = ReflectUtils.findMethod(imageUtilsClass,
            "createThumbnail", byte[].class, int.class, int.class);

    static {
        if (Config.isAppEngineMode() && Config.isRpcEnabled() && createThumbnailMethod == null) {
            CallerInfo.logAndCheck(TAG, "GAEImageCompatUtils is not supported."
                    + createThumbnailMethod);
        }
    }

    public static byte[] createThumbnailFromUrl(String url, int connectionTimeout, int maxWidth,
            int maxHeight) {
        byte[] input = downloadBytes(url, connectionTimeout);
        if (input != null) {
            return createThumbnail(input, maxWidth, maxHeight);
        }
        return null;
    }

    public static byte[] createThumbnail(byte[] input, int maxWidth, int maxHeight) {
        return ReflectUtils.invoke((Class<?>) null, null, createThumbnailMethod,
                new Object[] { input, maxWidth, maxHeight });
    }

    /**
     * Returns null for a null URL and for any malformed URL or I/O failure, since both exceptions
     * are swallowed, so callers cannot tell these cases apart.
     */
    @SuppressWarnings("null")
    private static byte[] downloadBytes(String url, int connectionTimeout) {
        if (url == null) {
            return null;
        }
        InputStream in = null;
        try {
            URL u = new URL(url);
            URLConnection conn = u.openConnection();
            // A negative timeout keeps the connection's defaults; zero or more is applied to both
            // connect and read, where zero means no timeout in URLConnection.
            if (connectionTimeout >= 0) {
                conn.setConnectTimeout(connectionTimeout);
                conn.setReadTimeout(connectionTimeout);
            }
            in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int n = 0;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, which ends the loop; with the 1024-byte buffer, a
            // 3000-byte body is copied in three chunks of 1024, 1024 and 952 bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (MalformedURLException ex) {
        } catch (IOException ex) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }
}
