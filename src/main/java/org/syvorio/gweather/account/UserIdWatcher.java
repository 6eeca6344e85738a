package org.syvorio.gweather.account;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the name field (slot 5). It has no inline error of its own: any change only recomputes
 * the form's submit state, which needs the field to be filled.
 */
class UserIdWatcher implements TextWatcher {
    final FormState form;

    UserIdWatcher(final FormState form) {
        this.form = form;
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    /**
     * The other two callbacks stay empty. The submit state is recomputed on each change, including
     * one that clears the field.
     */
    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // The form may need this field filled, so the check runs on every change and not only when
        // the field loses focus.
        AccountHelper.updateSubmitState(form);
    }
}
