package org.syvorio.gweather.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.syvorio.gweather.R;

/**
 * The widget background from a photo, started as CameraDesignDialog does for the gallery: the
 * picked picture is loaded, a filter page and a transparency are chosen, and OK writes the
 * widget's background file and answers the widget id.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturePreviewTest {
    private static final int WIDGET_ID = 42;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // This waits up to 300 × 10 ms, 3 s. A timeout is not a failure here; callers assert
        // afterwards.
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void pickedPhotoIsSavedFilteredAndTranslucentAsWidgetBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = folder.newFile("photo.png");
        // A single-colour photo means the centre pixel reflects only the filter and the
        // transparency.
        Bitmap red = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.rgb(200, 30, 30));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the loaded picture keeps these exact pixels.
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The test asks the app's helper for the file, so it checks the same path it passes as
        // PictureFileName.
        File background = PictureCacheUtils.getBackgroundFile(app, WIDGET_ID);
        Intent intent = new Intent(app, PicturePreviewActivity.class)
                .putExtra("PictureChoice", 0)
                .putExtra("WidgetWidth", 200)
                .putExtra("WidgetHeight", 100)
                .putExtra("CameraFileName", "")
                .putExtra("PictureFileName", background.toString())
                .putExtra("AppWidgetId", WIDGET_ID)
                .putExtra("WidgetBackgroundStyleId", 7);
        ActivityController<PicturePreviewActivity> controller = Robolectric.buildActivity(PicturePreviewActivity.class, intent).setup();
        final PicturePreviewActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);

        // It opens the gallery at once; the gallery answers with the photo.
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // OK gets its listener only after the picture is loaded, so this marks when the page is
        // ready.
        waitFor(() -> activity.findViewById(R.id.camera_ok).hasOnClickListeners());

        // Swipe from the right edge to the next filter page, sepia.
        View flip = activity.findViewById(R.id.flip_view);
        int w = flip.getWidth();
        // The drag starts 5 px from the right edge and moves in two steps to 5 px from the left,
        // so it reads as a full swipe to the next page.
        touch(flip, MotionEvent.ACTION_DOWN, w - 5, 50);
        touch(flip, MotionEvent.ACTION_MOVE, w / 2f, 50);
        touch(flip, MotionEvent.ACTION_MOVE, 5, 50);
        touch(flip, MotionEvent.ACTION_UP, 5, 50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.word_sepia), ((TextView) activity.findViewById(R.id.filter_text)).getText().toString());

        ((SeekBar) activity.findViewById(R.id.transparent_seekbar)).setProgress(220);
        activity.findViewById(R.id.camera_ok).performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(PicturePreviewActivity.RESULT_SUCCESS, shadow.getResultCode());
        assertEquals(WIDGET_ID, shadow.getResultIntent().getIntExtra("AppWidgetId", -1));
        assertEquals(7, shadow.getResultIntent().getIntExtra("WidgetBackgroundStyleId", -1));
        assertTrue(background + " not written", background.length() > 0);
        Bitmap saved = BitmapFactory.decodeFile(background.toString());
        assertNotNull(saved);
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // The delta of 2 allows for rounding when alpha is applied and the file is saved.
        assertEquals(220, Color.alpha(pixel), 2);
        // Sepia turns the red photo brown: green comes up close to red, above blue.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) - Color.green(pixel) < 40 && Color.green(pixel) > Color.blue(pixel));
    }
}
