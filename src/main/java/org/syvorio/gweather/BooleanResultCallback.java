/*
 * Adapts a Boolean callback to a CloudStorageLauncher: apply forwards the result to its onResult
 * and returns null.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.utils.Callback;

class BooleanResultCallback extends Callback<Boolean> {
    final CloudStorageLauncher callback;

    BooleanResultCallback(final CloudStorageLauncher callback) {
        this.callback = callback;
    }

    @Override
    public Void apply(final Boolean result) {
        callback.onResult(result);
        return null;
    }
}
