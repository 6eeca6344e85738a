/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.jalrevel.common.java.utils.weather;

class Placeholder {
}
