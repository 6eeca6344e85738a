package com.jalrevel.common.java.utils.zip;

/**
 * Holds an offset and a second position value.
 */
class ZipOffsetHolder {
    long offset;
    /**
     * Stays 0 until it is assigned; the constructor sets only offset.
     */
    long startOffset;

    ZipOffsetHolder(long offset) {
        this.offset = offset;
    }
}
