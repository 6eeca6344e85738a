/*
 * Declares an empty class with no members beyond the implicit constructor.
 */
package org.syvorio.gweather.placeholder;

public class EmptyHolder {
}
