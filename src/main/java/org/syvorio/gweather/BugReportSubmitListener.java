package org.syvorio.gweather;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.jalrevel.common.android.utils.SqSerializerAdapterUtils;
import com.jalrevel.common.java.utils.EmailList;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.ValueHolder;
import com.jalrevel.common.java.utils.compat.SqException;

import org.syvorio.gweather.clock.ReportFormSender;

/**
 * Send button of BugReporter. The field's text becomes the report contents, covering every widget.
 */
class BugReportSubmitListener implements View.OnClickListener {
    final Activity activity;
    final ValueHolder<EditText> reportEdit;
    final BugReporter dialog;

    BugReportSubmitListener(Activity activity, ValueHolder<EditText> reportEdit, BugReporter dialog) {
        this.activity = activity;
        this.reportEdit = reportEdit;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            String contents = reportEdit.get().getText().toString();
            // Empty input closes the dialog without sending.
            if (StringUtils.isEmpty(contents)) {
                dialog.dismiss();
                return;
            }
            // If any account appears in EmailList, nothing is sent and the dialog stays open.
            if (EmailList.containsAnyEmail(SqSerializerAdapterUtils.buildAccountEntryAdapter(activity).items)) {
                return;
            }
            new ReportFormSender(activity, contents).sendReport(activity);
        } catch (SqException e) {
        }
        // Reached after a send or after an SqException from reading the accounts or sending;
        // either way the dialog closes. The EmailList return above skips this.
        dialog.dismiss();
    }
}
