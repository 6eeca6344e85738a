/*
 * Empty class that declares no fields or methods.
 */
package com.jalrevel.common.android.ui;

public class Placeholder {
}
