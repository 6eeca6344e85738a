/*
 * Layer entry whose title is the rain radar string from resources.
 */
package org.syvorio.gweather.map;

import org.syvorio.gweather.R;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;

class RainRadarOption extends LayerOption {
  final LayerSelector menu;

  RainRadarOption(final LayerSelector menu) {
    super(menu);
    this.menu = menu;
  }

  @Override
  public String getTitle() {
    final String title = menu.mRes.getString(R.string.word_rain_radar);
    // When Config.isRpcEnabled() is true, a suffix chosen by AccountUtils.isDetailsNotifyOn is
    // appended; otherwise the plain title is returned.
    if (Config.isRpcEnabled()) {
      return title + (AccountUtils.isDetailsNotifyOn(menu.mContext) ? " - NASA(adm)" : " - JAXA(adm)");
    }
    else {
      return title;
    }
  }
}
