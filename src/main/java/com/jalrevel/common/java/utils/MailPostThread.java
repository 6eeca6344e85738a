/*
 * Runs one HTTP form post on its own thread and reports success through a boolean array shared
 * with the thread that started it.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

class MailPostThread extends Thread {
	final String url;
	final ArrayList<NameValuePair> params;
	final boolean[] resultFlag;

	MailPostThread(final String url_, final ArrayList<NameValuePair> params_, final boolean[] resultFlag2) {
		this.url = url_;
		this.params = params_;
		this.resultFlag = resultFlag2;
	}

	@Override
	public void run() {
		String json = null;
		try {
			json = HttpFetcher.queryPostString(this.url, null, this.params, -1);
			if (Config.isRpcEnabled()) {
				BackendLog.debug(EmailSender.TAG, "--- success to post: " + json);
			}
			// Reached only when queryPostString returns without throwing. On SqException the slot
			// is left unchanged, and the response is used only for the debug log.
			this.resultFlag[0] = true;
		} catch (final SqException e) {
			if (Config.isRpcEnabled()) {
				BackendLog.error(EmailSender.TAG, "--- failed to post");
			}
		}
	}
}
