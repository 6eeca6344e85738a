/*
 * Empty package-private class with no members or behavior.
 */
package org.syvorio.gweather.icon.cache;

class IconCacheStub {
}
