package org.syvorio.gweather.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jalrevel.common.android.ui.wheel.widget.AbstractSqWheelView;

/**
 * The app's wheel view, as the layouts name it.
 */
public class SqWheelView extends AbstractSqWheelView {
    public SqWheelView(final Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public SqWheelView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SqWheelView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}
