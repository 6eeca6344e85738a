/*
 * Text tables indexed by MessageKey ordinal; each array needs one entry per constant in the same
 * order, or that key's lookup throws ArrayIndexOutOfBoundsException.
 */
package com.jalrevel.common.java.utils;

/**
 * Messagesクラス 
 *
 */
public class Messages {
  public static final String englishMessages[] = {
      "Upload completed.",
      "Uplaod failed.",
      "New version found. Could you update from Market?", };

  public static final String japaneseMessages[] = {
      "Upload completed.", 
      "Uplaod failed.",
      "新しいバージョンが見つかりました。アップデートしますか？", };
}
