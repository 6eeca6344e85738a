/*
 * Checks the password field as it changes, with an extra one-time step: the first change clears
 * the text of form.fields[2]. Errors are shown on the passwordField given to the constructor. When
 * hasRepeatField is true, an invalid password is flagged only once form.fields[3] has text;
 * otherwise it is flagged at once. Every change ends with AccountHelper.updateSubmitState.
 */
package org.syvorio.gweather.account;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevel.common.java.utils.StringUtils;

import org.syvorio.gweather.R;

class PasswordWithRepeatWatcher implements TextWatcher {

    final FormState form;
    final boolean hasRepeatField;
    final EditText passwordField;
    final Context context;
    /**
     * True until the first onTextChanged call. It is set to true only in the constructor and never
     * set back.
     */
    boolean firstChangePending;

    PasswordWithRepeatWatcher(final FormState form, final boolean hasRepeatField, final EditText passwordField, final Context context) {
        this.form = form;
        this.hasRepeatField = hasRepeatField;
        this.passwordField = passwordField;
        this.context = context;
        firstChangePending = true;
    }

    /*
     * (非 Javadoc)
     * @see android.text.TextWatcher#afterTextChanged(android.text.Editable)
     */
    @Override
    public void afterTextChanged(final Editable arg0) {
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
    public void onTextChanged(final CharSequence s, final int aStart, final int aBefore, final int aCount) {

        // 最初の入力時に3番目の入力欄を消す
        if (this.firstChangePending) {
            // The null check allows a form whose fields[2] entry is absent.
            final TextView v = this.form.fields[2];
            if (v != null && !StringUtils.isEmpty(v.getText())) {
                v.setText("");
            }
            // Cleared even when there was nothing to erase, so the reset runs at most once per
            // watcher.
            this.firstChangePending = false;
        }

        // Valid text, or text of three characters or fewer, clears the error.
        if (StringUtils.isValidPassword(s) || s.length() <= 3) {
            this.passwordField.setError(null);
        } else {
            // When hasRepeatField is true and fields[3] is empty, an invalid password leaves the
            // current error as it is.
            if (!this.hasRepeatField
                    || !StringUtils.isEmpty(this.form.fields[3].getText())) {
                this.passwordField.setError(
                    this.context.getResources().getText(R.string.setup_account_password_error));
            }
        }
        AccountHelper.updateSubmitState(this.form);
    }
}
