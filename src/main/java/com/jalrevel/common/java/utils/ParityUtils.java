/*
 * Builds and checks three-letter lower-case parity codes. computeParity derives a code from the
 * first, middle and last characters of a string, and checkParity compares a given code against it.
 * generateParity makes a random code whose third letter is parityChar of the first two, which is
 * the rule isValidParity tests.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.util.Random;

public class ParityUtils {
    private static final String TAG = ParityUtils.class.getSimpleName();

    public static final int PARITY_LENGTH = 3;

    private static final int LETTER_BASE = (int) 'a';
    private static final int ALPHABET_SIZE = (int) 'z' - (int) 'a' + 1; // 26

    /**
     * parity check.
     *
     * @return true if the parity computed from likstr equals encodedParity.
     */
    public static boolean checkParity(final String likstr, final String encodedParity) {
        final String computed = computeParity(likstr);
        return StringUtils.isEqual(computed, encodedParity);
    }

    private static int parityChar(int a, int b) {
        // Mixes two indexes into 0..25 for non-negative input; for example a=0, b=1 gives (0 + 20)
        // % 26 = 20, the letter 'u'.
        return (a * 3 + (b + 3) * 5) % ALPHABET_SIZE;
    }

    /**
     * Computes a three letter parity from the first, middle and last characters.
     */
    public static String computeParity(final String likstr) {
        final int l = likstr.length(); // for empty string, all zero.
        final int ld = l - 1;
        int parity1 = l == 0 ? 0 : likstr.charAt(0) % 26; // a-z (1)
        // For length l the middle index is (l - 1) / 2, so "abcd" uses index 1. Tracing "abc": 97,
        // 98 and 99 mod 26 give 19, 20 and 21, the three parityChar calls give 16, 24 and 17, and
        // the result is "qyr". A null argument throws NullPointerException at length().
        int parity2 = l == 0 ? 0 : likstr.charAt((ld + 0) / 2) % 26; // a-z (2)
        int parity3 = l == 0 ? 0 : likstr.charAt(ld) % 26; // a-z(3)
        int tparity1 = parityChar(parity1, parity2);
        int tparity2 = parityChar(parity2, parity3);
        int tparity3 = parityChar(parity3, parity1);
        return buildParity(tparity1, tparity2, tparity3);
    }

    public static boolean isValidParity(final String parity) {
        // Only the first three characters are checked, and any further ones are ignored.
        if (parity.length() < PARITY_LENGTH) {
            return false;
        }
        final int parity1 = toIndex(parity.charAt(0)); // a-z (1)
        final int parity2 = toIndex(parity.charAt(1)); // a-z (2)
        final int parity3 = toIndex(parity.charAt(2)); // a-z(3)
        return parity1 >= 0 && parity2 >= 0 && parity3 >= 0 && parity1 < ALPHABET_SIZE && parity2 < ALPHABET_SIZE && parity3 < ALPHABET_SIZE && //
                parity3 == parityChar(parity1, parity2);
    }

    private static char letterOf(int index) {
        // Indexes of 26 or more become 'a', and are logged first when RPC is enabled.
        if (index >= ALPHABET_SIZE) {
            if (Config.isRpcEnabled()) {
                CallerInfo.logAndCheck(TAG, "invalid input error: " + index + ", " + ALPHABET_SIZE);
            }
            return (char) LETTER_BASE;
        }
        return (char) (LETTER_BASE + index);
    }

    private static int toIndex(char letter) {
        return letter - LETTER_BASE;
    }

    /**
     * Builds the parity string of three lower case letters from character indexes.
     */
    private static String buildParity(int parityChar1, int parityChar2, int parityChar3) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append(letterOf(parityChar1));
        buffer.append(letterOf(parityChar2));
        buffer.append(letterOf(parityChar3));
        final String parity = buffer.toString();
        if (Config.DBG) BackendLog.debug(TAG, "easy parity:" + parity);
        return parity;
    }

    public static String generateParity() {
        final Random random = new Random();
        int parityChar1 = random.nextInt(ALPHABET_SIZE);
        int parityChar2 = random.nextInt(ALPHABET_SIZE);
        // If the random first two letters are 'a' and 'b', the third is 'u', so the result "abu"
        // passes isValidParity.
        int parityChar3 = parityChar(parityChar1, parityChar2);
        return buildParity(parityChar1, parityChar2, parityChar3);
    }
}
