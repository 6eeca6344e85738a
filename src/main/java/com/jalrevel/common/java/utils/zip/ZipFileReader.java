/*
 * Parses a ZIP archive into a singly linked list of ZipEntryRecord headers and writes those
 * headers back out for a rewritten copy. readEntries resets the state shared through ZipReaderBase
 * and picks one of two parsers. readCentralDirectory finds the end record by scanning backwards
 * from the file end, walks the central directory, and then checks each local header against its
 * central record. readLocalHeaders scans forward through local headers, finding where data ends by
 * searching for signatures when zipVersion is above 1 or a data descriptor holds the sizes. Both
 * parsers fill firstEntry, entryCount, endOffset and centralDirectoryOffset. copyEntry,
 * writeLocalEntry, writeCentralEntry and writeEndOfCentralDirectory then emit the records, with
 * copyEntry moving each entry's offset to the running outOffset; all multi-byte fields are
 * little-endian.
 */
package com.jalrevel.common.java.utils.zip;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.zip.ZipException;

/**
 * Reads the local and central directory headers of a ZIP file and writes
 * them back out.
 */
class ZipFileReader extends ZipReaderBase {

    /**
     * Local file header signature.
     */
    protected static final int LOCAL_HEADER_SIGNATURE = 0x4034B50;

    /**
     * Central directory entry header signature.
     */
    protected static final int CENTRAL_HEADER_SIGNATURE = 0x2014B50;

    // Central directory entry header field offsets, counted from the signature.
    protected static final int CEN_NAME_LENGTH_OFFSET = 28;

    protected static final int CEN_EXTRA_LENGTH_OFFSET = 30;

    protected static final int CEN_COMMENT_LENGTH_OFFSET = 32;

    protected static final int CEN_DISK_START_OFFSET = 34;

    protected static final int CEN_EXTERNAL_ATTR_OFFSET = 38;

    // Central directory entry header field offsets, counted after the signature.
    protected static final int CEN_VERSION_MADE_OFFSET = 0;

    protected static final int CEN_VERSION_NEEDED_OFFSET = 2;

    protected static final int CEN_FLAGS_OFFSET = 4;

    protected static final int CEN_METHOD_OFFSET = 6;

    protected static final int CEN_TIME_OFFSET = 8;

    protected static final int CEN_CRC_OFFSET = 12;

    protected static final int CEN_COMPRESSED_SIZE_OFFSET = 16;

    /**
     * End of central directory signature.
     */
    protected static final int END_OF_CENTRAL_DIR_SIGNATURE = 0x6054B50;

    /**
     * Data descriptor signature.
     */
    protected static final int DATA_DESCRIPTOR_SIGNATURE = 0x8074B50;

    // Header field offsets.
    protected static final int END_DISK_NUMBER_OFFSET = 0;

    protected static final int END_CD_DISK_OFFSET = 2;

    protected static final int END_ENTRIES_ON_DISK_OFFSET = 4;

    protected static final int END_TOTAL_ENTRIES_OFFSET = 6;

    protected static final int END_CD_SIZE_OFFSET = 8;

    protected static final int END_CD_START_OFFSET = 10;

    protected static final int LOCAL_CRC_OFFSET = 14;

    protected static final int LOCAL_COMPRESSED_SIZE_OFFSET = 18;

    protected static final int LOCAL_NAME_LENGTH_OFFSET = 22;

    protected static final int LOCAL_EXTRA_LENGTH_OFFSET = 24;

    // Data descriptor field offsets.
    protected static final int EXT_SIGNATURE_OFFSET = 0;

    /**
     * The twelve bytes starting here are the CRC, the compressed size and the uncompressed size;
     * readCentralDirectory copies them over the matching local header fields.
     */
    protected static final int EXT_CRC_OFFSET = 4;

    protected static final int EXT_COMPRESSED_SIZE_OFFSET = 8;

    // Header field offsets.
    protected static final int EXT_HEADER_VERSION_OFFSET = 0;

    protected static final int EXT_HEADER_FLAGS_OFFSET = 2;

    protected static final int EXT_HEADER_METHOD_OFFSET = 4;

    protected static final int EXT_HEADER_TIME_OFFSET = 6;

    protected static final int EXT_HEADER_CRC_OFFSET = 8;

    protected static final int EXT_HEADER_COMPRESSED_OFFSET = 10;

    protected static final int EXT_HEADER_UNCOMPRESSED_OFFSET = 12;

    protected static final int EXT_HEADER_NAME_LENGTH_OFFSET = 16;

    protected static final int EXT_HEADER_EXTRA_LENGTH_OFFSET = 20;

