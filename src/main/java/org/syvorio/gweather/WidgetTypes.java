/*
 * Sorts widget provider classes into fixed groups by comparing them against listed classes, and
 * derives a widget's drawing size from the options the launcher reports. Each group test is a
 * chain of equals checks, so an unlisted class, or null, belongs to no group and the negated tests
 * return true for it. calcWidgetSize combines the WidgetSpecTable entry for the type with the
 * widget's current minimum width and maximum height.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.apihelpers.AppWidgetHelper;
import com.jalrevel.common.android.utils.apihelpers.WidgetOptions;
import com.jalrevel.common.android.utils.widget.WidgetMetrics;
import com.jalrevel.common.android.utils.widget.WidgetSpecTable;
import com.jalrevel.common.android.utils.widget.WidgetType;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair3;

public class WidgetTypes {
    private static final String TAG = WidgetTypes.class.getSimpleName();
    /**
     * Applied to both pixel dimensions before the spec's ratio.
     */
    private static final float SCALE_FACTOR = 0.7f;

    /**
     * Gives the same result as isOtherThanV3Widget.
     */
    public static boolean isNotV3Widget(Class<? extends BaseWidget> c) {
        return !isV3Widget(c);
    }

    /**
     * The large group is LargeAppWidget, XLargeAppWidget, W5x2Plus and the 4x2 and 5x2 WLPlus
     * widgets; no v3 class is in it.
     */
    public static boolean isLargeWidget(Class<? extends BaseWidget> c) {
        return isLargeGroup(c);
    }

    public static boolean isSmall2x1Widget(Class<? extends BaseWidget> c) {
        return W2x1v2AppWidget.class.equals(c)
                   || W2x1v3AppWidget.class.equals(c)
                   || W2x2v3AppWidget.class.equals(c)
                   || W2x2v2AppWidget.class.equals(c);
    }

    /**
     * W4x1WLPlus is the only non-v3 class here.
     */
    public static boolean isWideWidget(Class<? extends BaseWidget> c) {
        return W4x1WLPlusAppWidget.class.equals(c)
                   || W4x1v3AppWidget.class.equals(c)
                   || W4x2v3AppWidget.class.equals(c)
                   || W5x2v3AppWidget.class.equals(c);
    }

    private static boolean isLargeGroup(Class<? extends BaseWidget> c) {
        return LargeAppWidget.class.equals(c)
                   || XLargeAppWidget.class.equals(c)
                   || W5x2PlusAppWidget.class.equals(c)
                   || W4x2WLPlusAppWidget.class.equals(c)
                   || W5x2WLPlusAppWidget.class.equals(c);
    }

    private static boolean isV3Widget(Class<? extends BaseWidget> c) {
        return W2x1v3AppWidget.class.equals(c)
                   || W2x2v3AppWidget.class.equals(c)
                   || W4x1v3AppWidget.class.equals(c)
                   || W4x2v3AppWidget.class.equals(c)
                   || W5x2v3AppWidget.class.equals(c);
    }

    /**
     * Thirteen classes; every class named in this file's other groups is also resizable.
     */
    public static boolean isResizable(Class<? extends BaseWidget> c) {
        return W2x1v2AppWidget.class.equals(c)
                   || W2x1v3AppWidget.class.equals(c)
                   || W2x2v2AppWidget.class.equals(c)
                   || W2x2v3AppWidget.class.equals(c)
                   || LargeAppWidget.class.equals(c)
                   || W4x1WLPlusAppWidget.class.equals(c)
                   || W4x1v3AppWidget.class.equals(c)
                   || W4x2WLPlusAppWidget.class.equals(c)
                   || W4x2v3AppWidget.class.equals(c)
                   || XLargeAppWidget.class.equals(c)
                   || W5x2WLPlusAppWidget.class.equals(c)
                   || W5x2PlusAppWidget.class.equals(c)
                   || W5x2v3AppWidget.class.equals(c);
    }

    /**
     * A subset of the large group.
     */
    public static boolean isXLargeGroup(Class<? extends BaseWidget> c) {
        return XLargeAppWidget.class.equals(c) || W5x2PlusAppWidget.class.equals(c);
    }

    public static boolean isOtherThanV3Widget(Class<?extends BaseWidget> c) {
        return !isV3Widget(c);
    }

    /**
     * Every class in the small and wide groups is also legacy, and no class of the large group is.
     */
    public static boolean isLegacyWidget(Class<? extends BaseWidget> baseWidgetClass) {
        return isV3Widget(baseWidgetClass)
                   || W2x1v2AppWidget.class.equals(baseWidgetClass)
                   || W2x2v2AppWidget.class.equals(baseWidgetClass)
                   || W4x1WLPlusAppWidget.class.equals(baseWidgetClass);
    }

    /**
     * Returns (-1, -1) when the launcher gives no options. Otherwise the width comes from the
     * minimum width and the height from the maximum height; each is converted to pixels, scaled by
     * 0.7 and then by the spec's ratio at that dip size. For example, if dipToPx gives 400 px for
     * the width and xRateAt gives 0.9, the width is 400 × 0.7 × 0.9 = 252.
     */
    public static Pair3<Integer, Integer> calcWidgetSize(Context context, int appWidgetId, WidgetType type) {
        final WidgetMetrics spec
                = WidgetSpecTable.getSpec(context, type);
        final float displayScale = UIUtils.getDipScale(context);
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final WidgetOptions params = AppWidgetHelper.getAppWidgetOptions(appWidgetManager, appWidgetId);
        if (params == null) {
            if (Config.isRpcEnabled()) {
                BackendLog.logError(TAG, "--- AppWidgetParams is null for " + appWidgetId, false);
            }
            return new Pair3<Integer, Integer>(-1, -1);
        }
        // The width uses the minimum and the height uses the maximum; the other two option values
        // are only logged.
        final float minWidths = params.minWidth;
        final float maxHeights = params.maxHeight;

        final float fullWidth = UIUtils.dipToPx(displayScale, minWidths) * SCALE_FACTOR;
        final float fullHeight = UIUtils.dipToPx(displayScale, maxHeights) * SCALE_FACTOR;

        float resizableWidth = fullWidth * spec.xRateAt(minWidths);
        float resizableHeight = fullHeight * spec.yRateAt(maxHeights);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- Resizable-full: ("
                    + fullWidth + ", " + fullHeight + "), "
                    + "resizable-widget: ("
                    + resizableWidth + ", " + resizableHeight + "), "
                    + "raw min = (" + params.minWidth + ", " + params.minHeight + ") "
                    + "raw max = (" + params.maxWidth + ", " + params.maxHeight + ") " + params.category + " "
                    + "wh (" + minWidths + ", " + maxHeights + "), "
                    + "ratio = " + spec.xRateAt(minWidths) + ", " + spec.yRateAt(maxHeights) + ")");
        }
        // The casts drop the fraction, so 252.9 becomes 252.
        return new Pair3<Integer, Integer>((int)resizableWidth, (int)resizableHeight);
    }

    /**
     * Takes layout types rather than classes; WST4x1 and WST4x2 are accepted alongside the WLPlus,
     * Plus, v2 and v3 types.
     */
    public static boolean isSupportedLayout(WidgetType type) {
        return type == WidgetType.WST2x1v2
                   || type == WidgetType.WST2x1v3
                   || type == WidgetType.WST2x2v2
                   || type == WidgetType.WST2x2v3
                   || type == WidgetType.WST4x1
                   || type == WidgetType.WST4x1WLPlus
                   || type == WidgetType.WST4x1v3
                   || type == WidgetType.WST4x2
                   || type == WidgetType.WST4x2WLPlus
                   || type == WidgetType.WST4x2v3
                   || type == WidgetType.WST5x2WLPlus
                   || type == WidgetType.WST5x2Plus
                   || type == WidgetType.WST5x2v3;
    }

}
