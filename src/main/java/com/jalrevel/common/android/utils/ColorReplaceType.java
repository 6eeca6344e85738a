/*
 * Lists two color replacement choices: None and ColorWithShadow.
 */
package com.jalrevel.common.android.utils;

enum ColorReplaceType {
    None,
    ColorWithShadow,
}
