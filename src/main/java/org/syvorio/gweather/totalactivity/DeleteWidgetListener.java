/*
 * Confirm button of the delete prompt: removes the menu's widget through its TotalWidgetPage, then
 * closes the prompt.
 */
package org.syvorio.gweather.totalactivity;

import android.content.DialogInterface;

class DeleteWidgetListener implements DialogInterface.OnClickListener {

    final WidgetMenuDialog parentMenu;
    
    DeleteWidgetListener(final WidgetMenuDialog menu) {
        this.parentMenu = menu;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // By this point the menu that opened the prompt is already dismissed; only its stored
        // fields are read.
        parentMenu.widgetPage.removeWidget(parentMenu.mId);
        dialog.dismiss();
    }
}
