/*
 * Guards work on one guid's data with a lock file. runTransaction acquires the lock and runs the
 * body, then releases the lock after success and after each handled failure. The lock file holds
 * either a single line, which is the next lock id, or a multi-line record, which means the lock is
 * taken. Releasing archives the record in the transaction directory and replaces the lock file
 * with the incremented id. Failures are written as error files under sys_files, named from the
 * guid, the id in the lock file and the current time.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.postcard.GlobalErrorType;

import java.util.List;

public class TransactionLock {

	private static final String TAG = TransactionLock.class.getSimpleName();

	private static final String TRANSACTION_DIR = "transaction";
	private static final String ERROR_LOG_DIR = "sys_files/error";
	private static final String FATAL_EXCEPTION_DIR = "sys_files/fatal_exception";
	private static final String ERROR_UNHANDLED_DIR = "sys_files/error_unhandled";
	private static final String LOCK_FAIL_ERROR_DIR = "sys_files/lock_fail_error";
	private static final String LOCK_FILE_NAME = "lock.txt";

	/**
	 * Five minutes, or 300,000 ms; beyond this gap an urgent log is added, but the acquire fails
	 * either way.
	 */
	private static final long LOCK_TIMEOUT_MS = 5 * 60 * 1000;
	/**
	 * Shared sentinel with id -1, so isValid returns false for it.
	 */
	private static final LockRecord LOCK_FAILED = new LockRecord(-1, "", null);

	private static final LockRecord acquireLock(final FileStorage fs, final String dataDir, final String localGuid, final String message,
			final GeneratedMessage proto) {
		final int lockId;
		final String content = fs.readText(dataDir, localGuid + "/" + LOCK_FILE_NAME);
		// An empty or cleared lock file starts numbering at id 0.
		if (StringUtils.isEmpty(content)) {
			lockId = 0;
		} else {
			final List<String> lines = StringUtils.splitToList(content, "\n", true);
			// More than one line means a holder's record is still present, so the lock is not
			// taken and the file is left untouched.
			if (lines.size() > 1) {
				final long lockTime = Long.parseLong(lines.get(0));
				final long diff = System.currentTimeMillis() - lockTime;
				if (diff > LOCK_TIMEOUT_MS) {
					BackendLog.urgentLog(TAG, "--- Lock failed: Operation taking too long time. " + diff + "ms" + lines.get(1) + ", path = "
							+ localGuid + "/" + LOCK_FILE_NAME);
				}
				return LOCK_FAILED;
			}
			// A single line is the id left by releaseLock; for example "7" gives lock id 7, and
			// release then writes "8".
			lockId = Integer.parseInt(lines.get(0));
		}
		final LockRecord lockRecord = new LockRecord(lockId, message, proto);
		if (Config.isVerbose()) {
			BackendLog.info(TAG, "--- lock: " + lockId + ", " + message);
		}
		fs.writeString(dataDir, localGuid + "/" + LOCK_FILE_NAME, lockRecord.body, false);
		return lockRecord;
	}

	private static final String readLockFile(final FileStorage fs, final String dataDir, final String localGuid) {
		return fs.readText(dataDir, localGuid + "/" + LOCK_FILE_NAME);
	}

	private static final void logGlobalError(final FileStorage fs, final String dataDir, final GlobalErrorType type, final String filename,
			final String content) {
		// Types not listed in the switch keep this placeholder directory.
		String errorDir = "error_xxxxxxx";
		switch (type) {
		case GLOBAL_LOCK_FAIL:
			errorDir = LOCK_FAIL_ERROR_DIR;
			break;
		case GLOBAL_UNKNOWN_ERROR:
			errorDir = ERROR_LOG_DIR;
			break;
		case GLOBAL_UNKNOWN_FATAL_EXCEPTION:
			errorDir = FATAL_EXCEPTION_DIR;
			break;
		case GLOBAL_UNKNOWN_FATAL_UNHANDLED:
			errorDir = ERROR_UNHANDLED_DIR;
			break;
		default:
			break;
		}
		if (Config.isVerbose()) {
			BackendLog.warning(TAG, "--- adding error log to " + errorDir + "/" + filename);
		}
		fs.writeOrDelete(dataDir, errorDir + "/" + filename, content, false);
	}

	private static final void releaseLock(final FileStorage fs, final String dataDir, final String localGuid, final LockRecord lock,
			final boolean forTest) {
		// Archives the record under a zero-padded id followed by the held duration; for example,
		// id 7 with label save becomes transaction/00007-save.txt.
		fs.writeString(dataDir, localGuid + "/" + TRANSACTION_DIR + "/" + String.format("%05d", lock.mId) + "-" + lock.label + ".txt", lock.body
				+ "\n\nduration:" + lock.getDuration() + "ms", false);
		fs.writeString(dataDir, localGuid + "/" + LOCK_FILE_NAME, String.valueOf(lock.mId + 1), false);
		if (Config.isVerbose()) {
			BackendLog.info(TAG, "--- unlock: " + lock.mId + ", " + lock.label + ", " + lock.getDuration() + "ms");
		}
	}

	public static void logErrorForPath(final FileStorage fs, final String dataDir, final String path, final GlobalErrorType errorType,
			final String errorText) {
		final String lockData = readLockFile(fs, dataDir, path);
		final String lockId;
		if (StringUtils.isEmpty(lockData)) {
			lockId = "0";
		} else {
			final List<String> lines = StringUtils.splitToList(lockData, "\n", true);
			// A single line yields that next id, and a held lock yields an empty id.
			lockId = lines.size() <= 1 ? lines.get(0) : "";
		}
		logGlobalError(fs, dataDir, errorType, path + "-" + lockId + "-" + TimeUtils.getCurrentDateTimeDigits() + ".txt", lockData + "\n"
				+ errorText);
	}

	public static void runTransaction(final FileStorage storage, final String dataDir, final String localGuid, final String message,
			final GeneratedMessage proto, final boolean forTest, final TransactionBody body) throws LockFailedException {
		final LockRecord lock = acquireLock(storage, dataDir, localGuid, message, proto);
		// The failed-lock path leaves the lock file as it is, so the holder keeps its lock.
		if (lock == null || !lock.isValid()) {
			if (Config.isVerbose()) {
				BackendLog.error(TAG, "--- lock failed. " + (lock == null ? "null" : lock.isValid()));
			}
			throw new LockFailedException();
		}
		final TransactionContext tx = new TransactionContext(storage, dataDir);
		// Each handled failure branch below logs the error, releases the lock and throws
		// LockFailedException, so the id still advances after a failed body. The error directory
		// depends on tryRecover: false gives the unhandled directory, an SqException gives the
		// fatal one, and true gives the plain error directory.
		try {
			body.execute(tx);
		} catch (final Throwable error) {
			final String errorStackTrace = "Unrecoverable error [" + message + "] path = " + localGuid + ", message = " + body.describe(tx)
					+ "\n[Current]\n" + CallerInfo.getCurrentStackTrace() + "\n[Error0]\n" + CallerInfo.getStackTrace(error) + "\n\n cause = "
					+ CallerInfo.getStackTrace(error.getCause());
			try {
				if (!body.tryRecover(tx)) {
					logErrorForPath(storage, dataDir, localGuid, GlobalErrorType.GLOBAL_UNKNOWN_FATAL_UNHANDLED, errorStackTrace);
					releaseLock(storage, dataDir, localGuid, lock, forTest);
					throw new LockFailedException();
				}
			} catch (final SqException e) {
				logErrorForPath(storage, dataDir, localGuid, GlobalErrorType.GLOBAL_UNKNOWN_FATAL_EXCEPTION, errorStackTrace + "[Error1]\n"
						+ CallerInfo.getStackTrace(e));
				releaseLock(storage, dataDir, localGuid, lock, forTest);
				throw new LockFailedException();
			}
			logErrorForPath(storage, dataDir, localGuid, GlobalErrorType.GLOBAL_UNKNOWN_ERROR, errorStackTrace);
			releaseLock(storage, dataDir, localGuid, lock, forTest);
			throw new LockFailedException();
		}
		releaseLock(storage, dataDir, localGuid, lock, forTest);
	}

	/**
	 * An empty lock file makes the next acquire start again at id 0; the method always returns
	 * true.
	 */
	public static boolean clearLockFile(final FileStorage fs, final String dataDir, final String localGuid) {
		fs.writeString(dataDir, localGuid + "/" + LOCK_FILE_NAME, "", false);
		return true;
	}

}