    protected static final int EXT_HEADER_DISK_OFFSET = 24;

    protected static final int EXT_HEADER_ATTR_OFFSET = 26;


    /**
     * Entry header field buffer.
     */
    private final byte[] headerBuffer = new byte[42];

    /**
     * Block buffer used to search for the end of central directory
     * signature, plus three bytes carried over from the previous block.
     */
    private final byte[] tailBuffer = new byte[4100];

    /**
     * Data descriptor buffer.
     */
    private final byte[] extendedHeaderBuffer = new byte[16];


    /**
     * Returns 1 if the four bytes integer at @index of @buffer differs from
     * the given value, else 0.
     */
    private static final int compareInt(int fileOffset, byte[] buffer, int index) {
        // Returning 0 or 1 lets callers add the results into a count of differing fields; both
        // sides are ints, so a value with its top bit set compares as the same negative number
        // that readInt yields.
        return (fileOffset != readInt(buffer, index)) ? 1 : 0;
    }

    /**
     * Emits the value little-endian as two shorts, low half first, so 0x04030201 becomes the bytes
     * 01 02 03 04.
     */
    private static final void writeInt(int value, RandomAccessFile file) throws IOException {
        writeShort(value & 0xffff, file);
        writeShort(value >>> 16, file);
    }

    /**
     * Returns 1 if the two bytes integer at @index of @buffer differs from
     * the given value, else 0.
     */
    private static final int compareShort(int fileOffset, byte[] buffer, int index) {
        // Only 16 bits are read from the buffer, so a caller's value above 0xffff always counts as
        // a difference.
        return (fileOffset != readShort(buffer, index)) ? 1 : 0;
    }

    /**
     * Low byte first; bits above the low 16 are dropped, so a length or count over 65535 wraps.
     */
    private static final void writeShort(int value, RandomAccessFile file) throws IOException {
        file.write(value & 0xff);
        file.write((value >>> 8) & 0xff);
    }

