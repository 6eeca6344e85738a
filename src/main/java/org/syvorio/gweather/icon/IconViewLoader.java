package org.syvorio.gweather.icon;

import android.app.Activity;
import android.view.View;

import java.io.File;

import org.syvorio.gweather.clock.ImageLoadTarget;

/**
 * Loads one weather icon into the ImageView imageViewResId of a row view, showing
 * placeholderResId until the icon arrives.
 */
public class IconViewLoader extends ImageLoadTarget {
    /**
     * All arguments go to ImageLoadTarget unchanged. This class adds no behaviour of its own.
     */
    public IconViewLoader(final Activity activity, final View row, final int imageViewResId,
                          final int placeholderResId, final File cacheFile) {
        super(activity, row, imageViewResId, placeholderResId, cacheFile);
    }
}
