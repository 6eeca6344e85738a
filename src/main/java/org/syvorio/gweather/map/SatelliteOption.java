package org.syvorio.gweather.map;

import org.syvorio.gweather.R;

/**
 * Layer entry whose title is the satellite view string read from the menu's resources.
 */
class SatelliteOption extends LayerOption {
  final LayerSelector menu;

  SatelliteOption(final LayerSelector menu) {
    super(menu);
    this.menu = menu;
  }

  @Override
  public String getTitle() {
    return menu.mRes.getString(R.string.word_satelllite_view);
  }
}