    /**
     * Searches local headers and creates corresponding collections of
     * ZipEntryRecord instances using a passed file.
     */
    private void readLocalHeaders(final RandomAccessFile file) throws IOException {
        // probeArchive reports one external-attributes value through attr[0], and every entry
        // receives it, because local headers carry no such field.
        final int[] attr = new int[1];
        probeArchive(sourceFile, attr, null, null);
        final int externalAttributes = attr[0];

        // off tracks the absolute position of the next byte to be examined; entry offsets and
        // scanned sizes are derived from it, so every byte consumed must be counted.
        long off = 0;

        // Search for the first local header or end of central directory signature
        while (true) {
            // At end of file c stays -1, and the four-byte check below then reads fewer than three
            // bytes and stops the scan.
            int c = -1;
            try {
                c = file.read();
                if (c != -1 && c != 80) {
                    // not a 'P'
                    off++;
                    continue;
                }
            }
            catch (IOException e) {
                // treated as end of file
            }

            headerBuffer[0] = (byte) c;
            boolean stop = true;
            try {
                // The 'P' and the next three bytes form a candidate signature; an
                // end-of-central-directory signature also stops the search, in which case the loop
                // below reads no entries.
                if (file.read(headerBuffer, 1, 3) == 3) {
                    long sig = readInt(headerBuffer, 0);
                    stop = sig == LOCAL_HEADER_SIGNATURE || sig == END_OF_CENTRAL_DIR_SIGNATURE;
                }
            }
            catch (IOException e) {
                // stop the search
            }
            if (stop) {
                break;
            }

            // restore the position and continue search
            file.seek(file.getFilePointer() - 3);
            off++;
        }

        // endOffset becomes the number of bytes before the first signature, e.g. 5 when five bytes
        // precede it.
        endOffset = off;
        ZipEntryRecord prev = null;

        // Each pass begins with a signature already in headerBuffer[0..3]; any signature other
        // than a local header's ends the walk.
        while (readInt(headerBuffer, 0) == LOCAL_HEADER_SIGNATURE) {
            try {
                // These 26 bytes are the fixed local header after its signature, so the indices
                // below count from just after the signature: flags at 2, CRC at 10, sizes at 14
                // and 18, name and extra lengths at 22 and 24.
                if (file.read(headerBuffer, 0, 26) != 26) {
                    break;
                }
            }
            catch (IOException e) {
                break;
            }

            ZipEntryRecord entry = new ZipEntryRecord();

            entry.versionNeeded = readShort(headerBuffer, 0);

            // The local header has no made-by field, so this value is built from textMode and
            // getHeaderExtraSize().
            entry.versionMadeBy = textMode != 0 ? 20 : getHeaderExtraSize() + 20 + 3;

            entry.textFlag = textMode;
            // localFlags keeps the flags for writeLocalEntry; generalFlags is the copy that
            // writeCentralEntry writes.
            entry.localFlags = entry.generalFlags = readShort(headerBuffer, 2);
            entry.method = readShort(headerBuffer, 4);

            entry.modTime = readInt(headerBuffer, 6);
            entry.crc = readInt(headerBuffer, 10);
            entry.compressedSize = readInt(headerBuffer, 14);
            entry.size = readInt(headerBuffer, 18);

            entry.nameLength = readShort(headerBuffer, 22);
            entry.extraLength = entry.localExtraLength = readShort(headerBuffer, 24);

            // The local header has no comment, disk or internal-attribute fields, so they start at
            // zero.
            entry.commentLength = 0;

            entry.diskStart = 0;
            entry.internalAttributes = 0;

            // In text mode only the low byte of the probed attributes is kept.
            entry.externalAttributes = textMode != 0 ? externalAttributes & 0xff : externalAttributes;

            entry.mark = 0;
            entry.dirty = 0;

            // Compressed data is skipped directly unless it has to be searched through
            long skip = zipVersion > 1 ? 0 : entry.compressedSize;

            entry.comment = null;
            entry.extra = null;
            entry.localExtra = null;
            entry.name = null;
            entry.displayName = null;
            entry.displayNameBytes = null;

            // The record is linked into the list before its name is read, so an exception thrown
            // below leaves it in the list.
            if (prev == null) {
                firstEntry = entry;
            }
            else {
                prev.next = entry;
            }

            entry.next = null;

            // Should always have a name
            if (entry.nameLength == 0) {
                // The number is 1-based: a failure on the third entry reports #3 because
                // entryCount still holds 2.
                throw new ZipException("zero-length name for entry #" + (entryCount + 1));
            }

            entry.name = new byte[entry.nameLength];
            entry.localExtra = new byte[entry.localExtraLength];

            if (file.read(entry.name) != entry.nameLength || file.read(entry.localExtra) != entry.localExtraLength) {
                throw new IOException();
            }

            // skip is nonzero only when zipVersion is at most 1 and the header's compressed size
            // is nonzero; the data is then seeked over unread.
            if (skip != 0) {
                final long here = file.getFilePointer();
                file.seek(here + skip);
            }

            // Store
            entry.displayNameBytes = entry.name;
            // The display name and the central extra refer to the same arrays as name and
            // localExtra; no copies are made.
            entry.displayName = entry.displayNameBytes;
            entry.extra = entry.localExtra;

            // offset is the position of this entry's signature; off then moves past the 30-byte
            // header, name, extra and skip, e.g. offset 0, an 8-byte name, no extra and skip 100
            // leave off at 138.
            entry.offset = off;

            // Adjust offset
            off += entry.nameLength + 30 + entry.localExtraLength + skip;

            entryCount++;

            // Flag bit 3 means the CRC and sizes follow the data in a 16-byte descriptor:
            // signature, CRC, compressed size, uncompressed size.
            if ((entry.localFlags & 8) != 0) {
                // Sizes follow the data in a data descriptor
                if (skip == 0) {
                    // Search for the data descriptor signature
                    while (true) {
                        int c;
                        try {
                            // With no usable size the data is scanned for the descriptor; each 'P'
                            // is followed by a 15-byte read, so a matching signature leaves the
                            // whole descriptor in headerBuffer.
                            do {
                                c = file.read();
                            } while (c != -1 && c != 80);
                        }
                        catch (IOException e) {
                            c = -1;
                        }

                        final int PSLen = 15; // Not including the first byte
                        headerBuffer[0] = (byte) c;
                        boolean stop = true;
                        try {
                            if (file.read(headerBuffer, 1, PSLen) == PSLen) {
                                stop = readInt(headerBuffer, 0) == DATA_DESCRIPTOR_SIGNATURE;
                            }
                        }
                        catch (IOException e) {
                            // stop the search
                        }
                        if (stop) {
                            break;
                        }

                        // Back up 15 bytes to resume just after the 'P' that did not match.
                        file.seek(file.getFilePointer() - 15);
                    }

                    // This scan does not count off; off instead advances by the descriptor's
                    // compressed size, which must end exactly at the descriptor, e.g. data from 38
                    // and a descriptor at 138 with size 100 give off 138 and a pointer at 154, so
                    // the check passes.
                    skip = readInt(headerBuffer, 8);
                    off += skip;

                    if (file.getFilePointer() != off + 16) {
                        throw new ZipException("bad extended local header for " + decodeName(entry.displayNameBytes));
                    }
                }
                else {
                    // Here the data was seeked over, so off and the file pointer must both be at
                    // the descriptor's start.
                    if (off != file.getFilePointer()) {
                        throw new ZipException("bad compressed size with extended header");
                    }

                    file.seek(off);

                    if (file.read(headerBuffer, 0, 16) != 16) {
                        throw new IOException();
                    }

                    if (readInt(headerBuffer, 0) != DATA_DESCRIPTOR_SIGNATURE) {
                        throw new ZipException("extended local header not found for " + decodeName(entry.displayNameBytes));
                    }
                }

                // Get sizes from the data descriptor
                entry.crc = readInt(headerBuffer, 4);
                // compressedSize takes skip: the descriptor's value after a scan, or the header's
                // value when the data was seeked over; off then steps past the 16-byte descriptor.
                entry.compressedSize = skip;
                entry.size = readInt(headerBuffer, 12);
                off += 16;
            }
            else if (zipVersion > 1) {
                // The compressed size is recomputed from where the next
                // local or central header is found.
                while (true) {
                    // Data was not skipped for zipVersion above 1, so every byte is counted into
                    // off until a local or central signature, whose start marks the end of this
                    // entry's data.
                    int n;
                    try {
                        while (true) {
                            n = file.read();
                            if (n == -1 || n == 80) {
                                break;
                            }
                            off++;
                        }
                    }
                    catch (IOException e) {
                        n = -1;
                    }

                    final int length = 3; // Not including the first byte
                    headerBuffer[0] = (byte) n;
                    boolean stop = true;
                    try {
                        if (file.read(headerBuffer, 1, length) == length) {
                            long sig = readInt(headerBuffer, 0);
                            stop = sig == LOCAL_HEADER_SIGNATURE || sig == CENTRAL_HEADER_SIGNATURE;
                        }
                    }
                    catch (IOException e) {
                        // stop the search
                    }
                    if (stop) {
                        break;
                    }
                    // After a false 'P', back up three bytes so overlapping signatures are not
                    // missed.
                    file.seek(file.getFilePointer() - length);
                    off++;
                }

                // The data size is the gap from the data start (4 + 26 + name + extra) to the next
                // signature, e.g. entry at 0, an 8-byte name, no extra and a signature at 138 give
                // 138 - 38 = 100.
                final long compSize = off - (entry.offset + 4 + 26 + entry.nameLength + entry.localExtraLength);

                if (compSize != entry.compressedSize) {
                    entry.compressedSize = compSize;
                }

                prev = entry;
                // The signature found by the scan is already in headerBuffer[0..3], so this skips
                // the four-byte read below and the loop condition tests it directly; a central
                // signature ends the walk.
                continue;
            }

            // header signature must be there for successive search
            try {
                // The next four bytes supply the loop's signature test; a short read ends the
                // walk.
                if (file.read(headerBuffer, 0, 4) != 4) {
                    break;
                }
            }
            catch (IOException e) {
                break;
            }

            prev = entry;
        }

        // The position where the walk stopped is taken as the central directory start: the found
        // central signature when zipVersion is above 1, otherwise the computed end of the last
        // entry.
        centralDirectoryOffset = off;
    }


