/*
 * Marker interface with no members, implemented by ProtoMessageWrapper and ProtoSerializable.
 */
package com.jalrevel.common.java.protocache;

public interface ErrorInfo {
}
