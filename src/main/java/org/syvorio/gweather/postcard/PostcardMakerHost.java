/*
 * Adapts a ShareInfoPage to PostcardHost, passing context lookup and UI-thread posting to it.
 * isScrolling returns the page's isOnMainThread result, which steers the detail holder's loading
 * path.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;

class PostcardMakerHost implements PostcardHost {
    
    final ShareInfoPage owner;
    
    PostcardMakerHost(final ShareInfoPage owner) {
        this.owner = owner;
    }

    @Override
    public boolean isScrolling() {
        return owner.isOnMainThread();
    }

    @Override
    public Context getContext() {
        return this.owner.getContext();
    }

    @Override
    public void runOnUiThread(final Runnable run) {
        this.owner.runOnUiThread(run);
    }
}
