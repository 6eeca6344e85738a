/*
 * Loads a widget's weather icon into RemoteViews through ImageLoadTarget, passing a progress
 * spinner drawable and the given file root. Monochrome icon styles have their colors replaced by
 * textColor with a shadow and the style's icon scale; other styles use no color replacement.
 * Images are reported as cacheable and not compressed.
 */
package org.syvorio.gweather;

import android.content.ContentResolver;
import android.content.Context;
import android.widget.RemoteViews;

import com.jalrevel.common.android.utils.BitmapUtils$ColorReplaceMode;
import com.jalrevel.common.android.utils.BitmapUtils$ShadowMode;
import com.jalrevel.common.java.utils.weather.icons.IconStyle;

import java.io.File;

import org.syvorio.gweather.clock.ImageLoadTarget;
import org.syvorio.gweather.icon.cache.IconCache;

public class WeatherImageWidget extends ImageLoadTarget {

    public WeatherImageWidget(Context context, RemoteViews views, int appWidgetId,
                              int placeId, ContentResolver resolver, File root, int iconStyle, int textColor) {
        // The key joins the widget id and a suffix; widget 42, for example, gives
        // "42_weatherimage", so each widget has its own key.
        super(null, context, null, views, appWidgetId + "_weatherimage", placeId,
                resolver, R.drawable.progress_spin_ic, root,
                (!IconStyle.isMonochromeStyle(iconStyle) ? BitmapUtils$ColorReplaceMode.newNoneMode()
                : BitmapUtils$ColorReplaceMode.newColorWithShadowMode(textColor,
                BitmapUtils$ShadowMode.newPaintBlueMode(3.0f, 3.3f, 192),
                IconCache.getIconScale(iconStyle))));
    }

    public boolean isCompressed() {
        return false;
    }

    public boolean isCacheable() {
        return true;
    }
}
