package com.jalrevel.common.java.utils.kml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small helpers for fetched resources.
 */
public class NetUtils {
	private NetUtils() {
	}

	/**
	 * The extension of the last path segment of url with its dot, e.g. ".png" for
	 * "http://h/a/b.png?x=1", or "" when it has none.
	 */
	public static String getDottedExtension(final String url) {
		if (url == null) {
			return "";
		}
		String path = url;
		// Query and fragment are cut first, so a '/' or '.' inside them is not taken as part of
		// the path.
		final int query = path.indexOf('?');
		if (query >= 0) {
			path = path.substring(0, query);
		}
		final int fragment = path.indexOf('#');
		if (fragment >= 0) {
			path = path.substring(0, fragment);
		}
		final int slash = path.lastIndexOf('/');
		final String name = slash >= 0 ? path.substring(slash + 1) : path;
		final int dot = name.lastIndexOf('.');
		// dot > 0 means a name that starts with a dot, such as ".hidden", has no extension.
		return dot > 0 ? name.substring(dot) : "";
	}

	/**
	 * Reads the stream to its end, or returns null when reading fails; the stream is not closed.
	 */
	public static byte[] readStream(final InputStream in) {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final byte[] buf = new byte[8192];
		int n;
		try {
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
		} catch (final IOException e) {
			// Whatever was read before the failure is dropped.
			return null;
		}
		return out.toByteArray();
	}
}
