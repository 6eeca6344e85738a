/*
 * Downloads local-info entries on a background thread and installs them on a DetailsPage as its
 * list adapter on the UI thread. fetchLocalInfoItems builds a request from account and device
 * values and queries the server. It then decrypts and deserializes the reply and returns its item
 * list, or null on any failure. applyLocalInfoItems wraps non-null items in a ShareDataAdapter,
 * sets whichever adapter the page holds, and always refreshes the page's views.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.jalrevel.common.android.utils.SqSerializerAdapterUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.ParityUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.SqSerializerUtils.SqSerializable;
import com.jalrevel.common.java.utils.SqSerializers;
import com.jalrevel.common.java.utils.SqSerializers.LocalInfoItemsInfo;
import com.jalrevel.common.java.utils.SqSerializers.LocalInfoItemsInfo.LocalInfoItem;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;

import org.syvorio.gweather.utils.VersionChecker;

import java.util.ArrayList;

class LocalInfoLoadTask extends AsyncTask<Void, Void, ArrayList<LocalInfoItem>> {
    final DetailsPage detailsPage;
    LocalInfoLoadTask(DetailsPage detailsPage) {
        this.detailsPage = detailsPage;
    }

    @Override
    protected ArrayList<LocalInfoItem>
    doInBackground(Void... params) {
        return fetchLocalInfoItems(params);
    }

    protected ArrayList<LocalInfoItem> fetchLocalInfoItems(Void... params) {
        // A download happens only while the page has no adapter. Otherwise null is returned and
        // applyLocalInfoItems reuses the existing adapter.
        if (detailsPage.localInfoAdapter == null) {
            String downloadedStr = null;
            try {
                final Context context = detailsPage.getContext();
                final SqSerializers.RequestInfo reqInfo =
                    new SqSerializers.RequestInfo(SqSerializerAdapterUtils.buildAccountEntryAdapter(context),
                            SqSerializerAdapterUtils.buildImeiEntryAdapter(context),
                            SqSerializerAdapterUtils.buildPnEntryAdapter(context),
                            SqSerializerAdapterUtils.buildVersionCodeEntryAdapter(context),
                            0, 0, -1, -1, new int[1], new int[1]);
                // The query is the fixed base followed by the single serialized request string.
                final StringBuilder qStr = new StringBuilder();
                qStr.append("https://weather-data.example/downli/");
                qStr.append(SqSerializerUtils.getOneSqSerializableString(reqInfo));
                final String queryString = qStr.toString();
                if (Config.DBG) {
                    BackendLog.debug("DetailsActivity", "URL:" + queryString);
                }

                downloadedStr = HttpFetcher.queryStringWithParams(queryString, null);

                if (Config.DBG) {
                    BackendLog.debug("DetailsActivity", "Downloaded: " + downloadedStr);
                }
                // A reply that fails the parity check is passed to VersionChecker when the page's
                // context is an Activity. Decoding is still attempted afterwards.
                if (!ParityUtils.isValidParity(downloadedStr) && context instanceof Activity) {
                    VersionChecker.checkVersionResponseFromServer((Activity)context, downloadedStr);
                }

                LocalInfoItemsInfo localInfoItemsInfo = null;
                // The reply is decrypted with the default token and split into serializables. If
                // several are LocalInfoItemsInfo, the last one is kept.
                for (SqSerializable serial : SqSerializerUtils.createSerializablesFromByteArray(
                        CryptUtils.decryptBytesDefault(CryptUtils.defaultToken(), downloadedStr))) {
                    if (serial instanceof LocalInfoItemsInfo) {
                        localInfoItemsInfo = (LocalInfoItemsInfo)serial;
                    }
                }
                if (localInfoItemsInfo != null) {
                    return localInfoItemsInfo.getLocalInfoItems();
                } else {
                    if(Config.DBG) {
                        BackendLog.error("DetailsActivity", "Failed to download local info(" + downloadedStr + ")");
                    }
                    return null;
                }
            } catch (Exception e) {
                if (Config.DBG) {
                    BackendLog.error("DetailsActivity", "Exception in obtaioning local info(" + downloadedStr + ") :" + e);
                }
                // Wrapped, thrown and swallowed here; nothing propagates to the caller.
                try {
                    throw new SqException(e, false);
                } catch (SqException ignored) {
                }
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onPostExecute(ArrayList<LocalInfoItem> items) {
        applyLocalInfoItems(items);
    }

    /**
     * Runs on the UI thread from onPostExecute. Non-null items need mDetailsPageInterface to be
     * set, because its data flag and time zone go into the new adapter. Null items leave an
     * earlier adapter in place.
     */
    protected void applyLocalInfoItems(ArrayList<LocalInfoItem> localInfoItems) {
        if (localInfoItems != null) {
            detailsPage.localInfoAdapter = new ShareDataAdapter(detailsPage.getContext(), localInfoItems,
                    detailsPage.mDetailsPageInterface.isDataFlagSet(),
                    detailsPage.mDetailsPageInterface.getTimeZone());
        }
        if (detailsPage.localInfoAdapter == null) {
            if (Config.DBG) {
                BackendLog.error("DetailsActivity", "Illegal local info adapter.");
            }
        } else {
            detailsPage.setListAdapter(detailsPage.localInfoAdapter);
        }
        // Views are refreshed even when no adapter could be set.
        detailsPage.updateAllViews();
    }
}
