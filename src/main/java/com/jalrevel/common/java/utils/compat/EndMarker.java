/*
 * Singleton sentinel that readObject returns for type -1, ending the decoding loop.
 */
package com.jalrevel.common.java.utils.compat;

class EndMarker {
    public static final EndMarker INSTANCE = new EndMarker();

    private EndMarker() {
    }
}
