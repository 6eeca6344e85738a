/*
 * Computes FNV-1a hashes of strings and byte arrays in 32-bit and 64-bit widths. Each variant
 * starts from its width's offset basis, then for each input element XORs the element in and
 * multiplies by its width's prime, letting the product wrap.
 */
package com.jalrevel.common.java.utils;

final class Fnv {

    private Fnv() {}

    /** 64 bit offset (initial) value */
    private static final long FNV64_OFFSET_BASIS = 0xcbf29ce484222325L;

    /** 64 bit prime value */
    private static final long FNV64_PRIME = 1099511628211L;

    /** 32 bit offset (initial) value */
    private static final int FNV32_OFFSET_BASIS = 0x811c9dc5;

    /** 32 bit prime value */
    private static final int FNV32_PRIME = 16777619;

    // Calculate FNV-1a hash.
    public static long hash64(final String str) {
        // Each UTF-16 char is XORed in as one 16-bit value rather than split into bytes. Empty
        // input returns the offset basis unchanged.
        int len = str.length();
        long h = FNV64_OFFSET_BASIS;
        for (int i = 0; i < len; i++) {
            h ^= str.charAt(i);
            // Long multiplication wraps on overflow, which keeps the hash modulo 2^64.
            h *= FNV64_PRIME;
        }
        return h;
    }

    // Calculate FNV-1a hash.
    public static int hash32(final String str) {
        int len = str.length();
        int h = FNV32_OFFSET_BASIS;
        for (int i = 0; i < len; i++) {
            h ^= str.charAt(i);
            h *= FNV32_PRIME;
        }
        return h;
    }

    public static int hash32(final byte[] bytes) {
        int h = FNV32_OFFSET_BASIS;
        for (byte b : bytes) {
            // The byte is sign-extended to int before the XOR, so a byte 0x80 contributes
            // 0xFFFFFF80.
            h ^= b;
            h *= FNV32_PRIME;
        }
        return h;
    }

    public static long hash64(final byte[] bytes) {
        long h = FNV64_OFFSET_BASIS;
        for (byte b : bytes) {
            h ^= b;
            h *= FNV64_PRIME;
        }
        return h;
    }

}
