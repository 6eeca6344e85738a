/*
 * Declares an empty package-private class that has no fields or methods.
 */
package org.syvorio.gweather.icon.cache;

class Placeholder {
}
