package com.jalrevel.common.android.defines;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

public class Flags {
    private static final String TAG = Flags.class.getSimpleName();
    public static final String AT_SEPARATER = "@";
    public static final char CONMA_SEPARATER = ',';
    public static final String AT5_SEPARATOR = "@@@@@";

    public static Context sContext;

    public static final String ERROR_PARITY = "xxx.Error/01:";
    public static final String ERROR_PARSE = "xxx.Error/02:";
    public static final String ERROR_SQS_SIZE = "xxx.Error/03:";
    public static final String ERROR_SQS_TYPE = "xxx.Error/04:";
    public static final String ERROR_VERSION_TOAST = "xxx.Error/05:";
    public static final String ERROR_VERSION_SHOW_LINK = "xxx.Error/06:";

    public static boolean ANDROID = true;
    public static boolean CLIENT = true;

    public static final String APK_DOWNLOAD_URL = "(market://details?id=org.syvorio.gweather)";

    // デバッグモード
    public static boolean DBG = false,
            FORCEDEBUG = false,
            VDBG = false, DBG_TOAST = false, DBG_SEND_LOG = true;
    public static boolean ADMIN = false;

    public static final String CHAR_SET = "UTF-8";

    public static final int SEC_SEED = 1;
    public static final int VERSION_CODE = 527;

    public static void setAndroud(final boolean android) {
        // The argument is ignored; calling this always turns ANDROID off.
        ANDROID = false;
    }

    /**
     * Stores the context for isAdmin; with FORCEDEBUG set, DBG stays as it is.
     */
    public static void stopDBG(final Context context) {
        sContext = context;

        if (FORCEDEBUG) {
            if (DBG) {
                Log.d(TAG, "--- forcedebug mode");
            }
            return;
        }
        if (context == null) {
            if (DBG) {
                Log.d(TAG, "--- stopDBG: context is null.");
            }
            DBG = false;
            return;
        }
        // DBG can only be turned off here, never on; it stays on only for an admin device.
        if (DBG) {
            DBG = isAdmin();
        }
    }

    private static boolean sAdminChecked = false;
    private static final String[] WPN = {
            "15555218135", /* Android Emulator */
            "09000000001",
            "09000000002",
            "5550100001",
            "09000000002",
            "5550100002"
    };

    private static final String[] WIMEI = {"000000000000001",
            "000000000000002",
            "000000000000003",
            "000000000000004",
            "000000000000005",
            "000000000000006",
            "000000000000007",
            "A0000000000000",
            "000000000000008",
            "000000000000009",
            "000000000000010",
            "000000000000006",
            "000000000000009",
            "000000000000011"
    };

    /**
     * The telephony lookup runs at most once per process: after the first check, a non-admin
     * result is cached as false.
     */
    public static boolean isAdmin() {
        if (ADMIN) {
            return true;
        }

        if (sAdminChecked) {
            return false;
        }

        if (sContext == null) {
            return false;
        }

        final TelephonyManager tm = (TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE);

        // Set before the lookups so a non-matching device is not queried again.
        sAdminChecked = true;

        String num = tm.getLine1Number();
        if (num != null) {
            for (final String pn : WPN) {
                // Comparison is exact apart from case; formatted numbers such as with a leading
                // "+" do not match.
                if (num.equalsIgnoreCase(pn)) {
                    Log.d(TAG, "--- Debug NUM=" + pn);
                    ADMIN = true;
                    return true;
                }
            }
        }
        String imei = tm.getDeviceId();
        if (imei != null) {
            for (final String ii : WIMEI) {
                if (imei.equalsIgnoreCase(ii)) {
                    Log.d(TAG, "--- Debug ID=" + ii);
                    ADMIN = true;
                    return true;
                }
            }
        }

        return false;
    }
}
