/*
 * Receives a File once it is ready.
 */
package com.jalrevel.common.java.utils.fileutils;

import java.io.File;

public interface FileCallback {
    public void onFileReady(File file);
}
