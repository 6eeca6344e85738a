package com.jalrevel.common.android.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.jalrevel.common.android.defines.Flags;

public class DebugUtils {

    private Context mContext;
    /**
     * Shared across calls and threads; it collects success lines until they are shown together.
     */
    private static StringBuffer sSb = new StringBuffer();
    private boolean mInitialized = false;
    private static final DebugUtils sInstance = new DebugUtils();

    public static void init(final Context context) {
        sInstance.mContext = context;
        sInstance.mInitialized = true;
    }

    /**
     * When init has not run, results go only to the error log and no toast is shown.
     */
    public static synchronized void showTestToast(final String tag, final String function, final boolean success) {
        if (sInstance.mInitialized) {
            if (Flags.DBG_TOAST) {
                showTestToast(sInstance.mContext, tag, function, success);
            }
        } else {
            final String text = tag + ": " + function + " test = "
                    + "\n" + (success ? "success" : "fail!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            L.e(tag, text);
        }
    }

    public static void showTestToast(final Context context, final String tag, final String function, final boolean success) {
        final String text = tag + ": " + function + " test = "
                + "\n" + (success ? "success" : "fail");
        if (Flags.ANDROID) {

            L.d(tag, text);

            // On failure, shows what was gathered so far, then the failure text in its own toast,
            // leaving the buffer empty.
            if (!success) {
                Toast.makeText(context, sSb.toString(), Toast.LENGTH_LONG).show();
                sSb.delete(0, sSb.length());
                sSb.append(text + "\n");
                Toast.makeText(context, sSb.toString(), Toast.LENGTH_LONG).show();
                sSb.delete(0, sSb.length());
            } else {
                sSb.append(text + "\n");
                // Length snapshot: the toast is shown only if no other result was appended within
                // the 300 ms wait, so a burst of successes ends in one toast.
                final int len = sSb.length();
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(final Void... params) {
                        try {
                            Thread.sleep(300);
                        } catch (final InterruptedException ignored) {
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(final Void result) {
                        // onPostExecute runs on the main thread, so this compare and delete happen
                        // after the sleep.
                        final int secondLen = sSb.length();
                        if (len == secondLen) {
                            if (Flags.DBG_TOAST) {
                                Toast.makeText(context, sSb.toString(), Toast.LENGTH_LONG).show();
                            }
                            sSb.delete(0, secondLen);
                        }
                    }
                }.execute(new Void[0]);
            }


        } else {
            L.e(tag, text);
        }
    }

    /**
     *
     * @return コールスタック
     */
    public static String getStackTrace() {
        final StringBuilder sb = new StringBuilder();
        try {
            // Throwing captures the current call stack; index 0 is this method, so it is skipped.
            throw new RuntimeException();
        } catch (final RuntimeException e) {
            final StackTraceElement[] elements = e.getStackTrace();
            for (int j = 1; j < elements.length; j++) {
                sb.append(elements[j].toString() + "\n");
            }
            return sb.toString();
        }
    }

    public static String getStackTrace(final Throwable throwable) {
        final StringBuilder sb = new StringBuilder();
        // The first frame follows toString with no line break between them.
        sb.append(throwable.toString());
        final StackTraceElement[] elements = throwable.getStackTrace();
        for (int j = 0; j < elements.length; j++) {
            sb.append(elements[j].toString() + "\n");
        }
        return sb.toString();

    }

    public static void dieWithError(final String tag, final String text) {
        L.e(tag, text);
        if (Flags.DBG) {
            if (Flags.ANDROID) {
                // out-of-bounds access to crash on purpose
                final Integer[] terminator = new Integer[0];
                terminator[1].getClass();
            }
        }
    }

}