    /**
     * Searches and reads an end of central directory record and
     * central directory header, and then checks the corresponding local
     * header of every entry.  Creates ZipEntryRecord collection.  Uses a
     * passed file.
     */
    private void readCentralDirectory(RandomAccessFile file) throws IOException {

        // The file is read backwards in 4096-byte blocks; tailBuffer leaves room after a block for
        // bytes carried from the following block, so a signature split across two blocks is still
        // seen.
        final int PSAt = 4096;

        // The carry slots start at zero; because i starts at PSAt, the first copy below moves
        // these zeros into positions 4096 to 4098.
        tailBuffer[PSAt + 1] = (byte) 0;
        tailBuffer[PSAt + 2] = (byte) 0;
        tailBuffer[PSAt + 3] = (byte) 0;

        // The three bytes after index i are carried over behind the next block
        int i = PSAt;
        boolean ok = false;

        try {
            // For a file shorter than one block this seek is negative and throws, and the catch
            // below hands the whole file to the front-of-file search.
            file.seek(file.length() - PSAt);

            // endOffset starts at the file length; each pass lowers it by one block to the start
            // of the block being read.
            endOffset = file.getFilePointer() + PSAt;

            // Scan backwards block by block
            while (!ok && endOffset >= PSAt) {
                // The loop runs while a full block remains; a shorter remainder at the file start
                // is searched after the loop.
                endOffset -= PSAt;

                // After a full scan without a match i is -1, so the first three bytes of the later
                // block are carried behind this one, letting readInt at 4093 to 4095 see
                // signatures that cross the boundary.
                tailBuffer[PSAt] = tailBuffer[i + 1];
                tailBuffer[PSAt + 1] = tailBuffer[i + 2];
                tailBuffer[PSAt + 2] = tailBuffer[i + 3];

                try {
                    file.read(tailBuffer, 0, PSAt);
                    // Reading leaves the pointer at the block end, so stepping back two blocks
                    // reaches the preceding block; near the file start the seek throws, is
                    // ignored, and the loop condition ends the scan, e.g. a 10000-byte file reads
                    // blocks at 5904 and 1808 and leaves bytes 0 to 1807 for the fallback.
                    file.seek(file.getFilePointer() - (2 * PSAt));
                }
                catch (IOException io) {
                    // ignore
                }

                // Scanning from the highest index, block by block towards the front, finds the
                // last occurrence of the signature in the file.
                for (i = PSAt - 1; i >= 0; i--) {
                    if (readInt(tailBuffer, i) == END_OF_CENTRAL_DIR_SIGNATURE) {
                        ok = true;
                        // endOffset becomes the signature's absolute position, and the pointer
                        // moves past it to the record's fields.
                        endOffset += i;
                        file.seek(endOffset + 4);
                        break;
                    }
                }
            }
        }
        catch (IOException io) {
            // One block's length makes the fallback read up to 4096 bytes from the start; for a
            // 1000-byte file read returns 1000, and only those bytes are scanned.
            endOffset = PSAt;
        }

        // The bytes between the file start and the lowest block scanned, or the whole short file,
        // are searched the same way.
        if (!ok && endOffset > 0) {
            // Search the remaining beginning of the file
            try {
                file.seek(0);
            }
            catch (IOException io) {
                // ignore
            }

            // endOffset fits in tailBuffer here: it is below 4096 after the loop, or exactly 4096
            // after the catch; a read of -1 counts as zero bytes.
            int end = file.read(tailBuffer, 0, (int) endOffset);
            if (end < 0) {
                end = 0;
            }

            // The carry goes right after the bytes read, using the same i as before: zeros when no
            // block was scanned, otherwise the first three bytes of the lowest block.
            tailBuffer[end] = tailBuffer[i + 1];
            tailBuffer[end + 1] = tailBuffer[i + 2];
            tailBuffer[end + 2] = tailBuffer[i + 3];

            for (int pos = end - 1; pos >= 0; pos--) {
                if (readInt(tailBuffer, pos) == END_OF_CENTRAL_DIR_SIGNATURE) {
                    endOffset = pos;
                    try {
                        file.seek(endOffset + 4);
                    }
                    catch (IOException io) {
                        // ignore
                    }
                    ok = true;
                    break;
                }
            }
        }

        if (!ok) {
            throw new ZipException("missing end signature--probably not a zip file (did you remember to use binary mode when you transferred it?)");
        }

        // Read the end of central directory record
        if (file.read(headerBuffer, 0, 18) != 18) {
            throw new IOException();
        }

        // Entry counts are read but not used
        if (readShort(headerBuffer, 0) == 0 && readShort(headerBuffer, 2) == 0) {
            readShort(headerBuffer, 4);
            readShort(headerBuffer, 6);
        }

        // The 18 bytes after the signature hold disk numbers at 0 and 2, entry counts at 4 and 6,
        // the directory size at 8, the directory offset at 12 and the comment length at 16.
        commentLength = readShort(headerBuffer, 16);

        if (commentLength != 0) {
            comment = new byte[commentLength];
            if (file.read(comment) != commentLength) {
                throw new IOException();
            }
        }

        // Central directory starts its size before the end record
        centralDirectoryOffset = endOffset - readInt(headerBuffer, 8);
        // The directory start is derived from where the end record actually sits minus the
        // declared size, e.g. an end record at 5000 with size 400 gives 4600; a negative result,
        // or one past the end record, is rejected.
        if (centralDirectoryOffset < 0 || centralDirectoryOffset > endOffset) {
            throw new ZipException("bad central directory offset");
        }

        // Correction for data in front of the archive
        long delta = 0;
        // In relaxed mode delta is the gap between the derived and the stored directory offset,
        // e.g. 4600 - 4500 = 100 when 100 bytes precede the archive, and it is added to every
        // local header offset.
        if (relaxed != 0) {
            delta = centralDirectoryOffset - readInt(headerBuffer, 12);
        }

        file.seek(centralDirectoryOffset);

        // These four bytes seed the signature test of the walk below.
        if (file.read(headerBuffer, 0, 4) != 4) {
            throw new IOException();
        }

        // Walk
        ZipEntryRecord prev = null;
        ZipEntryRecord entry;

        // Each pass starts with a signature already read; the walk ends at the first four bytes
        // that are not a central signature, normally the end record's.
        while (readInt(headerBuffer, 0) == CENTRAL_HEADER_SIGNATURE) {
            // The central header has 42 fixed bytes after its signature; the indices below count
            // from just after it.
            if (file.read(headerBuffer, 0, 42) != 42) {
                throw new IOException();
            }

            entry = new ZipEntryRecord();

            entry.versionMadeBy = readShort(headerBuffer, 0);
            entry.versionNeeded = readShort(headerBuffer, 2);
            entry.generalFlags = readShort(headerBuffer, 4);
            entry.method = readShort(headerBuffer, 6);
            entry.modTime = readInt(headerBuffer, 8);

            entry.crc = readInt(headerBuffer, 12);

            entry.compressedSize = readInt(headerBuffer, 16);

            entry.size = readInt(headerBuffer, 20);

            entry.nameLength = readShort(headerBuffer, 24);
            entry.extraLength = readShort(headerBuffer, 26);
            entry.commentLength = readShort(headerBuffer, 28);
            entry.diskStart = readShort(headerBuffer, 30);

            entry.internalAttributes = readShort(headerBuffer, 32);
            entry.externalAttributes = readInt(headerBuffer, 34);
            // Stored local header offsets are shifted by delta so they point into this file.
            entry.offset = readInt(headerBuffer, 38) + delta;

            // A text entry if the "made by" host byte is 0
            entry.textFlag = (entry.versionMadeBy & 0xff00) == 0 ? 1 : 0;

            // Clean first
            entry.comment = null;
            entry.extra = null;
            entry.localExtra = null;
            entry.name = null;
            entry.displayName = null;
            entry.displayNameBytes = null;

            // Records are chained in directory order through next, starting at firstEntry.
            if (prev == null) {
                firstEntry = entry;
            }
            else {
                prev.next = entry;
            }

            entry.next = null;

            // Should always have a name
            if (entry.nameLength == 0) {
                throw new ZipException("zero-length name for entry #" + (entryCount + 1));
            }

            entry.name = new byte[entry.nameLength];
            entry.extra = new byte[entry.extraLength];
            entry.comment = new byte[entry.commentLength];
            if (file.read(entry.name) != entry.nameLength || file.read(entry.extra) != entry.extraLength || file.read(entry.comment) != entry.commentLength) {
                throw new IOException();
            }

            // Adjust end
            if (entry.offset < endOffset) {
                // After the walk endOffset holds the lowest local header offset, where the first
                // entry starts, unless the end record lies lower.
                endOffset = entry.offset;
            }

            entryCount++;

            // next signature
            if (file.read(headerBuffer, 0, 4) != 4) {
                throw new IOException();
            }

            prev = entry;
        }

        // Second pass: each local header is read and checked against its central record; a failed
        // read, a missing signature or a name difference throws even in relaxed mode.
        for (entry = firstEntry; entry != null; entry = entry.next) {
            file.seek(entry.offset);

            if (file.read(headerBuffer, 0, 4) != 4) {
                throw new IOException();
            }

            if (readInt(headerBuffer, 0) != LOCAL_HEADER_SIGNATURE) {
                throw new ZipException("local header not found for " + decodeName(entry.name));
            }

            if (file.read(headerBuffer, 0, 26) != 26) {
                throw new IOException();
            }

            // Only the local flags and the name and extra lengths are kept; the other local fields
            // stay in headerBuffer for the comparison below.
            entry.localFlags = readShort(headerBuffer, 2);

            final int nameLength = readShort(headerBuffer, 22);
            entry.localExtraLength = readShort(headerBuffer, 24);

            if (nameLength != entry.nameLength) {
                throw new ZipException("name lengths in local and central differ for " + decodeName(entry.name));
            }

            byte[] temp = new byte[entry.nameLength];
            if (file.read(temp, 0, entry.nameLength) != entry.nameLength) {
                throw new IOException();
            }

            if (!Arrays.equals(temp, entry.name)) {
                throw new ZipException("names in local and central differ for " + decodeName(entry.name));
            }

            // With no local extra, localExtra stays null as cleared above.
            if (entry.localExtraLength != 0) {
                entry.localExtra = new byte[entry.localExtraLength];
                if (file.read(entry.localExtra) != entry.localExtraLength) {
                    throw new IOException();
                }

                // When the local and central extras are byte-identical, both fields share the
                // central array.
                if (entry.localExtraLength == entry.extraLength && Arrays.equals(entry.localExtra, entry.extra)) {
                    entry.localExtra = entry.extra;
                }
            }

            // The descriptor sits after the data; its position uses the local compressed size, or
            // the central one when the local header holds 0.
            if ((entry.localFlags & 8) != 0) {
                // Sizes follow the data in a data descriptor
                long skip = readInt(headerBuffer, 14);

                if (skip == 0) {
                    skip = entry.compressedSize;
                }

                file.seek(entry.offset + 30 + entry.nameLength + entry.localExtraLength + skip);

                if (file.read(extendedHeaderBuffer, 0, 16) != 16) {
                    throw new IOException();
                }

                if (readInt(extendedHeaderBuffer, EXT_SIGNATURE_OFFSET) != DATA_DESCRIPTOR_SIGNATURE) {
                    throw new ZipException("extended local header not found for " + decodeName(entry.name));
                }

                // Copy crc and sizes into the local header fields
                for (int j = 0; j < 12; j++) {
                    // The CRC and both sizes from the descriptor overwrite header indices 10 to
                    // 21, so the comparison below uses the descriptor's values rather than the
                    // local header's.
                    headerBuffer[j + 10] = extendedHeaderBuffer[j + EXT_CRC_OFFSET];
                }
            }

            int save = entry.generalFlags;
            // Flag bits 13 to 15 are left out of the comparison: the central copy is masked with
            // 0x1fff and the local one loses the top three bits of its high byte, e.g. 0x2008 and
            // 0x0008 both become 0x0008.
            entry.generalFlags &= 0x1fff;

            headerBuffer[3] &= 0x1f;

            int t = 0;

            // Each compare adds 1 on a mismatch, so t counts differing fields; modTime covers time
            // and date in one four-byte field.
            t += compareShort(entry.versionNeeded, headerBuffer, 0);
            t += compareShort(entry.generalFlags, headerBuffer, 2);
            t += compareShort(entry.method, headerBuffer, 4);
            t += compareInt(entry.modTime, headerBuffer, 6);

            t += compareInt(entry.crc, headerBuffer, 10);
            t += compareInt((int) entry.compressedSize, headerBuffer, 14);
            t += compareInt(entry.size, headerBuffer, 18);

            // A difference is fatal only when relaxed is 0.
            if ((t) != 0) {
                if (relaxed == 0) {
                    throw new ZipException("local and central headers differ for " + decodeName(entry.displayNameBytes));
                }
            }

            // The unmasked central flags are restored for later writing.
            entry.generalFlags = save;
            entry.mark = 0;
            entry.dirty = 0;
            entry.displayNameBytes = entry.name;
            entry.displayName = entry.displayNameBytes;

        }
    }


