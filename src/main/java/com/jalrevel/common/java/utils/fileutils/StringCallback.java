/*
 * Receives one string per item produced.
 */
package com.jalrevel.common.java.utils.fileutils;

public interface StringCallback {
    public void onItem(String item);
}
