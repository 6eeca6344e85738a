package com.jalrevel.common.android.utils;

import android.content.Context;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.java.utils.SqSerializerUtils.SqSException;
import com.jalrevel.common.java.utils.SqSerializerUtils.SqSerializable;
import com.jalrevel.common.java.utils.SqSerializers.CrashReportInfo;
import com.jalrevel.common.java.utils.SqSerializers.LocaleNotFoundInfo;
import com.jalrevel.common.java.utils.compat.SqFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileManagers {
    private static final String TAG = FileManagers.class.getSimpleName();

    public static void test(final Context context) {
        if (Flags.DBG) {
            {
                // FileUtilsのテストコード
                // ファイルへの書き込み/削除
                final File dir = Flags.sContext.getCacheDir();

                // Written without a trailing newline; the check below expects "aaa\n", so the
                // reader is taken to add one per line.
                SqFileUtils.writeStringTo(dir, "temp.txt", "aaa");
                try {
                    final String data = SqFileUtils.readStringFrom(dir, "temp.txt");

                    SqFileUtils.deleteFile(dir, "temp.txt");

                    DebugUtils.showTestToast(TAG, "(" + data + ")", data.equals("aaa\n"));
                    // Runs the crash-log test here and again after this block, so it executes
                    // twice.
                    CrashLogFileManager.test(context);
                } catch (final SqSException e) {
                    DebugUtils.showTestToast(TAG, "" + e, false);
                }
            }

            // 書き込み処理のテスト
            CrashLogFileManager.test(context);
        }
    }

    /**
     * An adapter failure gives an empty list instead of an exception.
     */
    public static ArrayList<SqSerializable> createCrashReportSqS(final String mark, final Context context) {
        final ArrayList<SqSerializable> sqss = new ArrayList<SqSerializable>();
        try {
            final CrashReportInfo report = new CrashReportInfo(mark, SqSerializerAdapterUtils.buildSystemPropertiesEntryAdapter(context));
            sqss.add(report);
        } catch (final SqSException e) {
        }
        return sqss;
    }

    public static class CrashLogFileManager {
        private static final String TAG = CrashLogFileManager.class.getSimpleName();
        private static final String FILENAME = "crashlog.txt";

        /**
         * Always returns a list, empty when building the report fails.
         */
        public static List<SqSerializable> createMiniCrashReport(final String mark, final Context context) {
            List<SqSerializable> r;
            try {
                final ArrayList<SqSerializable> sqss = new ArrayList<SqSerializable>();
                final CrashReportInfo report = new CrashReportInfo(mark, SqSerializerAdapterUtils.buildSystemPropertiesEntryAdapter(context));
                sqss.add(report);
                r = sqss;
            } catch (final SqSException e) {
                r = Collections.emptyList();
            }
            return r;
        }

        public static void saveLocaleLogToCache(final String mark, final double lat, final double lon) {
            if (Flags.sContext != null) {
                final File dir = Flags.sContext.getCacheDir();
                final ArrayList<SqSerializable> sqss = new ArrayList<SqSerializable>();
                try {
                    sqss.add(new LocaleNotFoundInfo(mark, lat, lon, SqSerializerAdapterUtils.buildSystemPropertiesEntryAdapter(Flags.sContext)));
                    // Appends to the same file as crash reports, so both record types are read
                    // back together.
                    SqFileUtils.writeSqSerializablesTo(dir, FILENAME, sqss);
                } catch (final SqSException e) {
                    if (Flags.DBG) {
                        L.e(TAG, "failed to save log to cache.");
                    }
                }
            }
        }

        /**
         *
         * @param mark エラー発生原因
         */
        public static void saveLogToCache(final String mark) {
            if (Flags.sContext != null) {
                final File dir = Flags.sContext.getCacheDir();
                final ArrayList<SqSerializable> sqss = new ArrayList<SqSerializable>();
                try {
                    sqss.add(new CrashReportInfo(mark, SqSerializerAdapterUtils.buildSystemPropertiesEntryAdapter(Flags.sContext)));
                    // Each call adds one record; the file grows until loadAndDeleteLog or
                    // deleteLog.
                    SqFileUtils.writeSqSerializablesTo(dir, FILENAME, sqss);
                } catch (final SqSException e) {
                    if (Flags.DBG) {
                        L.e(TAG, "failed to save log to cache.");
                    }
                }
            }
        }

        /**
         * ログを読み込んで、ファイルをクリアする
         *
         * @return エラーログ
         */
        public static List<SqSerializable> loadAndDeleteLog() {
            if (Flags.sContext == null) {
                // Without a stored context there is no cache dir, so a placeholder report is
                // returned instead.
                return createMiniCrashReport("sContext is null: loadAndDelete", null);
            } else {
                final Context context = Flags.sContext;
                final File dir = context.getCacheDir();
                try {
                    try {
                        return SqFileUtils.readSqSerializables(dir, FILENAME);
                    } catch (final SqSException e) {
                        return createMiniCrashReport("Crash in loadAndDeleteLog: " + e, context);
                    } catch (final OutOfMemoryError e) {
                        return createMiniCrashReport("OOO in loadAndDeleteLog", context);
                    }
                } finally {
                    // Runs on every path, including errors, so a corrupt log is not read again.
                    SqFileUtils.deleteFile(dir, FILENAME);
                }
            }
        }

        public static boolean deleteLog() {
            if (Flags.sContext == null) {
                return false;
            } else {
                final File dir = Flags.sContext.getCacheDir();
                SqFileUtils.deleteFile(dir, FILENAME);
                return true;
            }
        }

        public static void test(final Context context) {
            try {
                // Clears leftovers so the expected count of exactly two holds.
                deleteLog();
                saveLogToCache("aaa");
                saveLogToCache("bbb");

                final List<SqSerializable> sqss = loadAndDeleteLog();
                // Order matters: records come back in write order, "aaa" then "bbb".
                if (sqss.size() == 2 && sqss.get(0) instanceof CrashReportInfo) {
                    CrashReportInfo cri;

                    cri = (CrashReportInfo) sqss.get(0);
                    DebugUtils.showTestToast(TAG, "(" + cri.mTitle.getTitle() + ")", cri.mTitle.getTitle().equals("aaa"));
                    cri = (CrashReportInfo) sqss.get(1);
                    DebugUtils.showTestToast(TAG, "(" + cri.mTitle.getTitle() + ")", cri.mTitle.getTitle().equals("bbb"));
                } else {
                    DebugUtils.showTestToast(TAG, "(invalid sqss)", false);
                }
            } catch (final Exception e) {
                DebugUtils.showTestToast(TAG, "Exception: " + e, false);
            }
        }
    }
}
