/*
 * Zip helpers over java.util.zip that copy data through a byte buffer borrowed from
 * LockIdGenerator. Each method acquires a lock id, borrows the buffer for it and releases the id
 * when done, including on failure. compress and decompress form a one-entry zip round trip on byte
 * arrays. zipFiles and zipStream write entries, and readAllEntries and readZipFile read every
 * entry to its end and discard the bytes.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
	private static final String TAG = ZipUtils.class.getSimpleName();
	private static final String BIN_ENTRY_NAME = "bin";

	/**
	 * Directories are walked recursively, each level taking its own lock id and buffer. The stream
	 * is flushed but not closed, so the caller must close it to finish the archive. For example,
	 * file dir\a.txt gives entry dir/a.txt with includePath and a.txt without it.
	 */
	public static void zipFiles(final ZipOutputStream zout, final File[] files, final boolean includePath)
	        throws IOException {
		final Integer lockHash = LockIdGenerator.acquireLock();
		final byte[] buffer = LockIdGenerator.borrowBuffer(lockHash);
		try {
			for (final File file : files) {
				if (file.isDirectory()) {
					zipFiles(zout, file.listFiles(), includePath);
				} else {
					final String entryName = includePath ? file.getPath() : file.getName();
					final ZipEntry entry = new ZipEntry(entryName.replace('\\', '/'));
					// putNextEntry also closes the previous entry, so no closeEntry call is needed
					// between files.
					zout.putNextEntry(entry);

					final InputStream in = new BufferedInputStream(new FileInputStream(file));
					try {
						int len;
						while ((len = in.read(buffer)) >= 0) {
							zout.write(buffer, 0, len);
						}
					} finally {
						in.close();
					}
				}
			}

			zout.flush();
		} finally {
			LockIdGenerator.release(lockHash);
		}
	}

	/**
	 * Returns a complete zip holding one entry called name, whose content is whatever
	 * Utf8InputStream yields for body.
	 */
	public static byte[] zipStream(final String name, final String body) throws IOException {
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		final Integer lockHash = LockIdGenerator.acquireLock();
		final byte[] buffer = LockIdGenerator.borrowBuffer(lockHash);

		ZipOutputStream zout = null;
		try {
			zout = new ZipOutputStream(os);
			final ZipEntry entry = new ZipEntry(name.replace('\\', '/'));
			zout.putNextEntry(entry);
			final InputStream in = new BufferedInputStream(new Utf8InputStream(body));
			try {
				int len;
				while ((len = in.read(buffer)) >= 0) {
					zout.write(buffer, 0, len);
				}
			} finally {
				in.close();
			}
			zout.closeEntry();
		} catch (final Throwable e) {
			if (zout != null) {
				zout.close();
				zout.flush();
			}
			LockIdGenerator.release(lockHash);
			throw e;
		}
		// close must come before toByteArray. It finishes the entry data and writes the central
		// directory; without it the bytes are not a readable zip.
		zout.close();
		zout.flush();
		LockIdGenerator.release(lockHash);
		return os.toByteArray();
	}

	/**
	 * Wraps content in a zip with a single entry named bin. decompress ignores that name and reads
	 * the first entry back.
	 */
	public static byte[] compress(final byte[] content) throws IOException {
		final ByteArrayInputStream bin = new ByteArrayInputStream(content);
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		final ZipOutputStream zos = new ZipOutputStream(bos);
		final ZipEntry entry = new ZipEntry(BIN_ENTRY_NAME);
		zos.putNextEntry(entry);
		final Integer lockHash = LockIdGenerator.acquireLock();
		final byte[] buffer = LockIdGenerator.borrowBuffer(lockHash);
		try {
			final BufferedInputStream bis = new BufferedInputStream(bin, buffer.length);
			try {
				int count;
				while ((count = bis.read(buffer)) != -1) {
					zos.write(buffer, 0, count);
				}
			} finally {
				bis.close();
			}
		} finally {
			// Closing here, even after a read failure, finishes the archive before bos is read
			// below.
			zos.closeEntry();
			zos.close();
			LockIdGenerator.release(lockHash);
		}
		bin.close();
		final byte[] result = bos.toByteArray();
		if (Config.DBG) {
			BackendLog.debug(TAG, "Compressed size from " + content.length + " to " + result.length);
		}

		return result;
	}

	/**
	 * Reads only the first entry: read returns -1 at that entry's end, so later entries are
	 * ignored. With no entry at all the result is empty.
	 */
	public static byte[] decompress(final byte[] content) throws IOException {
		final ByteArrayOutputStream fout = new ByteArrayOutputStream();
		final ByteArrayInputStream bin = new ByteArrayInputStream(content);
		final ZipInputStream zin = new ZipInputStream(bin);
		final Integer lockHash = LockIdGenerator.acquireLock();
		final byte[] buffer = LockIdGenerator.borrowBuffer(lockHash);
		try {
			zin.getNextEntry();
			int count;
			while ((count = zin.read(buffer)) != -1) {
				fout.write(buffer, 0, count);
			}
		} finally {
			zin.close();
			LockIdGenerator.release(lockHash);
		}
		final byte[] result = fout.toByteArray();

		if (Config.DBG) {
			BackendLog.debug(TAG, "Decompressed from:" + content.length + "," + result.length);
		}
		return fout.toByteArray();
	}

	/**
	 * Opens the file through ZipFile, which finds entries via the central directory, and inflates
	 * each non-directory entry to its end without keeping the data. Its only effect is that read
	 * errors surface as IOException.
	 */
	public static void readAllEntries(final File zpath) throws IOException {
		final Integer lockHash = LockIdGenerator.acquireLock();
		final byte[] buffer = LockIdGenerator.borrowBuffer(lockHash);
		try {
			final ZipFile zfile = new ZipFile(zpath);
			try {
				final Enumeration<? extends ZipEntry> entries = zfile.entries();
				while (entries.hasMoreElements()) {
					final ZipEntry zipEntry = entries.nextElement();
					if (!zipEntry.isDirectory()) {
						final InputStream is = zfile.getInputStream(zipEntry);
						try {
							while (is.read(buffer) >= 0) {
							}
						} finally {
							if (is != null) {
								is.close();
							}
						}
					}
				}
			} finally {
				zfile.close();
			}
		} finally {
			LockIdGenerator.release(lockHash);
		}
	}

	/**
	 * Does the same check as readAllEntries, but streams the file from the start through its local
	 * entry headers with ZipInputStream.
	 */
	public static void readZipFile(final File zpath) throws IOException {
		final ZipInputStream zin = new ZipInputStream(new FileInputStream(zpath));
		final Integer lockHash = LockIdGenerator.acquireLock();
		final byte[] buffer = LockIdGenerator.borrowBuffer(lockHash);
		try {
			ZipEntry entry;
			while ((entry = zin.getNextEntry()) != null) {
				if (!entry.isDirectory()) {
					while (zin.read(buffer) >= 0) {
					}
				}
			}
		} finally {
			zin.close();
			LockIdGenerator.release(lockHash);
		}
	}
}
