/*
 * Helpers for closing streams while ignoring errors, copying one stream into another, and reading
 * a whole stream into a byte array.
 */
package com.jalrevel.common.java.utils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

	public static void closeQuietly(final Closeable closableObj) {
		// A null argument is skipped, and close failures are swallowed.
		if (closableObj != null) {
			try {
				closableObj.close();
			} catch (IOException e) {
				// ignore
			}
		}
	}

	public static void closeAll(final Closeable... closableObjList) {
		// Each entry is closed in turn, and null entries are skipped.
		for (Closeable closeable : closableObjList) {
			closeQuietly(closeable);
		}
	}

	public static boolean copy(final InputStream in, final OutputStream out) {
		// Data is copied in 8 KiB chunks until end of stream. Neither stream is flushed or closed.
		// On IOException the method returns false, and bytes already written stay in out.
		final byte[] buff = new byte[8192];
		try {
			while (true) {
				int readSize = in.read(buff);
				if (readSize < 0) {
					break;
				}
				out.write(buff, 0, readSize);
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Reads one byte at a time. On IOException it returns null, not what was read so far. is is always
	 * closed.
	 */
	public static byte[] toByteArray(final InputStream is) {
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		final OutputStream os = new BufferedOutputStream(bos);

		try {
			int val;
			while ((val = is.read()) != -1) {
				os.write(val);
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				os.flush();
				os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}

		return bos.toByteArray();
	}
}
