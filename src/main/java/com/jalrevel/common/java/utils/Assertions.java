/*
 * Checks conditions and, when Config enables assertions, turns a failed check into a logged
 * AssertFailed error followed by a thrown AlreadyInitializedException. Each assert method computes
 * its result, passes a message to assertCondition or failAssertionMessage, and returns the result
 * unchanged. With assertions disabled, callers still get false back and can branch on it. Every
 * failure path ends in failAssertion, which either throws, logs only in debug mode, or does
 * nothing.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

public class Assertions {
  public static boolean assertNotEmptyWithMessage(String string, String message) {
    return assertCondition(!StringUtils.isEmpty(string), message);
  }

  public static boolean assertEmptyWithMessage(String string, String message) {
    return assertCondition(StringUtils.isEmpty(string), message);
  }

  public static boolean assertIntAtLeast(int first, int second, String condition) {
    boolean result = first >= second;
    // The message is built only when assertions are enabled and the check failed, so a passing
    // call does no string concatenation.
    if (Config.isAssertionEnabled() && !result) {
      failAssertionMessage("Not equal: " + condition + ": " + first + " != " + second);
    }
    return result;
  }

  public static boolean assertIntAtMost(int first, int second, String condition) {
    boolean result = first <= second;
    if (Config.isAssertionEnabled() && !result) {
      failAssertionMessage("Not equal: " + condition + ": " + first + " != " + second);
    }
    return result;
  }

  public static boolean assertIntEquals(int first, int second, String condition) {
    boolean result = first == second;
    if (Config.isAssertionEnabled() && !result) {
      failAssertionMessage("Not equal: " + condition + ": " + first + " != " + second);
    }
    return result;
  }

  public static boolean assertIntLessThan(int first, int second, String condition) {
    boolean less = first < second;
    if (Config.isAssertionEnabled() && !less) {
      failAssertionMessage("Not equal: " + condition + ": " + first + " != " + second);
    }
    return less;
  }

  public static boolean assertLongEquals(long first, long second, String condition) {
    boolean result = first == second;
    if (Config.isAssertionEnabled() && !result) {
      failAssertionMessage("Not equal: " + condition + ": " + first + " != " + second);
    }
    return result;
  }

  public static <T> boolean assertNotNull(T item, String message) {
    return assertCondition(item != null, "null! " + message);
  }

  public static boolean assertResultSuccess(Status status) {
    // Both the error message and the caller location are computed before the check, even when the
    // status is ok; a null status throws NullPointerException here.
    return assertCondition(status.isOk(), status.getErrorMessage() + ": " + CallerInfo.getCallerLocation());
  }

  public static <T> boolean assertEqualsWith(T one, T another, BinaryPredicate<T, T, Boolean> pred,
      String message) {
    // Equality is whatever pred decides, and it is evaluated whether or not assertions are
    // enabled.
    boolean result = pred.process(one, another);
    if (Config.isAssertionEnabled() && !result) {
      failAssertionMessage("Not equal: " + message + ": " + one + " != " + another);
    }
    return result;
  }

  public static boolean assertTrue(boolean sortMode) {
    // The failure message is the caller's location, since no text is passed in.
    return assertCondition(sortMode, CallerInfo.getCallerLocation());
  }

  /**
   * Enabled assertions log and then throw; debug mode without assertions only logs; otherwise the
   * call is silent. The assert methods call in here only with assertions enabled, so the
   * debug-only branch is reached just by direct calls to fail or failAssertionMessage.
   */
  public static void failAssertion(String text, Throwable cause) {
    if (Config.isAssertionEnabled()) {
      if (cause != null) {
        BackendLog.errorWithCause("", "AssertFailed: " + text, cause);
      } else {
        BackendLog.error("", "AssertFailed: " + text);
      }
      throw new AlreadyInitializedException(text);
    } else if (Config.isDebugMode()) {
      String message = "AssertFailed: " + text;
      if (cause != null) {
        BackendLog.errorWithCause("", message, cause);
      } else {
        BackendLog.error("", message);
      }
    }
  }

  public static void failAssertionMessage(String text) {
    failAssertion(text, null);
  }

  public static boolean assertNotEmpty(String base) {
    return assertNotEmptyWithMessage(base, "Assert failed: String is Not empty");
  }

  public static boolean assertEmpty(String base) {
    return assertEmptyWithMessage(base, "Assert failed: String is empty");
  }

  /**
   * Shared by the string, null, status and assertTrue checks; it fails only when assertions are
   * enabled and condition is false.
   */
  public static boolean assertCondition(boolean condition, String message) {
    if (Config.isAssertionEnabled() && !condition) {
      failAssertionMessage(message);
    }
    return condition;
  }

  public static boolean assertStringEquals(String one, String another, String condition) {
    boolean result = StringUtils.isEqual(one, another);
    if (Config.isAssertionEnabled() && !result) {
      failAssertionMessage("Not equal: " + condition + ": " + one + " != " + another);
    }
    return result;
  }

  public static boolean assertTrueOrThrow(boolean condition, String message) {
    // Unlike the other checks, this ignores Config: a false condition is always logged and thrown
    // as AlreadyInitializedException.
    if (condition) {
      // OK.
    } else {
      BackendLog.logError("", message, false);
      throw new AlreadyInitializedException(message);
    }
    return false;
  }

  public static void fail(String text) {
    failAssertionMessage(text);
  }
}
