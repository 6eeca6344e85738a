/*
 * Fills an app widget's RemoteViews with weather and clock content: forecast slots, the current
 * condition icon, temperature, condition, wind, humidity, rain, detail and title text, digital
 * time, analog hands and the background picture. Most bind methods read view ids from
 * data.callbacks and values from data.displayForecast, pick a size id from the compact flag
 * (isFlagG) and a font flag, then pass everything to setTextOrBitmap. setTextOrBitmap either draws
 * the text into a bitmap for an image view or writes it into one of two text views, and hides the
 * unused views. The icon binders build one WeatherImageWidget per icon view and return them to the
 * caller. bindWidget sets the background through bindBackground, which lets
 * WidgetStateManager.checkBackground decide whether the picture must be set again.
 */
package org.syvorio.gweather;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.ColorUtils;
import com.jalrevel.common.android.utils.RemoteViewUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.apihelpers.BitmapHelper;
import com.jalrevel.common.android.utils.graphics.TextBitmapRenderer;
import com.jalrevel.common.android.utils.widget.WidgetSpec;
import com.jalrevel.common.android.utils.widget.WidgetType;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.DateFormatter;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.fileutils.FileUtils;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeText;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.profiling.Stopwatch;
import com.jalrevel.common.java.utils.weather.TemperatureUtils;
import com.jalrevel.common.java.utils.weather.WeatherForecastValues;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.syvorio.gweather.camera.PictureCacheUtils;
import org.syvorio.gweather.clock.AnalogClock;
import org.syvorio.gweather.clock.DigitalClock;
import org.syvorio.gweather.clock.TextBitmaps;

/**
 * Static helpers that fill a widget's RemoteViews from a WidgetConfig. Throughout, a view id of 0
 * means the layout lacks that view, and every such id is skipped rather than passed to
 * RemoteViews.
 */
public class WeatherWidgetRenderer {
    /**
     * Log tag built from both simple class names, giving
     * "AppWidgetProvider:WeatherWidgetRenderer".
     */
    private static final String TAG = AppWidgetProvider.class.getSimpleName() + ":" + WeatherWidgetRenderer.class.getSimpleName();

    /**
     * Every member is static, so no instance is needed; being protected, the constructor can still
     * be reached by subclasses.
     */
    protected WeatherWidgetRenderer() {
    }

    /**
     * Builds one PendingIntent and uses it both for the notification and as the click action of
     * the root R.id.widget view, then returns it to the caller.
     */
    public static PendingIntent bindClickIntent(
            final RemoteViews rv, final Context context, final Uri uri,
            final String title, final boolean hasUpdateClock, final boolean hasClockForegroundChangedAfterUpdate, final String time,
            final String date, final String currentTemperature, final String condition, final boolean hasUpdated, final boolean isInOtherLocation, final long currentTime, final String nextIntervalString
    ) {
        // The fourth argument is false here, while bindIntentToView passes true for per-view
        // intents.
        final PendingIntent pendingIntent = AccountLabels.createPendingIntent(context, uri, isInOtherLocation, false, nextIntervalString);
        // The notification path runs only when a title is given; uri.toString() is reached only
        // inside it.
        if (title != null) {
            if (AccountLabels.needsNotificationUpdate(context, uri.toString(), hasUpdateClock)) {
                // The notification data is stored even when Config.isNotificationDisabled() is
                // true; only the display step below is skipped.
                AccountLabels.updateNotificationData(context, title, hasClockForegroundChangedAfterUpdate, time, date, currentTemperature, condition, "", hasUpdated, currentTime, isInOtherLocation, uri.toString(), nextIntervalString);
                if (!Config.isNotificationDisabled()) {
                    AccountLabels.showNotification(context, title, hasClockForegroundChangedAfterUpdate, time, date, currentTemperature, condition, "", hasUpdated, currentTime, pendingIntent, uri.toString());
                }
            }
        }
        RemoteViewUtils.setPendingIntent(context, rv, R.id.widget, pendingIntent);
        return pendingIntent;
    }

    /**
     * Fills the multi-day forecast row, one holder per day, and returns one icon loader for each
     * holder that received a forecast.
     */
    public static List<WeatherImageWidget> bindDailyForecast(
            final RemoteViews mainRv, final RemoteViews iconRv,
            final Context context,
            final WidgetConfig data, final Locale locale) {

        final ArrayList<WeatherImageWidget> iconLoaders;

        // With no layout info, no view is touched and the caller gets an empty, immutable list.
        if (data.callbacks.layoutInfo == null) {
            return Collections.emptyList();
        }

        final int widgetId = data.widgetId;
        final boolean compact = data.isFlagG;

        iconLoaders = new ArrayList<WeatherImageWidget>();

        // The holder count drives the loop, and every id array in layoutInfo is indexed by the
        // same i, so each array must be at least as long as holderIds. Example: 5 holders and 3
        // forecasts fill slots 0 to 2, set slots 3 and 4 to GONE, and return 3 loaders.
        for (int i = 0; i < data.callbacks.layoutInfo.holderIds.length; ++i) {
            final WeatherLayoutIds ids = data.callbacks.layoutInfo;

            if (i < data.nextForecasts.size()) {
                {
                    mainRv.setViewVisibility(ids.holderIds[i], View.VISIBLE);

                    final WeatherForecastValues values = data.nextForecasts.get(i);
                    // The weekday label comes from the forecast's mDayOfWeek turned into the next
                    // matching date in the widget's time zone. ids.showExtras controls the last
                    // formatting option.
                    final String dayOfWeek = AccountLabels.formatDayOfWeek(context, DateFormatter.nextDayOfWeekMillis(data.mTimeZone, values.mDayOfWeek, locale), data.mTimeZone, false, true, ids.showExtras);

                    // Only the image-view id is passed (text and swap ids are 0), so
                    // setTextOrBitmap draws the label as a bitmap. ids.extrasHeight fills the
                    // parameter named alpha, and 200 is the bitmap alpha.
                    setTextOrBitmap(context, mainRv, true, false, 0, 0, ids.conditionIds[i], dayOfWeek, data.textColor, ids.extrasHeight, true, false, 200);
                    // The rain value gets a fixed prefix and is drawn with space condensing on,
                    // unlike the other labels in the slot.
                    setTextOrBitmap(context, mainRv, true, false, 0, 0, ids.rainIds[i], "Ð " + values.mRain, data.textColor, ids.extrasHeight, true, true, 200);

                    final int rainId = ids.rainIds[i];

                    // setTextOrBitmap has just made the rain view VISIBLE, so the compact check
                    // must come after it to hide the view again.
                    if (compact) {
                        mainRv.setViewVisibility(rainId, View.GONE);
                    } else {
                        mainRv.setViewVisibility(rainId, View.VISIBLE);
                    }

                    // formatTempHL returns the high as first and the low as second; isDataPresent
                    // is passed as its third argument.
                    final Pair2<String, String> temperatures = TemperatureUtils.formatTempHL(values.mTempFHigh, values.mTempFLow, data.isDataPresent, false);

                    setTextOrBitmap(context, mainRv, true, false, 0, 0, ids.temperatureHighIds[i], temperatures.first(), data.textColor, ids.extrasHeight, true, false, 200);
                    // The low temperature is drawn with showTextInShadow off, while the high has
                    // it on.
                    setTextOrBitmap(context, mainRv, true, false, 0, 0, ids.temperatureLowIds[i], temperatures.second(), data.textColor, ids.extrasHeight, false, false, 200);
                }
                // load icons
                {
                    final int iconId = ids.iconIds[i];
                    // The loader is bound to mainRv and the icon view id, while setWeatherIcon
                    // below writes into iconRv and hands the loader over.
                    final WeatherImageWidget iconLoader = new WeatherImageWidget(
                            context,
                            mainRv,
                            widgetId,
                            iconId,
                            context.getContentResolver(),
                            context.getFilesDir(),
                            data.iconStyle,
                            data.textColor);

                    final WeatherForecastValues values = data.nextForecasts.get(i);
                    AccountLabels.setWeatherIcon(iconRv, iconId, values.mIconName, values.mCondition, true, context, data.iconStyle, iconLoader);

                    iconLoaders.add(iconLoader);
                }
            } else {
                // Slots with no forecast are collapsed so that unused days take no space.
                mainRv.setViewVisibility(ids.holderIds[i], View.GONE);
            }
        }
        return iconLoaders;
    }

