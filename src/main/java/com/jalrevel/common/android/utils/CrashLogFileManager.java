/*
 * Keeps a crash and diagnostic log as serialized records appended to cl.txt in the app cache
 * directory. The save methods wrap a message, with a system-properties adapter, into a
 * CrashReportInfo or LocaleNotFoundInfo and append it. loadAndDeleteLog reads the records back and
 * removes the file, so later saves start a fresh log. Serialization failures while saving are
 * swallowed and logged only when Config.isRpcEnabled() is true. test checks the raw file helpers
 * and this save/load round trip.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.SystemPropertiesEntryAdapter;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.SqSerializers;
import com.jalrevel.common.java.utils.fileutils.ConsoleLogger;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrashLogFileManager {

	private static final String FILE_NAME = "cl.txt";
	
	private final static String TAG = CrashLogFileManager.class.getSimpleName();

	/**
	 * Always returns true; the result of FileUtils.deleteFile is not checked.
	 */
	public static boolean deleteLog(final Context mainContext) {
		final File cacheDir = mainContext.getCacheDir();
		FileUtils.deleteFile(cacheDir, FILE_NAME);
		return true;
	}

	/**
	 * finally deletes the file whether the read succeeds or fails. A read error or
	 * OutOfMemoryError becomes a one-record report describing it, so the caller still gets a list,
	 * empty only if that report cannot be built.
	 */
	public static List<SqSerializerUtils.SqSerializable> loadAndDeleteLog(
			final Context context) {
		final File cacheDir = context.getCacheDir();
		try {
			return FileUtils.readSerializables(cacheDir, FILE_NAME);
		} catch (SqException e) {
			return createMiniCrashReport("Crash in loadAndDeleteLog: " + e, context);
		} catch (final OutOfMemoryError e) {
			return createMiniCrashReport("OOO in loadAndDeleteLog", context);			
		} finally {
			FileUtils.deleteFile(cacheDir, FILE_NAME);
		}
	}

	/**
	 * On SqSException this returns the empty ArrayList, which is still mutable.
	 * createMiniCrashReport returns Collections.emptyList() instead, which rejects add.
	 */
	public static ArrayList<SqSerializerUtils.SqSerializable> createCrashReportSqS(final String reports, final Context context) {
		final ArrayList<SqSerializerUtils.SqSerializable> sqss = new ArrayList<SqSerializerUtils.SqSerializable>();
		try {
			final SqSerializers.CrashReportInfo sqs = new SqSerializers.CrashReportInfo(reports,
					SqSerializerAdapterUtils.buildSystemPropertiesEntryAdapter(context));
			sqss.add(sqs);
		} catch (SqSerializerUtils.SqSException e) {
			// nothing to do more.
		}
		return sqss;
	}
	
	public static List<SqSerializerUtils.SqSerializable> createMiniCrashReport(final String reports, final Context context) {
		final ArrayList<SqSerializerUtils.SqSerializable> sqss = new ArrayList<SqSerializerUtils.SqSerializable>();
		try {
			final SqSerializers.CrashReportInfo sqs = new SqSerializers.CrashReportInfo(reports,
					SqSerializerAdapterUtils.buildSystemPropertiesEntryAdapter(context));
			sqss.add(sqs);
		} catch (SqSerializerUtils.SqSException e) {
			return Collections.emptyList();
		}
		return sqss;
	}

	/**
	 * Both saveLogToCache overloads end here, each with its own source for the directory and the
	 * adapter.
	 */
	private static void saveReportToFile(File file, SystemPropertiesEntryAdapter adapter, final String log) {
		final ArrayList<SqSerializerUtils.SqSerializable> sqss = new ArrayList<SqSerializerUtils.SqSerializable>();
		try {
			final SqSerializers.CrashReportInfo sqs = new SqSerializers.CrashReportInfo(log,
					adapter);
			sqss.add(sqs);
			FileUtils.appendSerializables(file, FILE_NAME, sqss);
		} catch (SqSerializerUtils.SqSException e) {
			if (Config.isRpcEnabled()) {
				BackendLog.error(TAG, "failed to save log to cache.");
			}
		}		
	}

	/**
	 * Same append path as saveReportToFile, but it records a LocaleNotFoundInfo carrying the
	 * coordinates.
	 */
	public static void saveLocaleLogToCache(final Context mainContext,
			final String log, double latitude, double longitude) {
		final File cacheDir = mainContext.getCacheDir();
		final ArrayList<SqSerializerUtils.SqSerializable> sqss = new ArrayList<SqSerializerUtils.SqSerializable>();
		try {
			final SqSerializers.LocaleNotFoundInfo sqs = new SqSerializers.LocaleNotFoundInfo(log, latitude, longitude,
					SqSerializerAdapterUtils.buildSystemPropertiesEntryAdapter(mainContext));
			sqss.add(sqs);
			FileUtils.appendSerializables(cacheDir, FILE_NAME, sqss);
		} catch (SqSerializerUtils.SqSException e) {
			if (Config.isRpcEnabled()) {
				BackendLog.error(TAG, "failed to save log to cache.");
			}
		}
	}

	/**
	 * Logs the message first, so when Config.isRpcEnabled() is true it reaches BackendLog even if
	 * the null-context check below stops the save.
	 */
	public static void saveLogToCache(final Context mainContext, final String log) {
		if (Config.isRpcEnabled()) {
			BackendLog.error(TAG, log);
		}

		if (mainContext == null) {
			if (Config.isRpcEnabled()) {
				BackendLog.error(TAG, "Context is null.");
			}
			return;
		}
		saveReportToFile(mainContext.getCacheDir(),
				SqSerializerAdapterUtils.buildSystemPropertiesEntryAdapter(mainContext),
				log);
	}

	/**
	 * Variant without a Context that takes the cache dir and properties adapter from
	 * ConnectionType; returns quietly if either is null.
	 */
	public static void saveLogToCache(final String log) {
		final File cacheDir = ConnectionType.getCacheDir();
		if (cacheDir == null) {
			return;
		}
		final SystemPropertiesEntryAdapter adapter = ConnectionType.getSystemPropertiesEntry();
		if (adapter == null) {
			return;
		}
		saveReportToFile(cacheDir,
				adapter,
				log);
	}

	/**
	 * Runs only when Config.DBG is set and ConnectionType.cacheDir is set. The expected "aaa\n"
	 * relies on appendString adding a newline.
	 */
	public static void test(final Context context) {
		if (!Config.DBG) {
			return;
		}
		// Test for FileUtils.
		final File file = ConnectionType.cacheDir;
		if (file == null) {
			return;
		}
		try {
			FileUtils.appendString(file, "temp.txt", "aaa");
			final String loadedValue = FileUtils.readTextFrom(file, "temp.txt"); 
			FileUtils.deleteFile(file, "temp.txt");
			ConsoleLogger.showTestToast(TAG, "("+loadedValue+")", loadedValue.equals("aaa\n"));
		} catch (SqException e) {
			ConsoleLogger.showTestToast(TAG, "" + e, false);			
		}


		try {
			// Deleting first gives the round trip an empty file, so only the two records written
			// next are expected, in write order.
			deleteLog(context);
			saveLogToCache(context,
					"aaa");
			
			saveLogToCache(context,
					"bbb");

			// loadAndDeleteLog also removes the file, leaving no test records behind.
			List<SqSerializerUtils.SqSerializable> sqss = loadAndDeleteLog(context);
			if (sqss.size() == 2
					&& sqss.get(0) instanceof SqSerializers.CrashReportInfo
					) {
				SqSerializers.CrashReportInfo sqsA = (SqSerializers.CrashReportInfo) sqss.get(0);
				ConsoleLogger.showTestToast(TAG, "("+sqsA.mTitle.getTitle()+")", sqsA.mTitle.getTitle().equals("aaa"));
				SqSerializers.CrashReportInfo sqsB = (SqSerializers.CrashReportInfo) sqss.get(1);
				ConsoleLogger.showTestToast(TAG, "("+sqsB.mTitle.getTitle()+")", sqsB.mTitle.getTitle().equals("bbb"));
			} else {
				ConsoleLogger.showTestToast(TAG, "(invalid sqss)", false);
			}
		} catch (Exception e) {
			ConsoleLogger.showTestToast(TAG, "Exception: " + e, false);
		}

	}
}
