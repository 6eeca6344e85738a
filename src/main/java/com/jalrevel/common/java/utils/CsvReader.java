/*
 * Parses comma-separated text from a file into a list of rows, each a list of field strings.
 * readFile opens the file and drives readRows, which calls readRow until the end of input, and
 * readRow calls readField, which scans one field with a small state machine. The moreFields and
 * eof flags are the shared state: readField sets them when it stops on a comma, a newline or the
 * end of input, and the row and file loops read them to decide whether to go on. Quoted fields may
 * hold commas, newlines and doubled quotes.
 */
package com.jalrevel.common.java.utils;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

public class CsvReader extends BufferedReader {
    private static final String TAG = CsvReader.class.getSimpleName();
    /**
     * Set by readField: true after a comma and false after a newline or end of input, telling
     * readRow whether the row continues.
     */
    private boolean moreFields = true;
    /**
     * Once set, readField and readRow throw EOFException, so nothing reads past the end.
     */
    private boolean eof = false;
    private final StringBuffer buffer = new StringBuffer();

    private CsvReader(final Reader r) {
        super(r);
    }

    private CsvReader(final Reader r, final int buffSize) {
        super(r, buffSize);
    }

    /**
     * Rows are appended to results without clearing it, and the reader, which closes the wrapped
     * FileReader, is closed even when parsing throws.
     */
    public static void readFile(final File file, final ArrayList<ArrayList<String>> results) throws IOException {
        CsvReader csv = null;
        try {
            final FileReader fin = new FileReader(file);
            csv = new CsvReader(fin);
            csv.readRows(results);
        } finally {
            if (csv != null) {
                csv.close();
            }
        }
    }

    public static void readFile(final String path, final ArrayList<ArrayList<String>> results) throws IOException {
        readFile(new File(path), results);
    }

    public static void dumpRows(final ArrayList<ArrayList<String>> results) {
        BackendLog.debug(TAG, "Start dump");
        for (final ArrayList<String> e : results) {
            final StringBuilder builder = new StringBuilder();
            for (final String e2 : e) {
                if (builder.length() > 0) {
                    builder.append("|");
                }
                builder.append(e2);
            }
            final String str = builder.toString();
            BackendLog.debug(TAG, "--- " + str);
        }
    }


    private void readRows(final ArrayList<ArrayList<String>> results) throws IOException {
        while (!isEof()) {
            final ArrayList<String> row = new ArrayList<String>();
            readRow(row);
            results.add(row);
        }

    }

    /**
     * Clears fields first, then adds fields until one ends on a newline or the end of input, so
     * the line a,b yields a and b.
     */
    private void readRow(final ArrayList<String> fields) throws IOException {
        fields.clear();
        if (eof) {
            throw new EOFException();
        }
        for (;;) {
            final String field = readField();
            fields.add(field);

            if (!hasMoreFields()) {
                return;
            }
        }
    }

    private String readField() throws IOException {
        if (eof) {
            throw new EOFException();
        }
        buffer.setLength(0);
        // Mode 0 is outside quotes, mode 1 is inside a quoted section and mode 2 has just seen a
        // quote while inside one.
        int mode = 0;

        parsing: for (;;) {
            final int ich = read();
            // End of input ends both the field and the row, so the last line needs no trailing
            // newline.
            if (ich < 0) {
                eof = true;
                moreFields = false;
                break;
            }
            switch (mode) {
                case 0:
                    switch (ich) {
                        case '"':
                            mode = 1;
                            break;
                        case ',':
                            moreFields = true;
                            break parsing;
                        case '\n':
                            moreFields = false;
                            break parsing;
                        // Dropping carriage returns lets lines ending in CR LF parse like lines
                        // ending in LF.
                        case '\r':
                            // skip
                            break;
                        default:
                            buffer.append((char) ich);
                            break;
                    }
                    break;
                case 1:
                    // Inside quotes, commas and newlines are kept as text, so one field can span
                    // lines.
                    switch (ich) {
                        case '"':
                            mode = 2;
                            break;
                        default:
                            buffer.append((char) ich);
                            break;
                    }
                    break;
                case 2:
                    switch (ich) {
                        // Two quotes in a row inside a quoted field give one literal quote: the
                        // text "a""b" yields a"b.
                        case '"':
                            mode = 1;
                            buffer.append('"');
                            break;
                        case ',':
                            moreFields = true;
                            break parsing;
                        case '\n':
                            moreFields = false;
                            break parsing;
                        case '\r':
                            // skip
                            mode = 0;
                            break;
                        // Any other character after a closing quote is kept and scanning continues
                        // unquoted, so "ab"c yields abc.
                        default:
                            mode = 0;
                            buffer.append((char) ich);
                            break;
                    }
            }
        }

        return buffer.toString();
    }

    private boolean hasMoreFields() {
        return moreFields;
    }

    private boolean isEof() {
        return eof;
    }
}
