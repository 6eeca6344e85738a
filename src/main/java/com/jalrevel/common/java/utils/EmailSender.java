/*
 * Sends mail by posting an encrypted mail record over HTTP. Every sender and log helper here goes
 * through sendMailInternal, which turns null fields into empty strings, builds an
 * SqSerializers.MailInfo, encrypts it and sends it as the single form field sqs. Only in
 * production mode is anything posted. There, a MailPostThread makes the request and writes its
 * outcome into a one-element boolean array, which a SentFlagTask reads while WaitUtil polls it.
 * The urgent flag picks the main endpoint instead of the sub endpoint.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.SqSerializers;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class EmailSender {
	public static final String[] SUPPORT_ADDRESSES = new String[] { "support@mail.example", "owner@mail.example" };
	public static final String[] DEV_ADDRESSES = new String[] { "developer@mail.example" };
	public static final String[] DEBUG_ADDRESSES = new String[] { "owner@mail.example" };

	private static final String SUB_MAIL_POST_URL = "http://sub-server.example/mail/post";
	private static final String MAIN_MAIL_POST_URL = "http://main-server.example:53939/data/mail/post";
	static final String TAG = EmailSender.class.getSimpleName();

	public static boolean sendMail(final String[] toArray, final String from, final String fromName,
	        final String subject, final String body, final String pp1, final String pp2, final boolean toUrgentReport) {
		return sendMailWithAddresses(toArray, from, fromName, subject, body, pp1, pp2, toUrgentReport, null);
	}

	public static boolean sendMailWithAddresses(final String[] toArray, final String from, final String fromName,
	        final String subject, final String body, final String pp1, final String pp2,
	        final boolean toUrgentReport, final String[] toArrayAddress) {
		return sendMailInternal(null, toArray, from, fromName, subject, body, pp1, pp2, toUrgentReport,
		        toArrayAddress);
	}

	/**
	 * Returns true on every path that does not throw, whether or not the mail went out. Failures
	 * only reach the log, and only when RPC is enabled.
	 */
	private static boolean sendMailInternal(final String[] toArrayKey, final String[] toArray, final String from,
	        final String fromName, final String subject, final String body, final String pp1, final String pp2,
	        final boolean toUrgentReport, final String[] toArrayAddress) {
		// With no recipients this throws when RPC is enabled; otherwise it returns true without
		// sending.
		if (toArray == null) {
			if (Config.isRpcEnabled()) {
				throw new AlreadyInitializedException("send web mail Address is not specified.");
			}
			return true;
		}

		// Keys are built to line up with recipients, so a missing key array becomes one empty
		// string per recipient.
		final String[] toArrayKey2 = (toArrayKey == null) ? createBlankArray(toArray) : toArrayKey;
		final String reply = from == null ? "" : from;
		final String mAddressName = fromName == null ? "" : fromName;
		final String mSubject = (subject == null) ? "" : subject;
		final String bodyinfo = body == null ? "" : body;
		final String param1 = pp1 == null ? "" : pp1;
		final String param2 = pp2 == null ? "" : pp2;
		final SqSerializers.MailInfo mailInfo;
		// A serializer failure here, or an encryption failure below, is logged and swallowed, so
		// the caller still gets true.
		try {
			mailInfo = new SqSerializers.MailInfo(new SqSerializers.MailInfo.MailInfoParams(toArrayKey2, toArray,
			        reply, mAddressName, mSubject, bodyinfo, param1, param2));
		} catch (final SqSerializerUtils.SqSException e) {
			if (Config.isRpcEnabled()) {
				BackendLog.error(TAG, CallerInfo.stackTraceOf(e));
			}
			return true;
		}

		final String sqs;
		try {
			sqs = mailInfo.toEncryptedString();
		} catch (final SqException e) {
			if (Config.isRpcEnabled()) {
				BackendLog.error(TAG, CallerInfo.stackTraceOf(e));
			}
			return true;
		}

		final ArrayList<NameValuePair> params = new ArrayList<NameValuePair>(1);
		params.add(new BasicNameValuePair("sqs", sqs));

		final String baseUrl = toUrgentReport ? MAIN_MAIL_POST_URL : SUB_MAIL_POST_URL;
		if (Config.isProductionMode()) {
			// The one-element array lets the post thread hand its result back. MailPostThread sets
			// status[0] to true after a successful post, and SentFlagTask reads the same slot.
			final boolean[] status = new boolean[1];
			status[0] = false;
			final MailPostThread postThread = new MailPostThread(baseUrl, params, status);
			postThread.start();
			final SentFlagTask postTask = new SentFlagTask(status);
			// WaitUtil polls postTask; a true return is logged as a failure and false as a
			// success. The thread is not joined, so it may still be posting after this method
			// returns.
			if (WaitUtil.waitUntilWithInterval(postTask, 100, 10000)) {
				if (Config.isRpcEnabled()) {
					BackendLog.error(TAG, "--- failed to send email");
				}
			} else {
				if (Config.isRpcEnabled()) {
					BackendLog.info(TAG, "--- successfully send email: " + mSubject);
				}
			}
			return true;
		}

		// Outside production mode the encrypted record is built but never posted.
		if (Config.isRpcEnabled()) {
			BackendLog.error(TAG, "--- do not use sendWebMail");
		}
		return true;
	}

	public static boolean sendDebugLog(final String subject, final String body) {
		final StringBuilder sb = new StringBuilder();
		// The subject becomes "DEBUGLOG: ", the subject, a space, the current time digits, '-' and
		// the device name. For example, subject boot gives DEBUGLOG: boot <digits>-<device>.
		sb.append("DEBUGLOG: ").append(subject).append(' ').append(TimeUtils.getCurrentDateTimeMillisDigits());
		sb.append('-').append(Config.getDeviceName());
		return sendMail(DEBUG_ADDRESSES, "", "", sb.toString(), body, "", "", false);
	}

	public static boolean sendErrorLog(final String title, final String bodyWithoutStack) {
		final StringBuilder sb = new StringBuilder();
		sb.append("ERRORLOG: ").append(title).append(TimeUtils.getCurrentDateTimeMillisDigits());
		sb.append('-').append(Config.getDeviceName());
		final StringBuilder body = new StringBuilder();
		body.append("Version = 9041\n").append(bodyWithoutStack);
		// The stack trace captured at this call is appended after the caller's body, followed by a
		// blank line.
		body.append(CallerInfo.currentStackTrace()).append('\n').append('\n');
		return sendMail(DEBUG_ADDRESSES, "", "", sb.toString(), body.toString(), "", "", false);
	}

	/**
	 * This is the only helper here that passes true as the urgent flag, so urgent logs go to the
	 * main endpoint.
	 */
	private static boolean sendUrgentLog(final String subject, final String body) {
		final StringBuilder sb = new StringBuilder();
		sb.append("URGENTLOG: ").append(subject).append(' ').append(TimeUtils.getCurrentDateTimeMillisDigits());
		sb.append('-').append(Config.getDeviceName());
		return sendMail(DEBUG_ADDRESSES, "", "", sb.toString(), body, "", "", true);
	}

	public static boolean sendFeedback(final String subject, final String body) {
		return sendMail(SUPPORT_ADDRESSES, "", "", subject, body, "", "", false);
	}

	/**
	 * Optionally appends the current stack trace after a blank line. It then sends the text as an
	 * urgent log with caller as subject, and also logs it as a warning when logging is enabled.
	 */
	private static void reportError(final String caller, final String message_, final boolean saveStack) {
		final StringBuilder sb = new StringBuilder(message_);
		if (saveStack) {
			sb.append("\n\n");
			sb.append(CallerInfo.currentStackTrace());
		}

		final String comment = sb.toString();
		sendUrgentLog(caller, comment);

		if (Config.isLoggingEnabled()) {
			BackendLog.warning(TAG, comment);
		}
	}

	/**
	 * Returns an array of the same length filled with empty strings, so {"a","b"} gives {"",""};
	 * null gives null.
	 */
	private static String[] createBlankArray(final String[] sourceArray) {
		if (sourceArray == null) {
			return null;
		}

		final int len = sourceArray.length;
		final String[] retArray = new String[len];
		for (int i = 0; i < len; ++i) {
			retArray[i] = "";
		}
		return retArray;
	}
}
