/*
 * Runs a map tab page that shows location balloons, an optional satellite mode and radar cloud
 * overlays built from downloaded KML data. init inflates and wires the controls, applies saved
 * settings, and sends radar requests through the static sOverlayCacheManager. execKmlTasks prunes
 * old cache files and starts a background KmlDownloadThread, whose callbacks update the message
 * line, while setGroundOverlay swaps a finished overlay list onto the map. Balloons come from a
 * MapLocations object that initMapPageInterface obtains and loadBalloons filters;
 * setBalloonProperties fills each balloon's views when the overlay builds it. Shared state is
 * guarded by two separate monitors: the static sThreadLock (loadBalloons, onStop, onDestroy) and
 * the instance monitor (clearCloudForRedraw, setGroundOverlay).
 */
package org.syvorio.gweather.map;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrevel.common.android.ui.CanvasRelativeLayout;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.AndroidDebugUtils.TraceUtils;
import com.jalrevel.common.android.utils.CrashLogFileManager;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.ViewUtils;
import com.jalrevel.common.android.utils.ViewUtils.Direction;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.android.utils.statsreporter.SyncSettings;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.fileutils.FileUtils;
import com.jalrevel.common.java.utils.kml.KmlDownloadListener;
import com.jalrevel.common.java.utils.kml.RainMapProvider;
import com.jalrevel.common.java.utils.kml.RainMapSource;
import com.jalrevel.mapscommon.android.utils.maps.BalloonLayout;
import com.jalrevel.mapscommon.android.utils.maps.BalloonListener;
import com.jalrevel.mapscommon.android.utils.maps.MicroGeoPoint;
import com.jalrevel.mapscommon.android.utils.maps.ItemizedBalloonOverlay;
import com.jalrevel.mapscommon.android.utils.maps.MapItem;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.BalloonUiParam;
import org.syvorio.gweather.HomeScreenActivity;
import org.syvorio.gweather.R;
import org.syvorio.gweather.detailtabsactivity.DetailTabsHelper;
import org.syvorio.gweather.details.DetailTabCallbacks;
import org.syvorio.gweather.details.DetailTabPage;
import org.syvorio.gweather.details.DetailsMenuHelper;
import org.syvorio.gweather.totalactivity.LocationBalloon;
import org.syvorio.gweather.totalactivity.MapLocations;
import org.syvorio.gweather.totalactivity.MapPageCallback;

/**
 * The page is its own listener for view clicks, balloon events, KML download progress and layer
 * choices. It passes itself to the balloon overlay, the layer selector, the download task and
 * several helper runnables, so all of those callbacks land on this one object.
 */
