/*
 * Shows or clears an error on the email field as the user types, then lets AccountHelper work out
 * again whether the form can be submitted. Only onTextChanged does any work; the before and after
 * callbacks are empty. The watcher shares its FormState with the other field watchers, so each
 * keystroke here runs the same submit check that theirs do.
 */
package org.syvorio.gweather.account;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.jalrevel.common.java.utils.StringUtils;

import org.syvorio.gweather.R;

class EmailWatcher implements TextWatcher {
    final Context context;
    final EditText emailField;
    final FormState form;

    EmailWatcher(final Context context, final EditText emailField,
            final FormState form) {
        this.context = context;
        this.emailField = emailField;
        this.form = form;
    }

    /*
     * (非 Javadoc)
     * @see android.text.TextWatcher#afterTextChanged(android.text.Editable)
     */
    @Override
    public void afterTextChanged(final Editable s) {
    }

    /*
     * (非 Javadoc)
     * @see
     * android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence,
     * int, int, int)
     */
    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
            final int count, final int after) {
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
        // Resources are read from the stored context on every change rather than cached at
        // construction.
        final Resources res = context.getResources();

        if (!StringUtils.isValidEmail(s)) {
            emailField.setError(res.getText(R.string.setup_account_email_error));
        } else {
            // Clearing with null removes the error as soon as the text is valid again.
            emailField.setError(null);
        }
        // Runs after the error has been set or cleared, on both branches.
        AccountHelper.updateSubmitState(form);
    }

}
