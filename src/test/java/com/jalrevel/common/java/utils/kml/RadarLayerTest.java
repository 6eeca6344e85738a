package com.jalrevel.common.java.utils.kml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalrevel.common.java.utils.markup.nodes.LinkGroup;
import com.jalrevel.stubs.kml.KmlStandInServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The weather map's radar (JAXA) and cloud (NASA) layers, loaded from the KML stand-in server the way
 * the map's DownloadTask does it: the source
 * gives the slot's address, KmlLoader fetches and parses it, and a ResourceRewriter walk passes every
 * Icon href through the resource rewriter, which, like ResourceCache, takes only the source's own
 * resources (KMZ entries by path, others from the source's folder). The ground overlays are then read
 * as OverlayLoadJob reads them: href, LatLonBox, colour, visibility.
 */
public class RadarLayerTest {
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};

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
        RainMapSource.setBackupBaseUrl(null);
        server.stop();
    }

    private File put(String path, byte[] data) throws Exception {
        File f = new File(tmp.getRoot(), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), data);
        return f;
    }

    private static String overlay(String name, String color, String visibility, String href) {
        return "<GroundOverlay><name>" + name + "</name>"
                + (color == null ? "" : "<color>" + color + "</color>")
                + (visibility == null ? "" : "<visibility>" + visibility + "</visibility>")
                + (href == null ? "" : "<Icon><href>" + href + "</href></Icon>")
                + "<LatLonBox><north>46.5</north><south>20.25</south><east>154.0</east><west>118.0</west>"
                + "<rotation>2.5</rotation></LatLonBox></GroundOverlay>";
    }

    private static byte[] kml(String body) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><kml xmlns=\"http://www.opengis.net/kml/2.2\">"
                + "<Document><name>radar</name><Folder>" + body + "</Folder></Document></kml>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** The resource rule ResourceCache applies, recording what it is asked for. */
    private static class Rewriter implements UrlRewriter {
        final RainMapSource source;
        final HashMap<String, byte[]> bundled = new HashMap<String, byte[]>();

        Rewriter(RainMapSource source) {
            this.source = source;
        }

        @Override
        public String load(String path, HashMap<String, byte[]> localFiles) {
            if (!source.isChildKmlUrl(path)) {
                return "";
            }
            if (localFiles.containsKey(path)) {
                bundled.put(path, localFiles.get(path));
                return "file:///cache/" + path;
            }
            return source.toThumbNailUrl(path);
        }

        @Override
        public boolean isAvailable() {
            return true;
        }
    }

    /** Loads the slot as DownloadTask.execute does and collects the overlays as OverlayLoadJob visits them. */
    private static List<LinkGroup> load(String url, Rewriter rewriter) throws Exception {
        KmlLoader loader = new KmlLoader(url);
        loader.getRootFeature().accept(new ResourceRewriter(rewriter, null, null, loader.getEntries()));
        final List<LinkGroup> groups = new ArrayList<LinkGroup>();
        loader.getRootFeature().accept(new DefaultNodeVisitor() {
            @Override
            public Object visit(LinkGroup linkGroup) {
                groups.add(linkGroup);
                return super.visit(linkGroup);
            }
        });
        return groups;
    }

    @Test
    public void latestRadarLoadsAsGroundOverlays() throws Exception {
        put("jaxa/rain.png", PNG);
        put("jaxa/latest.kml", kml(overlay("rain", "7f0000ff", null, "rain.png")
                + overlay("old", null, "0", "rain.png")
                + overlay("outside", null, null, "http://elsewhere.example/x.png")));
        RainMapSource jaxa = RainMapSource.getSource(RainMapProvider.JAXA);
        String url = jaxa.getKmlUrl(0);
        assertEquals(server.getUrl() + "/jaxa/latest.kml", url);
        assertTrue(jaxa.isRootKmlUrl(url));

        List<LinkGroup> groups = load(url, new Rewriter(jaxa));
        assertEquals(3, groups.size());
        LinkGroup rain = groups.get(0);
        assertEquals("rain", rain.mName);
        assertTrue(rain.enabled);
        assertEquals(0x7fff0000, rain.mColor); // KML aabbggrr "7f0000ff" is half-transparent red
        assertEquals(46.5, rain.transform.north, 0);
        assertEquals(20.25, rain.transform.south, 0);
        assertEquals(154.0, rain.transform.east, 0);
        assertEquals(118.0, rain.transform.west, 0);
        assertEquals(2.5, rain.rotation, 0);
        // The relative image resolves beside the KML, on the stand-in, and the DOM follows the rewrite.
        assertEquals(server.getUrl() + "/jaxa/rain.png", rain.link.href);
        assertArrayEquals(PNG, read(rain.link.href));
        Element href = (Element) rain.link.element.getElementsByTagNameNS("*", "href").item(0);
        assertEquals(rain.link.href, href.getTextContent());

        assertFalse(groups.get(1).enabled);
        assertEquals(-1, groups.get(1).mColor);
        // An image of another host is not fetched: the map gets an empty href and skips it.
        assertEquals("", groups.get(2).link.href);
    }

    @Test
    public void cloudHistorySlotLoadsFromItsTimestampFile() throws Exception {
        RainMapSource nasa = RainMapSource.getNasaSource();
        Calendar slot = RainMapSource.getTime(RainMapProvider.NASA, 2);
        String url = nasa.getKmlUrl(2);
        SimpleDateFormat name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        name.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals(server.getUrl() + "/nasa/" + name.format(slot.getTime()) + ".kml", url);

        // Slots are whole 3-hour UTC intervals, counted back from the latest one.
        Calendar latest = RainMapSource.getTime(RainMapProvider.NASA, 0);
        assertEquals(0, latest.get(Calendar.HOUR_OF_DAY) % 3);
        assertEquals(0, latest.get(Calendar.MINUTE) + latest.get(Calendar.SECOND) + latest.get(Calendar.MILLISECOND));
        assertEquals(6 * 3600000L, latest.getTimeInMillis() - slot.getTimeInMillis());
        SimpleDateFormat label = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
        label.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals("NASA " + label.format(slot.getTime()) + " UTC", RainMapSource.getTimeLabel(RainMapProvider.NASA, 2));

        put("nasa/cloud.png", PNG);
        put(url.substring(server.getUrl().length() + 1), kml(overlay("cloud", "ffffffff", null, "cloud.png")));
        List<LinkGroup> groups = load(url, new Rewriter(nasa));
        assertEquals(1, groups.size());
        assertEquals(server.getUrl() + "/nasa/cloud.png", groups.get(0).link.href);
        assertArrayEquals(PNG, read(groups.get(0).link.href));
    }

    @Test
    public void kmzArchiveGivesItsBundledImages() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("doc.kml"));
            out.write(kml(overlay("rain", null, null, "images/rain.png")));
            out.putNextEntry(new ZipEntry("images/rain.png"));
            out.write(PNG);
        }
        put("jaxa/latest.kml", zip.toByteArray());
        RainMapSource jaxa = RainMapSource.getJaxaSource();
        Rewriter rewriter = new Rewriter(jaxa);
        List<LinkGroup> groups = load(jaxa.getKmlUrl(0), rewriter);

        assertEquals(1, groups.size());
        assertEquals("file:///cache/images/rain.png", groups.get(0).link.href);
        assertEquals(1, rewriter.bundled.size());
        assertArrayEquals(PNG, rewriter.bundled.get("images/rain.png"));
    }

    @Test
    public void withoutBaseUrlTheLayerHasNoAddress() {
        RainMapSource.setBaseUrl(null);
        RainMapSource jaxa = RainMapSource.getJaxaSource();
        // KmlTask answers "not loaded" (onKmlLoaded(null, false)) for a null address.
        assertNull(jaxa.getKmlUrl(0));
        assertNull(jaxa.getKmlUrl(3));
        assertNull(jaxa.getKmlSubUrl(0));
        assertNull(jaxa.toThumbNailUrl("rain.png"));
        assertFalse(jaxa.isRootKmlUrl(server.getUrl() + "/jaxa/latest.kml"));
    }

    @Test
    public void sourceTellsItsOwnAddressesFromOthers() {
        String base = server.getUrl();
        RainMapSource jaxa = RainMapSource.getJaxaSource();
        RainMapSource nasa = RainMapSource.getNasaSource();
        // MapPage tells the providers' downloads apart by these.
        assertTrue(nasa.isRootKmlUrl(base + "/nasa/latest.kml"));
        assertFalse(jaxa.isRootKmlUrl(base + "/nasa/latest.kml"));
        assertTrue(jaxa.isRootKmlUrl(base + "/jaxa/20240101030000.kmz"));
        assertFalse(jaxa.isRootKmlUrl(base + "/jaxa/rain.png"));

        assertTrue(jaxa.isChildKmlUrl("images/rain.png"));
        assertTrue(jaxa.isChildKmlUrl(base + "/jaxa/rain.png"));
        assertFalse(jaxa.isChildKmlUrl("../nasa/cloud.png"));
        assertFalse(jaxa.isChildKmlUrl("/etc/passwd"));
        assertFalse(jaxa.isChildKmlUrl("file:///etc/passwd"));
        assertFalse(jaxa.isChildKmlUrl(""));
        assertEquals(base + "/jaxa/a/b.png", jaxa.toThumbNailUrl("a/b.png"));
        assertEquals("http://h/x.png", jaxa.toThumbNailUrl("http://h/x.png"));

        // The backup server gives the latest file a second address, and only the latest.
        RainMapSource.setBackupBaseUrl("http://backup.example/");
        assertEquals("http://backup.example/jaxa/latest.kml", jaxa.getKmlSubUrl(0));
        assertTrue(jaxa.isRootKmlUrl(jaxa.getKmlSubUrl(0)));

        // ResourceCache names downloaded resources by index plus this extension.
        assertEquals(".png", NetUtils.getDottedExtension("http://h/a/b.png?x=1.gif#y"));
        assertEquals("", NetUtils.getDottedExtension("http://h.example/a/b"));
        assertEquals("", NetUtils.getDottedExtension("http://h/a/.hidden"));
    }

    @Test
    public void missingOrBrokenFilesFailToLoad() throws Exception {
        RainMapSource jaxa = RainMapSource.getJaxaSource();
        try {
            new KmlLoader(jaxa.getKmlUrl(1)); // the stand-in answers 404
            fail("404 loaded");
        } catch (FileNotFoundException expected) {
        }
        put("jaxa/latest.kml", "<kml><Document><GroundOverlay>".getBytes(StandardCharsets.UTF_8));
        try {
            new KmlLoader(jaxa.getKmlUrl(0));
            fail("malformed KML loaded");
        } catch (Exception expected) {
        }
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("rain.png"));
            out.write(PNG);
        }
        put("jaxa/latest.kml", zip.toByteArray());
        try {
            new KmlLoader(jaxa.getKmlUrl(0));
            fail("archive without KML loaded");
        } catch (java.io.IOException expected) {
        }

        // Lenient on what it can skip: an overlay without Icon gets an empty href, bad numbers keep defaults.
        put("jaxa/latest.kml", kml("<GroundOverlay><color>zz</color><LatLonBox><north>x</north><south>1</south>"
                + "</LatLonBox></GroundOverlay>"));
        List<LinkGroup> groups = load(jaxa.getKmlUrl(0), new Rewriter(jaxa));
        assertEquals(1, groups.size());
        assertEquals("", groups.get(0).link.href);
        assertEquals(-1, groups.get(0).mColor);
        assertEquals(1000, groups.get(0).transform.north, 0);
        assertEquals(1, groups.get(0).transform.south, 0);

        // An empty href is rewritten without failing the walk.
        put("jaxa/latest.kml", kml(overlay("empty", null, null, "")));
        assertEquals("", load(jaxa.getKmlUrl(0), new Rewriter(jaxa)).get(0).link.href);
    }
}
