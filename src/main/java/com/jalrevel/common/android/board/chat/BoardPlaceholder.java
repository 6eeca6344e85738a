/*
 * Empty class: it declares no fields, methods or behavior of its own.
 */
package com.jalrevel.common.android.board.chat;

public class BoardPlaceholder {
}
