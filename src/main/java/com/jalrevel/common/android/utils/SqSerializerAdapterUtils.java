package com.jalrevel.common.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.jalrevel.common.android.utils.compat.AccountManagerCompatWrapper;
import com.jalrevel.common.android.utils.compat.AccountWrapper;
import com.jalrevel.common.java.utils.AccountEntries;
import com.jalrevel.common.java.utils.ImeiEntryAdapter;
import com.jalrevel.common.java.utils.PnEntryAdapter;
import com.jalrevel.common.java.utils.SystemPropertiesEntryAdapter;
import com.jalrevel.common.java.utils.VersionCodeEntryAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads the device facts that the serializer entries carry.
 */
public class SqSerializerAdapterUtils {

    /**
     * Names of the Google accounts on the device; none when they can't be read.
     */
    public static AccountEntries buildAccountEntryAdapter(final Context context) {
        final List<String> names = new ArrayList<String>();
        for (final AccountWrapper account : AccountManagerCompatWrapper.getInstance(context).getAccounts()) {
            final String type = account.getType();
            final String name = account.getName();
            // A null name or type is skipped, and only account types beginning with the Google
            // prefix are kept.
            if (name != null && type != null && type.startsWith(AccountEntries.GOOGLE_PREFIX)) {
                names.add(name);
            }
        }
        // With no matching accounts this returns the shared EMPTY instance, not a new one with an
        // empty array.
        return names.isEmpty() ? AccountEntries.EMPTY : new AccountEntries(names.toArray(new String[0]));
    }

    private static TelephonyManager getTelephony(final Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The device id; EMPTY when the phone state may not be read.
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static ImeiEntryAdapter buildImeiEntryAdapter(final Context context) {
        try {
            final TelephonyManager tm = getTelephony(context);
            // A missing telephony service is handled like a device with no id, so the result is
            // EMPTY rather than an exception.
            final String id = tm == null ? null : tm.getDeviceId();
            return id == null ? ImeiEntryAdapter.EMPTY : new ImeiEntryAdapter(id);
        } catch (final SecurityException e) {
            return ImeiEntryAdapter.EMPTY;
        }
    }

    /**
     * The phone number; EMPTY when the phone state may not be read.
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static PnEntryAdapter buildPnEntryAdapter(final Context context) {
        try {
            final TelephonyManager tm = getTelephony(context);
            // getLine1Number can return null when the number is unknown, and that also gives
            // EMPTY.
            final String number = tm == null ? null : tm.getLine1Number();
            return number == null ? PnEntryAdapter.EMPTY : new PnEntryAdapter(number);
        } catch (final SecurityException e) {
            return PnEntryAdapter.EMPTY;
        }
    }

    private static PackageInfo getPackageInfo(final Context context) {
        try {
            // This looks up the app's own package with flags 0. A NameNotFoundException becomes
            // null, which callers read as "unknown".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public static VersionCodeEntryAdapter buildVersionCodeEntryAdapter(final Context context) {
        final PackageInfo pi = getPackageInfo(context);
        // Without package info the result is INVALID, never a made-up version code.
        return pi == null ? VersionCodeEntryAdapter.INVALID : new VersionCodeEntryAdapter(pi.versionCode);
    }

    /**
     * In the order SqSerializerEntries reads them: sdk, incremental, release, language, width,
     * height, density, xdpi, ydpi, version code, version name, first name, last name. The names
     * are not known on the device and stay empty.
     */
    @SuppressWarnings("deprecation")
    public static SystemPropertiesEntryAdapter buildSystemPropertiesEntryAdapter(final Context context) {
        // These metrics come from the resources, so width and height follow the current
        // configuration and can swap when the screen rotates.
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A null package info leaves the version code and name entries as empty strings instead of
        // failing.
        final PackageInfo pi = getPackageInfo(context);
        // Entries are read by position, so inserting or reordering one shifts every later value.
        // Floats print as, for example, "2.0".
        return new SystemPropertiesEntryAdapter(new String[]{
                String.valueOf(Build.VERSION.SDK_INT),
                Build.VERSION.INCREMENTAL,
                Build.VERSION.RELEASE,
                Locale.getDefault().toString(),
                String.valueOf(dm.widthPixels),
                String.valueOf(dm.heightPixels),
                String.valueOf(dm.density),
                String.valueOf(dm.xdpi),
                String.valueOf(dm.ydpi),
                pi == null ? "" : String.valueOf(pi.versionCode),
                pi == null || pi.versionName == null ? "" : pi.versionName,
                "",
                "",
        });
    }
}
