/*
 * On every edit, copies the edit field's full text into slot 0 of an array it shares with
 * LocalTasknodeDialogListener, so that callback later reads the last typed value.
 */
package org.syvorio.gweather.totalactivity;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class LocalTasknodeUrlWatcher implements TextWatcher {

    final TotalSettingsPage owner;
    final String[] textResult;

    LocalTasknodeUrlWatcher(final TotalSettingsPage owner,
            final String[] textResult) {
        this.owner = owner;
        this.textResult = textResult;
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
            final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
            final int before, final int count) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TotalSettingsPage.TAG, "--- text: " + s.toString());
        }
        // The whole current text is stored rather than the changed range, so typing "ab" and then
        // deleting "b" leaves "a".
        textResult[0] = s.toString();
    }

}
