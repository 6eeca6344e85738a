/*
 * Calls onDownloadFinished on an ImageLoadTarget with a stored path when run, so the call can be
 * handed to an executor as a Runnable.
 */
package org.syvorio.gweather;

import org.syvorio.gweather.clock.ImageLoadTarget;

class StringDispatchTask implements Runnable {
    final ImageLoadTarget target;
    final String path;

    StringDispatchTask(ImageLoadTarget target, String path) {
        this.target = target;
        this.path = path;
    }

    @Override
    public void run() {
        target.onDownloadFinished(path);
    }
}
