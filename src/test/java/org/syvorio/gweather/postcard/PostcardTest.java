package org.syvorio.gweather.postcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.g.b.account.Gender;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.cloudstorage.CloudStorageUtils;
import com.jalrevel.common.java.utils.weather.MSDataArrayUtils;
import com.jalrevel.common.proto.account.AccountProto$LoginResultProto;
import com.jalrevel.stubs.cloud.CloudStandInServer;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Executors;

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
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.syvorio.gweather.R;
import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.GeocodeResult;
import org.syvorio.gweather.provider.ClockContract;

/**
 * Postcards through the cloud stand-in server: the maker uploads a postcard from a picked photo
 * for the place the network location gives, and the postcard store behind ShareInfoPage lists
 * it for that place.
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
        // A new process: the app keeps its cloud node per process, made for the host set first.
        Field node = CloudNodeManager.class.getDeclaredField("cloudNode");
        node.setAccessible(true);
        node.set(null, null);
        Config.setHost(server.getHost(), true);
        // Tasks left running by other tests must not hold back this one's on the serial executor.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
        System.setProperty(CloudStorageUtils.STORAGE_URL_PROPERTY, server.getUrl());
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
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

    @Test
    public void makerUploadsAndStoreListsThePostcard() throws Exception {
        // A logged-in account, made on the server as the account screen does.
        AccountProto$LoginResultProto created = (AccountProto$LoginResultProto) CloudNodeManager.getNode()
                .sendBlocking(MethodIds.CREATE_ACCOUNT, new AccountSettings("tester@example.com", "tester", "", "Test Er",
                        null, "secret123", "tester@example.com", Gender.Unknown, null).getAccountProto(), 30000L).get();
        assertTrue(created.getResult().getFailureMessage(), created.getResult().getSuccess());
        AccountUtils.setAccountSettings(app, new AccountSettings(created.getAccount()));

        File photo = folder.newFile("photo.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        // As ShareInfoPage.startMaker opens it from the detail tabs of widget 7 for a gallery
        // picture; the widgets' forecast provider is up by then (its start-up checks done).
        Uri widget = ContentUris.withAppendedId(ClockContract.CONTENT_URI, 7);
        app.getContentResolver().query(widget, null, null, null, null).close();
        Intent intent = new Intent(app, PostcardMakerActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(widget)
                .addCategory(Intent.CATEGORY_DEFAULT).putExtra("PictureChoice", 0);
        final PostcardMakerActivity maker = Robolectric.buildActivity(PostcardMakerActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(maker);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) maker.findViewById(R.id.postcard_title_text)).setText("Blue sky");
        ((EditText) maker.findViewById(R.id.postcard_message_text)).setText("Hello from Tokyo");
        maker.findViewById(R.id.postcard_commit).performClick();

        Location tokyo = new Location(LocationManager.NETWORK_PROVIDER);
        tokyo.setLatitude(35.681);
        tokyo.setLongitude(139.767);
        tokyo.setAccuracy(50);
        tokyo.setTime(System.currentTimeMillis());
        for (int i = 0; i < 300 && !maker.isFinishing(); i++) {
            shadowOf(locations).simulateLocation(tokyo);
            pause(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(maker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(server.getCalls().toString(), server.getCalls().contains("task-sink://CloudStorageNode/insertToDatabase"));

        // ShareInfoPage's load task: the local postcards, then the download for the place that
        // the location lookup resolves (as PostcardLocationListener hands it over; the maker's
        // lookup is still running for this query).
        PostcardManager store = new PostcardManager(app, folder.newFolder("Postcard"));
        store.reloadPostcards();
        assertEquals(0, store.getPostcardList().getItems().size());
        GeocodeResult place = AccountLabels.geocode(app, tokyo.getLatitude(), tokyo.getLongitude(), "default");
        store.onLocationResolved(app, LocationManager.NETWORK_PROVIDER, tokyo.getLatitude(), tokyo.getLongitude(), "JP", "",
                place, MSDataArrayUtils.getMSZone(tokyo.getLatitude(), tokyo.getLongitude(), place.getCountryCode()));
        assertTrue(server.getCalls().toString(), server.getCalls().size() == 5
                && server.getCalls().get(4).endsWith("/queryToDatabase"));
        List<PostcardItem> items = store.getPostcardList().getItems();
        assertEquals(1, items.size());
        assertEquals("Blue sky", items.get(0).mTitle);
        assertEquals("Hello from Tokyo", items.get(0).message);
    }
}
