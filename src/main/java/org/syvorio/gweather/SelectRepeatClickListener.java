/*
 * Toggles the check indicator of the tapped item view in a repeat dialog. When the dialog passed
 * in is a SelectRepeatDialog, it first hides that dialog's two navigation option views.
 */
package org.syvorio.gweather;

import android.view.View;

import com.jalrevel.common.android.ui.SelectDialog;

class SelectRepeatClickListener implements View.OnClickListener {
    final SelectRepeatDialog repeatPage;
    final SelectDialog dialogPage;

    SelectRepeatClickListener(SelectRepeatDialog repeatPage, SelectDialog dialogPage) {
        this.repeatPage = repeatPage;
        this.dialogPage = dialogPage;
    }

    @Override
    public void onClick(final View itemView) {
        if (dialogPage instanceof SelectRepeatDialog) {
            ((SelectRepeatDialog)dialogPage).hideOptionViews();
        }
        SelectRepeatDialog.setIndicatorChecked(itemView, !SelectRepeatDialog.isIndicatorChecked(itemView));
    }
}
