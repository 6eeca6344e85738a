/*
 * Opens a three-item gender dialog when the gender row is clicked. The callback of each item reads
 * this listener's fields to update the form, its label and the submit state.
 */
package org.syvorio.gweather.account;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.syvorio.gweather.ActionMenuDialog;
import org.syvorio.gweather.R;

class GenderClickListener implements View.OnClickListener
{
    /**
     * The selection callbacks read these three fields directly, so they stay package-visible.
     */
    final Activity activity;
    final TextView genderView;
    final FormState formState;
    
    GenderClickListener(final FormState formState, final TextView genderView, final Activity activity) {
        this.formState = formState;
        this.genderView = genderView;
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        final ActionMenuDialog actionMenuDialog = new ActionMenuDialog(R.string.word_gender);
        // Each callback gets this listener, so the chosen value lands in the same FormState and
        // TextView.
        actionMenuDialog.addItemWithCallback(R.string.word_male, 0, new MaleSelectedCallback(this));
        actionMenuDialog.addItemWithCallback(R.string.word_female, 0, new FemaleSelectedCallback(this));
        actionMenuDialog.addItemWithCallback(R.string.word_unknown, 0, new UnknownSelectedCallback(this));
        actionMenuDialog.show(this.activity);
    }
}
