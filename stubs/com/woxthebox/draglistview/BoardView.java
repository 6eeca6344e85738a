// Stand-in for the DragListView library (com.woxthebox.draglistview), which no registry here serves:
// side-by-side columns, each a list whose rows can be dragged within it or to another column.
package com.woxthebox.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BoardView extends HorizontalScrollView {

    public interface BoardListener {
        void onItemDragStarted(int column, int row);

        void onItemChangedPosition(int oldColumn, int oldRow, int newColumn, int newRow);

        void onItemChangedColumn(int oldColumn, int newColumn);

        void onFocusedColumnChanged(int oldColumn, int newColumn);

        void onItemDragEnded(int fromColumn, int fromRow, int toColumn, int toRow);
    }

    /** A BoardListener that ignores everything; override what is wanted. */
    public abstract static class BoardListenerAdapter implements BoardListener {
        @Override
        public void onItemDragStarted(int column, int row) {
        }

        @Override
        public void onItemChangedPosition(int oldColumn, int oldRow, int newColumn, int newRow) {
        }

        @Override
        public void onItemChangedColumn(int oldColumn, int newColumn) {
        }

        @Override
        public void onFocusedColumnChanged(int oldColumn, int newColumn) {
        }

        @Override
        public void onItemDragEnded(int fromColumn, int fromRow, int toColumn, int toRow) {
        }
    }

    private final LinearLayout mColumnLayout;
    private final List<RecyclerView> mLists = new ArrayList<>();
    private final List<View> mHeaders = new ArrayList<>();
    private BoardListener mBoardListener;
    private int mColumnWidth;
    private boolean mDragEnabled = true;

    // The drag in progress: where it started and where the item is now.
    private DragItemAdapter mDragAdapter;
    private int mDragStartColumn = -1;
    private int mDragStartRow = -1;
    private int mDragColumn = -1;
    private int mDragRow = -1;

    public BoardView(Context context) {
        this(context, null);
    }

    public BoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        mColumnLayout = new LinearLayout(context);
        mColumnLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mColumnLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setBoardListener(BoardListener listener) {
        mBoardListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    /** 0 lets every column take the board's width. */
    public void setColumnWidth(int width) {
        mColumnWidth = width;
    }

    /**
     * The columnDragView argument is ignored here, so a column can never be dragged. In the
     * DragListView library, a long press on that view starts dragging the whole column.
     */
    public RecyclerView addColumn(DragItemAdapter adapter, View header, View columnDragView, boolean hasFixedItemSize) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        if (header != null) {
            column.addView(header);
        }
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setHasFixedSize(hasFixedItemSize);
        list.setItemAnimator(null);
        adapter.setBoardView(this);
        list.setAdapter(adapter);
        column.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        int width = mColumnWidth > 0 ? mColumnWidth : LinearLayout.LayoutParams.MATCH_PARENT;
        mColumnLayout.addView(column, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, mColumnWidth > 0 ? 0 : 1));
        mLists.add(list);
        mHeaders.add(header);
        return list;
    }

    public void clearBoard() {
        mColumnLayout.removeAllViews();
        mLists.clear();
        mHeaders.clear();
    }

    public int getColumnCount() {
        return mLists.size();
    }

    public RecyclerView getRecyclerView(int column) {
        return column >= 0 && column < mLists.size() ? mLists.get(column) : null;
    }

    public View getHeaderView(int column) {
        return mHeaders.get(column);
    }

    public DragItemAdapter getAdapter(int column) {
        RecyclerView list = getRecyclerView(column);
        return list == null ? null : (DragItemAdapter) list.getAdapter();
    }

    public int getItemCount(int column) {
        DragItemAdapter adapter = getAdapter(column);
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < mLists.size(); i++) {
            count += getItemCount(i);
        }
        return count;
    }

    public void addItem(int column, int row, Object item, boolean scrollToItem) {
        DragItemAdapter adapter = getAdapter(column);
        if (adapter != null) {
            adapter.addItem(row, item);
            if (scrollToItem) {
                mLists.get(column).scrollToPosition(row);
            }
        }
    }

    public Object removeItem(int column, int row) {
        DragItemAdapter adapter = getAdapter(column);
        return adapter == null ? null : adapter.removeItem(row);
    }

    /**
     * The scrollToItem argument is ignored in this stub. In the library, true scrolls the list to
     * the replaced row.
     */
    public void replaceItem(int column, int row, Object item, boolean scrollToItem) {
        DragItemAdapter adapter = getAdapter(column);
        if (adapter != null && row < adapter.getItemCount()) {
            adapter.removeItem(row);
            adapter.addItem(row, item);
        }
    }

    /** Moves an item as a drag would, telling the listener each step. */
    public void moveItem(int fromColumn, int fromRow, int toColumn, int toRow, boolean scrollToItem) {
        if (getAdapter(fromColumn) == null || getAdapter(toColumn) == null) {
            return;
        }
        if (!startDrag(getAdapter(fromColumn), fromRow)) {
            return;
        }
        dragTo(toColumn, toRow);
        endDrag();
        if (scrollToItem) {
            mLists.get(toColumn).scrollToPosition(toRow);
        }
    }

    boolean startDrag(DragItemAdapter adapter, int row) {
        int column = -1;
        for (int i = 0; i < mLists.size(); i++) {
            if (mLists.get(i).getAdapter() == adapter) {
                column = i;
            }
        }
        if (!mDragEnabled || column < 0 || row < 0 || row >= adapter.getItemCount()) {
            return false;
        }
        mDragAdapter = adapter;
        mDragStartColumn = mDragColumn = column;
        mDragStartRow = mDragRow = row;
        adapter.setDragItemId(adapter.getUniqueItemId(row));
        adapter.notifyItemChanged(row);
        if (mBoardListener != null) {
            mBoardListener.onItemDragStarted(column, row);
        }
        return true;
    }

    private void dragTo(int column, int row) {
        if (mDragAdapter == null || column < 0 || column >= mLists.size()) {
            return;
        }
        DragItemAdapter target = getAdapter(column);
        if (column == mDragColumn) {
            row = Math.max(0, Math.min(row, target.getItemCount() - 1));
            if (row != mDragRow) {
                target.changeItemPosition(mDragRow, row);
                int oldRow = mDragRow;
                mDragRow = row;
                if (mBoardListener != null) {
                    mBoardListener.onItemChangedPosition(column, oldRow, column, row);
                }
            }
            return;
        }
        row = Math.max(0, Math.min(row, target.getItemCount()));
        Object item = mDragAdapter.removeItem(mDragRow);
        long id = mDragAdapter.getDragItemId();
        mDragAdapter.setDragItemId(RecyclerView.NO_ID);
        target.addItem(row, item);
        target.setDragItemId(id);
        int oldColumn = mDragColumn;
        int oldRow = mDragRow;
        mDragAdapter = target;
        mDragColumn = column;
        mDragRow = row;
        if (mBoardListener != null) {
            mBoardListener.onItemChangedColumn(oldColumn, column);
            mBoardListener.onItemChangedPosition(oldColumn, oldRow, column, row);
        }
    }

    private void endDrag() {
        if (mDragAdapter == null) {
            return;
        }
        mDragAdapter.setDragItemId(RecyclerView.NO_ID);
        mDragAdapter.notifyDataSetChanged();
        mDragAdapter = null;
        if (mBoardListener != null) {
            mBoardListener.onItemDragEnded(mDragStartColumn, mDragStartRow, mDragColumn, mDragRow);
        }
    }

    public boolean isDragging() {
        return mDragAdapter != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isDragging() || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isDragging()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                dragToPoint(event.getX() + getScrollX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragToPoint(event.getX() + getScrollX(), event.getY());
                endDrag();
                return true;
            default:
                return true;
        }
    }

    /** Finds the column and row under a point of the board and moves the dragged item there. */
    private void dragToPoint(float x, float y) {
        for (int column = 0; column < mLists.size(); column++) {
            RecyclerView list = mLists.get(column);
            View columnView = (View) list.getParent();
            if (x < columnView.getLeft() || x >= columnView.getRight()) {
                continue;
            }
            float listY = y - columnView.getTop() - list.getTop();
            View child = list.findChildViewUnder(x - columnView.getLeft() - list.getLeft(), listY);
            int row;
            if (child != null) {
                row = list.getChildAdapterPosition(child);
            } else {
                row = listY < 0 ? 0 : getAdapter(column).getItemCount();
            }
            if (row != RecyclerView.NO_POSITION) {
                dragTo(column, row);
            }
            return;
        }
    }
}
