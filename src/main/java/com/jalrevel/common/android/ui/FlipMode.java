/*
 * Lists the three flip modes: NONE, MANUAL and AUTO.
 */
package com.jalrevel.common.android.ui;

enum FlipMode {
    NONE, MANUAL, AUTO
}
