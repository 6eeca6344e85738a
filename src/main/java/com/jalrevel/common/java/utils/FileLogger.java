/*
 * Keeps per-title log files in one directory, writes entries and dumps through
 * FileUtils.writeEncrypted, and mails a title's log once its file grows past a size limit. Every
 * public static entry point locks the single shared instance, so appends, dumps, mailing and
 * directory changes run one at a time. setLogDir must be called first: until a directory is set,
 * ensureLogDir reports false and each operation returns without doing anything. Dumps get a new
 * timestamped file per call, while log and append pass a formatted entry for the title's .log
 * file.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;

public class FileLogger {
	/**
	 * Size in bytes a title's log may reach before it is mailed; tripled in debug mode, so 8000
	 * becomes 24000.
	 */
	private static final int MAX_LOG_BYTES = 8000;
	private static final String TAG = FileLogger.class.getSimpleName();

	/**
	 * The one instance whose monitor serialises all static entry points and which owns logDir.
	 */
	private static final FileLogger INSTANCE = new FileLogger();

	/**
	 * Null until setLogDir is called; every operation checks it through ensureLogDir.
	 */
	private File logDir;

	public static void log(String title, String method, String msg) {
		synchronized(INSTANCE) {
			INSTANCE.appendEntry(title, method, msg);
		}
	}

	public static void emailLog(String title) {
		synchronized(INSTANCE) {
			INSTANCE.sendLogByEmail(title);
		}
	}

	public static void dumpToFile(String title, String msg) {
		synchronized(INSTANCE) {
			INSTANCE.writeDump(title, msg);
		}
	}

	/**
	 * Same as log with an empty method name.
	 */
	public static void append(String title, String msg) {
		synchronized (INSTANCE) {
			INSTANCE.appendEntry(title, "", msg);
		}
	}

	public static void setLogDir(File file) {
		synchronized(INSTANCE) {
			INSTANCE.logDir = file;
		}
	}

	/**
	 * Each dump goes to its own file named title, a hyphen, then the current date-time digits, so
	 * dumps with the same title do not share a file.
	 */
	private void writeDump(String title, String msg) {
		if (!ensureLogDir())
			return;

		StringBuilder buffer = new StringBuilder();
		buffer.append(title).append("-").append(TimeUtils.getCurrentDateTimeMillisDigits());
		String filename = buffer.toString();
		if (Config.isDebugMode()) {
			StringBuilder sb = new StringBuilder();
			sb.append("--- dump log into ").append(logDir.getPath()).append("/").append(filename);
			BackendLog.debug(TAG, sb.toString());
		}

		// Errors from the encrypted write are dropped, so a dump never passes SqException to the
		// caller.
		try {
			FileUtils.writeEncrypted(logDir, filename, msg);
		} catch(SqException ignored) {
		}
	}

	/**
	 * Null messages are dropped silently; an oversized existing log is mailed first so that, when
	 * the mail succeeds, the new entry starts a fresh file.
	 */
	private void appendEntry(String title, String method, String msg) {
		if (!ensureLogDir())
			return;

		if (msg == null)
			return;

		StringBuilder buffer = new StringBuilder();
		buffer.append(title).append(".log");
		String filename = buffer.toString();

		File log = new File(logDir, filename);
		int maxlen = MAX_LOG_BYTES;
		if (Config.isDebugMode())
			maxlen *= 3;
		// A file over the limit, say 8001 bytes outside debug mode, is mailed and, if sending
		// succeeds, deleted before this entry is written.
		if (log.exists() && log.length() > maxlen) {
			// email and toss existing contents
			sendLogByEmail(title);
		}

		// Only one trailing newline is removed, so "a\n\n" keeps one newline.
		if (msg.endsWith("\n")) {
			msg = msg.substring(0, msg.length() - 1);
		}

		// Entry layout is the timestamp padded to at least 10 chars, a colon, the method, a
		// hyphen, then the message; with the empty method from append it reads "<time>:  - msg".
		final String result = String.format("%10s: %s - %s", TimeUtils.getLocalDateTimeHyphenatedMillis(System.currentTimeMillis()),
				method, msg);
		if (Config.DBG) {
			StringBuilder sb = new StringBuilder();
			sb.append("--- append log: ").append(result);
			sb.append(",").append(logDir.getPath()).append("/").append(filename);
			BackendLog.debug(TAG, sb.toString());
		}
		try {
			FileUtils.writeEncrypted(logDir, filename, result);
		} catch (SqException ignored) {
		}
	}

	/**
	 * Reads the title's log back through readDecrypted and mails it; the file is deleted when
	 * sending returns true or when an SqException is thrown, and kept when sending returns false.
	 */
	private void sendLogByEmail(String title) {
		if (!ensureLogDir())
			return;

		String filename = logFileName(title);
		try {
			String msg = FileUtils.readDecrypted(logDir, filename);
			if (EmailSender.sendDebugLog(title, msg)) {
				if (Config.isDebugMode())
					BackendLog.debug(TAG, "--- emailed log: " + title);
				deleteLog(title);
			}
		} catch (SqException ignored) {
			if (Config.isDebugMode())
				BackendLog.debug(TAG, "--- failed to email log");
			deleteLog(title);
		}
	}

	// Returns false if no log dir was set or it could not be created.
	private boolean ensureLogDir() {
		// The directory is created on demand, including missing parents, through mkdirs.
		boolean result = true;
		if (logDir == null) {
			result = false;
			if (Config.isDebugMode())
				BackendLog.debug(TAG, "--- log dir is not set.");
		} else {
			if (!logDir.exists()) {
				if (!logDir.mkdirs()) {
					result = false;
					if (Config.isDebugMode())
						BackendLog.debug(TAG, "--- failed to create log dir.");
				}
			}
		}
		return result;
	}

	/**
	 * A null title maps to a fixed file name; any other title gets a .log suffix.
	 */
	private String logFileName(String title) {
		if (title == null)
			return "notitlelog";
		return title + ".log";
	}

	/**
	 * Removes the title's log file, resolved with the same naming that sendLogByEmail reads.
	 */
	private void deleteLog(String title) {
		if (!ensureLogDir())
			return;

		String filename = logFileName(title);
		FileUtils.deleteFile(logDir, filename);
	}
}
