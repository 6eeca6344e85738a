/*
 * Adapts the viewer activity to PostcardHost. isScrolling is true when called on the main looper's
 * thread, which makes the detail holder show the thumbnail at once and load on a new thread.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;

class ViewerHostAdapter implements PostcardHost {

    final PostcardViewerActivity viewer;

    ViewerHostAdapter(final PostcardViewerActivity viewer) {
        this.viewer = viewer;
    }

    @Override
    public boolean isScrolling() {
        return Thread.currentThread().equals(this.getContext().getMainLooper().getThread());
    }

    @Override
    public Context getContext() {
        return this.viewer;
    }

    @Override
    public void runOnUiThread(final Runnable run) {
        this.viewer.runOnUiThread(run);
    }

}
