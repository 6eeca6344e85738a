/*
 * Maps each WidgetType to a WidgetMetrics built for the device's density, held in one lazily
 * created instance. The array is indexed by enum ordinal, and several types share one metrics
 * object. For example, all three 4x2 variants use the same 305 by 154 dp entry. Every entry has a
 * null x rate, and labelWidthRate serves only as the y rate of the 2x2 and 4x2 entries.
 */
package com.jalrevel.common.android.utils.widget;

import android.content.Context;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;

public class WidgetSpecTable {

    static final String TAG = WidgetSpecTable.class.getSimpleName();

    private static volatile WidgetSpecTable instance = null;

    /**
     * Every ordinal needs an entry. A type added to WidgetType without a line here stays null and
     * getSpec returns null, and the check below runs only when RPC is enabled.
     */
    private final WidgetMetrics specs[];

    private WidgetSpecTable(final Context context) {
        final float scale = UIUtils.getDipScale(context);
        specs = new WidgetMetrics[WidgetType.values().length];

        final LinearRate labelWidthRate = new LinearRate(212, 172, 326, 210);

        final WidgetMetrics t1x1 = new WidgetMetrics(scale, 80, 104, 7, 7, null, null);
        final WidgetMetrics t2x1 = new WidgetMetrics(scale, 160, 104, 7, 7, null, null);
        final WidgetMetrics t2x2 = new WidgetMetrics(scale, 160, 154, 7, 7, null, labelWidthRate);
        final WidgetMetrics t4x1 = new WidgetMetrics(scale, 305, 100, 0, 3.5f, null, null);
        final WidgetMetrics t4x2 = new WidgetMetrics(scale, 305, 154, 3.5f, 3.5f, null, labelWidthRate);
        final WidgetMetrics t5x2 = new WidgetMetrics(scale, 360, 154, 3.5f, 3.5f, null, null);

        specs[WidgetType.WST1x1.ordinal()] = t1x1;
        specs[WidgetType.WST2x1.ordinal()] = t2x1;
        specs[WidgetType.WST2x1v2.ordinal()] = t2x1;
        specs[WidgetType.WST2x1v3.ordinal()] = t2x1;
        specs[WidgetType.WST2x2v2.ordinal()] = t2x2;
        specs[WidgetType.WST2x2v3.ordinal()] = t2x2;
        specs[WidgetType.WST4x1.ordinal()] = t4x1;
        specs[WidgetType.WST4x1WLPlus.ordinal()] = t4x1;
        specs[WidgetType.WST4x1v3.ordinal()] = t4x1;
        specs[WidgetType.WST4x2.ordinal()] = t4x2;
        specs[WidgetType.WST4x2WLPlus.ordinal()] = t4x2;
        specs[WidgetType.WST4x2v3.ordinal()] = t4x2;
        specs[WidgetType.WST5x2Plus.ordinal()] = t5x2;
        specs[WidgetType.WST5x2WLPlus.ordinal()] = t5x2;
        specs[WidgetType.WST5x2v3.ordinal()] = t5x2;

        if (Config.isRpcEnabled()) {
            for (int i = 0; i < WidgetType.values().length; i++) {
                Assertions.assertCondition(specs[i] != null, "prop is null! " + i);
            }
        }
    }

    public static WidgetMetrics getSpec(final Context context, final WidgetType type) {
        return getInstance(context).specs[type.ordinal()];
    }

    /**
     * Double-checked locking on the volatile field creates the table once. The density comes from
     * the context of the first call, and later contexts are ignored.
     */
    private static WidgetSpecTable getInstance(final Context context) {
        if (instance == null) {
            synchronized (WidgetSpecTable.class) {
                if (instance == null) {
                    instance = new WidgetSpecTable(context);
                }
            }
        }
        return instance;
    }
}
