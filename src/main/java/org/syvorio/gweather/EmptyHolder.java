/*
 * Declares no members, so instances carry no state.
 */
package org.syvorio.gweather;

class EmptyHolder {
}
