/*
 * Byte-buffer output stream whose toString decodes the written bytes as UTF-8, falling back to the
 * platform default charset.
 */
package com.jalrevel.common.java.utils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class Utf8OutputStream extends ByteArrayOutputStream {
	public Utf8OutputStream() {
		super();
	}

	@Override
	public String toString() {
		try {
			return toString("utf-8");
		} catch (UnsupportedEncodingException e) {
			return new String(toByteArray());
		}
	}
}
