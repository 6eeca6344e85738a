/*
 * Declares a class whose only member is a private tag taken from its simple name.
 */
package com.jalrevel.common.java.utils;

public class TagHolder {
    private static final String TAG = TagHolder.class.getSimpleName();

}
