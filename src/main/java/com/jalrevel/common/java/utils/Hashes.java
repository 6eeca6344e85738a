package com.jalrevel.common.java.utils;

public class Hashes {

    // returns 64 bit FNV hash of str
    public static long hash(String str) {
        return Fnv.hash64(str);
    }

}
