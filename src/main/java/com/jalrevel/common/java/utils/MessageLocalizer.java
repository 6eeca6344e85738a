/*
 * Looks up message text by MessageKey ordinal, choosing the Japanese table when the locale string
 * starts with "ja" and English otherwise; a null locale, including an unset default, also gives
 * English.
 */
package com.jalrevel.common.java.utils;

import java.util.Locale;

/**
 * Generic MessageLocalizerクラス 
 * 
 */
public class MessageLocalizer {
  private static Locale defaultLocale;

  public static String getMessage(MessageKey key) {
    return getMessageForLocale(key, defaultLocale);
  }

  public static String getMessageForLanguage(MessageKey key, String language) {
    // Matched by prefix on Locale.toString(), so "ja_JP" selects Japanese and "fr_FR" falls
    // through to English; a null language throws NullPointerException.
    if (language.startsWith("en")) {
      return Messages.englishMessages[key.ordinal()];
    } else if (language.startsWith("ja")) {
      return Messages.japaneseMessages[key.ordinal()];
    }
    return Messages.englishMessages[key.ordinal()];
  }

  public static String getMessageForLocale(MessageKey key, Locale locale) {
    if (locale == null) {
      return Messages.englishMessages[key.ordinal()];
    }
    return getMessageForLanguage(key, locale.toString());
  }

  public static void setDefaultLocale(Locale locale) {
    synchronized (MessageLocalizer.class) {
      defaultLocale = locale;
    }
  }
}
