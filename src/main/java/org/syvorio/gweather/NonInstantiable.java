package org.syvorio.gweather;

/**
 * Its only member is a private constructor, so no other class can create one.
 */
class NonInstantiable {
    private NonInstantiable() {
        // do nothing -- not instantiable
    }
}
