/*
 * Declares an empty package-private class with no fields or methods.
 */
package org.syvorio.gweather;

class UnusedHolder {
}