    /**
     * Binds up to two forecasts into the fixed extra1 and extra2 view sets and returns their icon
     * loaders (0, 1 or 2).
     */
    public static List<WeatherImageWidget> bindExtraForecast(
            final RemoteViews mainRv, final RemoteViews iconRv,
            final Context context,
            final WidgetConfig data, final Locale locale, final boolean showExtra) {
        final int widgetId = data.widgetId;
        final ArrayList<WeatherImageWidget> iconLoaders;
        // Both day views must exist; if either id is 0 the layout is treated as having no extra
        // forecast and nothing is bound.
        if (data.callbacks.extra1DayId == 0 || data.callbacks.extra2DayId == 0) {
            return Collections.emptyList();
        }
        // With no forecasts at all, nothing is bound; the message is logged only in debug mode.
        if (data.nextForecasts.size() <= 0) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- no extra condition found 1.");
            }
            return Collections.emptyList();
        }
        iconLoaders = new ArrayList<WeatherImageWidget>();
        {
            // first condition
            {
                final WeatherForecastValues values = data.nextForecasts.get(0);
                // Unlike bindDailyForecast, the last formatting option is always true here.
                final String dayOfWeek = AccountLabels.formatDayOfWeek(context, DateFormatter.nextDayOfWeekMillis(data.mTimeZone, values.mDayOfWeek, locale), data.mTimeZone, false, true, true);

                // All extra labels share callbacks.extraTextSizeId in the alpha slot and go to
                // image views, as in the daily row.
                setTextOrBitmap(context, mainRv, true, false, 0, 0, data.callbacks.extra1DayId, dayOfWeek, data.textColor, data.callbacks.extraTextSizeId, true, false, 200);
                setTextOrBitmap(context, mainRv, true, false, 0, 0, data.callbacks.extra1RainId, "Ð " + values.mRain, data.textColor, data.callbacks.extraTextSizeId, true, true, 200);

                final Pair2<String, String> temperatures = TemperatureUtils.formatTempHL(values.mTempFHigh, values.mTempFLow, data.isDataPresent, false);

                setTextOrBitmap(context, mainRv, true, false, 0, 0, data.callbacks.extra1HighId, temperatures.first(), data.textColor, data.callbacks.extraTextSizeId, true, false, 200);
                setTextOrBitmap(context, mainRv, true, false, 0, 0, data.callbacks.extra1LowId, temperatures.second(), data.textColor, data.callbacks.extraTextSizeId, false, false, 200);

                {
                    final int iconId = data.callbacks.extra1IconId;
                    final WeatherImageWidget iconLoader = new WeatherImageWidget(
                            context,
                            mainRv,
                            widgetId,
                            iconId,
                            context.getContentResolver(),
                            context.getFilesDir(),
                            data.iconStyle,
                            data.textColor);

                    AccountLabels.setWeatherIcon(iconRv, iconId, values.mIconName, values.mCondition, true, context, data.iconStyle, iconLoader);
                    iconLoaders.add(iconLoader);
                }
            }
        }
        {
            // second condition
            if (data.nextForecasts.size() <= 1) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- no extra condition found 2.");
                }
                return iconLoaders;
            }
            {
                final WeatherForecastValues values = data.nextForecasts.get(1);
                final String dayOfWeek = AccountLabels.formatDayOfWeek(context, DateFormatter.nextDayOfWeekMillis(data.mTimeZone, values.mDayOfWeek, locale), data.mTimeZone, false, true, true);

                setTextOrBitmap(context, mainRv, true, false, 0, 0, data.callbacks.extra2DayId, dayOfWeek, data.textColor, data.callbacks.extraTextSizeId, true, false, 200);
                setTextOrBitmap(context, mainRv, true, false, 0, 0, data.callbacks.extra2RainId, "Ð " + values.mRain, data.textColor, data.callbacks.extraTextSizeId, true, true, 200);

                final Pair2<String, String> temperatures = TemperatureUtils.formatTempHL(values.mTempFHigh, values.mTempFLow, data.isDataPresent, false);

                setTextOrBitmap(context, mainRv, true, false, 0, 0, data.callbacks.extra2HighId, temperatures.first(), data.textColor, data.callbacks.extraTextSizeId, true, false, 200);
                setTextOrBitmap(context, mainRv, true, false, 0, 0, data.callbacks.extra2LowId, temperatures.second(), data.textColor, data.callbacks.extraTextSizeId, false, false, 200);

                {
                    final int iconId = data.callbacks.extra2IconId;

                    final WeatherImageWidget iconLoader = new WeatherImageWidget(
                            context,
                            mainRv,
                            widgetId,
                            iconId,
                            context.getContentResolver(),
                            context.getFilesDir(),
                            data.iconStyle,
                            data.textColor);

                    AccountLabels.setWeatherIcon(iconRv, iconId, values.mIconName, values.mCondition, true, context, data.iconStyle, iconLoader);
                    iconLoaders.add(iconLoader);
                }
            }
        }
        return iconLoaders;
    }

    /**
     * Shows the current condition icon in one of two candidate views and returns the loader
     * created for it.
     */
    public static WeatherImageWidget bindCurrentIcon(final RemoteViews rv, final Context context, final WidgetConfig data) {
        final boolean swapIcon = data.isFlagH;
        final String icon = data.displayForecast.mIconName;
        final String iconCondtion = data.displayForecast.mCondition;
        final boolean useVisibleCondition = data.isUpdated;
        final int themeColor = data.iconStyle;
        // When both click ids name the same view, there is only one icon view to use, so it is
        // always the one shown and nothing is hidden.
        final boolean useVolatileIcon = data.callbacks.clickViewId == data.callbacks.legacySubClickViewId;
        final int noshowIconId;
        final int showIconId;
        if (useVolatileIcon) {
            showIconId = data.callbacks.clickViewId;
            noshowIconId = 0;
        } else {
            // Otherwise isFlagH swaps the roles. Example: clickViewId A and legacySubClickViewId B
            // with isFlagH set shows B and hides A; with isFlagH clear it shows A and hides B.
            noshowIconId = swapIcon ? data.callbacks.clickViewId : data.callbacks.legacySubClickViewId;
            showIconId = swapIcon ? data.callbacks.legacySubClickViewId : data.callbacks.clickViewId;
        }
        // The loader is created even when showIconId is 0, so the caller always gets a non-null
        // loader.
        final WeatherImageWidget currentIconLoader = new WeatherImageWidget(
                context,
                rv,
                data.widgetId,
                showIconId,
                context.getContentResolver(),
                context.getFilesDir(),
                themeColor,
                data.textColor);

        if (showIconId != 0) {
            rv.setViewVisibility(showIconId, View.VISIBLE);
            // useVisibleCondition is data.isUpdated, so the icon call knows whether the forecast
            // has been updated.
            AccountLabels.setWeatherIcon(rv, showIconId, icon, iconCondtion, useVisibleCondition, context, themeColor, currentIconLoader);
        }
        if (useVolatileIcon == false && noshowIconId != 0) {
            rv.setViewVisibility(noshowIconId, View.GONE);
        }
        return currentIconLoader;
    }

    /**
     * Writes the condition text, with the temperature put in front when the layout has no separate
     * temperature views.
     */
    public static void bindTempText(final Context context, final RemoteViews mainRv, final WidgetConfig data, final Locale locale, final boolean useThinFont) {
        final int tempId = data.callbacks.conditionTextId;
        final int degreeId = data.callbacks.conditionSwapId;
        final int conditionId = data.callbacks.conditionImageId;
        // The condition is shown only if at least one of its three views exists; otherwise
        // setTextOrBitmap gets visibility false with all ids 0 and does nothing.
        final boolean hasCondition = tempId != 0 || degreeId != 0 || conditionId != 0;
        final String text = TemperatureUtils.formatTemp(data.displayForecast, data.isDataPresent, WidgetTypes.isOtherThanV3Widget(data.widgetClass));
        // appendDegree is true only when all three temperature views are missing, so the
        // temperature is not lost on such layouts.
        final boolean appendDegree = data.callbacks.tempTextId == 0 && data.callbacks.tempSwapId == 0 && data.callbacks.tempImageId == 0;
        // Example: a 3-character temperature and condition "Sunny" with appendDegree set give a
        // 9-character string. That is too long for the compact limit of 7 but fits the normal
        // limit of 12.
        final String condition = (appendDegree ? (text + " ") : "") + (hasCondition && !StringUtils.isEmpty(data.displayForecast.mCondition) ? data.displayForecast.mCondition : "");
        // shortSpan goes into the isTextOverImage slot, so the string length decides whether the
        // swap view or the text view gets the text.
        final boolean shortSpan = data.isFlagG ? (condition.length() <= 7) : (condition.length() <= 12);
        // CJK locales (LocaleUtils.isAsian) get no letter spacing in the condition text.
        final boolean conditionSpacing = locale == null || !LocaleUtils.isAsian(locale.toString());
        final int conditionColor;
        // The non-compact size id is used only when the thin font is requested; the compact id
        // covers every other case.
        if (!data.isFlagG && useThinFont) {
            conditionColor = data.callbacks.conditionTextSizeId;
        } else {
            conditionColor = data.callbacks.conditionTextSizeCompactId;
        }
        setTextOrBitmap(context, mainRv, hasCondition, shortSpan, tempId, degreeId, conditionId, condition, data.textColor, conditionColor, conditionSpacing, false, 200);
    }

    /**
     * Writes the temperature into its image view when the layout has one, and otherwise into its
     * text or swap view.
     */
    public static void bindTempImage(final Context context, final RemoteViews mainRv, final WidgetConfig data, final boolean useThinFont) {
        final int tempId = data.callbacks.tempTextId;
        final int degreeId = data.callbacks.tempSwapId;
        final int conditionId = data.callbacks.tempImageId;
        final String text = TemperatureUtils.formatTemp(data.displayForecast, data.isDataPresent, WidgetTypes.isOtherThanV3Widget(data.widgetClass));
        // A null text counts as not short; otherwise a length of 4 or less counts as short.
        final boolean isConditionHeightShort = text != null && text.length() <= 4;

        if (conditionId != 0) {
            // The image view replaces both text views, so they are hidden before the image is
            // shown.
            hideViews(mainRv, tempId, degreeId);
            mainRv.setViewVisibility(conditionId, View.VISIBLE);

            final int conditionColor;
            if (!data.isFlagG && useThinFont) {
                conditionColor = data.callbacks.tempTextSizeId;
            } else {
                conditionColor = data.callbacks.tempTextSizeCompactId;
            }

            // The tiny widget class takes the info text sizes and the generic text bitmap with
            // bitmap alpha 224, instead of the special temperature renderer.
            if (TinyAppWidget.class.equals(data.widgetClass)) {
                final int conditionColorForTiny;
                if (data.isFlagG) {
                    conditionColorForTiny = data.callbacks.infoTextSizeCompactId;
                } else {
                    conditionColorForTiny = data.callbacks.infoTextSizeId;
                }
                final boolean conditionSpacing = false;
                setTextOrBitmap(context, mainRv, true, isConditionHeightShort, tempId, degreeId, conditionId, text, data.textColor, conditionColorForTiny, conditionSpacing, false, 224);
            } else {
                // spinner is set when the displayed forecast is not the current one, and the
                // renderer receives it with the text.
                final boolean spinner = !(data.displayForecast).isCurrent();
                // The size id's value is converted from dips to pixels with the device's dip scale
                // and rounded to an int pixel size.
                final Bitmap bitmap = TextBitmaps.renderTempText(context, text, data.textColor, Math.round(UIUtils.dipToPx(UIUtils.getDipScale(context), conditionColor)), !isConditionHeightShort, false, false, spinner);
                if (Config.isDebugMode()) {
                    BackendLog.verbose(TAG, "--- [bitmap] setting bitmap text " + text + ", " + BitmapHelper.describe(bitmap));
                }
                mainRv.setImageViewBitmap(conditionId, bitmap);
            }
        } else {
            // With no image view, the short-text flag picks the swap view over the text view.
            setTextOrImage(context, mainRv, isConditionHeightShort, tempId, degreeId, text, data.textColor, 224);
        }
    }

    /**
     * Text-only shortcut: conditionId is 0 and visibility is true, so setTextOrBitmap always takes
     * its text-view branch, with no shadow or condensing and 0 in the alpha slot.
     */
    public static void setTextOrImage(
            final Context context,
            final RemoteViews rv, final boolean isTextOverImage,
            final int textId, final int swapId, final String text, final int color, final int alpha) {
        setTextOrBitmap(context, rv, true, isTextOverImage, textId, swapId, 0, text, color, 0, false, false, alpha);
    }

    /**
     * Core routine behind most binders. It shows the text either as a bitmap in conditionId or as
     * plain text in textId or swapId, and hides the ids it does not use.
     */
    public static void setTextOrBitmap(
            final Context context,
            final RemoteViews rv, final boolean setViewVisibility, final boolean isTextOverImage ,
            final int textId, final int swapId, final int conditionId,
            final String text, final int color, final int alpha,
            final boolean showTextInShadow, final boolean isTextSpaceCondensed, final float textScaleX, final int bitmapAlpha) {
        // A false visibility flag, or a layout with none of the three views, hides every non-zero
        // id and ends here.
        if (setViewVisibility == false || (textId == 0 && swapId == 0 && conditionId == 0)) {
            hideViews(rv, textId, swapId, conditionId);
            return;
        }
        // Null text is drawn or written as an empty string, so callers may pass null.
        final String safeText = text == null ? "" : text;
        // An image view, when present, always wins over the text views.
        if (conditionId != 0) {
            hideViews(rv, textId, swapId);
            rv.setViewVisibility(conditionId, View.VISIBLE);
            final Bitmap bmp = TextBitmapRenderer.createTextBitmap(context, safeText, color, alpha, showTextInShadow, isTextSpaceCondensed, textScaleX, bitmapAlpha);
            if (Config.isDebugMode()) {
                BackendLog.verbose(TAG, "--- [bitmap] setting image time bitmap " + safeText + ", " + BitmapHelper.describe(bmp));
            }
            rv.setImageViewBitmap(conditionId, bmp);
        } else  {
            int targetId = 0;
            int nullId = 0;
            hideViews(rv, conditionId, 0);
            // With no text view, the swap view takes the text and nothing is hidden.
            if (textId == 0) {
                targetId = swapId;
                nullId = textId;
            } else {
                // With both views present, isTextOverImage picks the swap view and hides the text
                // view; otherwise the text view is written and the swap view hidden. Example: text
                // T, swap S, flag set writes S and hides T.
                if (isTextOverImage) {
                    targetId = swapId;
                } else {
                    targetId = textId;
                }
                if (isTextOverImage) {
                    nullId = textId;
                } else {
                    nullId = swapId;
                }
            }
            // When textId and swapId are the same view, the view chosen to hide is the one just
            // written, so hiding it is skipped.
            final boolean isTextAndSwapIdSame = textId == swapId;
            if (targetId != 0) {
                rv.setViewVisibility(targetId, View.VISIBLE);
                RemoteViewUtils.setTextViewText(context, rv, targetId, safeText, color);
            }
            if (nullId != 0) {
                if (isTextAndSwapIdSame == false) {
                    rv.setViewVisibility(nullId, View.GONE);
                }
            }
        }
    }

    /**
     * Overload with a horizontal text scale of 1.
     */
    public static void setTextOrBitmap(
            final Context context,
            final RemoteViews rv, final boolean useView, final boolean textOverImage ,
            final int textId, final int swapId, final int conditionId,
            final String text, final int color, final int alpha, final boolean showShadow, final boolean condenseSpace, final int bitmapAlpha) {
        setTextOrBitmap(context, rv, useView, textOverImage, textId, swapId, conditionId, text, color, alpha, showShadow, condenseSpace, 1f, bitmapAlpha);
    }

    /**
     * Name prefix used only to build the backup path printed in the debug log.
     */
    private static final String BACKGROUND_FILE_NAME_PREXIF = "background_";

    /**
     * Sets the background for a widget. Camera-gallery pictures and natural pictures are shown
     * from a file in one of two scaled image views; any other background id is treated as a
     * drawable set on the root view.
     */
    public static void bindBackground(
            final Context context,
            final WidgetConfig data,
            final WidgetStateManager listener,
            final RemoteViewUtils.RemoteViewsAdapter newRv,
            final Integer forceWidgetId,
            final WidgetSpec widgetSpec,
            final WidgetType widgetSize
    ) {
        final int backgroundId = data.widgetBackground;
        final boolean useClock = ClockStyle.isNaturalBackgroundResId(backgroundId);
        final boolean useImageFill = ClockStyle.isCameraGalleryResId(backgroundId);
        final boolean isClockFillParent = ClockStyle.isNatural2Resource(backgroundId);

        final int id;

        // A forced widget id is used only for natural backgrounds; every other case uses
        // data.widgetId.
        if (forceWidgetId != null && useClock) {
            id = forceWidgetId.intValue();
        } else {
            id = data.widgetId;
        }

        // Transparency is a percentage mapped to 0..255 with integer division. Example: 50 gives
        // 50*255/100 = 127, and 100 gives 255. It is computed before the backgroundId check, so
        // data.locationKey is dereferenced even when no background is set.
        final int alpha = data.locationKey.getTransparency() * 255 / 100;

        // needSetImage stays true when no listener is given, so the picture is then always set
        // again.
        boolean needSetImage = true;
        File bgFile = null;
        if (backgroundId == 0) {
            return;
        } else if (useClock) {
            int width = -1;
            int height = -1;
            // Only resizable widget classes measure their size; others pass -1 for both width and
            // height.
            if (WidgetTypes.isResizable(data.widgetClass)) {
                final Pair3<Integer, Integer> widthAndHeight = WidgetTypes.calcWidgetSize(context, id, widgetSize);
                width = widthAndHeight.get0();
                height = widthAndHeight.get1();
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- Desired width: " + width + " height: " + height);
                }
            }

            // The picture cache is told the size, icon and update state first, so that
            // getPictureFile below names the matching picture.
            PictureCacheUtils.updateWidgetSize(context, id, data.displayForecast.mIconName, !data.isUpdated, data.backgroundStyle, width, height, widgetSpec);
            bgFile = PictureCacheUtils.getPictureFile(context, id, data.displayForecast.mIconName, !data.isUpdated);
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- Background: " + bgFile.getPath());
            }
            if (listener == null) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- cancelled to update background. " + id);
                }
            } else {
                needSetImage = listener.checkBackground(context, id, bgFile);
            }
        } else if (!useImageFill) {
            bgFile = null;
        } else {
            bgFile = PictureCacheUtils.getBackgroundFile(context, id);
            if (bgFile.exists() == false) {
                // fall back to a .png file of the same name
                final File oldExistingFile = new File(FileUtils.stripExtension(bgFile.toString()) + ".png");
                if (oldExistingFile.exists() && oldExistingFile.isFile()) {
                    // The .png copy is recompressed into bgFile, so the exists() check below can
                    // find it.
                    PictureCacheUtils.recompressPicture(oldExistingFile, bgFile, false);
                }
            }
            if (listener == null) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- cancelled to picture update background. " + id);
                }
            } else {
                needSetImage = listener.checkBackground(context, id, bgFile);
            }
        }

        // A background file that does not exist, such as a missing gallery picture, falls to the
        // drawable branch.
        if (bgFile != null && bgFile.exists()) {
            if (Config.isDebugMode()) {
                final File backupFile = new File(context.getExternalFilesDir(null), BACKGROUND_FILE_NAME_PREXIF + bgFile.getName());
                BackendLog.debug(TAG, "--- [" + id + "] photo background: show " + bgFile.getPath() + ", backup = " + backupFile.getAbsolutePath() + ", backup enabled = false");
            }
            newRv.setViewVisibility(R.id.widget_photo, View.GONE);
            newRv.setViewVisibility(R.id.widget_photo_shadow, View.VISIBLE);
            // When the listener reports the picture is already set, the root view's image and
            // alpha are left as they are.
            if (needSetImage) {
                newRv.setImageViewResource(R.id.widget, R.drawable.widget_bg_photo);
                newRv.setAlpha(R.id.widget, alpha);
            }
            final int targetId;
            // Natural2 backgrounds stretch the picture with the fitxy view; all others use the
            // scaled view. Exactly one of the two is made visible.
            if (isClockFillParent) {
                targetId = R.id.widget_photo_scale_fitxy;
                newRv.setViewVisibility(targetId, View.VISIBLE);
                newRv.setViewVisibility(R.id.widget_photo_scale, View.GONE);
                if (needSetImage) {
                    RemoteViewUtils.setImageViewUri(context, newRv, R.id.widget_photo_scale_fitxy, bgFile);
                } else {
                    // Returning here skips setAlpha on the target view, which keeps its earlier
                    // alpha.
                    return;
                }
            } else {
                targetId = R.id.widget_photo_scale;
                newRv.setViewVisibility(R.id.widget_photo_scale_fitxy, View.GONE);
                newRv.setViewVisibility(targetId, View.VISIBLE);
                if (needSetImage) {
                    RemoteViewUtils.setImageViewUri(context, newRv, R.id.widget_photo_scale, bgFile);
                } else {
                    return;
                }
            }
            newRv.setAlpha(targetId, alpha);
        } else {
            newRv.setViewVisibility(R.id.widget_photo, View.GONE);
            newRv.setViewVisibility(R.id.widget_photo_scale, View.GONE);
            newRv.setViewVisibility(R.id.widget_photo_scale_fitxy, View.GONE);
            newRv.setViewVisibility(R.id.widget_photo_shadow, View.GONE);
            // A natural background whose picture file is missing gets a framed shadow drawable
            // instead of the picture.
            if (useClock) {
                if (Config.isDebugMode()) {
                    BackendLog.warning(TAG, new StringBuilder().append("--- photo background: background was removed: ").append(bgFile != null ? bgFile.getPath() : "<null>").toString());
                }
                newRv.setImageViewResource(R.id.widget, R.drawable.drop_shadow_with_frame);
            } else {
                // Here backgroundId itself is used as the drawable resource for the root view.
                newRv.setImageViewResource(R.id.widget, backgroundId);
            }
            newRv.setAlpha(R.id.widget, alpha);
        }
    }

    /**
     * Hides the clock, its time views and the analog hands, for a widget that shows only a message.
     */
    public static void hideHands(final RemoteViews rv, final Context context, final WidgetConfig data) {
        hideViews(rv, data.callbacks.timeTextId, data.callbacks.timeShadowId, data.callbacks.timeImageId);
        hideViews(rv, data.callbacks.hourMinTextId, data.callbacks.amPmTextId);
        if (data.callbacks.clockHandImageId != 0) {
            rv.setViewVisibility(data.callbacks.clockHandImageId, View.GONE);
        }
    }

    public static void showView(final RemoteViews rv, final int viewId) {
        if (viewId != 0) {
            rv.setViewVisibility(viewId, View.VISIBLE);
        }
    }

    /**
     * Two-view form; passing 0 as the third id leaves nothing extra to hide.
     */
    public static void hideViews(final RemoteViews rv, final int textId, final int swapId) {
        hideViews(rv, textId, swapId, 0);
    }

    /**
     * An id equal to an earlier one is not set again, so shared views are hidden once. Example:
     * textId == swapId == V hides V once.
     */
    public static void hideViews(final RemoteViews rv, final int textId, final int swapId, final int conditionId) {
        if (textId != 0) {
            rv.setViewVisibility(textId, View.GONE);
        }
        if (swapId != 0 && textId != swapId) {
            rv.setViewVisibility(swapId, View.GONE);
        }
        if (conditionId != 0 && conditionId != textId && conditionId != swapId) {
            rv.setViewVisibility(conditionId, View.GONE);
        }
    }

    /**
     * Attaches its own PendingIntent to a single view, with the fourth argument of
     * createPendingIntent set to true.
     */
    public static void bindIntentToView(final RemoteViews rv, final Context context, final Uri uri, final boolean useActivity, final int viewId, final String nextIntervalString) {
        if (viewId == 0) {
            return;
        }
        RemoteViewUtils.setPendingIntent(context, rv, viewId, AccountLabels.createPendingIntent(context, uri, useActivity, true, nextIntervalString));
    }

    /**
     * Writes the time as two text views, hour-minute and AM/PM. It does not check those ids for 0,
     * because bindTimeText calls it only when both are non-zero.
     */
    private static void bindTextPair(final RemoteViews mainRv, final Context context, final String first, final String second, final WidgetConfig data, final boolean showTextInShadow) {
        if (data.callbacks.timeImageId != 0) {
            mainRv.setViewVisibility(data.callbacks.timeImageId, View.GONE);
        }
        mainRv.setViewVisibility(data.callbacks.hourMinTextId, View.VISIBLE);
        mainRv.setViewVisibility(data.callbacks.amPmTextId, View.VISIBLE);
        RemoteViewUtils.setTextViewText(context, mainRv, data.callbacks.hourMinTextId, first, data.textColor);
        RemoteViewUtils.setTextViewText(context, mainRv, data.callbacks.amPmTextId, second, data.textColor);
    }

    /**
     * Draws the digital time as a bitmap in timeImageId and hides the hour-minute and AM/PM text
     * views.
     */
    private static void bindTimeBitmap(final RemoteViews mainRv, final Context context, final String first, final String second, final WidgetConfig data, final boolean showTextInShadow, final boolean grayout) {
        final Resources res = context.getResources();
        final int imageId;
        // Compact layouts always use the compact size; otherwise showTextInShadow picks the shadow
        // size.
        if (data.isFlagG) {
            imageId = data.callbacks.timeTextSizeCompactId;
        } else {
            imageId = showTextInShadow ? data.callbacks.timeTextSizeShadowId : data.callbacks.timeTextSizeId;
        }
        mainRv.setViewVisibility(data.callbacks.timeImageId, View.VISIBLE);
        hideViews(mainRv, data.callbacks.hourMinTextId, data.callbacks.amPmTextId);
        if (WidgetTypes.isOtherThanV3Widget(data.widgetClass)) {
            // The dimension in pixels is divided by the dip scale to give dips. Example: 48 px at
            // scale 2.0 gives a text size of 24.
            final float textSize = res.getDimension(imageId) / UIUtils.getDipScale(context);
            int color = data.textColor;
            if (grayout) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "Grayout time.");
                }
                // When grayed out, the text color gets alpha 128, about half opacity.
                color = ColorUtils.setAlpha(128, data.textColor);
            }
            final Bitmap timeBitmap = DigitalClock.createClockTextWithDefaults(
                    context, data.themeName, data.textScale, data.iconScale, data.alphaScale, first, second, color, textSize, false);
            if (Config.isDebugMode()) {
                BackendLog.verbose(TAG, "--- [bitmap] setting image text time bitmap: " + first + ", " + BitmapHelper.describe(timeBitmap));
            }
            mainRv.setImageViewBitmap(data.callbacks.timeImageId, timeBitmap);
            return;
        } else if (WidgetTypes.isLegacyWidget(data.widgetClass)) {
            // This branch runs only when isOtherThanV3Widget is false, so isShadowEnabled is
            // always true here.
            final boolean isShadowEnabled = !WidgetTypes.isOtherThanV3Widget(data.widgetClass);
            final float textSize = res.getDimension(imageId) / UIUtils.getDipScale(context);
            int color = data.textColor;
            if (grayout) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "Grayout time.");
                }
                color = ColorUtils.setAlpha(128, data.textColor);
            }
            final Bitmap timeBitmap = DigitalClock.createClockTextWithDefaults(
                    context, data.themeName, data.textScale, data.iconScale, data.alphaScale, first, second, color, textSize, isShadowEnabled);
            mainRv.setImageViewBitmap(data.callbacks.timeImageId, timeBitmap);
            return;
        }
        // Widgets that match neither class check fall back to the generic text bitmap of both
        // parts joined; grayout has no effect on this path.
        setTextOrBitmap(context, mainRv, true, false, 0, 0, data.callbacks.timeImageId, first + second, data.textColor, imageId, true, false, 224);
    }

    /**
     * Draws the analog hands for the given hour and minute and stores the bitmap through a URI, so
     * the view reads it from a cached file.
     */
    public static void bindClockHand(final RemoteViews rv, final Context context, final WidgetConfig data, final int hour, final int minute, final WidgetBitmapHolder aclock) {
        final int imageId = data.callbacks.clockHandImageId;
        if (imageId == 0) {
            return;
        }
        final Bitmap hand;
        // flagsBits 7 gets a 1x1 bitmap, which Android fills with transparent pixels; 0 gets the
        // basic clock, and any other value gets a face colored from flagsBits.
        if (data.flagsBits == 7) {
            hand = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
        } else if (data.flagsBits == 0) {
            hand = AnalogClock.createBasicClockBitmap(context, hour, minute, data.textColor);
        } else {
            hand = AnalogClock.drawClockWithHands(context, hour, minute, ClockStyle.getClockFaceColor(data.flagsBits, data.textColor), false, 0, aclock);
        }
        if (Config.isDebugMode()) {
            BackendLog.verbose(TAG, "--- [bitmap] setting clock hand bitmap uri: " + hour + ":" + minute + ", " + BitmapHelper.describe(hand));
        }
        // The cache entry name is the widget id plus "_aclock", so each widget keeps its own hand
        // image in the "WdigetImageCache" folder.
        RemoteViewUtils.setImageViewBitmapUri(context, new RemoteViewUtils.RemoteViewsAdapter(rv), imageId, "WdigetImageCache", data.widgetId + "_aclock", hand);
    }

    /**
     * Writes the wind text; it is shown only when the forecast has a wind value.
     */
    public static void bindWind(final RemoteViews mainRv, final Context context, final WidgetConfig data, final Locale locale, final boolean grayout) {
        final boolean show = !StringUtils.isEmpty(data.displayForecast.mWind);
        final int shadowId = data.callbacks.windTextId;
        final int backshadowId = data.callbacks.windSwapId;
        final int id = data.callbacks.windImageId;
        final boolean isCelsius = data.isDataPresent == false;
        // !isDataPresent is passed as the isCelsius option, and whether an image view exists is
        // passed along to the formatter.
        final String text = !show ? "" : AccountLabels.formatWind(context, data.displayForecast.mWind, isCelsius, locale, id != 0, data.showRain);
        // A null locale always disables image mode. Otherwise Japanese locales, or texts of 10
        // characters or fewer, use it, which picks the swap view and a text scale of 1; longer
        // texts are squeezed to 0.9.
        final boolean useImageMode = locale != null && (locale.toString().startsWith("ja") || text.length() <= 10);
        final int conditionColor;
        // The grayout flag here plays the role that useThinFont plays in the other binders: with a
        // non-compact layout it selects the larger info size.
        if (!data.isFlagG && grayout) {
            conditionColor = data.callbacks.infoTextSizeId;
        } else {
            conditionColor = data.callbacks.infoTextSizeCompactId;
        }
        setTextOrBitmap(context, mainRv, show, useImageMode, shadowId, backshadowId, id, text, data.textColor, conditionColor, false, true, useImageMode ? 1f : 0.9f, 200);
    }

    /**
     * Top-level background and clock-face binding for one widget. Transparent backgrounds skip
     * bindBackground entirely.
     */
    public static void bindWidget(final RemoteViews mainRv, final Context context, final WidgetConfig data, final WidgetStateManager listener) {
        if (Config.isDebugMode() && !Config.FILE_TREE_LOG_DISABLED) {
            FileUtils.logFileTree(context.getFilesDir(), 1);
        }

        // The listener's cached bitmaps are reused when available; otherwise a fresh holder is
        // made for this call.
        final WidgetBitmapHolder aclock = listener != null ? listener.getBitmaps(data.widgetId) : new WidgetBitmapHolder();
        if (ClockStyle.isTransparentResId(data.widgetBackground)) {
            ClockStyle.applyClockFaceToRemoteViews(context, mainRv, data.flagsBits, R.id.aclock_face_bg, R.id.aclock_face_bg_orig, data.textColor, data.widgetId, aclock);
            mainRv.setViewVisibility(R.id.widget_photo, View.GONE);
            mainRv.setViewVisibility(R.id.widget_photo_scale, View.GONE);
            mainRv.setViewVisibility(R.id.widget_photo_scale_fitxy, View.GONE);
            mainRv.setViewVisibility(R.id.widget_photo_shadow, View.GONE);
            // The root view is made fully transparent (alpha 0) and all photo views are hidden, so
            // only the clock face remains visible.
            mainRv.setInt(R.id.widget, "setAlpha", 0);
            return;
        }

        final RemoteViewUtils.RemoteViewsAdapter newRv = new RemoteViewUtils.RemoteViewsAdapter(mainRv);

        // No forced widget id and no WidgetSpec are passed, so bindBackground uses data.widgetId.
        bindBackground(context, data, listener, newRv, null, null, data.widgetSize);

        // The badge is set only when its view exists and the connection-type check passes, and it
        // is hidden on camera-gallery backgrounds.
        if (data.callbacks.badgeImageId != 0 && ConnectionType.isLexiBook()) {
            if (!ClockStyle.isCameraGalleryResId(data.widgetBackground)) {
                mainRv.setImageViewResource(data.callbacks.badgeImageId, R.drawable.lexibook_ladybug);
                mainRv.setViewVisibility(data.callbacks.badgeImageId, View.VISIBLE);
            } else {
                mainRv.setViewVisibility(data.callbacks.badgeImageId, View.GONE);
            }
        }
        // The clock face is applied last, after the background, in the non-transparent path.
        ClockStyle.applyClockFaceToRemoteViews(context, mainRv, data.flagsBits, R.id.aclock_face_bg, R.id.aclock_face_bg_orig, data.textColor, data.widgetId, aclock);
    }

    /**
     * Writes the detail line, built from nextUpdateTime; it is shown only when isFlagA is set.
     */
    public static void bindDetailText(final RemoteViews mainRv, final Context context, final WidgetConfig data, final boolean useThinFont) {
        final boolean show = data.isFlagA;
        final int shadowId = data.callbacks.detailTextId;
        final int backshadowId = data.callbacks.detailSwapId;
        final int id = data.callbacks.detailImageId;
        // detailTextOverImage fills the isTextOverImage slot, so it decides between the swap and
        // text views.
        final boolean setViewVisibility = data.detailTextOverImage;
        final boolean textSpaceCondensed = false;
        final boolean detailTextIsLeftAlign = data.isFlagC;
        final boolean detailTextWithIcon = data.isFlagD;
        final String text = !show ? "" : AccountLabels.formatDetailText(context, data.nextUpdateTime, null, detailTextIsLeftAlign, detailTextWithIcon, true);
        final int conditionColor;
        if (!data.isFlagG && useThinFont) {
            conditionColor = data.callbacks.detailTextSizeId;
        } else {
            conditionColor = data.callbacks.detailTextSizeCompactId;
        }
        setTextOrBitmap(context, mainRv, show, setViewVisibility, shadowId, backshadowId, id, text, data.textColor, conditionColor, true, textSpaceCondensed, 200);
    }

    /**
     * Shows the digital time in one of three view forms and then draws the analog hands. A false
     * hasClock hides all time views instead.
     */
    public static void bindTimeText(final RemoteViews mainRv, final Context context, final WidgetConfig data, final boolean showTextInShadow, final boolean forceHideClock, final WidgetBitmapHolder aclock) {
        final boolean show = data.hasClock;
        final boolean useThinFont = data.useThinFont;
        final boolean twelveStyle = data.isFlagE;
        final long timeSinceEpocInMillis = data.nextUpdateTime;
        final int textId = data.callbacks.timeTextId;
        final int shadowId = data.callbacks.timeShadowId;
        final int imageId = data.callbacks.timeImageId;
        final Stopwatch sw = Stopwatch.createWithName(10, "setTimeText: pre");
        if (show == false) {
            hideViews(mainRv, textId, shadowId, imageId);
        } else {
            if (Config.DBG) {
                BackendLog.debug(TAG, "--- display clock: ");
            }
            // True when the shadow and text ids name the same view, in which case that view must
            // not be hidden after being written.
            final boolean backshadowIsInvisible = data.callbacks.timeShadowId == data.callbacks.timeTextId;
            final boolean isHandClock = data.callbacks.timeImageId != 0;
            final boolean isShadowWithImage = useThinFont && data.callbacks.hourMinTextId != 0 && data.callbacks.amPmTextId != 0;
            final int swapId;
            // Priority: an image view first, then the hour-minute and AM/PM pair (thin font with
            // both ids set) shown with the shadow id, then the plain text view.
            if (isHandClock) {
                swapId = data.callbacks.timeImageId;
            } else if (isShadowWithImage) {
                swapId = data.callbacks.timeShadowId;
            } else {
                swapId = data.callbacks.timeTextId;
            }
            // With both an image view and the text pair, swapId is the image view but the view
            // hidden is timeTextId.
            final int nullId = isShadowWithImage ? data.callbacks.timeTextId : data.callbacks.timeShadowId;
            int[] hourMin = null;
            if (swapId != 0) {
                mainRv.setViewVisibility(swapId, View.VISIBLE);
                sw.lap("set time text");
                if (isHandClock) {
                    // show time bitmap
                    final TimeText timeText = TimeUtils.toTimeText(timeSinceEpocInMillis, twelveStyle, false);
                    hourMin = timeText.hourMinute;
                    // The bitmap is grayed out while the screen is off.
                    bindTimeBitmap(mainRv, context, timeText.timeText, timeText.amPmSuffix, data, showTextInShadow, !ScreenOnOffReceiver.isScreenOn());
                } else if (isShadowWithImage) {
                    // show as text
                    mainRv.setViewVisibility(data.callbacks.hourMinTextId, View.VISIBLE);
                    mainRv.setViewVisibility(data.callbacks.amPmTextId, View.VISIBLE);
                    final TimeText timeText = TimeUtils.toTimeText(timeSinceEpocInMillis, twelveStyle, false);
                    hourMin = timeText.hourMinute;
                    bindTextPair(mainRv, context, timeText.timeText, timeText.amPmSuffix, data, showTextInShadow);
                } else {
                    // normal
                    RemoteViewUtils.setTextViewText(context, mainRv, swapId, TimeUtils.formatTime(timeSinceEpocInMillis, twelveStyle), data.textColor);
                }
            }
            // Example: timeShadowId == timeTextId == V with plain text writes V, and nullId is
            // also V, so hiding is skipped.
            if (nullId != 0 && backshadowIsInvisible == false) {
                mainRv.setViewVisibility(nullId, View.GONE);
            }
            sw.lap("set aclock");
            // The hour and minute are reused from the earlier formatting when available; the hands
            // are drawn only for a two-element result.
            if (forceHideClock == false && data.callbacks.clockHandImageId != 0) {
                if (hourMin == null) {
                    hourMin = TimeUtils.toTimeText(timeSinceEpocInMillis, twelveStyle, false).hourMinute;
                }
                if (hourMin != null && hourMin.length == 2) {
                    bindClockHand(mainRv, context, data, hourMin[0], hourMin[1], aclock);
                }
            }
        }
        // Runs in both branches, so the timing covers the hidden-clock case too.
        sw.stopAndReport(true);
    }

    /**
     * Writes the humidity text; it is shown only when the forecast has a humidity value.
     */
    public static void bindHumidity(final Context context, final RemoteViews mainRv, final WidgetConfig data, final Locale locale, final boolean grayout) {
        final boolean show = !StringUtils.isEmpty(data.displayForecast.mHumidity);
        final int shadowId = data.callbacks.humidityTextId;
        final int id = data.callbacks.humidityImageId;
        final String text = !show ? "" : AccountLabels.formatHumidity(context, data.displayForecast.mHumidity, locale, id != 0);
        final boolean textSpaceCondensed = false;
        final int conditionColor;
        if (!data.isFlagG && grayout) {
            conditionColor = data.callbacks.infoTextSizeId;
        } else {
            conditionColor = data.callbacks.infoTextSizeCompactId;
        }
        // No swap view is passed and false fills the isTextOverImage slot, so without an image
        // view the text goes into humidityTextId.
        setTextOrBitmap(context, mainRv, show, textSpaceCondensed, shadowId, 0, id, text, data.textColor, conditionColor, false, true, 200);
    }

    /**
     * Uses the same view selection as bindCurrentIcon, puts the spinner drawable into both chosen
     * icon views and sets them to GONE.
     */
    public static void hideSpinner(
            final RemoteViews rv, final Context context, final WidgetConfig data) {
        final boolean swapIcon = data.isFlagH;

        final boolean useVolatileIcon = data.callbacks.clickViewId == data.callbacks.legacySubClickViewId;
        final int noshowIconId;
        final int showIconId;
        if (useVolatileIcon) {
            showIconId = data.callbacks.clickViewId;
            noshowIconId = 0;
        } else {
            noshowIconId = swapIcon ? data.callbacks.clickViewId : data.callbacks.legacySubClickViewId;
            showIconId = swapIcon ? data.callbacks.legacySubClickViewId : data.callbacks.clickViewId;
        }

        if (showIconId != 0) {
            rv.setImageViewResource(showIconId, R.drawable.progress_spin_ic);
            rv.setViewVisibility(showIconId, View.GONE);
        }
        if (useVolatileIcon == false && noshowIconId != 0) {
            rv.setImageViewResource(noshowIconId, R.drawable.progress_spin_ic);
            rv.setViewVisibility(noshowIconId, View.GONE);
        }
    }

    /**
     * Writes the location title. The GPS form is used only when the title view is an image and the
     * title starts with "GPS".
     */
    public static void bindGpsText(final RemoteViews rv, final Context context, final WidgetConfig data, final boolean useThinFont) {
        final int shadowId = data.callbacks.titleTextId;
        final int id = data.callbacks.titleImageId;
        final boolean hasGps = id != 0 && data.getTitle() != null && data.getTitle().startsWith("GPS");
        final String text = AccountLabels.formatTitle(data.getTitle(), hasGps);
        final boolean textSpaceCondensed = false;
        final int conditionColor;
        if (!data.isFlagG && useThinFont) {
            conditionColor = data.callbacks.titleTextSizeId;
        } else {
            conditionColor = data.callbacks.titleTextSizeCompactId;
        }
        // The title is always made visible; hasGps also turns on space condensing for the bitmap.
        setTextOrBitmap(context, rv, true, textSpaceCondensed, shadowId, 0, id, text, data.textColor, conditionColor, true, hasGps, 200);
    }

    /**
     * Hides both icon views; a shared id is hidden once.
     */
    public static void hideIcons(final RemoteViews mainRv, final Context context, final WidgetConfig data) {
        hideViews(mainRv, data.callbacks.clickViewId, data.callbacks.legacySubClickViewId);
    }

    /**
     * Writes the rain text; it is shown only when the forecast has a rain value, but formatRain is
     * called in either case.
     */
    public static void bindRain(final RemoteViews mainRv, final Context context, final WidgetConfig data, final boolean grayout) {
        final boolean show = !TextUtils.isEmpty(data.displayForecast.mRain);
        final int shadowId = data.callbacks.rainTextId;
        final int backshadowId = data.callbacks.rainSwapId;
        final int id = data.callbacks.rainImageId;
        // isFlagH, which also swaps the icon views in bindCurrentIcon, marks the rain as actual
        // and here also fills the isTextOverImage slot.
        final boolean isActual = data.isFlagH;
        // The precipitation wording for unknown conditions needs an image view and either the
        // actual flag or rainIsPrecipitation.
        final boolean unknownConditionIsPrecipitation = id != 0 && (isActual || data.rainIsPrecipitation);
        final String text = AccountLabels.formatRain(context, data.displayForecast.mRain, isActual || data.rainIsPrecipitation, unknownConditionIsPrecipitation);
        final boolean textSpaceCondensed = false;
        final int conditionColor;
        if (!data.isFlagG && grayout) {
            conditionColor = data.callbacks.infoTextSizeId;
        } else {
            conditionColor = data.callbacks.infoTextSizeCompactId;
        }
        // false fills the shadow slot and unknownConditionIsPrecipitation fills the condensing
        // slot.
        setTextOrBitmap(context, mainRv, show, isActual, shadowId, backshadowId, id, text, data.textColor, conditionColor, textSpaceCondensed, unknownConditionIsPrecipitation, 200);
    }
}
