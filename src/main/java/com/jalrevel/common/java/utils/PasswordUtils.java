/*
 * Encrypts, digests, validates and compares passwords through CryptUtils with its default key.
 * passwordsMatch encrypts both inputs with that key and compares the results past the parity
 * prefix, treating empty input or a SqException as a mismatch.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.compat.SqException;

public class PasswordUtils {
  private static final String TAG = PasswordUtils.class.getSimpleName();

  public static boolean passwordsMatch(String providedPassword, String retrievedPassword) {
    // An empty password on either side returns false before any encryption, so two empty passwords
    // never match.
    if (StringUtils.isEmpty(providedPassword) || StringUtils.isEmpty(retrievedPassword)) {
      return false;
    }
    try {
      String encryptedProvided = encryptPassword(providedPassword);
      String encryptedRetrieved = encryptPassword(retrievedPassword);
      // Each encryption starts with a random parity; the rest is compared.
      return StringUtils.isEqual(encryptedProvided.substring(ParityUtils.PARITY_LENGTH), encryptedRetrieved.substring(ParityUtils.PARITY_LENGTH));
    } catch (SqException e) {
      if (Config.isDebugMode()) {
        BackendLog.logError(TAG, "--- password mismatch", false);
      }
      return false;
    }
  }

  public static String encryptPassword(String plainText) throws SqException {
    return CryptUtils.encrypt(CryptUtils.getDefaultKey(), plainText);
  }

  public static String digestPassword(String plainText) throws SqException {
    return CryptUtils.digest(CryptUtils.getDefaultKey(), plainText);
  }

  public static boolean isValidPassword(String password) {
    try {
      String result = encryptPassword(password);
      // A password counts as valid when encrypting it succeeds and gives a non-empty result; any
      // SqException means invalid.
      return StringUtils.isNotEmpty(result);
    } catch (SqException e) {
      return false;
    }
  }
}
