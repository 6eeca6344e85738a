/*
 * On click, lets the activity go home if requested and then finishes it; clicks while it is
 * already finishing do nothing.
 */
package org.syvorio.gweather;

import android.view.View;

class WebViewCloseListener implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewCloseListener(WebViewActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isFinishing()) {
            activity.goHomeIfRequested();
            activity.finish();
        }
    }
}
