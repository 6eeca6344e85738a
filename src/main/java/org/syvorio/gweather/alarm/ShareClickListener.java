/*
 * A click starts ShareChooserActivity through the host's tab view, using the host's context.
 */
package org.syvorio.gweather.alarm;

import android.content.Intent;
import android.view.View;

import org.syvorio.gweather.ShareChooserActivity;

class ShareClickListener implements View.OnClickListener {
    final AlarmsView holder;
    final AlarmHost item;

    ShareClickListener(AlarmsView holder, AlarmHost host) {
        this.holder = holder;
        this.item = host;
    }

    @Override
    public void onClick(View v) {
        final Intent chooserIntent = new Intent(item.getTabView().getContext(), ShareChooserActivity.class);
        item.getTabView().startActivity(chooserIntent);
    }
}
