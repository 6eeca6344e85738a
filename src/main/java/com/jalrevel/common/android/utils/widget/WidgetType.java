/*
 * Enumerates widget layouts. WidgetSpecTable indexes its array by these ordinals, so each constant
 * needs an entry there.
 */
package com.jalrevel.common.android.utils.widget;

public enum WidgetType {
    WST1x1, // 0
    WST2x1, // 1
    WST4x1, // 2
    WST4x2, // 3
    WST5x2Plus, // 4
    WST4x1WLPlus, // 5
    WST2x1v2, // 6
    WST2x2v2, // 7
    WST4x2WLPlus, // 8
    WST5x2WLPlus,
    WST4x2v3,
    WST5x2v3,
    WST4x1v3,
    WST2x1v3,
    WST2x2v3,
}
