/*
 * After each edit, compares the confirmation field with the password held in form.fields[3] and
 * marks the confirmation field when they differ. It then asks AccountHelper to update the submit
 * state. The work is done in afterTextChanged, so both texts compared already include the edit.
 */
package org.syvorio.gweather.account;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.jalrevel.common.java.utils.StringUtils;

import org.syvorio.gweather.R;

class PasswordMatchWatcher implements TextWatcher {
    final FormState form;
    final EditText confirmField;
    final Context context;

    PasswordMatchWatcher(final FormState form, final EditText confirmField, final Context context) {
        this.form = form;
        this.confirmField = confirmField;
        this.context = context;
    }

    /*
     * (非 Javadoc)
     * @see android.text.TextWatcher#afterTextChanged(android.text.Editable)
     */
    @Override
    public void afterTextChanged(final Editable s) {
        // Both texts are read fresh from the two fields; the Editable argument s is not used.
        if (!StringUtils.isEqual(this.form.fields[3].getText(), this.confirmField.getText())) {
            // Only the mismatch branch touches the error here; this block has no else branch.
            this.confirmField.setError(
                this.context.getResources().getText(R.string.word_password_mismatch));
        }
        // Called whether or not the two texts matched.
        AccountHelper.updateSubmitState(this.form);
    }

    /*
     * (非 Javadoc)
     * @see android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence, int, int, int)
     */
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    /*
     * (非 Javadoc)
     * @see android.text.TextWatcher#onTextChanged(java.lang.CharSequence, int, int, int)
     */
    @Override
    public void onTextChanged(final CharSequence s,
            final int aStart, final int aBefore, final int aCount) {
    }
}
