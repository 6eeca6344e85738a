/*
 * Reads a Reader to its end line by line, rewriting every line ending as "\n", and closes the
 * reader afterwards.
 */
package com.jalrevel.common.java.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * ReaderUtilsクラス
 * 
 */
public class ReaderUtils {
  public static String readAllText(Reader reader, boolean doTrim) {
    if (reader == null) {
      return "";
    }
    StringBuilder sb = null;
    String line;
    BufferedReader br = null;
    try {
      br = new BufferedReader(reader);
      sb = new StringBuilder();
      while ((line = br.readLine()) != null) {
        sb.append(line);
        sb.append("\n");
      }
      // Only the added trailing "\n" is dropped, not other whitespace: "a\r\nb" reads as "a\nb\n",
      // and with doTrim becomes "a\nb".
      if (doTrim && sb.length() > 0 && sb.charAt(sb.length() - 1) == '\n') {
        sb.setLength(sb.length() - 1);
      }
      return sb.toString();
    } catch (IOException e1) {
      // An I/O error gives null, unlike the empty string for a null reader.
      return null;
    } finally {
      if (br != null) {
        try {
          br.close();
        } catch (IOException e) {
        }
      }
    }
  }
}