    /**
     * Reads a four bytes little-endian integer value located at @index
     * offset of a byte array, specified by @buffer.
     */
    private static final int readInt(byte[] buffer, int index) {
        // Joins two little-endian shorts, e.g. bytes 01 02 03 04 give 0x04030201; the result is an
        // int, so values of 2^31 or more come back negative and stay negative when stored in a
        // long.
        return readShort(buffer, index) & 0xffff | readShort(buffer, index + 2) << 16;
    }

    /**
     * Reads a two bytes little-endian integer value located at @index
     * offset of a byte array, specified by @buffer.
     */
    private static final int readShort(byte[] buffer, int index) {
        // Each byte is masked with 0xff to undo Java's signed bytes, so the result lies between 0
        // and 65535.
        return (buffer[index] & 0xff) | (buffer[index + 1] & 0xff) << 8;
    }


    /**
     * Writes the 22-byte end record and its comment; the first parameter is written as both entry
     * counts, and each value keeps only the low 16 or 32 bits of its field.
     */
    protected void writeEndOfCentralDirectory(int centralDirectorySize, int size, int offset,
                                              int commentLength, byte[] comment,
                                              RandomAccessFile file) throws IOException {
        writeInt(END_OF_CENTRAL_DIR_SIGNATURE, file);
        writeShort(0, file); // this disk number
        writeShort(0, file); // disk number with start
        writeShort(centralDirectorySize, file); // disk entries
        writeShort(centralDirectorySize, file); // total entries
        writeInt(size, file); // size of central directory
        writeInt(offset, file); // offset of central directory

        writeShort(commentLength, file); // zip file comment length

        if (commentLength != 0) {
            file.write(comment);
        }
    }


