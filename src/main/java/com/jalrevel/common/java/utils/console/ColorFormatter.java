/*
 * Builds ANSI escape sequences for an AnsiColor and wraps text between a color sequence and a
 * reset, so the color does not carry over into text printed after it.
 */
package com.jalrevel.common.java.utils.console;

public class ColorFormatter {
  private static String colorCode(final AnsiColor color, final boolean isBackground) {
    final char type;

    // The first parameter in the sequence is the digit 1 when isBackground is true and 0
    // otherwise. It is placed before the color number.
    if (isBackground) {
      type = '1';
    } else {
      type = '0';
    }

    // A switch expression over an enum must cover every constant, so adding an AnsiColor without a
    // case here fails to compile. Codes 31 to 37 are the standard foreground colors and 91 to 97
    // their bright forms.
    return switch (color) {
      case Red -> new StringBuilder().append("\033[").append(type).append(";31m").toString();
      case Green -> new StringBuilder().append("\033[").append(type).append(";32m").toString();
      case Yellow -> new StringBuilder().append("\033[").append(type).append(";33m").toString();
      case Blue -> new StringBuilder().append("\033[").append(type).append(";34m").toString();
      case Purple -> new StringBuilder().append("\033[").append(type).append(";35m").toString();
      case Cyan -> new StringBuilder().append("\033[").append(type).append(";36m").toString();
      case White -> new StringBuilder().append("\033[").append(type).append(";37m").toString();
      case HiRed -> new StringBuilder().append("\033[").append(type).append(";91m").toString();
      case HiGreen -> new StringBuilder().append("\033[").append(type).append(";92m").toString();
      case HiYellow -> new StringBuilder().append("\033[").append(type).append(";93m").toString();
      case HiBlue -> new StringBuilder().append("\033[").append(type).append(";94m").toString();
      case HiPurple -> new StringBuilder().append("\033[").append(type).append(";95m").toString();
      case HiCyan -> new StringBuilder().append("\033[").append(type).append(";96m").toString();
      case HiWhite -> new StringBuilder().append("\033[").append(type).append(";97m").toString();
      case Std -> "\033[m";
      case Reverse -> "\033[7m";
    };
  }

  /**
   * For example, colorize(Red, false, "x") returns ESC[0;31m, then x, then the plain reset ESC[m.
   */
  public static String colorize(final AnsiColor color, final boolean isBackground, final String text) {
    return colorCode(color, isBackground) + text + colorCode(AnsiColor.Std, false);
  }
}
