package org.syvorio.gweather.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.syvorio.gweather.HomeScreenActivity;
import org.syvorio.gweather.R;
import org.syvorio.gweather.TinyAppWidget;
import org.syvorio.gweather.provider.ClockContract;
import org.syvorio.gweather.detailtabsactivity.DetailTabsTest;
import org.syvorio.gweather.totalactivity.MapLocations;
import org.syvorio.gweather.totalactivity.TotalSettingsPage;
import com.jalrevel.common.java.utils.kml.RainMapProvider;
import com.jalrevel.common.java.utils.kml.RainMapSource;
import com.jalrevel.stubs.kml.KmlStandInServer;

/**
 * The home screen's weather map tab: the widget's location shows as a balloon on the map, and the
 * layer menu puts the rain radar from the source picked in the settings page onto the map, loaded
 * from the KML stand-in server and painted over its box.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapPageTest {
    private static byte[] png() throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < 64; i++) {
            image.setRGB(i % 8, i / 8, 0x7f0000ff);
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private KmlStandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new KmlStandInServer(tmp.getRoot());
        server.start();
        RainMapSource.setBaseUrl(server.getUrl() + "/");
    }

    @After
    public void tearDown() {
        RainMapSource.setBaseUrl(null);
        server.stop();
    }

    private void put(String path, byte[] data) throws Exception {
        File f = new File(tmp.getRoot(), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), data);
    }

    /** Texts that are on screen: the view and all its parents visible. */
    private static List<String> onScreen(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                onScreen(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The home screen holds TinyAppWidget's widgets with these ids. */
    private static void placeTinyWidgets(Application app, int... ids) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, TinyAppWidget.class);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.addInstalledProvider(info);
        for (int id : ids) {
            widgets.bindAppWidgetId(id, info.provider);
        }
    }

    /** Opens the home screen and waits until its current tab is set up. */
    private static HomeScreenActivity openHomeScreen(Application app) throws Exception {
        // The ad banner's slide-out sleeps 17 s on AsyncTask's one serial thread, and MapReadyTask,
        // which sets up the tabs, would wait behind it; here each task gets its own thread.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(app, HomeScreenActivity.class)).setup().get();
        for (int i = 0; i < 200 && home.getCurrentTab() == null; i++) {
            DetailTabsTest.nap(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return home;
    }

    private static void touchTab(HomeScreenActivity home, int index, Class<?> page) {
        ViewGroup tabs = home.findViewById(R.id.tab_bar);
        tabs.getChildAt(index).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (int i = 0; i < 20; i++) {
            DetailTabsTest.nap(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(page, home.getCurrentTab().getClass());
    }

    @Test
    public void mapTabShowsWidgetBalloonAndRadarOfPickedSource() throws Exception {
        put("nasa/rain.png", png());
        put("nasa/latest.kml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><kml xmlns=\"http://www.opengis.net/kml/2.2\">"
                + "<Document><name>clouds</name><description>" + "NASA cloud cover. ".repeat(60) + "</description><Folder><GroundOverlay><name>clouds</name><Icon><href>rain.png</href></Icon>"
                + "<LatLonBox><north>70.0</north><south>44.0</south><east>42.0</east><west>6.0</west></LatLonBox>"
                + "</GroundOverlay></Folder></Document></kml>").getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        DetailTabsTest.grantAll(app);
        placeTinyWidgets(app, 7);
        DetailTabsTest.addWidget(7);
        HomeScreenActivity home = openHomeScreen(app);
        ViewGroup tabs = home.findViewById(R.id.tab_bar);

        // the settings page's radar source picker: NASA
        touchTab(home, tabs.getChildCount() - 1, TotalSettingsPage.class);
        home.findViewById(R.id.total_select_rain_radar_source).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DetailTabsTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(R.string.total_layer_rain_radar_nasa)));
        shadowOf(Looper.getMainLooper()).idle();

        touchTab(home, 1, MapPage.class);
        MapPage map = (MapPage) home.getCurrentTab();
        // the widget's location is a balloon on the map with its high and low
        List<String> shown = onScreen(home.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(shown.toString(), shown.contains("Riga") && shown.contains("60°F"));
        // the layer menu turns the rain radar on: the latest slot of the picked source comes onto the map
        home.findViewById(R.id.show_cloud).performClick();
        AlertDialog layers = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(layers).clickOnItem(1);
        layers.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 50 && MapPage.sOverlayCacheManager.downloadStates[RainMapProvider.NASA.ordinal()][0] != DownloadState.FINISHED; i++) {
            DetailTabsTest.nap(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RainMapProvider.NASA, map.mCurrentRadarType);
        assertEquals(DownloadState.FINISHED, MapPage.sOverlayCacheManager.downloadStates[RainMapProvider.NASA.ordinal()][0]);
        int ground = 0;
        for (Object o : home.getMapView().getOverlays()) {
            ground += o instanceof BaseOverlay ? 1 : 0;
        }
        assertEquals(1, ground);
        // painted over the map: the first draw asks for the image, a later one paints it
        View decor = home.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        for (int i = 0; i < 10; i++) {
            DetailTabsTest.nap(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        decor.draw(new Canvas(shot));
        View canvas = home.findViewById(R.id.map_canvas_view);
        int[] at = new int[2];
        canvas.getLocationInWindow(at);
        int pixel = shot.getPixel(at[0] + canvas.getWidth() / 2, at[1] + canvas.getHeight() - 10);
        assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > Color.red(pixel) + 20);
    }

    @Test
    public void closedHomeScreenLeavesNoMapPollingOnTheMainLooper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        ActivityController<HomeScreenActivity> home = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(app, HomeScreenActivity.class)).setup();
        for (int i = 0; i < 200 && home.get().getCurrentTab() == null; i++) {
            DetailTabsTest.nap(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the map's marker check, due every 50 ms while the screen lives, is not queued again
        long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
        assertTrue(String.valueOf(next), next == 0 || next > SystemClock.uptimeMillis() + 50);
    }

    @Test
    public void widgetsEitherSideOfEquatorAndPrimeMeridianCenterTheMapBetweenThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DetailTabsTest.grantAll(app);
        placeTinyWidgets(app, 8, 9);
        // Accra (5.60 N, 0.19 W) and Pointe-Noire (4.78 S, 11.86 E)
        Object[][] places = {{8, "Accra@@@@@GHXX0001", 5.60, -0.19, "Africa/Accra"},
                {9, "Pointe-Noire@@@@@CFXX0002", -4.78, 11.86, "Africa/Brazzaville"}};
        for (Object[] p : places) {
            ContentValues row = new ContentValues();
            row.put("title", (String) p[1]);
            row.put("lat", (Double) p[2]);
            row.put("lon", (Double) p[3]);
            row.put("timeZone", (String) p[4]);
            row.put("configured", 1);
            app.getContentResolver().insert(ContentUris.withAppendedId(ClockContract.CONTENT_URI, (Integer) p[0]), row);
        }
        HomeScreenActivity home = openHomeScreen(app);
        touchTab(home, 1, MapPage.class);
        MapLocations locations = ((MapPage) home.getCurrentTab()).mMapPageLocations;
        assertEquals(2, locations.getPointCount());
        // zoomed in on the two, so the center is taken between them, not at the first one
        assertTrue(String.valueOf(locations.getDefaultZoomLevel()), locations.getDefaultZoomLevel() > MapLocations.MIN_ZOOM_LEVEL);
        assertEquals(0.41, locations.getCenterLat(), 0.01);
        assertEquals(5.835, locations.getCenterLon(), 0.01);
    }
}
