/*
 * Declares a package-private class with no fields, methods or constructors of its own.
 */
package com.jalrevel.common.java.utils;

class EmptyMarker {
}
