package org.syvorio.gweather.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalrevel.common.android.ui.wheel.widget.AbstractSqWheelView;
import com.jalrevel.common.android.ui.wheel.widget.OnWheelScrollListener;
import com.jalrevel.common.android.ui.wheel.widget.adapter.AbstractWheelAdapter;
import com.jalrevel.common.android.ui.wheel.widget.adapter.NumericWheelAdapter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.syvorio.gweather.R;

/**
 * The alarm editor's hour and minute wheels (aclock_add_alarm_parts), set up as AlarmEditor.setupWheels
 * does, turned by dragging.
 */
@RunWith(RobolectricTestRunner.class)
public class SqWheelViewTest {
    private SqWheelView hourWheel;
    private SqWheelView minuteWheel;
    /**
     * An array so the anonymous listener can count; both wheels share it.
     */
    private final int[] finished = new int[1];

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.aclock_add_alarm_parts);
        hourWheel = activity.findViewById(R.id.aclock_alarm_config_hour);
        minuteWheel = activity.findViewById(R.id.aclock_alarm_config_mins);
        hourWheel.setViewAdapter(textAdapter(new NumericWheelAdapter(activity, 0, 23)));
        minuteWheel.setViewAdapter(textAdapter(new NumericWheelAdapter(activity, 0, 59, "%02d")));
        // Only the minute wheel wraps; the hour wheel stops at 0 and 23.
        minuteWheel.setCyclic(true);
        OnWheelScrollListener onScroll = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(AbstractSqWheelView wheel) {
            }

            @Override
            public void onScrollingFinished(AbstractSqWheelView wheel) {
                finished[0]++;
            }
        };
        hourWheel.addScrollingListener(onScroll);
        minuteWheel.addScrollingListener(onScroll);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AbstractWheelAdapter textAdapter(AbstractWheelAdapter adapter) {
        adapter.setItemResource(R.layout.wheel_text_item);
        adapter.setItemTextResource(R.id.text);
        return adapter;
    }

    /** The row height the wheel uses: its first item measured at the wheel's width. */
    private static int rowHeight(SqWheelView wheel) {
        // Must match the wheel's own row height, or drags by whole rows land off by a fraction.
        View item = wheel.getViewAdapter().getItemView(0, null, null);
        item.measure(View.MeasureSpec.makeMeasureSpec(wheel.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return item.getMeasuredHeight();
    }

    /** Drags slowly (no fling) by rows (up is positive), releases and lets the wheel settle. */
    private static void drag(SqWheelView wheel, float rows) {
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // Up is positive in rows but screen y grows downward, hence the minus; 1.8 rows at 40 px a
        // row is -72 px.
        float distance = -rows * rowHeight(wheel);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves 500 ms apart keep the speed low enough that release does not fling.
        for (int step = 1; step <= 4; step++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 500, MotionEvent.ACTION_MOVE, x,
                    y + distance * step / 4, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y + distance, 0));
        // The wheel steps its settling on messages sent at once, so the clock must move first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cyclicWheelWrapsAndOtherStopsAtItsEnd() {
        // On the cyclic wheel, 1.2 rows down from 00 wraps to 59.
        drag(minuteWheel, -1.2f);
        assertEquals(59, minuteWheel.getCurrentItem());
        drag(hourWheel, -1.2f);
        // The same drag on the hour wheel stops at its first item.
        assertEquals(0, hourWheel.getCurrentItem());
        hourWheel.setCurrentItem(22);
        // From 22, 3.2 rows up would pass 23, so the wheel stops at its last item.
        drag(hourWheel, 3.2f);
        assertEquals(23, hourWheel.getCurrentItem());
    }

    @Test
    public void releaseSettlesOnTheNearestItem() {
        drag(minuteWheel, 1.8f);
        // 1.8 rows settles on the nearest item, 2, and reports scrolling finished exactly once.
        assertEquals(2, minuteWheel.getCurrentItem());
        assertEquals(1, finished[0]);
    }
}
