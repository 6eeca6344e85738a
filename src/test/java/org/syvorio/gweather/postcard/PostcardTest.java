package org.syvorio.gweather.postcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import com.jalrevel.common.android.camera.SqCameraView;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.g.b.account.Gender;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.cloudstorage.CloudQueryBuilder;
import com.jalrevel.common.java.utils.cloudstorage.CloudStorageUtils;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.java.utils.postcard.PostcardUtils;
import com.jalrevel.common.java.utils.weather.MSDataArrayUtils;
import com.jalrevel.common.proto.account.AccountProto$LoginResultProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType;
import com.jalrevel.common.proto.postcard.PostcardDb;
import com.jalrevel.stubs.cloud.CloudStandInServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.syvorio.gweather.R;
import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.GeocodeResult;
import org.syvorio.gweather.clock.GpsReceiveThread;
import org.syvorio.gweather.provider.ClockContract;

/**
 * Postcards through the cloud stand-in server, which the app's saved local TaskNode URL points at:
 * two postcards made one after the other each upload from a picked photo for the place the network
 * location gives, and the postcard store behind ShareInfoPage lists each for its place.
 */
@RunWith(RobolectricTestRunner.class)
public class PostcardTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private CloudStandInServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new CloudStandInServer(folder.newFolder("cloud"));
        server.start();
        // The settings tab's local TaskNode URL, saved as in an earlier run of the app.
        AccountUtils.setLocalTaskNodeUrl(app, server.getHost());
        // Tasks left running by other tests must not hold back this one's on the serial executor.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
        System.setProperty(CloudStorageUtils.STORAGE_URL_PROPERTY, server.getUrl());
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // A new process: the app keeps its cloud node and its location lookup per process.
        Field node = CloudNodeManager.class.getDeclaredField("cloudNode");
        node.setAccessible(true);
        node.set(null, null);
        Field lookup = GpsReceiveThread.class.getDeclaredField("instance");
        lookup.setAccessible(true);
        lookup.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(CloudStorageUtils.STORAGE_URL_PROPERTY);
    }

    /** The maker's loader wakes the main thread with an interrupt when it finishes. */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // woken early
        }
    }

    /** Picks the photo, types title and message, commits, and feeds the place until the maker is done. */
    private void makePostcard(Uri widget, File photo, String title, Location place) {
        final PostcardMakerActivity maker = commitPostcard(widget, photo, title);
        feedLocationWhile(place, () -> !maker.isFinishing());
        assertTrue(maker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(maker).getResultCode());
    }

    /** Opens the maker for the widget, picks the photo, types title and message, and commits. */
    private PostcardMakerActivity commitPostcard(Uri widget, File photo, String title) {
        Intent intent = new Intent(app, PostcardMakerActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(widget)
                .addCategory(Intent.CATEGORY_DEFAULT).putExtra("PictureChoice", 0);
        final PostcardMakerActivity maker = Robolectric.buildActivity(PostcardMakerActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(maker);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) maker.findViewById(R.id.postcard_title_text)).setText(title);
        ((EditText) maker.findViewById(R.id.postcard_message_text)).setText("Hello");
        maker.findViewById(R.id.postcard_commit).performClick();
        return maker;
    }

    /** The device's network provider reports the place while waiting holds, up to 6 s. */
    private void feedLocationWhile(Location place, BooleanSupplier waiting) {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 300 && waiting.getAsBoolean(); i++) {
            place.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(place);
            pause(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A blue 300 px square saved as the gallery photo that the maker picks. */
    private File bluePhoto() throws Exception {
        File photo = folder.newFile("photo.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    private static Location at(double lat, double lon) {
        Location place = new Location(LocationManager.NETWORK_PROVIDER);
        place.setLatitude(lat);
        place.setLongitude(lon);
        place.setAccuracy(50);
        return place;
    }

    /** ShareInfoPage's load for a place: the postcards the store downloads for its zone. */
    private List<PostcardItem> listedAt(Location place) throws Exception {
        PostcardManager store = new PostcardManager(app, folder.newFolder());
        GeocodeResult name = AccountLabels.geocode(app, place.getLatitude(), place.getLongitude(), "default");
        store.onLocationResolved(app, LocationManager.NETWORK_PROVIDER, place.getLatitude(), place.getLongitude(), name.getCountryCode(), "",
                name, MSDataArrayUtils.getMSZone(place.getLatitude(), place.getLongitude(), name.getCountryCode()));
        return store.getPostcardList().getItems();
    }

    /** The app's start-up checks done, a postcard for London on the server, as the maker's upload stores it. */
    private PostcardDb storedInLondon(byte[] jpg) throws Exception {
        app.getContentResolver().query(ContentUris.withAppendedId(ClockContract.CONTENT_URI, 7), null, null, null, null).close();
        Location london = at(51.507, -0.128);
        PostcardDb postcard = new PostcardDb(PostcardStorage.buildDatabaseMeta(PostcardDb.DB_NAME, CloudStorageProto$CacheType.NO_CACHE),
                "tester", london.getLatitude(), london.getLongitude(), zoneOf(london), "Blue sky", "Hello", jpg, true);
        assertTrue(CloudNodeManager.getNode().sendBlocking(MethodIds.insertToDatabase, postcard.getCurrentProto(), 30000L).get().getSuccess());
        return postcard;
    }

    /**
     * As ShareInfoPage.startMaker opens the maker from the detail tabs of widget 7: the widgets'
     * forecast provider up (the app's start-up checks done), a logged-in account made on the server
     * as the account screen does, and network location on. Returns the widget's URI.
     */
    private Uri loggedInForWidget7() throws Exception {
        Uri widget = ContentUris.withAppendedId(ClockContract.CONTENT_URI, 7);
        app.getContentResolver().query(widget, null, null, null, null).close();
        AccountProto$LoginResultProto created = CloudNodeManager.getNode()
                .sendBlocking(MethodIds.createAccount, new AccountSettings("tester@example.com", "tester", "", "Test Er",
                        null, "secret123", "tester@example.com", Gender.Unknown, null).getAccountProto(), 30000L).get();
        assertTrue(created.getResult().getFailureMessage(), created.getResult().getSuccess());
        AccountUtils.setAccountSettings(app, new AccountSettings(created.getAccount()));
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return widget;
    }

    private String zoneOf(Location place) {
        GeocodeResult name = AccountLabels.geocode(app, place.getLatitude(), place.getLongitude(), "default");
        return MSDataArrayUtils.getMSZone(place.getLatitude(), place.getLongitude(), name.getCountryCode()).mId;
    }

    @Test
    public void twoPostcardsInARowUploadEachForItsOwnPlace() throws Exception {
        Uri widget = loggedInForWidget7();
        File photo = bluePhoto();

        Location london = at(51.507, -0.128);
        Location paris = at(48.857, 2.352);
        assertNotEquals(zoneOf(london), zoneOf(paris));
        makePostcard(widget, photo, "Blue sky", london);
        // The second while the first one's location lookup still runs.
        makePostcard(widget, photo, "Red sun", paris);

        List<PostcardItem> inLondon = listedAt(london);
        assertEquals(1, inLondon.size());
        assertEquals("Blue sky", inLondon.get(0).mTitle);
        assertEquals(1, PostcardUtils.listPostcardsByMsid(CloudNodeManager.getNode(), zoneOf(paris), 100).size());
        // The store keeps the postcards it loaded before: London's, then Paris's.
        List<String> titles = new ArrayList<String>();
        for (PostcardItem item : listedAt(paris)) {
            titles.add(item.mTitle);
        }
        Collections.sort(titles);
        assertEquals(Arrays.asList("Blue sky", "Red sun"), titles);
    }

    @Test
    public void listedPostcardOpensWithItsPicture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpg);
        storedInLondon(jpg.toByteArray());

        // The store lists it for London; opening it in the detail view loads its picture.
        List<PostcardItem> inLondon = listedAt(at(51.507, -0.128));
        assertEquals(1, inLondon.size());
        inLondon.get(0).loadImage();
        assertNotNull(inLondon.get(0).image);
        assertEquals(300, inLondon.get(0).image.getWidth());
    }

    @Test
    public void deletedPostcardLeavesNoFilesBehind() throws Exception {
        PostcardDb postcard = storedInLondon(new byte[]{1, 2, 3});
        assertTrue(CloudNodeManager.getNode().sendBlocking(MethodIds.deleteFromDatabase, postcard.getCurrentProto(), 30000L).get().getSuccess());
        assertEquals(Collections.emptyList(), server.getStorage().listFiles(PostcardStorage.getStorageConfig().publicBucket, ""));
        assertEquals(Collections.emptyList(), server.getStorage().listFiles(PostcardStorage.getStorageConfig().privateBucket, ""));
    }

    @Test
    public void postcardIsFoundNearItsLatitude() throws Exception {
        storedInLondon(new byte[]{1, 2, 3});
        CloudQueryBuilder<PostcardDb> near = new CloudQueryBuilder<PostcardDb>(
                PostcardStorage.buildDatabaseMeta(PostcardDb.DB_NAME, CloudStorageProto$CacheType.NO_CACHE), 10, PostcardDb.class);
        near.addRangeFilter("lat", 51.5, 0.1, CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.Near);
        assertEquals(1, near.query(CloudNodeManager.getNode(), 30000L).size());
    }

    @Test
    public void commitWithNoAccountGivesTheScreenBack() throws Exception {
        // No account logged in: the maker sends nothing, and its wait dialog must go away again.
        Uri widget = ContentUris.withAppendedId(ClockContract.CONTENT_URI, 7);
        app.getContentResolver().query(widget, null, null, null, null).close();
        AccountUtils.setAccountSettings(app, null);
        File photo = bluePhoto();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        PostcardMakerActivity maker = commitPostcard(widget, photo, "Blue sky");
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        feedLocationWhile(at(51.507, -0.128), wait::isShowing);
        assertFalse(wait.isShowing());
        assertFalse(maker.isFinishing());
        assertTrue(maker.findViewById(R.id.postcard_commit).hasOnClickListeners());
    }

    @Test
    public void commitThatFailsToUploadGivesTheScreenBack() throws Exception {
        // Logged in, but the server is gone by the commit: the postcard is not stored, so the
        // maker must not finish as if it were, and the user can commit again.
        Uri widget = loggedInForWidget7();
        server.stop();
        File photo = bluePhoto();
        PostcardMakerActivity maker = commitPostcard(widget, photo, "Blue sky");
        Dialog wait = ShadowDialog.getLatestDialog();
        feedLocationWhile(at(51.507, -0.128), wait::isShowing);
        assertFalse(wait.isShowing());
        assertFalse(maker.isFinishing());
        assertTrue(maker.findViewById(R.id.postcard_commit).hasOnClickListeners());
    }

    @Test
    public void touchOnEmptyTextCanvasStartsTheMessage() {
        // Nothing selected yet: a touch on empty space makes a message item and edits it.
        TextEditor editor = new TextEditor();
        editor.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0), new Matrix());
        assertEquals(TouchMode.EDIT, editor.getMode());
        editor.commitText("Hello", 1);
        assertEquals("Hello", editor.getMessage());
    }

    @Test
    public void cameraChoiceOpensTheCameraScreen() {
        // The camera needs its permission and the device account chosen earlier
        // (PermissionHelper.saveAccountName).
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        AccountUtils.setAccountName(app, "tester@example.com");
        // As the picture source dialog's camera entry opens the maker (AccountHelper.openPostcardMaker).
        Intent intent = new Intent(app, PostcardMakerActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(ContentUris.withAppendedId(ClockContract.CONTENT_URI, 7))
                .addCategory(Intent.CATEGORY_DEFAULT).putExtra("PictureChoice", PostcardMakerActivity.cameraRequestCode);
        PostcardMakerActivity maker = Robolectric.buildActivity(PostcardMakerActivity.class, intent).setup().get();
        Intent camera = shadowOf(maker).getNextStartedActivity();
        assertEquals(PostcardCameraActivity.class.getName(), camera.getComponent().getClassName());
        PostcardCameraActivity screen = Robolectric.buildActivity(PostcardCameraActivity.class, camera).setup().get();
        assertTrue(screen.findViewById(R.id.camera_view) instanceof SqCameraView);
        assertFalse(screen.isFinishing());
    }
}
