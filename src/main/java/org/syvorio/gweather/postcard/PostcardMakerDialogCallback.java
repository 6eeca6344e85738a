/*
 * Once a dialog is shown, starts the postcard maker from the owning share page with request code
 * 3, whichever dialog it was.
 */
package org.syvorio.gweather.postcard;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;

class PostcardMakerDialogCallback implements DialogShownListener {

    final ShareInfoPage owner;

    PostcardMakerDialogCallback(final ShareInfoPage owner) {
        this.owner = owner;
    }

    @Override
    public void onDialogShown(final Class<?> dialogClass,
            final Dialog dialog) {
        ShareInfoPage.startMaker(this.owner, 3);
    }

}
