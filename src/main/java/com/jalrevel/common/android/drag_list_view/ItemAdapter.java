package com.jalrevel.common.android.drag_list_view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.woxthebox.draglistview.DragItemAdapter;

/**
 * Rows of a board column: each row is the column item layout with the item's text, and its view
 * placed in the card below the text. A long press on the row starts a drag.
 */
public class ItemAdapter extends DragItemAdapter<ItemParams, ItemAdapter.ViewHolder> {
    private final BoardFragmentBase.ResIds resIds;

    public ItemAdapter(final BoardFragmentBase.ResIds resIds) {
        this.resIds = resIds;
    }

    @Override
    public long getUniqueItemId(final int position) {
        // The item's own id, so ids stay with items as they are dragged between rows and columns.
        return mItemList.get(position).mId;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(resIds.r_layout_column_item, parent, false);
        // r_id_item_layout is the drag handle; the true argument makes a long press start the
        // drag.
        return new ViewHolder(view, resIds.r_id_item_layout);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ItemParams params = mItemList.get(position);
        final TextView text = holder.itemView.findViewById(resIds.r_id_text);
        if (text != null) {
            text.setText(params.mText);
            // Null or empty text hides the view so it takes no space.
            text.setVisibility(params.mText == null || params.mText.isEmpty() ? View.GONE : View.VISIBLE);
        }
        final ViewGroup card = holder.itemView.findViewById(resIds.r_id_card);
        // The card keeps its text view; only the item view after it is replaced.
        if (card != null) {
            // Removes from the end back to the text view; if the text view is absent or not in the
            // card, the card is emptied.
            while (card.getChildCount() > 0 && card.getChildAt(card.getChildCount() - 1) != text) {
                card.removeViewAt(card.getChildCount() - 1);
            }
            params.mView.runIfPresent(view -> {
                // A view can have one parent only, so it is detached from a recycled holder before
                // being added here.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                card.addView(view);
            });
        }
        // Replaced on every bind, so a recycled holder never keeps another item's listener; null
        // ignores clicks.
        holder.listener = params.mListener;
    }

    public static class ViewHolder extends DragItemAdapter.ViewHolder {
        View.OnClickListener listener;

        ViewHolder(final View itemView, final int handleResId) {
            super(itemView, handleResId, true);
        }

        @Override
        public void onItemClicked(final View view) {
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }
}
