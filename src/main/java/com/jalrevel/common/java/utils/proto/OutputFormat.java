package com.jalrevel.common.java.utils.proto;

/**
 * The format of output.
 */
public enum OutputFormat {
    /**
     * Readable protobuf text, with optional "#" comment lines.
     */
    TEXT,
    /**
     * The response proto encrypted by ProtoUtils.encrypt.
     */
    ENCRYPTED_BASE64;
}
