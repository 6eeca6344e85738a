package org.syvorio.gweather.map;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import org.syvorio.gweather.R;

import com.jalrevel.common.android.utils.vendor.AccountUtils;

/**
 * The map's layer menu: satellite view and rain radar, each checked or not. OK applies the checked
 * states to the layers; closing the menu hands them to the listener.
 */
class LayerSelector {
  final Context mContext;
  final Resources mRes;
  final MapPageListener listener;
  final List<LayerOption> layers = new ArrayList<LayerOption>();
  private final LayerOption satellite;
  private final LayerOption radar;

  LayerSelector(final Context context, final MapPageListener listener, final boolean showSatellite,
      final boolean showNasa, final boolean showJaxa) {
    this.mContext = context;
    this.mRes = context.getResources();
    this.listener = listener;
    satellite = new SatelliteOption(this).setShown(showSatellite);
    // Either radar source turns on the single radar entry. Which source is reported is decided
    // again when the menu closes.
    radar = new RainRadarOption(this).setShown(showNasa || showJaxa);
    layers.add(satellite);
    layers.add(radar);
  }

  void show() {
    final String[] titles = new String[layers.size()];
    // The checked states start from the layers and are changed in place by list clicks. OK
    // receives this same array.
    final boolean[] checkedStates = new boolean[layers.size()];
    for (int i = 0; i < layers.size(); i++) {
      titles[i] = layers.get(i).getTitle();
      checkedStates[i] = layers.get(i).isShown();
    }
    final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    builder.setMultiChoiceItems(titles, checkedStates, (dialog, which, isChecked) -> checkedStates[which] = isChecked);
    builder.setPositiveButton(android.R.string.ok, new LayerSelectionListener(this, checkedStates));
    // Cancel changes no layer, but the dismiss listener still reports the current states.
    builder.setNegativeButton(android.R.string.cancel, null);
    // The radar source is the one picked in the settings page (NASA or JAXA).
    final boolean nasa = AccountUtils.isDetailsNotifyOn(mContext);
    // This runs on every close, whether by OK or cancel. It splits the one radar entry into NASA
    // or JAXA using the setting read when the menu opened.
    builder.setOnDismissListener(dialog -> listener.ok(satellite.isShown(),
        radar.isShown() && !nasa, radar.isShown() && nasa));
    builder.show();
  }
}
