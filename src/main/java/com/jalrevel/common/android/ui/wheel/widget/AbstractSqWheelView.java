package com.jalrevel.common.android.ui.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalrevel.common.android.ui.wheel.widget.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Vertical wheel of the item views a WheelViewAdapter gives. The current item sits in the middle
 * row under the center drawable. Dragging or flinging turns the wheel through WheelScroller; on
 * release it settles on the nearest item. A cyclic wheel wraps around, any other stops at its first
 * and last item.
 */
public abstract class AbstractSqWheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter = null;
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int itemHeight = 0;
    private boolean cyclic = false;
    private Drawable centerDrawable = null;
    private int soundResId = 0;
    private SoundPool soundPool = null;
    private int soundId = 0;

    /**
     * Pixels the items are moved from their rest position; 0 when settled.
     */
    private int scrollingOffset = 0;
    private boolean scrollingPerformed = false;
    private final WheelScroller scroller;

    /**
     * Item views by index, so an adapter that inflates is asked once per item.
     */
    private final Map<Integer, View> itemViews = new HashMap<Integer, View>();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateItems();
        }

        @Override
        public void onInvalidated() {
            invalidateItems();
        }
    };

    private final ScrollListener scrollListener = new ScrollListener() {
        @Override
        public void onScrollStarted() {
            scrollingPerformed = true;
            // Iterates over a copy so a listener may add or remove listeners while being told.
            for (final OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                listener.onScrollingStarted(AbstractSqWheelView.this);
            }
        }

        @Override
        public void onTouchReleased() {
            // Settles on the nearest item: past half a row it goes on to the next one.
            int offset = scrollingOffset;
            final int height = getItemHeight();
            final int count = getItemsCount();
            // A negative offset leads to a later item. A wheel that is not cyclic goes on past
            // half a row only when it is not at its last item, or at its first item for a positive
            // offset.
            if (height > 0 && Math.abs(offset) > height / 2
                    && (cyclic || (offset < 0 ? currentItem < count - 1 : currentItem > 0))) {
                // With 40 px rows an offset of -25 becomes 15: the 15 px left to the next item
                // replace the 25 px back.
                offset += offset < 0 ? height : -height;
            }
            // A leftover of a pixel or less is not animated.
            if (Math.abs(offset) > 1) {
                scroller.scroll(offset, 0);
            }
        }

        @Override
        public void onScroll(final int distance) {
            doScroll(distance);
        }

        @Override
        public void onScrollFinished() {
            // Finished is reported only after a reported start, so listeners get the calls in
            // pairs.
            if (scrollingPerformed) {
                scrollingPerformed = false;
                for (final OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                    listener.onScrollingFinished(AbstractSqWheelView.this);
                }
            }
            // Any offset left is dropped, so the wheel rests exactly on the current item.
            scrollingOffset = 0;
            invalidate();
        }
    };

    public AbstractSqWheelView(final Context context) {
        this(context, null);
    }

    public AbstractSqWheelView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractSqWheelView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        scroller = new WheelScroller(context, scrollListener);
    }

    public void setResIds(final WheelItemResIds resIds) {
        // A zero id, or a row count below 1, leaves that part as it was.
        if (resIds.centerResId != 0) {
            centerDrawable = getContext().getResources().getDrawable(resIds.centerResId);
        }
        if (resIds.backgroundResId != 0) {
            setBackgroundResource(resIds.backgroundResId);
        }
        if (resIds.soundResId != 0) {
            soundResId = resIds.soundResId;
        }
        // Only a positive count is taken; getItemHeight divides the view height by it.
        if (resIds.visibleItems > 0) {
            visibleItems = resIds.visibleItems;
        }
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(final WheelViewAdapter adapter) {
        // Unregistered first so data changes of the old adapter no longer reach this wheel.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateItems();
    }

    /**
     * Drops the cached views and item height, so both are built again from the adapter on the next
     * measure or draw.
     */
    private void invalidateItems() {
        itemViews.clear();
        itemHeight = 0;
        requestLayout();
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item without animation. An index out of range wraps on a cyclic wheel and is
     * ignored on any other.
     */
    public void setCurrentItem(int index) {
        final int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Java's % keeps the sign of the dividend, hence the added count: with 5 items, -1
            // becomes 4 and 7 becomes 2.
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            scrollingOffset = 0;
            final int old = currentItem;
            currentItem = index;
            // Listeners are told after currentItem holds the new index, over a copy of the list.
            for (final OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(final boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(final int count) {
        visibleItems = count;
        requestLayout();
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(final OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(final OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(final OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    /**
     * Adds distance to the offset and moves the current item by every whole row passed. A wheel
     * that is not cyclic stops at its ends.
     */
    private void doScroll(final int distance) {
        scrollingOffset += distance;
        final int height = getItemHeight();
        final int count = getItemsCount();
        if (height == 0 || count == 0) {
            return;
        }
        // Division truncates toward zero. With 40 px rows, an offset of 95 passes 2 rows, moves to
        // the item 2 earlier and keeps 15.
        int rows = scrollingOffset / height;
        int pos = currentItem - rows;
        if (cyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            // rows becomes the rows actually passed, so the offset keeps the part beyond the end:
            // at item 1, an offset of 130 passes 1 row and keeps 90.
            rows = currentItem;
            pos = 0;
        } else if (pos >= count) {
            rows = currentItem - count + 1;
            pos = count - 1;
        }
        // Saved because setCurrentItem resets scrollingOffset to 0.
        final int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
            // The click sounds only when a turn changes the item.
            playSound();
        }
        scrollingOffset = offset - rows * height;
        // Past an end the items may move at most one view height.
        if (scrollingOffset > getHeight()) {
            scrollingOffset = getHeight();
            scroller.stopScrolling();
        } else if (scrollingOffset < -getHeight()) {
            scrollingOffset = -getHeight();
            scroller.stopScrolling();
        }
        invalidate();
    }

    /**
     * The first call only loads the sound and returns. SoundPool loads asynchronously, so clicks
     * are heard from the next item change on.
     */
    private void playSound() {
        if (soundResId == 0) {
            return;
        }
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(1).build();
            soundId = soundPool.load(getContext(), soundResId, 1);
            return;
        }
        soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (soundPool != null) {
            // Released on detach; a later turn builds a new pool and loads the sound again.
            soundPool.release();
            soundPool = null;
        }
    }

    private View getItemView(final int index) {
        View view = itemViews.get(index);
        if (view == null) {
            // Asked with no convertView or parent. A null view is not cached, so the adapter is
            // asked again next time.
            view = viewAdapter.getItemView(index, null, null);
            if (view != null) {
                itemViews.put(index, view);
            }
        }
        return view;
    }

    /**
     * The height of the first item, measured at the view's width; the view height split into the
     * visible rows while there is no item.
     */
    private int getItemHeight() {
        // 0 means unknown; invalidateItems, onMeasure and onSizeChanged reset it.
        if (itemHeight != 0) {
            return itemHeight;
        }
        if (getItemsCount() > 0) {
            final View view = getItemView(0);
            if (view != null) {
                // Before the first layout getWidth is 0, so the width onMeasure has just set is
                // used.
                final int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
                view.measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = view.getMeasuredHeight();
            }
        }
        // With no item height, the view height is split evenly: 300 px and 5 rows give 60. While
        // the view has no height either, the result stays 0 and callers stop.
        if (itemHeight == 0 && getHeight() > 0) {
            itemHeight = getHeight() / visibleItems;
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // Without a given width, the widest item plus padding is used; this creates every item
            // view.
            width = 0;
            for (int i = 0; i < getItemsCount(); i++) {
                final View view = getItemView(i);
                if (view != null) {
                    view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    width = Math.max(width, view.getMeasuredWidth());
                }
            }
            width += getPaddingLeft() + getPaddingRight();
        }
        // Sets the width first so that getItemHeight, below, measures the first item at it through
        // getMeasuredWidth.
        setMeasuredDimension(width, 0);
        // Reset so the item height is measured afresh at this width.
        itemHeight = 0;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            final int wanted = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
            // With 40 px rows, 5 visible and no padding, the wheel wants 200; under AT_MOST 150 it
            // gets 150.
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = 0;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final int height = getItemHeight();
        final int count = getItemsCount();
        final int width = getWidth();
        final int center = getHeight() / 2;
        if (height == 0) {
            return;
        }
        // One row beyond the visible ones on each side, so a row sliding in during a scroll is
        // drawn: 5 visible draws 7. With no items half is -1 and the loop does not run, which also
        // keeps the modulo from dividing by zero.
        final int half = count == 0 ? -1 : visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            final View view = getItemView(index);
            if (view == null) {
                continue;
            }
            // The item views are not children of this view, so each is measured and laid out here
            // at full width and one row high.
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
            canvas.save();
            // Row tops: with a 200 px view and 40 px rows, row 0 starts at 80 and row -1 at 40,
            // each shifted by the offset.
            canvas.translate(0, center - height / 2 + i * height + scrollingOffset);
            view.draw(canvas);
            canvas.restore();
        }
        // Drawn over the rows, so the current item shows through the center drawable.
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, center - height / 2, width, center + height / 2);
            centerDrawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // A disabled or empty wheel takes the touch without turning.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops a scrolling parent from taking over a drag that began here.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.onTouchEvent(event);
    }
}
