/*
 * Exception for lock failures; in debug mode each instance logs its message under the LockUtils
 * tag as soon as it is constructed.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

public class LockException extends Exception {
  private static final long serialVersionUID = -5966369488297830370L;

  public LockException(String string) {
    super(string);
    if (Config.isDebugMode()) {
      BackendLog.debug(LockUtils.TAG, string);
    }
  }
}
