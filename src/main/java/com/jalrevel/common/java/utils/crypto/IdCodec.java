/*
 * Turns an int id into a string by shifting it and scaling it by a salt, and turns the string back
 * again, so encode and decode must be given the same salt.
 */
package com.jalrevel.common.java.utils.crypto;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.Random;

public class IdCodec {
  private static final long ENCODE_OFFSET = 4649;
  private static final long ENCODE_FACTOR = 1192;
  private static final String PREFIX = "a";
  public static final int INVALID_VALUE = -1;

  public static int decode(String value, final long salt, final int invalid) {
    int decoded;
    if (!StringUtils.isEmpty(value) && value.length() > 3) {
      // Drops the prefix letter and the two random digits that encode adds. Text that cannot be
      // parsed becomes 0 and is rejected.
      value = value.substring(3);
      final long id = StringUtils.parseLongOrDefault(value, 0L);
      if (id <= 0) {
        return invalid;
      }
      long raw = salt + ENCODE_FACTOR;
      if (raw<=0) {
        return invalid;
      }
      // Only exact multiples of salt + 1192 are accepted. For example, id 1 with salt 8 encodes to
      // 4650 × 1200 = 5580000, and 5580000 / 1200 − 4649 gives 1 back.
      if (id % raw != 0) {
        return invalid;
      }
      decoded = (int)((id / raw) - ENCODE_OFFSET);
    } else {
      decoded = invalid;
    }
    return decoded;
  }

  public static String encode(final int id, final long salt) {
    final String encodedId = String.valueOf((id + ENCODE_OFFSET)*(salt + ENCODE_FACTOR));
    // nextInt(90) + 10 yields 10 to 99, always two digits, which decode skips without reading.
    final String encodedSalt = String.valueOf((new Random(System.currentTimeMillis()).nextInt(90) + 10));
    String salt2 = encodedSalt;
    if (encodedSalt.length() != 2) {
      if (Config.isLoggingEnabled()) {
        throw new AlreadyInitializedException("Invalid prefix");
      } else {
        salt2 = "11";
      }
    }
    return PREFIX + salt2 + encodedId;
  }
}
