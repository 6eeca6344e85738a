package com.jalrevel.common.android.drag_list_view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.syvorio.gweather.R;
import org.syvorio.gweather.chat.dlv.TotalWidgetBoardFragment;

/**
 * The widget board of the main screen (TotalWidgetBoardFragment, placed as WidgetBoardView does):
 * an item long-pressed and dropped on the delete bar is reported for deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardFragmentBaseTest {
    private final long[] deleted = {-1};
    private FragmentActivity activity;
    private SqBoardView board;

    private void showBoard() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout holder = new FrameLayout(activity);
        holder.setId(View.generateViewId());
        activity.setContentView(holder);
        TotalWidgetBoardFragment fragment = TotalWidgetBoardFragment.create(new BoardFragmentBase.BoardListenerBase() {
            @Override
            public void onItemDelete(long itemId) {
                deleted[0] = itemId;
            }
        });
        activity.getSupportFragmentManager().beginTransaction().replace(holder.getId(), fragment).commitNow();
        board = fragment.getBoardViewAdapter();
        board.addItem(0, 0, new ItemParams(7, "Widget 7", null, null, null), false);
        board.addItem(0, 1, new ItemParams(8, "Widget 8", null, null, null), false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the first row, then releases at a point of the screen. */
    private void dragFirstRowTo(float rawX, float rawY) {
        board.getRecyclerView(0).getChildAt(0).findViewById(R.id.dlv_item_layout).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, rawX, rawY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void itemDroppedOnDeleteBarIsReported() {
        showBoard();
        View bar = activity.findViewById(R.id.dlv_board_delete_bar);
        assertEquals(View.GONE, bar.getVisibility());

        dragFirstRowTo(-10, -10);
        assertEquals(-1, deleted[0]);
        assertEquals(View.GONE, bar.getVisibility());

        board.getRecyclerView(0).getChildAt(0).findViewById(R.id.dlv_item_layout).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        int[] at = new int[2];
        bar.getLocationOnScreen(at);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0] + bar.getWidth() / 2f,
                at[1] + bar.getHeight() / 2f, 0));
        assertEquals(7, deleted[0]);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
