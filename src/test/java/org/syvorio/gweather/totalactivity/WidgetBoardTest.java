package org.syvorio.gweather.totalactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.syvorio.gweather.HomeScreenActivity;
import org.syvorio.gweather.R;
import org.syvorio.gweather.TinyAppWidget;
import org.syvorio.gweather.provider.ClockContract;

/** The all-widgets board draws every configured widget and deletes one. */
@RunWith(RobolectricTestRunner.class)
public class WidgetBoardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void addWidget(ShadowAppWidgetManager widgets, ComponentName provider, int id, String city, String msid, String zone) {
        widgets.bindAppWidgetId(id, provider);
        ContentValues row = new ContentValues();
        row.put("title", city + "@@@@@" + msid);
        row.put("configured", 1);
        row.put("clock", 1);
        row.put("lastUpdated", 0);
        row.put("lat", 56.95);
        row.put("lon", 24.12);
        row.put("countryCode", "LV");
        row.put("timeZone", zone);
        app.getContentResolver().insert(ContentUris.withAppendedId(ClockContract.CONTENT_URI, id), row);
    }

    private static void idleWhile(java.util.function.BooleanSupplier waiting) throws InterruptedException {
        for (int i = 0; i < 200 && waiting.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Board entries whose widget has its location drawn. */
    private static int drawn(TotalWidgetPage page) {
        int n = 0;
        for (View v : page.mMatrixView.boardView.getWidgetViews()) {
            ImageView location = v.findViewById(R.id.widget_total_page_place_holder).findViewById(R.id.location_text_image);
            n += location != null && location.getDrawable() != null ? 1 : 0;
        }
        return n;
    }

    private static View findDeleteButton(View v) {
        if (shadowOf(v).getOnClickListener() instanceof DeleteWidgetClickListener) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findDeleteButton(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void boardDrawsEveryWidgetAndDeletesOne() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, TinyAppWidget.class);
        widgets.addInstalledProvider(info);
        addWidget(widgets, info.provider, 7, "Riga", "LGXX0004", "Europe/Riga");
        addWidget(widgets, info.provider, 8, "Oslo", "NOXX0029", "Europe/Oslo");

        // A finger on the screen: touch mode, as on a phone, where no view takes focus.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // The ad banner's slide-out sleeps 17 s on AsyncTask's one serial thread, and MapReadyTask,
        // which sets up the tabs, would wait behind it; here each task gets its own thread.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        Intent in = new Intent(app, HomeScreenActivity.class).putExtra("ExtraTabClass", TabClassUtils.TAB_MAP);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, in).setup().get();
        idleWhile(() -> home.getCurrentTab() == null);
        TotalWidgetPage page = (TotalWidgetPage) home.getCurrentTab();
        idleWhile(() -> drawn(page) < 2);
        List<View> views = page.mMatrixView.boardView.getWidgetViews();
        assertEquals(2, views.size());
        assertEquals(2, drawn(page));
        assertEquals(7, ((WidgetHolder) views.get(0).getTag()).mId);

        // A long press drags the first widget; dropped on the delete bar, the page asks first.
        com.jalrevel.common.android.drag_list_view.SqBoardView board = page.mMatrixView.boardView.boardFragment.getBoardViewAdapter();
        idleWhile(() -> board.getRecyclerView(0).getChildCount() < 2);
        board.getRecyclerView(0).getChildAt(0).findViewById(R.id.dlv_item_layout).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        View bar = home.findViewById(R.id.dlv_board_delete_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        int[] at = new int[2];
        bar.getLocationOnScreen(at);
        long t = android.os.SystemClock.uptimeMillis();
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP,
                at[0] + bar.getWidth() / 2f, at[1] + bar.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
        findDeleteButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        idleWhile(() -> page.mMatrixView.boardView.getWidgetViews().size() > 1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        views = page.mMatrixView.boardView.getWidgetViews();
        assertEquals(1, views.size());
        assertEquals(8, ((WidgetHolder) views.get(0).getTag()).mId);
        try (Cursor c = app.getContentResolver().query(ContentUris.withAppendedId(ClockContract.CONTENT_URI, 7), null, null, null, null)) {
            assertFalse(c.moveToFirst());
        }
    }
}
