/*
 * Color and attribute choices that ColorFormatter turns into ANSI escape codes.
 */
package com.jalrevel.common.java.utils.console;

/**
 * ANSI terminal colors.
 */
public enum AnsiColor {
  Red, Green, Yellow, Blue, Purple, Cyan, White,
  HiRed, HiGreen, HiYellow, HiBlue, HiPurple, HiCyan, HiWhite,
  Std, Reverse,
}
