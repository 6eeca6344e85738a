/*
 * Every write is first decoded into the in-memory buffer and then passed on unless the delegate is
 * null, so a null delegate makes the stream capture-only; takeText hands back and clears what
 * accumulated.
 */
package com.jalrevel.common.java.utils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Keeps a text copy of everything written while forwarding it to the delegate stream.
 */
public class CapturingOutputStream extends OutputStream {
  private final OutputStream delegate;
  private final StringBuilder buffer = new StringBuilder();

  public CapturingOutputStream(OutputStream delegate) {
    this.delegate = delegate;
  }

  public void appendToBuffer(byte[] b, int off, int len) {
    // Each call decodes with the platform default charset on its own, so a multi-byte character
    // split across two writes decodes as separate fragments.
    buffer.append(new String(b, off, len));
  }

  @Override
  public void close() throws IOException {
    if (delegate != null) {
      delegate.close();
    }
  }

  @Override
  public void flush() throws IOException {
    if (delegate != null) {
      delegate.flush();
    }
  }

  @Override
  public void write(int oneByte) throws IOException {
    appendToBuffer(new byte[]{(byte) oneByte}, 0, 1);
    if (delegate != null) {
      delegate.write(oneByte);
    }
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    appendToBuffer(b, off, len);
    if (delegate != null) {
      delegate.write(b, off, len);
    }
  }

  public String takeText() {
    // Clearing right after reading means each call returns only text written since the previous
    // call.
    String text = buffer.toString();
    buffer.setLength(0);
    return text;
  }
}
