package org.syvorio.gweather;

import android.app.Dialog;
import android.view.View;

/**
 * Receives the color picked in ColorPickerDialog. color holds the RGB bits only (alpha 0); red,
 * green and blue are the chosen levels, 0 to 3 each.
 */
public interface ColorPickerListener {
    /**
     * view is the tapped swatch; the dialog is dismissed right after this call returns.
     */
    void onColorSelected(View view, int color, Dialog dialog, int red, int green, int blue);
}