    /**
     * Writes the 46-byte central header followed by name, extra and comment; the length fields
     * come from the record and must match the arrays written after them, because readers use them
     * to find the next header.
     */
    protected void writeCentralEntry(ZipEntryRecord entry, RandomAccessFile file) throws IOException {
        writeInt(CENTRAL_HEADER_SIGNATURE, file); // magic number for entry header

        writeShort(entry.versionMadeBy, file); // Entry made by
        writeShort(entry.versionNeeded, file); // Minimum version needed to extract
        writeShort(entry.generalFlags, file); // General purpose bit flags

        // Method
        writeShort(entry.method, file);
        writeInt(entry.modTime, file);

        writeInt(entry.crc, file);

        // compressedSize and, below, the offset are narrowed to int, keeping their low 32 bits.
        writeInt((int) entry.compressedSize, file);

        writeInt(entry.size, file);
        writeShort(entry.nameLength, file);
        writeShort(entry.extraLength, file);
        writeShort(entry.commentLength, file);
        writeShort(entry.diskStart, file);
        writeShort(entry.internalAttributes, file);
        writeInt(entry.externalAttributes, file);

        // Offset of local header
        writeInt((int) entry.offset, file);
        file.write(entry.name);

        if (entry.extraLength != 0) {
            file.write(entry.extra);
        }

        if (entry.commentLength != 0) {
            file.write(entry.comment);
        }
    }

