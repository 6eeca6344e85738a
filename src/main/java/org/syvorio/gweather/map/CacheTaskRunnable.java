/*
 * Background job that shows the loading animation and resets every cached data set of one
 * provider. It reports each reset index to the listener, then hides the loading animation.
 */
package org.syvorio.gweather.map;

import com.jalrevel.common.java.utils.kml.RainMapProvider;

class CacheTaskRunnable implements Runnable {
  final OverlayCacheManager cache;
  final RefreshAnimation task;
  final RainMapProvider radarType;
  final ProgressListener callback;

  CacheTaskRunnable(final OverlayCacheManager cach, final RefreshAnimation tsk,
      final RainMapProvider type, final ProgressListener prCallback) {
    cache = cach;
    task = tsk;
    radarType = type;
    callback = prCallback;
  }

  @Override
  public void run() {
    task.showLoadingAsync();
    cache.forEachDataSet(radarType, callback);
    task.hideLoadingAsync();
  }
}
