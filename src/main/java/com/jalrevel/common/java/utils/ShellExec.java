package com.jalrevel.common.java.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Runs a command and returns its stdout lines joined by "\n", with no trailing newline.
 */
public class ShellExec {

	public static String runCommand(final String cmd) {
		final StringBuilder sb = new StringBuilder();
		String line;

		try {
			final Process process = Runtime.getRuntime().exec(cmd);
			final InputStream stderr = process.getErrorStream();
			final Thread drain = new Thread(() -> {
				final byte[] buf = new byte[4096];
				try {
					while (stderr.read(buf) != -1) {
					}
				} catch (final IOException ignored) {
				}
			});
			drain.setDaemon(true);
			drain.start();
			final BufferedReader stdout = new BufferedReader(
					new InputStreamReader(process.getInputStream()));
			while ((line = stdout.readLine()) != null) {
				if (0 != sb.length()) {
					sb.append('\n');
				}
				sb.append(line);
			}

			// The process is waited for before its exit value is read. Every exception is
			// passed on to the caller, so a failing command does not return partial output.
			process.waitFor();
			if (0 != process.exitValue()) {
				throw new CommandException("Failed " + process.exitValue());
			}

			process.destroy();
		} catch (final Exception e) {
			if (e instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}
			throw new RuntimeException("Command failed: " + cmd, e);
		}
		return sb.toString();
	}
}
