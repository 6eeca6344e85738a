/*
 * Supplies text or bytes for content fields to fillContents; null means unavailable.
 */
package com.jalrevel.common.java.utils.cloudstorage;

public interface FieldValueSource {
  String getStringValue(boolean isPublic, String fieldName, String ext);
  byte[] getBytesValue(boolean isPublic, String fieldName, String ext);
}
