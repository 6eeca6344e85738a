/*
 * Returns a directory for temporary output. It uses a test outputs directory from the environment
 * when that is set, and otherwise creates a new empty directory in the system temp location.
 */
package com.jalrevel.common.java.utils.files;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

import java.io.File;
import java.io.IOException;

public class TempDirs {
  private static final String TAG = TempDirs.class.getSimpleName();

  public static File getTempDir() {
    try {
      if (!StringUtils.isEmpty(System.getenv("TEST_UNDECLARED_OUTPUTS_DIR"))) {
        // The environment path is returned as is, without checking or creating the directory.
        return new File(System.getenv("TEST_UNDECLARED_OUTPUTS_DIR"));
      }
      // A unique path is reserved by creating a temp file, deleting it and making a directory at
      // that path. If either of the last two steps fails, an exception is thrown whatever the
      // config says.
      final File tempFile = File.createTempFile("temp", Long.toString(System.nanoTime()));
      if (!tempFile.delete()) {
        throw new AlreadyInitializedException("Failed to delete temp file.");
      }
      if (!tempFile.mkdir()) {
        throw new AlreadyInitializedException("Could not create temp directory: " + tempFile.getAbsolutePath());
      }
      if (Config.isRpcEnabled()) {
        BackendLog.debug(TAG, "--- temp directory is created. " + tempFile.getAbsolutePath());
      }
      return tempFile;
    } catch (IOException e) {
      // With RPC disabled, an I/O failure returns null, so callers must check for it.
      if (Config.isRpcEnabled()) {
        throw new AlreadyInitializedException("Failed to create temp file.", e);
      } else {
        return null;
      }
    }
  }
}
