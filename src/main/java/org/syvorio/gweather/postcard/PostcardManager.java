/*
 * Keeps the current PostcardList and refreshes it from a local PostcardDatabase, which is filled
 * with postcards fetched for the device's location. downloadPostcardList uses the stored current
 * location, or hands this receiver to CloudNodeManager to resolve one. onLocationResolved saves
 * the location, lists up to 100 postcards for the zone id, stores them under cacheDir and loads
 * all stored items into the current list in place. reloadPostcards instead swaps in a copy holding
 * the database contents, so a holder of the old list object keeps its items.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;
import android.os.Handler;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.postcard.PostcardUtils;
import com.jalrevel.common.java.utils.weather.MSDataArrayUtils;
import com.jalrevel.common.java.utils.weather.MSDataArrayUtils.MSZone;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.android.utils.vendor.Place;

import java.io.File;
import java.util.List;

import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.GeocodeResult;

/**
 * A class to control and download Postcards.
 */
public class PostcardManager implements PostcardLocationReceiver {
    /** Name for debug */
    static final String TAG = PostcardManager.class.getSimpleName();

    /**
     * Postcard database
     */
    private PostcardDatabase store;
    /**
     * Directory where the loaded data are stored.
     */
    private final File cacheDir;

    /**
     * Current items
     */
    private PostcardList postcardList;

    /**
     * Current location
     */
    private Place currentLocation;

    /**
     * コンストラクタ。
     */
    public PostcardManager(Context context, File aCacheDir) {
        // Directory passed to the database when it saves downloaded postcards.
        cacheDir = aCacheDir;
        postcardList = new PostcardList();
        store = new PostcardDatabase(context);
    }

    /**
     * 設定されているPostcardのリストを取得できます。
     * @return Postcardリストを返します。未設定の場合は空のリストを返します。
     */
    public PostcardList getPostcardList() {
        // Falls back to a fresh list that nothing else references.
        return postcardList != null ? postcardList : new PostcardList();
    }

    /**
     * Set a new items to the list.
     */
    private void replaceList(List<PostcardItem> newItems) {
        // The copy shares the items and keeps rangeStart, rangeEnd and the scroll position.
        // setItems then replaces its items and moves rangeStart to the equal item in the new list,
        // or to 0 if there is none.
        postcardList = postcardList.copy();
        postcardList.setItems(newItems);
    }

    /**
     * Call this to reload the postcards from the database.
     */
    public void reloadPostcards() {
        replaceList(store.loadAll());
    }

    /**
     * Postcardのリストを受け取ります。
     * @param context アプリケーション・コンテキスト。
     * @param handler ロケーション受け取り用ハンドラ。
     */
    public void downloadPostcardList(Context context, Handler handler, String cc, String userAgent) {
        if (Config.isRpcEnabled()) BackendLog.debug(TAG, "=== downloadPostcardList");
        
        // A null result means no location is stored, so resolution goes to CloudNodeManager with
        // this manager as the PostcardLocationReceiver.
        currentLocation = AccountUtils.getCurrentLocation(context);
        if (currentLocation == null) {
            CloudNodeManager.lookupLocation(context, this, handler, userAgent);
        } else {
            currentLocation = AccountUtils.getCurrentLocation(context);
            // Reads the stored location again, so this second null check guards the geocoding
            // below.
            if (currentLocation != null) {
                GeocodeResult geoCode = AccountLabels.geocode(context, 
                        currentLocation.mLat, currentLocation.mLon, "default");
                String countryCode = geoCode.getCountryCode();
                // The zone comes from the coordinates plus the geocoded country code; its id
                // selects the postcards to download.
                MSZone zone = MSDataArrayUtils.getMSZone(currentLocation.mLat, currentLocation.mLon, countryCode);
                // Calls onLocationResolved directly with the locally computed name, geocode and
                // zone.
                onLocationResolved(context, geoCode.getName(), currentLocation.mLat, currentLocation.mLon, currentLocation.description, currentLocation.mTimeZone, geoCode, zone);
            } else {
                if (Config.isRpcEnabled()) BackendLog.debug(TAG, "=== no params");
            }
        }
    }

    /**
     * Called when the cloud node has resolved our position.
     * 
     * @param context a context to work with.
     */
    @Override
    public void onLocationResolved(final Context context, final String locName, final double lat, final double lon, final String inCC, final String aTimezone, final GeocodeResult gcResult, final MSZone zone) {
        AccountUtils.setCurrentLocation(context, locName, Double.toString(lat), Double.toString(lon), aTimezone, inCC, aTimezone);
        if (Config.isRpcEnabled()) BackendLog.debug(TAG, "=== Location " + locName + "," + lat + "," + lon + "," + inCC + "," + aTimezone + "," + gcResult.getName() + "," + zone.mId);

        // Asks the cloud node for at most 100 postcards in the zone; the result may be null, which
        // the next line logs.
        java.util.List entries = PostcardUtils.listPostcardsByMsid(CloudNodeManager.getNode(), zone.mId, 100);
        if (Config.isRpcEnabled()) BackendLog.debug(TAG, entries == null ? "=== Downloading null." : "=== Downloading " + entries.size() + " entries");
        // Entries are saved first, and the list is then rebuilt from everything stored, not only
        // from this batch.
        store.savePostcards(entries, cacheDir);
        store.dumpDb();
        java.util.List<PostcardItem> localFiles = store.loadAll();
        // Updates the shared list in place, unlike reloadPostcards; a null result is replaced by
        // an empty list inside setItems.
        postcardList.setItems(localFiles);
        
        if (Config.isRpcEnabled()) {
            for (PostcardItem item : localFiles) {
                item.logDetails("");
            }
        }
    }
}
