/*
 * Maps each ColumnType to the SQL type text that follows a column name in a table definition.
 */
package com.jalrevel.common.java.utils;

public class SqlTypes {

    public static final String ID_COLUMN = "_id";
    public static final String COUNT_COLUMN = "_count";

    /**
     * Each result starts with a space so it can be appended right after the column name;
     * INTEGER_DEFAULT_ZERO gives " INTEGER DEFAULT 0". A null type throws NullPointerException at
     * the switch.
     */
    public static String toSqlType(final ColumnType type) {

        switch (type) {
            case INTEGER:
                return " INTEGER";
            case INTEGER_PRIMARY_KEY:
                return " INTEGER PRIMARY KEY";
            case INTEGER_PRIMARY_KEY_AUTOINCREMENT:
                return " INTEGER PRIMARY KEY AUTOINCREMENT";
            case INTEGER_DEFAULT_ZERO:
                return " INTEGER DEFAULT " + 0;
            case TEXT:
                return " TEXT";
            case REAL:
                return " REAL";
            default:
                throw new IllegalArgumentException("Illegal table");
        }
    }
}
