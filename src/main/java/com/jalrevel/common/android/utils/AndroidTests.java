/*
 * Runs debug-only self-tests and reports each result as a log line and a toast. runAllTests keeps
 * the Context in a static field only for the length of a run and calls the suites switched on by
 * the boolean constants. It then clears that field. showTestToast reads the field, so results
 * reported outside a run go only to the error log.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.widget.Toast;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.JavaTests;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

public class AndroidTests {

	public static final boolean RUN_CRASH_LOG_TEST = true;
	public static final boolean RUN_SQFILEUTILS_TEST = true;
	public static final boolean RUN_SQSERIALIZABLE_TEST = true;
	public static final boolean RUN_SHOW_VERSION_UPDATE_DIALOG = false;

	public static Context sContextForTest = null;

	/**
	 * Collects success messages between toasts; a failure flushes it and then shows its own
	 * message alone.
	 */
	static StringBuffer messageBuffer = new StringBuffer();

	private static void setTestContext(Context context) {
		sContextForTest = context;
	}

	private static void prepareTestEnvironment(Context context) {}

	private static void initTests(Context context) {
		prepareTestEnvironment(context);
	}

	public static void runAllTests(Context context) {
		// Returns before touching the context when Config.DBG is off, so nothing runs otherwise.
		if (!Config.DBG) {
			return;
		}
		setTestContext(context);
		initTests(context);
		if (RUN_SQFILEUTILS_TEST) {
			FileUtils.verifyReflection();
		}
		if (RUN_CRASH_LOG_TEST) {
			CrashLogFileManager.test(context);
		}
		if (RUN_SQSERIALIZABLE_TEST) {
			JavaTests.runJavaTests();
		}
		clearTestContext();
	}

	private static void clearTestContext() {
		sContextForTest = null;
	}
	
	public static void showTestToast(final String tag,
			final String testName, final boolean testResult) {
		final String msg = tag + ": " + testName + " test = \n"
				+ (testResult ? "success" : "fail!!!!!!!!!!");
		if (Config.IS_ANDROID && (sContextForTest != null)
				) {
			final Context context = sContextForTest;
			BackendLog.debug(tag, msg);
			// On failure, the pending success messages are shown first. The buffer is then
			// emptied, refilled with just this failure so it gets its own long toast, and emptied
			// again.
			if (!testResult) {
				Toast.makeText(sContextForTest, messageBuffer.toString(),
						Toast.LENGTH_LONG).show();
				messageBuffer.delete(0, messageBuffer.length());
				messageBuffer.append(msg + "\n");
				Toast.makeText(sContextForTest, messageBuffer.toString(),
						Toast.LENGTH_LONG).show();
				messageBuffer.delete(0, messageBuffer.length());
			} else {
				messageBuffer.append(msg + "\n");
				// On success, the current buffer length and the context go to ToastLogTask instead
				// of a toast shown here.
				ToastLogTask task = new ToastLogTask(
						messageBuffer.length(), context);
				task.execute();
			}
		} else {
			BackendLog.error(tag, msg);
		}
	}
}
