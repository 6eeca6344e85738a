/*
 * Defines an abstract file store in which files are addressed by a guid-like key plus a relative
 * path, and subclasses decide what the data directory and dry-run flags mean. Three operations are
 * concrete, and each is built from the abstract ones: writeOrDelete chooses between writeString
 * and deleteFile, moveFile chains copyFile and deleteFile, and writeLogFile zips text and passes
 * it to writeStream.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.ZipUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public abstract class FileStorage {

	private static final String TAG = FileStorage.class.getSimpleName();

	public abstract boolean copyFile(final String from, final String fromPath, final String to, final String toPath, final boolean dryRun,
			final boolean replace);

	public abstract String getPath(final String localGuid);

	public abstract void writeStream(final String dataDir, final String localGuid, final InputStream in, final boolean dryRun);

	public abstract void appendString(final String localGuid, final String path, final String text, final boolean dryRun);

	public abstract void appendStringWithFlag(final String localGuid, final String path, final String text, final boolean dryRun, final String flag);

	public abstract void writeBytes(final String localGuid, final String path, final byte[] data, final boolean dryRun);

	public abstract void writeBytesWithFlag(final String localGuid, final String path, final byte[] data, final boolean dryRun, final String flag);

	public abstract boolean readStream(final String dataDir, final String localGuid, final OutputStream out);

	public abstract boolean copyEntry(final String from, final String fromPath, final String to, final String toPath, final boolean dryRun,
			final boolean replace);

	public abstract int readInt(final String localGuid, final String filename);

	public abstract String readLine(final String localGuid, final String filename);

	public abstract String readText(final String dataDir, final String localGuid);

	public abstract List<String> listFiles(final String dataDir, final String localGuid);

	public abstract List<String> listDirectories(final String dataDir);

	public abstract void deleteFile(final String localGuid, final String path);

	public abstract boolean exists(final String localGuid, final String path);

	public abstract byte[] readBytes(final String localGuid, final String path);

	public abstract List<String> listFilesBefore(final String dataDir, final String localGuid, final long micross);

	public abstract List<String> listFilesAfter(final String localGuid, final String demoPath, final long micross);

	/**
	 * Empty text, as judged by StringUtils.isEmpty, removes the file instead of writing an empty
	 * one, so callers can clear an entry by passing blank content.
	 */
	public void writeOrDelete(final String localGuid, final String path, final String text, final boolean dryRun) {
		if (StringUtils.isEmpty(text)) {
			deleteFile(localGuid, path);
		} else {
			writeString(localGuid, path, text, dryRun);
		}
	}

	public abstract void writeString(final String localGuid, final String path, final String text, final boolean dryRun);

	/**
	 * The source is deleted only after copyFile reports success, so a failed copy leaves the
	 * source in place and returns false to the caller.
	 */
	public boolean moveFile(final String from, final String fromPath, final String to, final String toPath, final boolean dryRun,
			final boolean replace) {
		final boolean success = copyFile(from, fromPath, to, toPath, dryRun, replace);
		if (success) {
			deleteFile(from, fromPath);
		}
		return success;
	}

	/**
	 * Packs logContent into a zip holding one entry named log.txt, then streams those bytes to
	 * storage; an IOException in this block is logged under TAG and swallowed, so the caller gets
	 * no signal that the write failed.
	 */
	public void writeLogFile(final String localGuid, final String path, final String logContent, final boolean dryRun) {
		try {
			final ByteArrayInputStream in = new ByteArrayInputStream(ZipUtils.zipStream("log.txt", logContent));
			writeStream(localGuid, path, in, false);
		} catch (final IOException e) {
			BackendLog.errorWithCause(TAG, "--- exception", e);
		}
	}

}