    /**
     * Copies one entry to the output at outOffset and moves entry.offset there, so the central
     * directory written later points at the copy; remaining starts as the local header length,
     * e.g. 30 + 8 + 0 = 38.
     */
    protected void copyEntry(ZipEntryRecord entry, final RandomAccessFile input, final RandomAccessFile output) throws IOException {
        long remaining = entry.nameLength + 30 + entry.localExtraLength;

        // For zipVersion above 1 a fresh local header is written from the record, so the input is
        // positioned just past the old header to read only the data.
        if (zipVersion > 1) {
            // Write a fresh local header and copy only the data
            input.seek(entry.offset + remaining);
            // The input was already positioned using the old header length; the refreshed
            // nameLength affects only the new header and the output offsets.
            if (zipVersion > 2) {
                entry.nameLength = entry.name.length;
                remaining = entry.nameLength + 30 + entry.localExtraLength;
            }

            writeLocalEntry(entry, output);
            // offset takes outOffset before it advances, which is where the new header begins.
            entry.offset = outOffset;
            outOffset += remaining;
            remaining = entry.compressedSize;
        }
        else {
            // Otherwise the header and data are copied unchanged, starting at the old header
            // position.
            input.seek(entry.offset);
            // Update offset to output offset
            entry.offset = outOffset;
            remaining += entry.compressedSize;
        }
        // Data descriptor
        if ((entry.localFlags & 8) != 0) {
            // The 16-byte data descriptor is copied along with the data.
            remaining += 16;
        }
        // outOffset must stay equal to the output length so the next entry's offset is right, e.g.
        // a 38-byte header, 100 data bytes and a descriptor move it by 154.
        outOffset += remaining;
        // Copy
        copyBytes(input, output, remaining);
    }

