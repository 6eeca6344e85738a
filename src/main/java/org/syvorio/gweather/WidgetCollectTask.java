/*
 * Builds one widget view with BaseWidget.buildViewInternal when run and appends it to a list
 * shared with its creator, which can read the results once the tasks have run.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

class WidgetCollectTask implements Runnable {

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        // The add to this raw ArrayList takes no lock, and results land in the order the tasks
        // run.
        results.add(BaseWidget.buildViewInternal(uri, context, widgetConfig, options, callback, flag));
    }

    WidgetCollectTask(ArrayList results, Uri uri, Context context, WidgetConfig widgetConfig,
            StateHolder options, WidgetStateManager callback, boolean flag) {
        this.results = results;
        this.uri = uri;
        this.context = context;
        this.widgetConfig = widgetConfig;
        this.options = options;
        this.callback = callback;
        this.flag = flag;
    }

    final ArrayList results;

    final Uri uri;

    final Context context;

    final WidgetConfig widgetConfig;

    final StateHolder options;

    final WidgetStateManager callback;

    final boolean flag;
}
