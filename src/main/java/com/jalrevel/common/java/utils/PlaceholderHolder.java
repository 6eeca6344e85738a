/*
 * Public class with no declared fields, constructors or methods.
 */
package com.jalrevel.common.java.utils;

public class PlaceholderHolder {
}
