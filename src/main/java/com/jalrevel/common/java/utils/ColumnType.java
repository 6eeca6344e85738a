/*
 * Lists the column types that SqlTypes.toSqlType turns into SQL type text.
 */
package com.jalrevel.common.java.utils;

/**
 * データベースのカラムの型
 */
public enum ColumnType {

  INTEGER,
  INTEGER_PRIMARY_KEY,
  INTEGER_PRIMARY_KEY_AUTOINCREMENT,
  INTEGER_DEFAULT_ZERO,
  TEXT,
  REAL
}
