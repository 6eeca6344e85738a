package com.jalrevel.common.java.utils.fileutils;

import java.io.File;

/**
 * Visits one file; FileUtils.forEachFile calls it for each file under a directory.
 */
public interface FileVisitor {
    public void visit(File file);
}
