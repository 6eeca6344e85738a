package org.syvorio.gweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as a home screen does it: resolves the launcher activity from the manifest, launches it,
 * follows the activity that it starts, saves a screenshot under target/ and prints what shows. The
 * licence check finishes the home screen of this unsigned package; the stored account name stays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherOpensHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device account chosen earlier (PermissionHelper.saveAccountName) names the user.
        AccountUtils.setAccountName(app, "tester@example.com");
        Intent next = startFromLauncher(app);
        Class<? extends Activity> shown = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(shown, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START: the launcher opened " + shown.getName() + ", screenshot " + png.getPath());
        assertEquals("org.syvorio.gweather.HomeScreenActivity", shown.getName());
        // The licence check refuses the unsigned package and finishes the home screen.
        assertTrue(screen.isFinishing());
        assertEquals("tester@example.com", AccountUtils.getAccountName(app));
    }

    /**
     * Resolves the one launcher activity from the manifest, launches it as a home screen does and
     * returns the intent of the activity that it starts.
     */
    static Intent startFromLauncher(Application app) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        String name = launchers.get(0).activityInfo.name;
        Class<? extends Activity> launcher = Class.forName(name).asSubclass(Activity.class);
        main.setComponent(new ComponentName(app, launcher));
        Robolectric.buildActivity(launcher, main).setup();
        // it starts the home screen from a thread that sleeps 200 ms, then posts to the UI thread
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(name + " started no activity", next);
        return next;
    }
}
