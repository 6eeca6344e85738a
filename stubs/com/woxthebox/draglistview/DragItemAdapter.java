// Stand-in for the DragListView library (com.woxthebox.draglistview), which no registry here serves:
// a list adapter whose rows can be picked up and moved to another place or column.
package com.woxthebox.draglistview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DragItemAdapter<T, VH extends DragItemAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mItemList = new ArrayList<>();
    private BoardView mBoardView;
    private long mDragItemId = RecyclerView.NO_ID;

    /** A stable id for the item at position; dragging follows items by it. */
    public abstract long getUniqueItemId(int position);

    public void setItemList(List<T> itemList) {
        mItemList = itemList;
        notifyDataSetChanged();
    }

    public List<T> getItemList() {
        return mItemList;
    }

    public int getPositionForItem(T item) {
        return mItemList.indexOf(item);
    }

    public int getPositionForItemId(long id) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getUniqueItemId(i) == id) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public void addItem(int pos, T item) {
        if (mItemList != null && mItemList.size() >= pos) {
            mItemList.add(pos, item);
            notifyItemInserted(pos);
        }
    }

    public T removeItem(int pos) {
        if (mItemList != null && mItemList.size() > pos && pos >= 0) {
            T item = mItemList.remove(pos);
            notifyItemRemoved(pos);
            return item;
        }
        return null;
    }

    public void changeItemPosition(int fromPos, int toPos) {
        if (mItemList != null && mItemList.size() > fromPos && mItemList.size() > toPos && fromPos != toPos) {
            T item = mItemList.remove(fromPos);
            mItemList.add(toPos, item);
            notifyItemMoved(fromPos, toPos);
        }
    }

    public long getDragItemId() {
        return mDragItemId;
    }

    void setDragItemId(long id) {
        mDragItemId = id;
    }

    void setBoardView(BoardView boardView) {
        mBoardView = boardView;
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public long getItemId(int position) {
        return getUniqueItemId(position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Unlike this stub, which fades the dragged row, DragListView makes it invisible while a
        // floating copy of it follows the finger.
        long itemId = getUniqueItemId(position);
        holder.mItemId = itemId;
        holder.mAdapter = this;
        // The row being dragged stays in its place, faded, until it is dropped.
        holder.itemView.setAlpha(mDragItemId == itemId ? 0.4f : 1f);
    }

    boolean startDrag(ViewHolder holder) {
        return mBoardView != null && mBoardView.startDrag(this, holder.getAdapterPosition());
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public View mGrabView;
        public long mItemId;
        DragItemAdapter<?, ?> mAdapter;

        public ViewHolder(final View itemView, int handleResId, boolean dragOnLongPress) {
            super(itemView);
            mGrabView = itemView.findViewById(handleResId);
            if (mGrabView == null) {
                mGrabView = itemView;
            }
            if (dragOnLongPress) {
                mGrabView.setOnLongClickListener(v -> mAdapter != null && mAdapter.startDrag(this) || onItemLongClicked(v));
            } else {
                mGrabView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_DOWN
                        && mAdapter != null && mAdapter.startDrag(this));
            }
            if (itemView != mGrabView) {
                itemView.setOnLongClickListener(this::onItemLongClicked);
            }
            itemView.setOnClickListener(this::onItemClicked);
        }

        public void onItemClicked(View view) {
        }

        public boolean onItemLongClicked(View view) {
            return false;
        }
    }
}
