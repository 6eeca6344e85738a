/*
 * Rewrites an archive entry by entry into a new file, encrypting or decrypting entries on the way.
 * Each public operation first calls readEntries, which builds the entry list and resets outOffset,
 * and then streams the entries in list order into a truncated output. Entries that need work go to
 * decryptEntry or encryptEntry; the rest are copied with copyEntry. Only after every entry is
 * written are the central directory and end record appended, built from the same records.
 */
package com.jalrevel.common.java.utils.zip;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Rewrites a ZIP file entry by entry into a new file.
 */
public class ZipFileWriter extends ZipWriterBase {

    public ZipFileWriter(File sourceFile) {
        this.sourceFile = sourceFile;
    }

    /**
     * Writes the central directory and its end record at the current position.
     */
    private void writeCentralDirectory(RandomAccessFile file) throws IOException {
        // The variable holds the current output position, where the central directory begins, and
        // is passed as the offset argument, with entryCount as the count, e.g. entries ending at
        // 5000 and 400 bytes of headers give offset 5000 and size 400.
        final int centralDirectorySize = (int) file.getFilePointer();
        for (ZipEntryRecord entry = firstEntry; entry != null; entry = entry.next) {
            writeCentralEntry(entry, file);
        }

        final int size = (int) file.getFilePointer() - centralDirectorySize;
        writeEndOfCentralDirectory(entryCount, size, centralDirectorySize, commentLength, comment, file);
    }

    /**
     * Writes the source file to the output file, passing entries with the
     * encryption flag set through decryptEntry.
     */
    public void decryptArchive(File outputFile, final byte[] data) throws IOException {

        readEntries(sourceFile);

        RandomAccessFile input = null;
        RandomAccessFile output = null;
        try {
            input = new RandomAccessFile(sourceFile, "r");
            output = new RandomAccessFile(outputFile, "rw");
            // Truncating first stops bytes of a longer existing file from trailing the new
            // archive.
            output.setLength(0);

            for (ZipEntryRecord entry = firstEntry; entry != null; entry = entry.next) {
                // Bit 0 of the general flags marks an encrypted entry; only those entries pass
                // through decryptEntry.
                if ((entry.generalFlags & 1) != 0) {
                    decryptEntry(entry, input, output, data);
                } else {
                    copyEntry(entry, input, output);
                }
            }

            closeQuietly(input);
            // The input is closed before the central directory is written; clearing the reference
            // keeps the finally block from closing it again.
            input = null;

            // This must follow the entry loop, which leaves the output position at the end of the
            // last entry.
            writeCentralDirectory(output);
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
    }

    /**
     * Writes the source file to the output file, passing entries without the
     * encryption flag through encryptEntry.
     */
    public void encryptArchive(File outputFile, final byte[] data) throws IOException {
        readEntries(sourceFile);

        RandomAccessFile input = null;
        RandomAccessFile output = null;
        try {
            input = new RandomAccessFile(sourceFile, "r");
            output = new RandomAccessFile(outputFile, "rw");
            output.setLength(0);

            for (ZipEntryRecord entry = firstEntry; entry != null; entry = entry.next) {
                // The reverse test: only entries without the encryption bit pass through
                // encryptEntry.
                if ((entry.generalFlags & 1) == 0) {
                    encryptEntry(entry, input, output, data);
                } else {
                    copyEntry(entry, input, output);
                }
            }

            closeQuietly(input);
            input = null;

            writeCentralDirectory(output);
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
    }

    @Override
    public void setMethod(int method) {
        super.setMethod(method);
    }

    @Override
    public void setLevel(int level) {
        super.setLevel(level);
    }

    @Override
    public void setEncryption(int encryption) {
        super.setEncryption(encryption);
    }
}
