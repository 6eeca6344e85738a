/*
 * Send button handler that builds a report from the dialog's text field, sends it, and then closes
 * the dialog.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.jalrevel.common.java.utils.EmailList;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.compat.SqException;

class SendReportListener implements View.OnClickListener {
	final EditText emailText;
	final AlertDialog dialog;
	final Uri uri;
	final Activity activity;

	SendReportListener(EditText emailText, AlertDialog dialog, Uri uri,
			Activity activity) {
		this.emailText = emailText;
		this.dialog = dialog;
		this.uri = uri;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			String userProvidedEmail = emailText.getText().toString();
			// An empty field just closes the dialog without sending anything.
			if (StringUtils.isEmpty(userProvidedEmail)) {
				dialog.dismiss();
				return;
			}
			ReportFormSender sender;
			// Without a URI, the report covers every direct widget; with a URI, it covers only
			// that widget. In both cases the field's text is passed as the report contents.
			if (null == uri) {
				sender = new ReportFormSender(activity, userProvidedEmail);
			} else {
				sender = new ReportFormSender(activity, uri,
						emailText.getText().toString());
			}
			// When a device account matches EmailList, the method returns before sending and the
			// dialog stays open.
			if (EmailList.containsAnyEmail(sender.accounts)) {
				return;
			}
			sender.sendReport(activity);
		} catch (SqException e) {
		}
		// This line is also reached when constructing the report throws, so the dialog then closes
		// without sending.
		dialog.dismiss();
	}
}
