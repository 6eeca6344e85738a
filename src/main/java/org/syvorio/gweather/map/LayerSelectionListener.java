/*
 * Dialog click handler that copies checkedStates into each layer's shown flag by index and then
 * calls the menu listener's cancel.
 */
package org.syvorio.gweather.map;

import android.content.DialogInterface;

class LayerSelectionListener implements DialogInterface.OnClickListener {
  final LayerSelector menu;
  final boolean[] checkedStates;

  LayerSelectionListener(final LayerSelector menu, final boolean[] checkedStates) {
    this.menu = menu;
    this.checkedStates = checkedStates;
  }

  public void onClick(final DialogInterface dialog, final int item) {
    // checkedStates must be at least as long as menu.layers; the clicked item index is not
    // consulted.
    for (int i = 0; i < menu.layers.size(); i++) {
      menu.layers.get(i).setShown(checkedStates[i]);
    }
    menu.listener.cancel();
  }
  
}
