/*
 * Collects text in one buffer and, on flush, writes it to the debug log line by line under the
 * given tag with a "--- " prefix.
 */
package com.jalrevel.common.java.utils.console;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

/**
 * LogBuffer : class for debug & trace write sequentially.
 */
public class LogBuffer {
  private final String mTag;
  private final StringBuilder mBuilder;

  private static final String TAG = LogBuffer.class.getSimpleName();

  public LogBuffer(final String tag) {
    mBuilder = new StringBuilder();
    mTag = tag;
  }

  public void flush() {
    // When logging is off this returns before clear, so appended text stays buffered. An empty
    // buffer still logs one line holding only the prefix.
    if (!Config.isLoggingEnabled()) {
      return;
    }

    if (Config.isLoggingEnabled()) {
      final String str = mBuilder.toString();
      for(String line : str.split("\n")) {
        BackendLog.debug(mTag, "--- " + line);
      }
    }
    clear();
  }

  public void append(final String str) {
    mBuilder.append(str);
  }

  public void clear() {
    mBuilder.setLength(0);
  }
}
