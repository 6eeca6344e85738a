/*
 * Receives each present content field from forEachContent with its visibility, name and extension,
 * as a message, text or bytes.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.google.protobuf.GeneratedMessage;

public interface FieldVisitor {
  void visitField(boolean isPublic, String fieldName, String ext, GeneratedMessage message);
  void visitField(boolean isPublic, String fieldName, String ext, String textProto);
  void visitField(boolean isPublic, String fieldName, String ext, byte[] value);
}
