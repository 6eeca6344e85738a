/*
 * Two sort orders, by name or by time.
 */
package com.jalrevel.common.java.utils.fileutils;

public enum SortKey {
  NAME,
  TIME
}
