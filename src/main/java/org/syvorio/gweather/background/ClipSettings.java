/*
 * Immutable clip parameters: focal point as fractions of source width and height, plus zoom.
 */
package org.syvorio.gweather.background;

public class ClipSettings {
  public final float offsetX;
  public final float offsetY;
  public final float mScale;

  public ClipSettings(final float x, final float y, final float scale) {
    this.offsetX = x;
    this.offsetY = y;
    this.mScale = scale;
  }
}
