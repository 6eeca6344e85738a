/*
 * Background thread that waits 10000 ms and then runs one KeepAliveService minute tick. The tick
 * runs only if the service it was built for is still the current instance.
 */
package org.syvorio.gweather;

class KeepAliveDelayThread extends Thread {

    final KeepAliveService service;

    KeepAliveDelayThread(final KeepAliveService inKeepAliveService) {
        super();
        service = inKeepAliveService;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(10000);
        } catch (final InterruptedException e) {
        }
        if (KeepAliveService.sInstance == service) KeepAliveService.onMinuteTick(service);
    }
}
