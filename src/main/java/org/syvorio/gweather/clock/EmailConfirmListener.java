/*
 * Handles the OK button of the e-mail prompt. A plausible address is stored on the report form and
 * the follow-up task then runs on the UI thread; otherwise the prompt reopens with the same
 * follow-up.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.jalrevel.common.java.utils.StringUtils;

class EmailConfirmListener implements DialogInterface.OnClickListener {
    final ReportFormSender reportForm;
    final EditText emailInput;
    final Activity activity;
    final Runnable afterEmail;

    EmailConfirmListener(ReportFormSender reportForm, EditText emailInput,
                         Activity activity, Runnable afterEmail) {
        this.reportForm = reportForm;
        this.emailInput = emailInput;
        this.activity = activity;
        this.afterEmail = afterEmail;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String val = emailInput.getText().toString();
        // This is only a rough check: "user@host" passes, while "", "a b@c" and "abc" fail and
        // reopen the prompt, so the prompt repeats until an entry is accepted.
        if (StringUtils.isEmpty(val) || val.contains(" ") || !val.contains("@")) {
            dialog.dismiss();
            reportForm.showEmailDialog(activity, afterEmail);
        } else {
            // This must be set before afterEmail runs, because a ReportSendRunnable follow-up
            // re-enters sendReport, which checks this field.
            reportForm.email = val;
            activity.runOnUiThread(afterEmail);
        }
    }
}
