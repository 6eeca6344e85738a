/*
 * Owns at most one input stream. Setting a new one closes the old one, and finalization closes it
 * too. close returns true only if a stream was present and closed without IOException.
 */
package com.jalrevel.common.java.utils;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamHolder<T extends InputStream> {
	public T stream = null;

	@Override
	public void finalize() {
		close();
	}

	public void setStream(final T st) {
		if (stream != null) {
			close();
		}
		stream = st;
	}

	public T getStream() {
		return stream;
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

}
