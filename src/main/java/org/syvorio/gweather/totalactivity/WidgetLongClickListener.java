/*
 * Opens WidgetMenuDialog for one widget id on a long press. The activity is taken from the context
 * at construction and is null when the context is not an Activity. In that case the long press
 * returns false and the event is left unhandled.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class WidgetLongClickListener implements View.OnLongClickListener {
    private final Activity mActivity;
    private final int mId;
    private final TotalWidgetPage widgetPage;

    public WidgetLongClickListener(final Context context, final int id, final TotalWidgetPage widgetPage) {
        this.mId = id;
        this.widgetPage = widgetPage;
        this.mActivity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public boolean onLongClick(final View v) {
        // The log line is written before the activity check, so it also appears for presses that
        // open no menu.
        if (Config.isRpcEnabled()) {
            BackendLog.debug(WidgetMenuDialog.TAG, "long press: " + mId);
        }
        if (null != mActivity) {
            WidgetMenuDialog.show(mActivity, widgetPage, mId);
            return true;
        }
        return false;
    }

}
