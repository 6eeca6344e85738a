/*
 * Once a dialog is shown, starts the postcard maker from the owning share page with the image-pick
 * request code. The dialog class and instance are ignored.
 */
package org.syvorio.gweather.postcard;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;

class PostcardMakerAltDialogCallback implements DialogShownListener {
    
    final ShareInfoPage owner;

    PostcardMakerAltDialogCallback(final ShareInfoPage owner) {
        this.owner = owner;
    }

    @Override
    public void onDialogShown(final Class<?> dialogClass, final Dialog dialog) {
        ShareInfoPage.startMaker(this.owner,
                PostcardMakerActivity.pickImageRequestCode);
    }
    
}
