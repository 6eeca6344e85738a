/*
 * Background task that turns an unlock path into a content tag and activates it. doInBackground
 * runs fetchUnlockKey, which checks the path shape, takes its last segment as ciphertext, and
 * tries a key built from each account entry until one decrypts. onPostExecute then hands the
 * result to onUnlockResult on the UI thread. That method dismisses the progress dialog, asks
 * IconPurchaseManager to activate the tag, toasts the outcome and finishes the activity.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.jalrevel.common.android.utils.SqSerializerAdapterUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.StringUtils;

import org.syvorio.gweather.purchase.IconPurchaseManager;

/**
 * アンロック用のkeyを復号するタスク
 */
@SuppressWarnings("rawtypes")
class UnlockTask extends AsyncTask {

    public final Activity mActivity;
    public final String mUrl;
    public final ProgressDialog progressDialog;

    public UnlockTask(Activity activity, String url, ProgressDialog pd) {
        this.mActivity = activity;
        this.mUrl = url;
        this.progressDialog = pd;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return fetchUnlockKey((Void[]) params);
    }

    protected String fetchUnlockKey(Void... dummy) {
        /** URLからkeyを取得し、アカウントごとに復号を試みる **/
        String prefix = mUrl;
        // The path must split into exactly four segments. For example, "u/p/9041/abc" gives [u, p,
        // 9041, abc]. split drops a trailing empty segment, so "u/p/9041/" yields three and is
        // rejected.
        String[] prefixes = prefix.split("/");
        if (prefixes.length != 4) {
            if (Config.isDebugMode()) {
                BackendLog.debug(ContentsUnlockActivity.TAG,
                        "--- url length mismatch.: " + prefix);
            }
            return null;
        }
        // The third segment must be the literal "9041"; the same literal is prefixed to each
        // account when its key is built.
        if (!prefixes[2].equals("9041")) {
            if (Config.isDebugMode()) {
                BackendLog.debug(ContentsUnlockActivity.TAG,
                        "--- version mismatch.: " + prefix);
            }
            return null;
        }
        // With four segments this is index 3, the ciphertext.
        String key = prefixes[prefixes.length - 1];
        if (Config.isDebugMode()) {
            BackendLog.warning(ContentsUnlockActivity.TAG,
                    "key = " + key);
        }
        // 現在登録されているアカウントをすべて取得する
        String[] accounts = SqSerializerAdapterUtils.buildAccountEntryAdapter(mActivity).items;
        if (accounts != null && accounts.length != 0) {
            // The first account whose key decrypts without throwing wins. A throwing attempt is
            // logged in debug mode and the next account is tried. No accounts, or none that
            // decrypt, ends in null.
            for (String account : accounts) {
                // 専用ID+アカウントから鍵を生成し復号する
                String uniqueId = "9041" + account;
                try {
                    // 復号できたらその結果を返す
                    return CryptUtils.decrypt(CryptUtils.buildKey(uniqueId), key);
                } catch (Exception e) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(ContentsUnlockActivity.TAG,
                                "--- account mismatch. " + account);
                    }
                }
            }
        }
        return null;
    }

    protected void onUnlockResult(String path) {
        // The dialog is dismissed before any toast, whatever the result.
        progressDialog.dismiss();
        if (StringUtils.isEmpty(path)) {
            UIUtils.showLongToast(mActivity, "Unlock failed.");
        } else {
            final String tag = path;
            // A non-empty result is used directly as the tag; when activation returns false, no
            // toast is shown.
            final boolean ret = IconPurchaseManager.getInstance().tryActivateByTag(mActivity, tag);
            if (ret) {
                UIUtils.showLongToast(mActivity, "Unlock successed.");
            }
        }
        // The activity finishes on every path, success or failure.
        mActivity.finish();
    }

    @Override
    protected void onPostExecute(Object o) {
        onUnlockResult((String) o);
    }
}
