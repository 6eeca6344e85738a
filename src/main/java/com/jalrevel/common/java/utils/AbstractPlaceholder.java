/*
 * Declares an empty abstract base class that has no members of its own.
 */
package com.jalrevel.common.java.utils;

public abstract class AbstractPlaceholder {
}
