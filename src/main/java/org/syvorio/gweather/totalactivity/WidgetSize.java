/*
 * Lists the widget variants, each tying a provider class to a WidgetType, an index and a
 * dimension.
 */
package org.syvorio.gweather.totalactivity;

import org.syvorio.gweather.LargeAppWidget;
import org.syvorio.gweather.W4x1WLPlusAppWidget;
import org.syvorio.gweather.W4x1v3AppWidget;
import org.syvorio.gweather.W4x2WLPlusAppWidget;
import org.syvorio.gweather.W4x2v3AppWidget;
import org.syvorio.gweather.XLargeAppWidget;

import com.jalrevel.common.android.utils.widget.WidgetType;

public enum WidgetSize {
    W4x1v1(0, LargeAppWidget.class, 100, WidgetType.WST4x1),
    W4x1v2(1, W4x1WLPlusAppWidget.class, 100, WidgetType.WST4x1WLPlus),
    W4x2v1(2, XLargeAppWidget.class, 200, WidgetType.WST4x2),
    W4x2v2(3, W4x2WLPlusAppWidget.class, 200, WidgetType.WST4x2WLPlus),
    W4x1v3(4, W4x1v3AppWidget.class, 100, WidgetType.WST4x1v3),
    W4x2v3(5, W4x2v3AppWidget.class, 200, WidgetType.WST4x2v3);

    /**
     * index equals the constant's ordinal, 0 to 5.
     */
    final int index;
    final Class<?> widgetClass;
    /**
     * 100 for every 4x1 constant, 200 for every 4x2 one.
     */
    final int dimension;
    final WidgetType wstType;
    
    WidgetSize(final int index, final Class<?> widgetClass, final int dimension,
            final WidgetType wstType) {
        this.index = index;
        this.widgetClass = widgetClass;
        this.dimension = dimension;
        this.wstType = wstType;
    }
}
