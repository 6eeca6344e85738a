/*
 * Pairs an input stream holder with an output stream holder. Setting a stream closes the one it
 * replaces, close shuts both, and getOutput throws IOException when no output is set.
 */
package com.jalrevel.common.java.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamPair<T extends InputStream, U extends OutputStream> {
	final InputStreamHolder<T> inputHolder = new InputStreamHolder<T>();
	final OutputStreamHolder<U> outputHolder = new OutputStreamHolder<U>();

	public void setOutput(U output) {
		outputHolder.setStream(output);
	}

	public void close() {
		inputHolder.close();
		outputHolder.close();
	}

	public void setInput(T input) {
		inputHolder.setStream(input);
	}

	public InputStream getInput() {
		return inputHolder.getStream();
	}

	public U getOutput() throws IOException {
		return outputHolder.getStream();
	}
}
