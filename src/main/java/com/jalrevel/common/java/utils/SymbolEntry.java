/*
 * Immutable record pairing one character symbol with a code string and a description.
 */
package com.jalrevel.common.java.utils;

class SymbolEntry {
  public final char symbol;
  public final String code;
  public final String mDescription;

  public SymbolEntry(final char symbol, final String code, final String description) {
    this.symbol = symbol;
    this.code = code;
    this.mDescription = description;
  }

}
