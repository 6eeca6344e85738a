/*
 * Posts a four-field feedback form to a URL the caller supplies. submit puts the document id,
 * subject, message and sender id or name under fixed form field names. postForm turns that map
 * into name-value pairs and sends them as an HTTP POST through HttpFetcher.
 */
package com.jalrevel.common.java.feedback;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FeedbackForm {
	private static final String TAG = FeedbackForm.class.getSimpleName();

	public static void submit(final String url, final String docID, final String subject, final String message, final String idOrName) {
		// An empty URL makes submit do nothing: nothing is sent and nothing is logged.
		if (StringUtils.isEmpty(url)) return;
		final Map<String, String> keyValues = new HashMap<String, String>();
		keyValues.put("entry.2121466222", docID);
		keyValues.put("entry.2028811516", subject);
		keyValues.put("entry.651411807", message);
		keyValues.put("entry.233801304", idOrName);
		try {
			postForm(url, keyValues);
		} catch (final SqException e) {
			BackendLog.errorWithCause(TAG, "--- error:", e);
		}
	}

	public static void postForm(final String url, final Map<String, String> keyValues) throws SqException {
		final ArrayList<NameValuePair> keyValueList = new ArrayList<NameValuePair>();
		for (final Map.Entry<String, String> entry : keyValues.entrySet()) {
			keyValueList.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
		}
		HttpFetcher.queryPostString(url, null, keyValueList, -1);
	}
}
