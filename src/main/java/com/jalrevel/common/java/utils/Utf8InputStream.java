/*
 * In-memory input stream over a string's UTF-8 bytes that falls back to the platform default
 * charset if UTF-8 is reported unsupported.
 */
package com.jalrevel.common.java.utils;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

public class Utf8InputStream extends ByteArrayInputStream {

	public Utf8InputStream(String str) {
		super(toUtf8Bytes(str));
	}

	private static byte[] toUtf8Bytes(String str) {
		try {
			return str.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			return str.getBytes();
		}
	}
}
