/*
 * Owns at most one output stream, closing the old one when a new one is set and on finalization.
 * close reports success.
 */
package com.jalrevel.common.java.utils;

import java.io.IOException;
import java.io.OutputStream;

public class OutputStreamHolder<T extends OutputStream> {
	public T stream = null;

	public void setStream(T st) {
		if (stream != null) {
			close();
		}
		stream = st;
	}

	@Override
	public void finalize() {
		close();
	}

	public boolean close() {
		if (stream == null) {
			return false;
		}
		try {
			stream.close();
			return true;
		} catch (IOException e) {
			//ignore
		}
		return false;
	}

	/**
	 * Unlike the input holder, a missing stream raises IOException here instead of returning null.
	 */
	public T getStream() throws IOException {
		if (stream == null) {
			throw new IOException();
		}
		return stream;
	}
}
