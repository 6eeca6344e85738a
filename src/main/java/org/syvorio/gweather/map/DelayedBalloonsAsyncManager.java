/*
 * Coalesces balloon reload requests for a MapPage and runs page.loadBalloons(false) on its UI
 * thread. requestLoad picks the path. If more than 60 s have passed since the last load, a new
 * thread posts the load at once; otherwise a single throttle thread waits until lastRequestTime is
 * at least 500 ms old. Both paths start threads under MapPage.sThreadLock and do nothing while
 * mMapPageLocations is null.
 */
package org.syvorio.gweather.map;

import java.util.ArrayList;

class DelayedBalloonsAsyncManager {
  private static final int THROTTLE_MS = 500;
  private static final int FULL_RELOAD_INTERVAL_MS = 60000;
  final MapPage page;
  /**
   * Set on the UI thread when a load actually runs; a value of 0 forces the immediate path.
   */
  long lastLoadTime;
  /**
   * Set only when a throttle thread is started; that thread polls it.
   */
  long lastRequestTime;
  /**
   * volatile so that the unlocked isAlive check sees the most recently started thread.
   */
  private volatile Thread thread;

  DelayedBalloonsAsyncManager(final MapPage page) {
    this.page = page;
    this.lastLoadTime = 0L;
    this.lastRequestTime = 0L;
    this.thread = null;
  }

  private void startThrottledLoad() {
    if (page.mMapPageLocations == null) return;
    if (thread == null || !thread.isAlive()) {
      synchronized (MapPage.sThreadLock) {
        // Checked again under the lock so that at most one throttle thread is alive; requests
        // arriving while it waits start nothing.
        if (thread == null || !thread.isAlive()) {
          lastRequestTime = System.currentTimeMillis();
          thread = new Thread() {
            @Override
            public void run() {
              // Wait until the last request is at least THROTTLE_MS old
              for (; ; ) {
                final long elapsed = System.currentTimeMillis() - lastRequestTime;
                if (elapsed >= THROTTLE_MS) break;
                final long nap = elapsed + 50;
                if (nap > 0) {
                  try {
                    Thread.sleep(nap);
                  }
                  catch (InterruptedException ignore) {
                  }
                }
              }
              page.runOnUiThread(
                  new Runnable() {
                    public void run() {
                      lastLoadTime = System.currentTimeMillis();
                      page.loadBalloons(false);
                    }
                  }
              );
            }
          };
          thread.start();
        }
      }
    }
  }

  private void startLoad() {
    if (page.mMapPageLocations == null) return;
    synchronized (MapPage.sThreadLock) {
      // A new thread is started on every call, and its only job is to post the load to the UI
      // thread.
      final Thread loadBalloonsThread = new Thread() {
        @Override
        public void run() {
          page.runOnUiThread(new Runnable() {
            public void run() {
              lastLoadTime = System.currentTimeMillis();
              page.loadBalloons(false);
            }
          });
        }
      };
      loadBalloonsThread.start();
    }
  }

  /**
   * Reloads only when updateAdditionalInfo reports a change. Assumes mMapPageLocations is
   * non-null.
   */
  final void onBalloonsUpdated(ArrayList<String> ar) {
    if (page.mMapPageLocations.updateAdditionalInfo(page.getMapView().getZoom(), ar)) {
      requestLoad();
    }
  }

  public void requestLoad() {
    final long elapsedSinceLast = System.currentTimeMillis() - lastLoadTime;
    // Example: after reset, lastLoadTime is 0, so the elapsed time is the whole clock value and
    // the load starts without throttling.
    if (elapsedSinceLast > FULL_RELOAD_INTERVAL_MS) {
      startLoad();
    }
    else {
      startThrottledLoad();
    }
  }

  public void reset() {
    lastLoadTime = 0L;
    lastRequestTime = 0L;
  }
}