public class MapPage extends TabContentPage implements View.OnClickListener,
        View.OnLongClickListener, AdapterView.OnItemClickListener, KmlDownloadListener, BalloonListener,
        MapPageListener, MapPageCallback {

    /**
     * Log tag used by every BackendLog call in the class.
     */
    static final String TAG = MapPage.class.getSimpleName();

    /**
     * Event type checked in onCatchEvent. Receiving it only sets mNeedsToUpdate; the balloons are
     * reloaded the next time onPageShown runs.
     */
    public static final String EVENT_WIDGET_UPDATED = "EventUpdateUpdated";

    private static final boolean DBG_HOOK_MAP_LOADED_CALLBACK = false;
    private static final boolean DBG_DISABLE_HISTORY = false;
    private static final boolean DBG_USE_ONLY_ORIGINAL_KML = false;
    static final OverlayType OVERLAY_TYPE = OverlayType.SHRINKSIZING;

    private static final boolean DBG_USE_ZOOM_FIXING = false;
    /** Default radar map type. */
    private static final RainMapProvider DEFAULT_RADAR_TYPE = RainMapProvider.JAXA;
    /** Color drawn behind the cloud overlays. */
    private static final int BACKGROUND_COLOR = 0x20000000;

    private static final boolean SHOW_CITY_POINT_FLAG = true;

    /**
     * Handed to every KmlTaskRunner as a time in milliseconds: 100 * 1000 = 100,000 ms.
     */
    private static final long HUNDRED_SECOND_MILLS = 100 * 1000;
    private static final long MAX_BITMAP_CACHE_TIME = 2000;

    /** Maximum number of overlay pictures. */
    private static final int MAX_OVERLAY_PICTURE_NUM = 36;

    /** Bitmap size of the current radar image. */
    private static final int LATEST_BITMAP_SIZE = 1024 * 1024;
    /** Bitmap size of the history radar image. */
    private static final int HISTORY_BITMAP_SIZE = 512 * 1024;

    /**
     * Age limit for radar cache files. Before each download, execKmlTasks removes entries older
     * than the current GMT time minus this many hours.
     */
    private static final int CACHE_HOURS = 24;

    /** These values are initialized in the initMapPageInterface method. */
    private int mDefaultZoomLevel = 4;
    /**
     * Stays null until initMapPageInterface runs, and the current-position button does nothing
     * while it is null. It is set to (0, 0) when no locations object can be obtained.
     */
    private MicroGeoPoint mDefaultPoint;

    /**
     * Set by the widget-updated event and cleared in onPageShown, which then reloads the balloons
     * with update = true.
     */
    private boolean mNeedsToUpdate = false;
    /**
     * Ids of balloons the user switched off. init seeds it from account storage, onBalloonEnabled
     * edits it, and onDestroy writes it back. Adding an id that is already present changes
     * nothing.
     */
    private final HashSet<String> mDisabledCities = new HashSet<String>();

    /** Overlay of the map item balloons. */
    private ItemizedBalloonOverlay mItemOverlay;

    /**
     * Built only in the tabs layout and null otherwise, so every use checks for null first.
     */
    private PrioritizedCitiesOverlay mPrioritizedCitiesOverlay;

    /**
     * Whether radar overlays should be visible. setGroundOverlay discards any incoming result
     * while this is false.
     */
    private boolean mShowCloud;
    private boolean mShowIcon;
    private boolean mShowSatellite;
    /**
     * These two flags and mShowSatellite record the choices from settings or the layer dialog.
     * They are saved in onDestroy and passed to the layer selector; the overlays themselves are
     * driven by setShowCloud.
     */
    private boolean mShowJaxa;
    private boolean mShowNasa;
    /**
     * Created at the end of init. The show_cloud button opens it, and the user's choice comes back
     * through ok().
     */
    private LayerSelector mLayers;
    /* package */RainMapProvider mCurrentRadarType;

    /** A container of the custom header view of the tab page layout. */
    private LinearLayout mCustomHeader;

    /** Lock guarding changes of the overlays. */
    static final Object sThreadLock = new Object();

    /** Cache of the overlay bitmaps. */
    /* package */static final OverlayCacheManager sOverlayCacheManager = new OverlayCacheManager();

    /** KML Overlay for the cloud picture. */
    private ArrayList<BaseOverlay> mCloudOverlay;

    /** Background of the cloud picture. */
    private final RainMapBackground mRainMapBackground = new RainMapBackground(BACKGROUND_COLOR,
            new RainBackgroundFactory(this));

    /** The number of KML this class has downloaded. */
    private int mDownloadCount;

    /* package */MapLocations mMapPageLocations;

    private final ConcurrentHashMap<Integer, MicroGeoPoint> mDefaultGeoPointsOfSize = new ConcurrentHashMap<Integer, MicroGeoPoint>();

    /**
     * Non-null only when the default tab page is a DetailTabPage. In that case
     * initMapPageInterface takes the locations from that page instead of building its own.
     */
    private DetailTabCallbacks mDetailsPageInterface;

    /**
     * The history button fades in through showLastUpdate after a radar update, and clearCloud
     * hides both the button and the panel.
     */
    private LinearLayout mRadarHistoryPanel;
    private LinearLayout mRadarHistoryButton;
    private View mRadarHistoryPlay;

    /* package */final RefreshAnimation mRefreshAnimation = new RefreshAnimation(this);

    /* package */TextView mMessage;

    /**
     * The background color of each button shows its on/off state; see setShowBalloon and
     * updateLayersButton.
     */
    private View mShowCloudButton;
    private View mShowIconButton;

    /* package */View mRefreshButtonImage;
    /* package */View mRefreshButtonProgress;

    /* package */final HistoryDownloadIndicator mHistoryDownloadIndicator = new HistoryDownloadIndicator();

    /* package */final DelayedBalloonsAsyncManager mDelayedBalloonsAsyncManager = new DelayedBalloonsAsyncManager(
            this);

    /**
     * Only builds the overlay. It reaches the map when setShowBalloon(true) adds it, which init's
     * later setShowBalloon call does if icons are enabled.
     */
    private void addPrioritizedCitiesOverlay() {
        mPrioritizedCitiesOverlay = new PrioritizedCitiesOverlay(getContext(),
                new PrioritizedCitiesCallback(this),
                getMapView());
    }

    @Override
    public void cancel() {
        // do nothing.
    }

    /**
     * Turns off satellite mode and the cloud, resetting the three layer flags. The icon setting is
     * left untouched.
     */
    @Override
    public void clear() {
        mShowSatellite = false;
        mShowJaxa = false;
        mShowNasa = false;
        setShowSatellite(false);
        setShowCloud(false, null, false);
    }

    /**
     * Full teardown: beyond removing the overlays, it hides the loading indicator and both history
     * controls. clearCloudForRedraw is the lighter variant that leaves the controls as they are.
     */
    private void clearCloud() {
        clearCloudForRedraw();
        mRefreshAnimation.hideLoading();
        mRadarHistoryButton.setVisibility(View.GONE);
        mRadarHistoryPanel.setVisibility(View.GONE);
    }

    /**
     * Synchronized on the page instance, not on sThreadLock. The background is removed separately
     * because it is never stored in mCloudOverlay.
     */
    private synchronized void clearCloudForRedraw() {
        if (mCloudOverlay != null) {
            for (BaseOverlay bo : mCloudOverlay) {
                getMapView().getOverlays().remove(bo);
            }
            mCloudOverlay = null;
        }

        getMapView().getOverlays().remove(mRainMapBackground);

        getMapView().invalidate();
    }

    private void clearMessage() {
        setMessage("");
    }

    /* package */final void execKmlTasks(final boolean isRefresh, RainMapProvider type,
            final int time) {

        // Showing the loading indicator first means every exit must undo it. The
        // unsupported-provider branch below hides it again before returning.
        mRefreshAnimation.showLoading();

        final RainMapSource rs;

        // Only the two known providers have a source. Any other value drops the cache entry for
        // this (type, time) pair and stops; debug builds also throw.
        if (RainMapProvider.JAXA.equals(type)) {
            rs = RainMapSource.getJaxaSource();
        } else if (RainMapProvider.NASA.equals(type)) {
            rs = RainMapSource.getNasaSource();
        } else {
            mRefreshAnimation.hideLoading();
            sOverlayCacheManager.clearCacheEntry(type, time);
            if (Config.DBG) {
                throw new NullPointerException();
            }
            return;
        }

        // Example: time 0 gives 1024 * 1024 = 1,048,576. A history slot such as time 3 gets the
        // same size in high-color mode and 512 * 1024 = 524,288 otherwise.
        final int cacheSize = time == 0 ? LATEST_BITMAP_SIZE
                : Config.isHighColorMode() ? LATEST_BITMAP_SIZE : HISTORY_BITMAP_SIZE;
        final String dirName = rs.getCacheDirName();
        final Calendar slotTime = RainMapSource.getTime(type, time);
        final String timeStr;
        final String kmlUrl;
        final String kmlSubUrl;
        // Only the latest slot (time 0) also fetches a sub URL. History slots pass null for it,
        // and both branches format timeStr the same way.
        if (time == 0) {
            timeStr = TimeUtils
                    .formatDateTimeDigits(slotTime);
            kmlUrl = rs.getKmlUrl(time);
            kmlSubUrl = rs.getKmlSubUrl(time);

        } else {
            timeStr = TimeUtils
                    .formatDateTimeDigits(slotTime);

            kmlUrl = rs.getKmlUrl(time);
            kmlSubUrl = null;
        }
        // Delete old cache
        final String cacheDirPath = getContext().getApplicationContext().getFilesDir().getPath() + dirName;
        // The cutoff is now minus CACHE_HOURS in the GMT zone, formatted with the same digit
        // formatter as timeStr so it matches the slot time strings.
        final Calendar oldestKept = Calendar.getInstance();
        oldestKept.setTimeZone(TimeUtils.gmtZone);
        oldestKept.add(Calendar.HOUR_OF_DAY, -(CACHE_HOURS));
        final String delTime = TimeUtils.formatDateTimeDigits(oldestKept);
        final File cacheDir = new File(cacheDirPath);
        FileUtils.deleteSmaller(cacheDir, delTime);

        // Debug only: a full file-tree dump is logged for the latest slot, while history requests
        // log only the paths and URLs.
        final File f = new File(cacheDirPath);
        if (Config.DBG) {
            BackendLog.debug(TAG, "===CacheDir:" + f.getAbsolutePath());
            if (time == 0) {
                FileUtils.logFileTreeFully(f);
            }
            BackendLog.debug(TAG, "===KmlUrl:" + kmlUrl);
            BackendLog.debug(TAG, "===KmlSubUrl:" + kmlSubUrl);
        }

        final KmlTaskRunner task = new KmlTaskRunner(this, this, type, time, kmlUrl, kmlSubUrl,
                cacheDirPath, timeStr, rs,
                HUNDRED_SECOND_MILLS, MAX_OVERLAY_PICTURE_NUM, isRefresh);

        // The bitmap cache size chosen above is given to the runnable. The page is passed to the
        // task twice because it serves as both of the task's callback parameters.
        final KmlDownloadThread thread = new KmlDownloadThread(this, task, cacheSize);

        // Run the download off the UI thread.
        new Thread(thread).start();

    }

    /**
     * Returns mDefaultPoint for any zoom value, or null before initMapPageInterface has set it.
     */
    private MicroGeoPoint getDefaultGeoPoint(final int zoom) {
        if (mDefaultPoint == null) {
            return null;
        }
        return mDefaultPoint;
    }

    protected RainMapProvider getRadarType() {
        return mCurrentRadarType;
    }

    /**
     * Obtains the locations object at most once unless update is true, then derives the default
     * zoom and center from it and recenters the map. The early return also keeps the nested
     * loadBalloons call below from recursing back into a second initialization.
     */
    private void initMapPageInterface(boolean update) {
        if (mMapPageLocations != null && !update) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "Skip initing map page.");
            }
            return;
        }

        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "init map page interface.");
        }

        if (mDetailsPageInterface != null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "retry to fetch data.");
            }
            // In the tabs layout, the locations come from the detail page, which may hold newer
            // data than a self-built copy.
            mMapPageLocations = mDetailsPageInterface.getMapPageLocations();
        } else {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "create map page lcoations.");
            }
            // Without a detail page, the page builds its own MapLocations from the display's
            // dip-based size scale and the activity locale.
            mMapPageLocations = new MapLocations(
                    getContext(),
                    UIUtils.displaySizeDipBasedScale(UIUtils.getDisplayMetrics((Activity) getContext()),
                            UIUtils.getDipScale(getContext())),
                    getJalrevelTabActivity().getLocale());
        }

        if (mMapPageLocations != null) {
            mMapPageLocations.setDownloadListener(this);
            mDefaultZoomLevel = mMapPageLocations.getDefaultZoomLevel();
            // Degrees are converted to micro-degrees, e.g. a latitude of 35.5 becomes (int)
            // 35,500,000.
            mDefaultPoint = new MicroGeoPoint(
                    (int) (mMapPageLocations.getCenterLat() * 1E6),
                    (int) (mMapPageLocations.getCenterLon() * 1E6));

            // Refills the balloon overlay from the new locations. By the time this runs,
            // mMapPageLocations is set, so the nested initMapPageInterface(false) returns at once.
            if (mItemOverlay != null) {
                loadBalloons(false);
            }
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- Init default map param: zoom = " + mDefaultZoomLevel
                        + ", lat = " + mDefaultPoint.getMicroLat() + ", lon = " + mDefaultPoint.getMicroLon());
            }
            // Moves the map to the default center and zoom every time the locations are
            // (re)initialized.
            getMapView().setCenterAndZoom(getDefaultGeoPoint(mDefaultZoomLevel), mDefaultZoomLevel);
        } else {
            // Keeps mDefaultPoint non-null so later code has a point even when no locations are
            // available.
            mDefaultPoint = new MicroGeoPoint(0, 0);
        }
    }

    @Override
    public boolean isBeta() {
        return false;
    }

    /**
     * Its result is passed as the byUser argument of the refresh request in onClick.
     */
    private boolean isHistoryPanelShown() {
        return mRadarHistoryPanel.getVisibility() == View.VISIBLE;
    }

    /* package */final void loadBalloons(boolean update) {
        // The whole reload runs under sThreadLock. Java monitors are reentrant, so the nested
        // loadBalloons call that initMapPageInterface can make does not block.
        synchronized (sThreadLock) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- load balloons: ");
            }
            initMapPageInterface(update);
            if (mItemOverlay != null && mMapPageLocations != null) {
                final List<? extends MapItem> itemList = mMapPageLocations.getList();

                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- Showing balloons:");
                    for (MapItem item : itemList) {
                        BackendLog.debug(TAG, "--- id = " + item.getId() + ", " + item.getTitle());
                    }
                }

                if (itemList == null) {
                    return;
                }

                // Example: given a LocationBalloon with a UI param, one without, and a plain
                // MapItem, the second is skipped and the other two are kept. Only LocationBalloon
                // items are checked.
                final ArrayList<MapItem> availableList = new ArrayList<MapItem>();
                final int size = itemList.size();
                for (int i = 0; i < size; i++) {
                    final MapItem item = itemList.get(i);
                    if (item instanceof LocationBalloon) {
                        final LocationBalloon l = (LocationBalloon) item;
                        if (l.getUiParam() == null) {
                            if (Config.isDebugMode()) {
                                BackendLog.debug(TAG, "--- load balloons canceled: " + l.getId());
                            }
                            continue;
                        }
                    }
                    availableList.add(item);
                }

                // The current icon state is reapplied after replacing the items, so new balloons
                // follow the show/hide toggle.
                mItemOverlay.replaceItems(availableList);
                setShowBalloon(mShowIcon);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Activity activity) {
        return DetailsMenuHelper.handleDefaultTab(activity, this);
    }

    /**
     * Only balloons not marked fromCache can be disabled. A null id, missing locations or an
     * unknown id gives false.
     */
    @Override
    public boolean canDisable(String id) {
        if (mMapPageLocations == null || id == null) {
            return false;
        }

        final LocationBalloon lb = mMapPageLocations.getPoint(id);
        if (lb == null) {
            return false;
        }

        return !lb.fromCache;
    }

    @Override
    public boolean balloonEnabled() {
        return mShowIcon;
    }

    /**
     * Builds the page once; assertNotInitialized returning true ends the call early. The order
     * matters: the overlay exists before initMapPageInterface so balloons load into it, and the
     * views are bound before the settings call setShowBalloon and setShowCloud.
     */
    @Override
    public void init() {
        if (assertNotInitialized()) {
            return;
        }
        final TabContentPage page = getDefaultTabContentPage();

        // Loads the ids the user disabled earlier, so isEnabled reflects them from the start.
        final String[] disabledCityIds = AccountUtils.getDisabledCities(getContext());
        mDisabledCities.addAll(Arrays.asList(disabledCityIds));

        boolean tabsLayout = page instanceof DetailTabPage;

        if (tabsLayout) {
            mDetailsPageInterface = (DetailTabPage) page;
        }

        final MapViewHandle mapView = getMapView();
        mapView.setGesturesEnabled(true);
        mapView.setClickable(true);

        final Drawable drawable = getResources().getDrawable(
                R.drawable.maps_current_location);

        mItemOverlay = new ItemizedBalloonOverlay(this, mapView, drawable,
                getContext(), R.layout.balloon_maps, R.id.balloon_item_title,
                R.id.balloon_inner_layout);
        mapView.getOverlays().add(mItemOverlay);

        initMapPageInterface(false);
        mapView.invalidate();

        setGestureDetector(mapView);

        // The one-element array lets the callback hand a view back from the UI thread.
        // runOnUiThreadAndWait blocks until that callback has run.
        final View[] ret = new View[1];
        ViewUtils.runOnUiThreadAndWait((Activity) getContext(), new ViewReadyCallback(this, ret));
        final View view = ret[0];

        // A null view is logged to the crash cache and ends init, so no button listeners or
        // history controls are bound.
        if (view == null) {
            CrashLogFileManager.saveLogToCache(getContext(), "OOM in Map view.");
            return;
        }

        final LinearLayout mapWidget = (LinearLayout) view.findViewById(R.id.map_widget);

        // The map widget receives the layered view built from the overlay canvas and the map
        // canvas.
        mapWidget.addView(mapView.initLayers(
                (CanvasRelativeLayout) view.findViewById(R.id.map_overlay_view),
                (CanvasRelativeLayout) view.findViewById(R.id.map_canvas_view)));
        view.findViewById(R.id.refresh_map_buton).setOnClickListener(this);
        view.findViewById(R.id.current_position).setOnClickListener(this);
        view.findViewById(R.id.maps_zoom_in).setOnClickListener(this);
        view.findViewById(R.id.maps_zoom_out).setOnClickListener(this);
        if (tabsLayout) {
            addPrioritizedCitiesOverlay();
        }

        mCustomHeader = DetailTabsHelper.findMapWidgetHeader(this, view);

        mShowCloudButton = view.findViewById(R.id.show_cloud);
        mShowCloudButton.setOnClickListener(this);

        mShowIconButton = view.findViewById(R.id.show_icon);
        mShowIconButton.setOnClickListener(this);

        mRefreshButtonImage = view.findViewById(R.id.refresh_map_buton_image);
        mRefreshButtonProgress = view.findViewById(R.id.refresh_map_buton_progress);
        mMessage = (TextView) view.findViewById(R.id.maps_message);

        setFooterView(view);

        mRadarHistoryPanel = (LinearLayout) view.findViewById(R.id.history_panel);
        mRadarHistoryPanel.setOnClickListener(this);

        mRadarHistoryButton = (LinearLayout) view.findViewById(R.id.maps_history);
        mRadarHistoryButton.setOnClickListener(this);

        mRadarHistoryPlay = view.findViewById(R.id.maps_history_play);
        mRadarHistoryPlay.setOnClickListener(this);

        final SeekBar seekBar = (SeekBar) view.findViewById(R.id.history_seekBar);
        final ImageView playButton = (ImageView) view.findViewById(R.id.maps_history_play_icon);

        // Both history controls start hidden; showLastUpdate reveals the button after a radar
        // update arrives.
        mRadarHistoryButton.setVisibility(View.GONE);
        mRadarHistoryPanel.setVisibility(View.GONE);

        // The same indicator tracks history progress and also listens to the seek bar. Its
        // reversed progress is used as the time slot for radar requests.
        mHistoryDownloadIndicator.init(this, mRadarHistoryPanel, seekBar, playButton);
        seekBar.setOnSeekBarChangeListener(mHistoryDownloadIndicator);

        final SyncSettings settings = AccountUtils.getSettings(getContext());
        final boolean showRadar = settings.cloudEnabled;
        mShowIcon = settings.showIcons;
        setShowBalloon(mShowIcon);

        // Radar appears only when clouds are enabled. The first provider takes precedence when
        // both are enabled; with neither, the cloud is off and the radar type falls back to
        // DEFAULT_RADAR_TYPE.
        if (showRadar && settings.jaxaEnabled) {
            mShowJaxa = true;
            mShowNasa = false;
            setShowCloud(true, RainMapProvider.JAXA, false);
        } else if (showRadar && settings.nasaEnabled) {
            mShowJaxa = false;
            mShowNasa = true;
            setShowCloud(true, RainMapProvider.NASA, false);
        } else {
            mShowJaxa = false;
            mShowNasa = false;
            mCurrentRadarType = DEFAULT_RADAR_TYPE;
            setShowCloud(false, null, false);
        }

        mShowSatellite = settings.satellite;
        setShowSatellite(mShowSatellite);

        // Created after the flags are settled so the dialog opens showing the stored layer
        // choices.
        mLayers = new LayerSelector(getContext(), this,
                mShowSatellite, mShowNasa, mShowJaxa);

        // Debug mode replaces the message line with the current zoom level.
        if (Config.isDebugMode()) {
            setMessage("z = " + getMapView().getZoom());
        }
    }

    /**
     * Every id counts as enabled while locations are missing; otherwise it is enabled unless
     * listed in mDisabledCities.
     */
    @Override
    public boolean isEnabled(String id) {
        if (mMapPageLocations == null || id == null) {
            return true;
        }

        return !mDisabledCities.contains(id);
    }

    /**
     * Reads the validity flag stored for the provider whose root KML URL matches.
     * onStartRootKmlDownload clears that flag when a download begins, and a URL matching neither
     * provider is invalid.
     */
    @Override
    public boolean isUrlFileValid(String url) {
        if (RainMapSource.getNasaSource().isRootKmlUrl(url)) {
            return AccountUtils.isNasaFileValid(getContext());
        } else if (RainMapSource.getJaxaSource().isRootKmlUrl(url)) {
            return AccountUtils.isJaxaFileValid(getContext());
        }
        return false;
    }

    @Override
    public void ok(boolean satellite, boolean jaxa, boolean nasa) {
        setShowSatellite(satellite);
        // The provider is the first one if its flag is set, otherwise the second. Example:
        // ok(false, true, true) shows the first provider, while ok(false, false, false) turns the
        // cloud off regardless of the type passed.
        setShowCloud(jaxa || nasa,
                jaxa ? RainMapProvider.JAXA : RainMapProvider.NASA, false);

        mShowSatellite = satellite;
        mShowJaxa = jaxa;
        mShowNasa = nasa;
    }

    @Override
    public void onAnimate() {
        final View footer = getFooterView();
        // Animates only when the footer is visible and already laid out with a positive height.
        final View mapWidget = footer != null && footer.getVisibility() == View.VISIBLE && footer.getHeight() > 0 ? footer
                .findViewById(R.id.map_widget) : null;
        if (mapWidget != null) {
            final Animation anim = ViewUtils.getAnimation(
                    mapWidget, true, Direction.FADE_IN_50, 200);
            if (anim != null) {
                mapWidget.startAnimation(anim);
            }
        }
    }

    @Override
    public boolean onBalloonCreated(String id, BalloonLayout layout) {
        return setBalloonProperties(id, layout);
    }

    /**
     * Adds or removes the id only when the requested state differs from the current one. Calls
     * made before the locations exist, or with a null id, are ignored.
     */
    @Override
    public void onBalloonEnabled(String id, boolean enabled) {
        if (mMapPageLocations == null || id == null) {
            return;
        }

        boolean currentEnabled = !mDisabledCities.contains(id);
        if (enabled && !currentEnabled) {
            mDisabledCities.remove(id);
        } else if (!enabled && currentEnabled) {
            mDisabledCities.add(id);
        }
    }

    @Override
    public void onCatchEvent(String type, Object arg) {
        // Any other event type just re-runs assertNotInitialized.
        if (EVENT_WIDGET_UPDATED.equals(type)) {
            if (Config.isDebugMode()) {
                BackendLog.warning(TAG, "--- widget state changed!");
            }
            mNeedsToUpdate = true;
        } else {
            assertNotInitialized();
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.refresh_map_buton) {
            // Refresh needs the cloud on and a known radar type; otherwise the no-updates string
            // is shown.
            if (mShowCloud && mCurrentRadarType != null) {
                // A false result from showLoading leads to the "Updating..." toast and no new
                // request. A true result requests the overlay for the selected history slot.
                if (mRefreshAnimation.showLoading()) {
                    final int time = mHistoryDownloadIndicator.getReversedProgress();
                    sOverlayCacheManager.requestOverlay(this, true, mCurrentRadarType,
                            time, isHistoryPanelShown());
                } else {
                    UIUtils.showShortToast((Activity) getContext(), "Updating...");
                }
            } else {
                UIUtils.showShortToast((Activity) getContext(), getResources().getString(R.string.word_no_updates));
            }
        } else if (id == R.id.show_cloud) {
            mLayers.show();
        } else if (id == R.id.show_icon) {
            toggleShowBalloon();
        } else if (id == R.id.maps_zoom_in) {
            // Zoom buttons reload the points and balloons first, then perform the zoom on the UI
            // thread and wait for it.
            resetPrioritizedCities();
            ViewUtils.runOnUiThreadAndWait((Activity) getContext(), new ZoomInTask(this));
            if (Config.DBG) {
                BackendLog.debug(TAG, "--- set zoom level to " + getMapView().getZoom());
            }
        } else if (id == R.id.maps_zoom_out) {
            resetPrioritizedCities();
            ViewUtils.runOnUiThreadAndWait((Activity) getContext(), new ZoomOutTask(this));
            if (Config.DBG) {
                BackendLog.debug(TAG, "--- set zoom level to " + getMapView().getZoom());
            }
        } else if (id == R.id.current_position) {
            // The button is a no-op until a default point exists.
            if (mDefaultPoint == null) {
                // do nothing
            } else {
                getMapView().animateCenter(
                        getDefaultGeoPoint(getMapView().getZoom()));
            }
        } else if (id == R.id.refresh_button) {
            resetPrioritizedCities();
            showRefreshDialog();
        } else if (id == R.id.details_close_buton) {
            finish();
        } else if (id == R.id.maps_history) {
            toggleHistoryPanel();
        } else if (id == R.id.maps_history_play) {
            mHistoryDownloadIndicator.toggleAutoProgress();
        }
    }

    /**
     * Rebuilds the point list and pushes it into the balloon overlay. Does nothing before the
     * locations exist.
     */
    private void resetPrioritizedCities() {
        if (mMapPageLocations != null) {
            mMapPageLocations.reloadPoints();
            loadBalloons(false);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        final int id = view.getId();
        if (id == R.id.refresh_button) {
            openOptionsMenu();
            return true;
        }
        return false;
    }

    @Override
    public void onPageHidden() {

        // Outside the tabs layout, the header gets back its standard title background, undoing the
        // color set in onPageShown.
        if (!DetailTabsHelper.isTabsLayout(this)) {
            final View v = getHeaderView();
            if (v != null) {
                getHeaderView().setBackgroundResource(R.drawable.title_background);
            }
        }

        // Recycles the overlay cache while the page is hidden.
        sOverlayCacheManager.recycle();
    }

    @Override
    public void onPageShown() {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- onPageShown: update = " + mNeedsToUpdate);
        }

        TraceUtils.startTraceTabChange();

        // Resets the delayed balloon loader so that KML download callbacks can schedule a fresh
        // load.
        mDelayedBalloonsAsyncManager.reset();

        setHeaderViewOfDefaultPage();

        if (!DetailTabsHelper.isTabsLayout(this)) {
            final View v = getHeaderView();
            if (v != null) {
                getHeaderView().setBackgroundColor(-0x30000000);
            }
        }

        DetailsMenuHelper.updateHeaderView(this, null, null);

        // Consumes the flag set by the widget-updated event, forcing a full reload of locations
        // and balloons.
        if (mNeedsToUpdate) {
            mNeedsToUpdate = false;
            loadBalloons(true);
        }

        if (mMapPageLocations != null && mMapPageLocations instanceof MapLocations) {
            final int numItems = mMapPageLocations.getPointCount();
            // With no points at all and the warning setting on, the add-location dialog opens and
            // a no-widgets message is posted.
            if (numItems == 0
                    && AccountUtils.isTotalShowWidgetWarning(getContext())) {
                BackendLog.info(TAG, "No valid widgets available.");
                HomeScreenActivity.showAddLocationDialog(getJalrevelTabActivity(), this);
                runOnUiThread(new ShowNoWidgetsRunnable(this));
            }
        }

        // The history count is set from the current provider's refresh interval before the cached
        // overlays are loaded asynchronously.
        final RainMapSource rs = RainMapSource.getSource(mCurrentRadarType);
        final int num = rs.getRefreshInterval();
        mHistoryDownloadIndicator.setHistoryCount(num);

        sOverlayCacheManager.runTaskAsync(mRefreshAnimation, mCurrentRadarType, new OverlayLoadCallback(
                this));
    }

    @Override
    public void onStartKmlChildrenDownload() {
        // The counter is reset by each root download, so the message counts child downloads per
        // root. Example: the third child shows "Downloading(3)...".
        mDownloadCount++;
        setMessage("Downloading(" + mDownloadCount + ")...");
    }

    @Override
    public void onDownloaded(String kmlUrl) {
        // Balloon loading is deferred to the delayed manager rather than done on this callback.
        mDelayedBalloonsAsyncManager.requestLoad();
    }

    /**
     * A root download marks that provider's file as invalid until it completes, so isUrlFileValid
     * reports false in the meantime.
     */
    @Override
    public void onStartRootKmlDownload(String kmlUrl) {
        AccountUtils.incrementRadarDownloadCount(getContext());
        mDownloadCount = 0;
        if (RainMapSource.getNasaSource().isRootKmlUrl(kmlUrl)) {
            AccountUtils.setNasaFileValid(getContext(), false);
        } else if (RainMapSource.getJaxaSource().isRootKmlUrl(kmlUrl)) {
            AccountUtils.setJaxaFileValid(getContext(), false);
        }

        if (!mShowCloud) {
            clearMessage();
        }
    }

    /**
     * Drops the cloud overlays and the shared cache under sThreadLock, but only if init completed.
     */
    @Override
    public void onStop() {
        if (isInitialized()) {
            synchronized (sThreadLock) {
                clearCloud();
                sOverlayCacheManager.clearCache();
            }
        }
    }

    /**
     * Under sThreadLock, it saves the layer and icon flags, detaches the balloon overlay, turns
     * the cloud off, clears the cache and stores the disabled ids. super.onDestroy runs last,
     * outside the lock, even when the page was never initialized.
     */
    @Override
    public void onDestroy() {
        if (isInitialized()) {
            synchronized (sThreadLock) {
                AccountUtils.saveSettings(getContext(),
                        mShowSatellite,
                        mShowNasa,
                        mShowJaxa,
                        mShowIcon);

                if (mItemOverlay != null) {
                    getMapView().getOverlays().remove(mItemOverlay);
                    mItemOverlay.clear();
                }

                setShowCloud(false, null, false);

                sOverlayCacheManager.clearCache();

                AccountUtils.setDisabledCities(getContext(), mDisabledCities);
                if (mMapPageLocations != null) {
                    mMapPageLocations.onDestroy();
                }
            }
        }

        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // do nothing.
    }

    /**
     * Fills a balloon's views from its LocationBalloon UI param. It returns false when the layout,
     * locations, item or param is missing, and true otherwise.
     */
    private boolean setBalloonProperties(final String id, final BalloonLayout balloon) {
        initMapPageInterface(false);

        if (balloon == null) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- balloon layout is null: " + id);
            }
            return false;
        }

        // The last id, unit and icon style stored on the layout let an unchanged balloon skip the
        // rebuild below.
        final String lastId = balloon.getLastId();

        if (mMapPageLocations == null) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- mappage location is null: " + id);
            }
            return false;
        }

        final LocationBalloon item = mMapPageLocations.getPoint(id);
        if (item == null) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- balloon overlay is null: " + id);
            }
            return false;
        }

        final boolean isCustom = item.fromCache;
        final BalloonUiParam param = item.getUiParam();

        if (param == null) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- ui param is null: " + id + "," + param);
            }
            return false;
        }

        final String title;
        // A missing title shows as "E:" plus the id in debug mode and as "..." otherwise.
        if (param.mTitle == null) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- balloon title is null: " + id + "," + param);
                title = "E:" + id;
            } else {
                title = "...";
            }
        } else {
            title = param.mTitle;
        }

        // Balloons marked fromCache use their own unit and icon style; others use the page-wide
        // settings from the locations.
        final boolean celsius = isCustom ? param.isPresent : mMapPageLocations.isMetricUnits();
        final int iconStyle = isCustom ? param.iconStyle : mMapPageLocations.getIconStyle();

        // Example: a layout last drawn for the same id with the same unit and icon style returns
        // immediately with its views untouched.
        if (lastId != null && StringUtils.isEqual(id, lastId)
                && balloon.getUnitC() == celsius && balloon.getIconStyle() == iconStyle) {
            return true;
        }

        final TextView mapsItemTitle = (TextView) balloon
                .findViewById(R.id.balloon_item_title);
        final ImageView weatherIconView = (ImageView) balloon
                .findViewById(R.id.balloon_weather_icon);
        final TextView high = (TextView) balloon
                .findViewById(R.id.balloon_high);
        final TextView low = (TextView) balloon
                .findViewById(R.id.balloon_low);

        final LinearLayout rainBlock = (LinearLayout) balloon
                .findViewById(R.id.balloon_rain);
        final TextView rain = (TextView) balloon.findViewById(R.id.balloon_rain_text);

        final View innerLayout = balloon.findViewById(R.id.balloon_inner_layout);
        final View innerLayoutLow = balloon.findViewById(R.id.balloon_inner_layout_low);

        // fromCache balloons use the main inner layout; others use the alternate inner layout.
        if (isCustom) {
            innerLayout.setVisibility(View.VISIBLE);
            innerLayoutLow.setVisibility(View.GONE);
        } else {
            innerLayout.setVisibility(View.GONE);
            innerLayoutLow.setVisibility(View.VISIBLE);
        }

        final Pair2<String, String> hiLo = param.formatTemperature(getContext(), celsius);
        final String highStr = hiLo.first();
        final String lowStr = hiLo.second();

        final String balloonRain = param.mRain;
        final String balloonCondition = param.mIconName;
        final String balloonIconDir = param.condition;
        final boolean iconOverride = !param.isDayForecast;

        mapsItemTitle.setText(StringUtils.isEmpty(title) ? "" : title);

        if (!StringUtils.isEmpty(highStr)) {
            // A fixed character substitution is applied so the high value shows with a bare degree
            // sign; the low value below gets the same treatment.
            high.setText(highStr.replace('\u2109', '\u00B0')
                    .replace('\u2103', '\u00B0'));
            high.setVisibility(View.VISIBLE);
        } else {
            high.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(lowStr)) {
            low.setText(lowStr.replace('\u2109', '\u00B0')
                    .replace('\u2103', '\u00B0'));
            low.setVisibility(View.VISIBLE);
        } else {
            low.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(balloonRain)) {
            rain.setText(balloonRain);
            rainBlock.setVisibility(View.VISIBLE);
        } else {
            rainBlock.setVisibility(View.GONE);
        }

        // The icon is set, and the layout's last id recorded, only when both the condition name
        // and the icon directory exist. A balloon without them is redrawn on every call.
        if (!StringUtils.isEmpty(balloonCondition) && balloonIconDir != null) {
            AccountLabels.setWeatherIcon(weatherIconView,
                    balloonCondition,
                    balloonIconDir,
                    iconOverride,
                    getContext(), iconStyle, -1);
            balloon.setLastId(id, celsius, iconStyle);
        }

        return true;
    }

    /**
     * Double taps go to a dedicated listener built around the map view. A null map view leaves
     * touch handling unchanged.
     */
    private static void setGestureDetector(final MapViewHandle mapView) {
        if (mapView == null) {
            return;
        }
        final GestureDetector detector = new GestureDetector(
                new SimpleGestureListener());
        detector.setOnDoubleTapListener(new DoubleTapListener(mapView));
        mapView.setOnTouchListener(new TouchListener(detector));
    }

    /* package */final synchronized void setGroundOverlay(
            final ArrayList<BaseOverlay> result) {

        // While the cloud is off, any delivered result is dropped and the map, the message and the
        // history controls are cleared.
        if (!mShowCloud) {
            clearCloudForRedraw();
            clearMessage();
            mRadarHistoryButton.setVisibility(View.GONE);
            mRadarHistoryPanel.setVisibility(View.GONE);
            return;
        }

        // Lists are equal only when they have the same size and hold the identical objects at each
        // index. Example: two lists of three overlays where one element was rebuilt count as
        // different.
        boolean equal = false;
        if (mCloudOverlay != null && result != null && result.size() == mCloudOverlay.size()) {
            equal = true;
            for (int i = 0; i < result.size(); i++) {
                equal = equal && result.get(i) == mCloudOverlay.get(i);
            }
        }

        if (!equal) {
            getMapView().getOverlays().add(mRainMapBackground);

            for (final BaseOverlay bo : result) {
                getMapView().getOverlays().add(bo);
            }

            clearCloudForRedraw();
            mCloudOverlay = result;

            getMapView().invalidate();
        }
    }

    /**
     * The panel animates in with a cascade when shown and fades out when hidden, over 200 ms.
     */
    private void setHistoryPanelVisibility(boolean visible) {
        final int duration = 200;
        ViewUtils.startLayoutAnimation(mRadarHistoryPanel,
                false, visible ? Direction.CASCADE_IN : Direction.FADE_OUT, duration);
    }

    /* package */final void setMessage(final String mesg) {
        // Posted to the UI thread so download and overlay callbacks on other threads can update
        // the message.
        runOnUiThread(new SetMessageRunnable(this, mesg));
    }

    /**
     * mShowIcon is updated even when the views are not bound yet, so init's later call still
     * applies it. The prioritized overlay is added only if absent, to avoid adding it twice.
     */
    private void setShowBalloon(final boolean show) {
        mShowIcon = show;
        if (mShowIconButton != null && mItemOverlay != null) {
            if (show) {
                mItemOverlay.showAllBalloons();
                mShowIconButton.setBackgroundColor(0x800000FF);
                if (mPrioritizedCitiesOverlay != null
                        && !getMapView().getOverlays().contains(mPrioritizedCitiesOverlay)) {
                    getMapView().getOverlays().add(mPrioritizedCitiesOverlay);
                }
            } else {
                mItemOverlay.hideAllBalloons();
                mShowIconButton.setBackgroundColor(Color.TRANSPARENT);
                if (mPrioritizedCitiesOverlay != null) {
                    getMapView().getOverlays().remove(mPrioritizedCitiesOverlay);
                }
            }
        }
    }

    private void setShowCloud(boolean flag, RainMapProvider type, final boolean byUser) {

        // Work happens only when the flag or the provider changes; the button state is refreshed
        // in either case.
        if (mShowCloud != flag || type != mCurrentRadarType) {
            mShowCloud = flag;
            if (flag && type != null) {
                // Turning radar on resets the zoom to the default level before requesting
                // overlays.
                getMapView().setZoom(mDefaultZoomLevel);

                // A provider switch clears the old overlays and resets the history count from the
                // new source's refresh interval.
                if (type != mCurrentRadarType) {

                    clearCloud();

                    final RainMapSource rs = RainMapSource.getSource(type);
                    final int num = rs.getRefreshInterval();
                    mHistoryDownloadIndicator.setHistoryCount(num);
                }

                // The overlay request uses the current history slot and forwards byUser to the
                // cache manager.
                final int time = mHistoryDownloadIndicator.getReversedProgress();
                sOverlayCacheManager.requestOverlay(this, false, type, time, byUser);
            } else {
                clearCloud();
            }

            mShowCloud = flag;

        }

        mShowCloud = flag;

        updateLayersButton();
    }

    private void setShowSatellite(boolean flag) {
        final MapViewHandle map = getMapView();
        // The map mode is changed only when it differs from the requested flag; the layers button
        // is refreshed either way.
        if (map.isSatelliteMode() != flag) {
            map.setSatelliteMode(flag);
        }
        updateLayersButton();
    }

    private void showRefreshDialog() {
        openOptionsMenu();
    }

    /**
     * Opening the panel with the cloud on requests the overlay for the current slot with byUser
     * set to true. Any other case, including closing, recycles the cache.
     */
    private void toggleHistoryPanel() {
        boolean visible = !isHistoryPanelShown();
        setHistoryPanelVisibility(visible);
        if (visible && mShowCloud && mCurrentRadarType != null) {
            final int time = mHistoryDownloadIndicator.getReversedProgress();
            sOverlayCacheManager.requestOverlay(this, false, mCurrentRadarType,
                    time, true);
        } else {
            sOverlayCacheManager.recycle();
        }
    }

    private void toggleShowBalloon() {
        setShowBalloon(!mShowIcon);
    }

    private void updateLayersButton() {
        if (mShowCloudButton != null) {
            // The layers button shows the active background when either the cloud or satellite
            // mode is on.
            if (mShowCloud || getMapView().isSatelliteMode()) {
                mShowCloudButton.setBackgroundColor(0x800000FF);
            } else {
                mShowCloudButton.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    /* package */void showLastUpdate(final long time, final RainMapProvider type, final int numUpdates) {
        // A non-null type shows the provider's time label for numUpdates; a null type shows the
        // last-update string followed by the formatted time.
        setMessage(type != null ? RainMapSource.getTimeLabel(type, numUpdates)
                : getResources().getString(R.string.detail_lastupdate) + " - "
                        + TimeUtils.getTimeString(time, false));
        // The history button fades in only if it is not already visible.
        if (mRadarHistoryButton.getVisibility() != View.VISIBLE) {
            final int duration = 300;
            ViewUtils.startInOutAnimation(duration, -1, mRadarHistoryButton,
                    false, Direction.FADE_IN, null);
        }
    }

    @Override
    public boolean fillFooterView() {
        return true;
    }

    @Override
    public boolean showPadding() {
        return false;
    }

    /**
     * Returns null if init returned before the header was found.
     */
    @Override
    public LinearLayout useCustomHeaderView() {
        return mCustomHeader;
    }
}
