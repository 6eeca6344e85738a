/*
 * Pairs a byte array with a count of its leading meaningful bytes.
 */
package com.jalrevel.common.java.utils;

class SizedBytes {
    public int length;
    public byte[] data;

    public SizedBytes(byte[] data, int length) {
        this.length = length;
        this.data = data;
    }
}
