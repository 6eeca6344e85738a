/*
 * An empty class with no fields or methods.
 */
package com.jalrevel.common.android.utils;

class Placeholder {
}
