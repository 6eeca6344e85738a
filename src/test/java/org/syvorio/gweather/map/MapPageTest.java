package org.syvorio.gweather.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.R;
import org.syvorio.gweather.detailtabsactivity.DetailTabsActivity;
import org.syvorio.gweather.detailtabsactivity.DetailTabsTest;
import com.jalrevel.common.java.utils.kml.RainMapProvider;
import com.jalrevel.common.java.utils.kml.RainMapSource;
import com.jalrevel.stubs.kml.KmlStandInServer;

/**
 * The weather map tab of the detail tabs: the widget's location shows as a balloon and the radar layer
 * is loaded from the KML stand-in server onto the map.
 */
@RunWith(RobolectricTestRunner.class)
public class MapPageTest {
    private static byte[] png() throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        image.setRGB(2, 2, 0x7f0000ff);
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

    @Test
    public void mapShowsWidgetBalloonAndRadarLayer() throws Exception {
        put("jaxa/rain.png", png());
        put("jaxa/latest.kml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><kml xmlns=\"http://www.opengis.net/kml/2.2\">"
                + "<Document><name>radar</name><description>" + "JAXA GSMaP hourly rain rate. ".repeat(40) + "</description><Folder><GroundOverlay><name>rain</name><Icon><href>rain.png</href></Icon>"
                + "<LatLonBox><north>46.5</north><south>20.25</south><east>154.0</east><west>118.0</west></LatLonBox>"
                + "</GroundOverlay></Folder></Document></kml>").getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        DetailTabsTest.grantAll(app);
        DetailTabsActivity activity = DetailTabsTest.openFromWidget(app, 7);
        DetailTabsTest.touchTab(activity, R.string.word_map);
        for (int i = 0; i < 20; i++) {
            DetailTabsTest.nap(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        MapPage map = (MapPage) activity.getCurrentTab();
        // the widget's location is a balloon with its current temperature
        java.util.List<String> shown = DetailTabsTest.texts(activity.getWindow().getDecorView(), new java.util.ArrayList<String>());
        assertTrue(shown.toString(), shown.contains("Riga") && shown.contains("50°F"));
        // the layer menu turns the rain radar on: the latest JAXA slot comes from the stand-in onto the map
        activity.findViewById(R.id.show_cloud).performClick();
        android.app.AlertDialog layers = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(layers).clickOnItem(1);
        layers.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 50 && MapPage.sOverlayCacheManager.downloadStates[RainMapProvider.JAXA.ordinal()][0] != DownloadState.FINISHED; i++) {
            DetailTabsTest.nap(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RainMapProvider.JAXA, map.mCurrentRadarType);
        assertEquals(DownloadState.FINISHED, MapPage.sOverlayCacheManager.downloadStates[RainMapProvider.JAXA.ordinal()][0]);
        int ground = 0;
        for (Object o : activity.getMapView().getOverlays()) {
            ground += o instanceof BaseOverlay ? 1 : 0;
        }
        assertEquals(1, ground);
    }
}
