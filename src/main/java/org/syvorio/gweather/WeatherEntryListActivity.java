/*
 * Builds a diagnostic screen that shows weather icons for every weather type. onCreate does
 * nothing beyond super.onCreate unless Config is ready. When it is, it logs the widget rows from
 * the clock content provider, starts the icon zip download, and fills a vertical list with one
 * inflated row per WeatherType. Each row launches eight IconCache downloads, day and night for
 * four set numbers, and each download's IconViewLoader fills one ImageView. After those rows come
 * rows that show fixed drawable resources in the first image slot, and the list is wrapped in a
 * ScrollView.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.FileDownloader;
import com.jalrevel.common.java.utils.WeatherIconSet;
import com.jalrevel.common.java.utils.WeatherIcons;
import com.jalrevel.common.java.utils.WeatherType;

import java.util.HashMap;

import org.syvorio.gweather.icon.IconViewLoader;
import org.syvorio.gweather.icon.cache.IconCache;
import org.syvorio.gweather.provider.ClockContract;

public class WeatherEntryListActivity extends Activity {

    public static final boolean FLAG_ENABLED = true;

    public static final boolean FLAG_DISABLED = false;

    private static final String TAG = "WeatherEntryListActivity";

    /**
     * Filled in onCreate from the WeatherIcons singleton and read once per WeatherType while the
     * rows are built.
     */
    HashMap<WeatherType, WeatherIconSet> weatherInfoMap;

    /**
     * Logs the id, title and configured flag of every row in the clock content provider. It reads
     * columns 0, 1 and 12 by position, so these indices depend on the order of
     * ClockColumns.PROJECTION.
     */
    private void dumpAppWidgets() {
        Cursor c = null;
        try {
            BackendLog.d(TAG, "--- Dump all appwidget");
            c = getContentResolver().query(ClockContract.CONTENT_URI, ClockColumns.PROJECTION, null,
                    null, null);
            // An empty cursor fails moveToFirst, so only the header line is logged.
            if (c != null && c.moveToFirst()) {
                do {
                    String title = c.getString(1);
                    BackendLog.d(TAG, "--- id = " + c.getInt(0));
                    BackendLog.d(TAG, "--- title = " + title);
                    BackendLog.d(TAG, "--- configured = "
                            + c.getInt(12));
                    BackendLog.d(TAG, "---");
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Starts the icon zip download; the result goes to IconZipDownloadListener with the files
     * directory.
     */
    private void downloadIconsZip() {
        // Takes the base URL from the system property named by IconDownloader.BASE_URL_PROPERTY,
        // or from the built-in default when the property is unset, and appends the zip file name.
        FileDownloader.downloadFile(getCacheDir(), "",
                System.getProperty(com.jalrevel.common.java.utils.weather.icons.IconDownloader.BASE_URL_PROPERTY,
                        "https://downloads.example/icons") + "/google_us.zip", true,
                new IconZipDownloadListener(this, getFilesDir()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns right after super.onCreate when Config is not ready, so nothing else is set up.
        if (!Config.isReady()) {
            return;
        }

        // Runs before any view is built, so the provider contents reach the log even if later
        // setup fails.
        dumpAppWidgets();

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        
        // Passes FLAG_ENABLED, which is true.
        ConnectionType.initialize(this, FLAG_ENABLED);

        weatherInfoMap = WeatherIcons.getInstance().getIconSets();

        // Rows are added to this vertical layout in the order of WeatherType.values(), followed by
        // the fixed drawable rows.
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);

        downloadIconsZip();

        for (WeatherType wt : WeatherType.values()) {
            WeatherIconSet wi = weatherInfoMap.get(wt);

            if (Config.DBG) {
                BackendLog.d(TAG, "--- WeatherName: " + wi.name);
            }
            // Inflated without a parent, so every row is a separate view tree that the
            // IconViewLoaders below write into.
            View v = getLayoutInflater().inflate(R.layout.weather_entry_item, null);

            ((TextView) v.findViewById(R.id.we_id)).setText(wi.name);
            ((TextView) v.findViewById(R.id.we_condition)).setText(wi.getCondition());
            // Each call identifies the icon by a set number, the type's ordinal and a day flag
            // (true here, false in the next call). The loader shows the spinner drawable in the
            // named ImageView until the icon is in place.
            IconCache.startDownload(this, 1,
                    wt.ordinal(), true,
                    getCacheDir(), getFilesDir(), null,
                    new IconViewLoader(this, v,
                            R.id.we_original_day, R.drawable.progress_spin_ic, getFilesDir()));
            IconCache.startDownload(this, 1,
                    wt.ordinal(), false,
                    getCacheDir(), getFilesDir(), null,
                    new IconViewLoader(this, v,
                            R.id.we_original_night, R.drawable.progress_spin_ic, getFilesDir()));
            IconCache.startDownload(this, 8,
                    wt.ordinal(), true,
                    getCacheDir(), getFilesDir(), null,
                    new IconViewLoader(this, v,
                            R.id.we_glass_day, R.drawable.progress_spin_ic, getFilesDir()));
            IconCache.startDownload(this, 8,
                    wt.ordinal(), false,
                    getCacheDir(), getFilesDir(), null,
                    new IconViewLoader(this, v,
                            R.id.we_glass_night, R.drawable.progress_spin_ic, getFilesDir()));
            IconCache.startDownload(this, 9,
                    wt.ordinal(), true,
                    getCacheDir(), getFilesDir(), null,
                    new IconViewLoader(this, v,
                            R.id.we_real_day, R.drawable.progress_spin_ic, getFilesDir()));
            IconCache.startDownload(this, 9,
                    wt.ordinal(), false,
                    getCacheDir(), getFilesDir(), null,
                    new IconViewLoader(this, v,
                            R.id.we_real_night, R.drawable.progress_spin_ic, getFilesDir()));
            IconCache.startDownload(this, 10,
                    wt.ordinal(), true,
                    getCacheDir(), getFilesDir(), null,
                    new IconViewLoader(this, v,
                            R.id.we_mono_white_day, R.drawable.progress_spin_ic, getFilesDir()));
            IconCache.startDownload(this, 10,
                    wt.ordinal(), false,
                    getCacheDir(), getFilesDir(), null,
                    new IconViewLoader(this, v,
                            R.id.we_mono_white_night, R.drawable.progress_spin_ic, getFilesDir()));

            // A row is added right after its downloads start, so rows show spinners until their
            // loaders finish.
            ll.addView(v);
        }

        // Each of these rows reuses the entry layout but sets only the we_original_day image,
        // showing the resource directly with no download.
        addIconRow(ll, R.drawable.n_cloudy_levels);
        addIconRow(ll, R.drawable.n_rainy_levels);
        addIconRow(ll, R.drawable.n_snowy_levels);
        addIconRow(ll, R.drawable.n_sunny_levels);
        addIconRow(ll, R.drawable.n_cloudy_night_levels);
        addIconRow(ll, R.drawable.n_rainy_night_levels);
        addIconRow(ll, R.drawable.n_snowy_night_levels);
        addIconRow(ll, R.drawable.n_sunny_night_levels);
        addIconRow(ll, R.drawable.lexibook_app_icon2);
        
        // The ScrollView takes the whole list as its single child, so all rows can be scrolled.
        ScrollView sv = new ScrollView(this);
        sv.addView(ll);
        setContentView(sv);

        final InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks the input method to hide the keyboard for the scroll view's window, in addition to
        // the SOFT_INPUT_STATE_ALWAYS_HIDDEN mode set earlier.
        manager.hideSoftInputFromInputMethod(sv.getWindowToken(), 0);
    }

    /**
     * Adds one row that shows resId in the we_original_day image; the row's other views keep their
     * values from the layout.
     */
    private void addIconRow(final LinearLayout ll, final int resId) {
        View v = getLayoutInflater().inflate(R.layout.weather_entry_item, null);
        ((ImageView) v.findViewById(R.id.we_original_day)).setImageResource(resId);
        ll.addView(v);
    }

}
