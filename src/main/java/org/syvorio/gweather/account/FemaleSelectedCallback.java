/*
 * Handles the Female item of the gender dialog: writes Gender.Female into the shared FormState,
 * refreshes the label through the owning GenderClickListener, and reruns
 * AccountHelper.updateSubmitState.
 */
package org.syvorio.gweather.account;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogShownListener;
import com.jalrevel.common.java.g.b.account.Gender;

import org.syvorio.gweather.AccountLabels;

class FemaleSelectedCallback implements DialogShownListener
{
    /**
     * Gives access to the form state, label view and activity the dialog was opened for.
     */
    final GenderClickListener listener;
    
    FemaleSelectedCallback(final GenderClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onDialogShown(final Class<?> clazz, final Dialog dialog) {
        this.listener.formState.gender = Gender.Female;
        this.listener.genderView.setText(AccountLabels.getGenderLabel(this.listener.activity, this.listener.formState.gender));
        AccountHelper.updateSubmitState(this.listener.formState);
    }
}
