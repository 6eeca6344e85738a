/*
 * Base for one selectable layer entry: subclasses supply the title, and the shown flag starts
 * false; setShown returns this for chaining.
 */
package org.syvorio.gweather.map;

abstract class LayerOption {

  private boolean mShown;
  final LayerSelector menu;

  LayerOption(final LayerSelector menu) {
    this.menu = menu;
    this.mShown = false;
  }

  abstract public String getTitle();

  public LayerOption setShown(boolean shown) {
    mShown = shown;
    return this;
  }

  public boolean isShown() {
    return mShown;
  }

}
