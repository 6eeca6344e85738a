/*
 * Shows a bug-report dialog with one multi-line text field and a send button. It is reached only
 * through the static showReportBugs, because the constructor is private. The account chooser
 * request from PermissionHelper runs first, and the dialog is built only when that call returns
 * true.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import com.jalrevel.common.android.permission.PermissionHelper;
import com.jalrevel.common.java.utils.ValueHolder;

public class BugReporter extends ActionMenuDialog {
        private static final String TAG = BugReporter.class.getSimpleName();

        private BugReporter() {
            super(R.string.word_report_bugs);
        }

        public static void showReportBugs(final Activity activity) {
            // A false result ends the method, so the dialog never appears in that case.
            if(!PermissionHelper.requestAccountChooser(activity, R.string.word_account_selection_title,
                    R.string.word_account_selection_summary, false)) {
                return;
            }
            EmptyDialogListener listener = new EmptyDialogListener();
            BugReporter d = new BugReporter();
            d.setTitleAndFooter(activity.getResources().getString(R.string.word_send), null);
            // Auto-dismiss and item clicks are off. BugReportSubmitListener, on the send button, receives the holder
            // for the text field and handles submission.
            d.getOptions().setAutoDismiss(false);
            d.getOptions().setClickable(false);
            // The submit listener gets this holder rather than an EditText, and the field accepts
            // multi-line text.
            final ValueHolder<EditText> reportEdit = d.getOptions().addEditText(R.string.word_report_bugs,
                    0, false, "", null, 5,
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            d.getOptions().setCancelListener(new BugReportSubmitListener(activity, reportEdit, d));
            showDialog(activity, listener, -1, d);
        }


    }
