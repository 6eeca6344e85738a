package com.jalrevel.common.java.utils.assertion;

import java.io.IOException;

/**
 * A body that may fail with an IOException, for Assert.runOrThrow.
 */
public interface IoRunnable {
	/**
	 * One abstract method, so a lambda can be passed to runOrThrow.
	 */
	void run() throws IOException;
}
