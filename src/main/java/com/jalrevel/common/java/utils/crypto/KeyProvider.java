/*
 * Produces an encrypted key string from five stored words, each paired with an index and a count
 * in a SecretSegments set. The key can optionally be derived from a user string. getDefault and
 * get both go through createKeySet, which builds a fresh set from the static fields on every call.
 */
package com.jalrevel.common.java.utils.crypto;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.SecretSegments;
import com.jalrevel.common.java.utils.compat.SqException;

/** class to generate keys */
public class KeyProvider {

  private static final String TAG = KeyProvider.class.getSimpleName();
  private static String wordFreedom = "freedom";
  private static String wordJustice = "justice";
  private static String wordProvidence = "providence";

  private static String wordDestiny = "destiny";
  private static String wordLegend = "legend";

  private static int freedomIndex = 1;
  private static int freedomCount = 6;

  private static int justiceIndex = 1;
  private static int justiceCount = 3;

  private static int providenceIndex = 2;
  private static int providenceCount = 3;

  private static int destinyIndex = 1;
  private static int destinyCount = 5;

  private static int legendIndex = 0;
  private static int legendCount = 4;

  public KeyProvider() {
  }

  public static SecretSegments createKeySet() {
    final SecretSegments ss = new SecretSegments(new String[]{wordFreedom, wordJustice, wordProvidence, wordDestiny, wordLegend},
            new int[]{freedomIndex, justiceIndex, providenceIndex, destinyIndex, legendIndex},
            new int[]{freedomCount, justiceCount, providenceCount, destinyCount, legendCount});
    return ss;
  }

  public static String getDefault() {
    return get(null);
  }

  public static String get(String user) {
    String ret;

    if (user != null) {
      // Pads with hex digits and then cuts to 16 characters. For example, "bob" becomes
      // "bob0123456789abc", and a longer name keeps only its first 16 characters.
      user = (user + "0123456789abcdef").substring(0, 16);
    }

    try {
      final SecretSegments keySet = createKeySet();
      final String key;
      if (user != null) {
        key = user;
      } else {
        // With no user, the assembled segments serve as both the plaintext and the key.
        key = keySet.assembleSegments(1);
      }
      ret = CryptUtils.encryptToString(keySet.assembleSegments(1), key.getBytes("UTF-8"), null);
    } catch (Exception e) {
      if (Config.isLoggingEnabled()) {
        BackendLog.errorWithCause(TAG, "Failed to gk.", e);
      }
      try {
        throw new SqException(e);
      } catch (SqException ignore) {
      }
      ret = "";
    }
    return ret;
  }
}
