/*
 * Handles an unlock link by showing a cancellable progress dialog and then branching on the path
 * of the intent's URI. In debug mode, a path under "/unlock/genkey" builds an unlock URL for the
 * address in the last path segment, logs it, hands it to an UnlockUrlLogThread and finishes. Any
 * other "/unlock/" path goes to an UnlockTask along with the same progress dialog. Every other
 * path is rejected with a toast, and the activity finishes.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.compat.SqException;

import org.syvorio.gweather.purchase.IconPurchaseManager;

public class ContentsUnlockActivity extends Activity {
    static final String TAG = ContentsUnlockActivity.class.getSimpleName();

    private static final String genKeyPrefix = "genkey";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Unlock");
        final ProgressDialog unlockProgress = new ProgressDialog(this);
        unlockProgress.setMessage("Unlocking...");
        unlockProgress.show();
        // The listener is registered only after show(), and it gets this activity so that a cancel
        // can act on it.
        unlockProgress.setOnCancelListener(new UnlockCancelListener(this));

        final Uri url = getIntent().getData();
        String path = url.getPath();
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- start unlock: " + path);
        }
        if (Config.isDebugMode() && path.startsWith("/unlock/" + genKeyPrefix)) {
            String[] split = path.split("/", -1);
            if (split.length != 4) {
                throw new AlreadyInitializedException("Invalid url: " + path + ", " + split.length);
            }

            String mailAddress = split[split.length - 1];
            // Addresses shorter than three characters, such as "ab", are rejected with a toast
            // before any key is built.
            if (mailAddress == null || mailAddress.length() < 3) {
                BackendLog.debug(TAG, "--- invalid email " + mailAddress);

                UIUtils.showLongToast(this, "Failed!!!");
                return;
            }
            // generate key
            BackendLog.debug(TAG, "--- gen key for " + mailAddress + ", 9041");
            final String key = "9041" + mailAddress;

            String decrypt = null;
            // The encoded key is encrypted with the mTag of the real icon params, and an
            // SqException is swallowed so that it surfaces as a null result below.
            try {
                decrypt = CryptUtils.encrypt(
                        CryptUtils.encode(key),
                        IconPurchaseManager.getRealIconParams().mTag);
            } catch (SqException de) { // NOPMD
            }

            if (decrypt == null) {
                UIUtils.showLongToast(this, "Failed!!!");
                return;
            }

            String s = "Url for " + mailAddress + " in version 9041\n\n";
            s += "real\n" + "http://contents.app.example/unlock/9041/" + decrypt;

            BackendLog.debug(TAG, "--- crypt done. " + s);

            final UnlockUrlLogThread mailThread = new UnlockUrlLogThread(this, mailAddress, s);
            mailThread.start();
            // The dialog is dismissed before finishing, because this branch returns without
            // passing the dialog to anything else.
            unlockProgress.dismiss();
            if (!isFinishing()) {
                finish();
            }
            return;
        } else if (path.startsWith("/unlock/")) {
            // The task receives the full path and the still-visible progress dialog, and this
            // method returns while the task runs.
            final UnlockTask unlockTask = new UnlockTask(this, path, unlockProgress);
            unlockTask.execute();
        } else {
            unlockProgress.dismiss();
            UIUtils.showLongToast(this, "Invalid url");
            if (!isFinishing()) {
                finish();
            }
        }
    }
}
