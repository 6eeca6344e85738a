package org.syvorio.gweather;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.GridLayout;

/**
 * A palette of 64 colors, four levels (0 to 3) for each of red, green and blue, the same levels
 * ClockStyle packs into its color bits. A tap reports the color and its levels and closes the
 * dialog.
 */
public class ColorPickerDialog {
    private static final int LEVELS = 4;
    /**
     * Levels 0 to 3 times 85 give 0, 85, 170 and 255, so level 3 is the full channel.
     */
    private static final int LEVEL_STEP = 85;
    private static final int SWATCH_DP = 36;

    /**
     * Color of the given levels with the given alpha. Example: (3, 0, 0, 255) is opaque red.
     */
    public static int toColor(final int red, final int green, final int blue, final int alpha) {
        return (alpha << 24) | (red * LEVEL_STEP << 16) | (green * LEVEL_STEP << 8) | (blue * LEVEL_STEP);
    }

    /**
     * swatchResId is drawn behind each swatch when not 0; alpha is the swatches' display alpha.
     */
    public static void show(final Activity activity, final ColorPickerListener listener, final int titleResId,
            final int swatchResId, final int alpha) {
        final GridLayout grid = new GridLayout(activity);
        // Eight columns with blue changing fastest: each row holds two green levels of four blues,
        // and each red level fills two rows.
        grid.setColumnCount(LEVELS * 2);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(titleResId).setView(grid).create();
        // 36 dp in pixels; at density 2.0 a swatch is 72 px square.
        final int size = (int) (SWATCH_DP * activity.getResources().getDisplayMetrics().density);
        for (int red = 0; red < LEVELS; red++) {
            for (int green = 0; green < LEVELS; green++) {
                for (int blue = 0; blue < LEVELS; blue++) {
                    // Copies of the loop counters, since the click listener can capture only
                    // effectively final locals.
                    final int r = red;
                    final int g = green;
                    final int b = blue;
                    final View swatch = new View(activity);
                    if (swatchResId != 0) {
                        swatch.setBackgroundResource(swatchResId);
                    }
                    // The alpha argument affects only the shown swatch.
                    swatch.setForeground(new android.graphics.drawable.ColorDrawable(toColor(r, g, b, alpha)));
                    swatch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            // Alpha 0 here, unlike the swatch, so the listener gets RGB bits only.
                            listener.onColorSelected(view, toColor(r, g, b, 0), dialog, r, g, b);
                            dialog.dismiss();
                        }
                    });
                    grid.addView(swatch, size, size);
                }
            }
        }
        dialog.show();
    }
}
