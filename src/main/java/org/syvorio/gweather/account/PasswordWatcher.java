/*
 * Checks the password text on each change, shows the result as an error on form.fields[1], and
 * then updates the submit state through AccountHelper. Short input is tolerated: text of three
 * characters or fewer never gets an error.
 */
package org.syvorio.gweather.account;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.jalrevel.common.java.utils.StringUtils;

import org.syvorio.gweather.R;

class PasswordWatcher implements TextWatcher {
    final FormState form;
    final Context context;

    PasswordWatcher(final FormState form, final Context context) {
        this.form = form;
        this.context = context;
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
     * @see
     * android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence,
     * int, int, int)
     */
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    /*
     * (非 Javadoc)
     * @see
     * android.text.TextWatcher#onTextChanged(java.lang.CharSequence,
     * int, int, int)
     */
    @Override
    public void onTextChanged(final CharSequence s,
            final int aStart, final int aBefore, final int aCount) {
        // Both conditions must hold. For example "abc" clears the error whatever its validity,
        // while a four-character string that fails isValidPassword gets one.
        if (!StringUtils.isValidPassword(s) && s.length() > 3) {
            this.form.fields[1].setError(this.context.getResources().getText(
                R.string.setup_account_password_error));
        } else {
            // Reached for valid text and for any text of length 3 or less.
            this.form.fields[1].setError(null);
        }
        // Runs on every change, after the error has been set or cleared.
        AccountHelper.updateSubmitState(this.form);
    }
}
