/*
 * Enumerates five comparison kinds: upper, lower, equal, not equal and all.
 */
package com.jalrevel.common.java.utils.fileutils;

enum ComparisonOperator {
    UPPER_THAN,
    LOWER_THAN,
    EQUAL,
    NOT_EQUAL,
    ALL
}
