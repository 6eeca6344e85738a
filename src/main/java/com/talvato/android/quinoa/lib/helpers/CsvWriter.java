package com.talvato.android.quinoa.lib.helpers;

import java.util.Date;

/**
 * Builds one CSV row. Numbers are written as they print, dates as epoch milliseconds, null as an
 * empty field, and text is quoted when it holds a comma, quote or line break.
 */
public class CsvWriter {

    private final StringBuilder mRow = new StringBuilder();
    private boolean mFirst = true;

    /**
     * Appends one field, with a comma before every field but the first. Booleans and numbers are
     * written by toString.
     */
    public void write(Object value) {
        if (!mFirst) {
            mRow.append(',');
        }
        mFirst = false;
        if (value instanceof Date) {
            mRow.append(((Date) value).getTime());
        } else if (value instanceof String) {
            String text = (String) value;
            if (text.indexOf(',') >= 0 || text.indexOf('"') >= 0 || text.indexOf('\n') >= 0 || text.indexOf('\r') >= 0) {
                // Quotes inside a quoted field are doubled, so a"b is written as "a""b".
                mRow.append('"').append(text.replace("\"", "\"\"")).append('"');
            } else {
                mRow.append(text);
            }
        } else if (value != null) {
            mRow.append(value);
        }
    }

    @Override
    public String toString() {
        return mRow.toString();
    }
}