    /**
     * Writes the 30-byte local header, name and local extra at the output's current position,
     * using localFlags rather than generalFlags and the record's CRC and sizes, which may have
     * come from a data descriptor.
     */
    protected void writeLocalEntry(ZipEntryRecord entry, RandomAccessFile output) throws IOException {
        writeInt(LOCAL_HEADER_SIGNATURE, output);

        writeShort(entry.versionNeeded, output);
        writeShort(entry.localFlags, output);

        // Method - storing or deflating
        writeShort(entry.method, output);

        writeInt(entry.modTime, output);

        writeInt(entry.crc, output);

        writeInt((int) entry.compressedSize, output);

        writeInt(entry.size, output);

        writeShort(entry.nameLength, output);
        writeShort(entry.localExtraLength, output);

        output.write(entry.name, 0, entry.nameLength);

        if (entry.localExtraLength != 0) {
            output.write(entry.localExtra, 0, entry.localExtraLength);
        }
    }

    /**
     * Reads the entry headers of the given file.
     */
    protected void readEntries(File input) throws IOException {
        // Resets the list, counts and offsets so the reader can be reused; outOffset restarts at 0
        // for copyEntry.
        endOffset = 0;
        firstEntry = null;
        entryCount = 0;
        commentLength = 0;

        outOffset = 0;

        RandomAccessFile file = new RandomAccessFile(input, "r");
        try {
            // zipVersion 0 or relaxed mode read the central directory; otherwise local headers are
            // scanned from the start of the file.
            if (zipVersion == 0 || relaxed != 0) {
                readCentralDirectory(file);
            }
            else {
                readLocalHeaders(file);
            }
        }
        finally {
            try {
                file.close();
            }
            catch (IOException e) {
                // ignore
            }
        }
    }
}
