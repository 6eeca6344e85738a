/*
 * Deferred call to sendReport, run after the e-mail prompt has stored an address on the same form
 * so the retry finds it.
 */
package org.syvorio.gweather.clock;

import android.content.Context;

class ReportSendRunnable implements Runnable {
    final ReportFormSender reportForm;
    final Context context;

    ReportSendRunnable(ReportFormSender reportForm, Context context) {
        this.reportForm = reportForm;
        this.context = context;
    }

    @Override
    public void run() {
        reportForm.sendReport(context);
    }
}
