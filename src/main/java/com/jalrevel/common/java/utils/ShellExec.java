package com.jalrevel.common.java.utils;

import java.io.BufferedReader;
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
			final BufferedReader stdout = new BufferedReader(
					new InputStreamReader(process.getInputStream()));
			while ((line = stdout.readLine()) != null) {
				if (0 != sb.length()) {
					sb.append('\n');
				}
				sb.append(line);
			}

			// exitValue is read before waitFor; it throws if the process is still running. Every
			// exception is swallowed, so a failing command still returns whatever output was
			// collected.
			if (0 != process.exitValue()) {
				throw new CommandException("Failed " + process.exitValue());
			}

			process.waitFor();
			process.destroy();
		} catch (final Exception e) {
		}
		return sb.toString();
	}
}
