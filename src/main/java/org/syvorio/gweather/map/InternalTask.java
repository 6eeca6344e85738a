package org.syvorio.gweather.map;

import com.jalrevel.common.java.utils.kml.RainMapProvider;

/**
 * One overlay request of OverlayCacheManager: the radar source and the history slot to show.
 */
class InternalTask {
  final OverlayCacheManager manager;
  final RainMapProvider source;
  /**
   * This is the history slot of source to show. All fields are fixed once the task is built.
   */
  final int tileIndex;

  InternalTask(final OverlayCacheManager manager, final RainMapProvider source, final int tileIndex) {
    this.manager = manager;
    this.source = source;
    this.tileIndex = tileIndex;
  }
}
