/*
 * Immutable name and value pair that Mailer passes as mail fields.
 */
package com.jalrevel.common.java.utils.fileutils;

public class NamedValue {

    public final String mName;
    public final Object mValue;

    public NamedValue(String name, Object value) {
        mName = name;
        mValue = value;
    }
}
