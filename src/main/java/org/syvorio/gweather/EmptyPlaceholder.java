/*
 * Declares a package-private class with no fields or methods.
 */
package org.syvorio.gweather;

class EmptyPlaceholder {
}
