// Stand-in for the messagekit chat UI library (a ChatKit fork, not served by any registry): the list
// of messages, newest first, with a date header above each day, selection and load-more.
package tz.co.hosannahighertech.messagekit.messages;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import tz.co.hosannahighertech.messagekit.commons.ImageLoader;
import tz.co.hosannahighertech.messagekit.commons.ViewHolder;
import tz.co.hosannahighertech.messagekit.commons.models.IMessage;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    public interface OnMessageLongClickListener {
        void onMessageLongClick(IMessage message);
    }

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    /** Newest first. */
    private final List<MESSAGE> messages = new ArrayList<>();
    /** What the rows show: messages and the Date headers between days. */
    private final List<Object> items = new ArrayList<>();
    private final List<MESSAGE> selected = new ArrayList<>();
    private OnLoadMoreListener loadMoreListener;
    private SelectionListener selectionListener;
    private OnMessageLongClickListener longClickListener;
    private RecyclerView recyclerView;
    private int loadedPages;
    private int loadRequestedAt = -1;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        messages.add(0, message);
        rebuild();
        if (scroll && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /** Older messages; reverse when they come oldest first. */
    public void addToEnd(List<MESSAGE> older, boolean reverse) {
        List<MESSAGE> copy = new ArrayList<>(older);
        if (reverse) {
            Collections.reverse(copy);
        }
        messages.addAll(copy);
        loadedPages++;
        rebuild();
    }

    public void delete(MESSAGE message) {
        messages.remove(message);
        selected.remove(message);
        rebuild();
    }

    public void delete(List<MESSAGE> list) {
        messages.removeAll(list);
        selected.removeAll(list);
        rebuild();
    }

    public void clear() {
        messages.clear();
        selected.clear();
        rebuild();
    }

    public int getMessagesCount() {
        return messages.size();
    }

    public boolean isEmpty() {
        return messages.isEmpty();
    }

    public ArrayList<MESSAGE> getSelectedMessages() {
        ArrayList<MESSAGE> result = new ArrayList<>();
        for (MESSAGE m : messages) {
            if (selected.contains(m)) {
                result.add(m);
            }
        }
        return result;
    }

    public void unselectAllItems() {
        selected.clear();
        notifyDataSetChanged();
        notifySelection();
    }

    public void enableSelectionMode(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void disableSelectionMode() {
        this.selectionListener = null;
        unselectAllItems();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public String getSenderId() {
        return senderId;
    }

    private void rebuild() {
        items.clear();
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE m = messages.get(i);
            items.add(m);
            boolean lastOfDay = i == messages.size() - 1 || !sameDay(m.getCreatedAt(), messages.get(i + 1).getCreatedAt());
            if (lastOfDay && m.getCreatedAt() != null) {
                items.add(m.getCreatedAt());
            }
        }
        notifyDataSetChanged();
    }

    private static boolean sameDay(Date a, Date b) {
        if (a == null || b == null) {
            return a == b;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    private void notifySelection() {
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selected.size());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        return MessageHolders.getViewType(items.get(position), senderId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.createHolder(parent, viewType, imageLoader);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Object item = items.get(position);
        if (holder instanceof MessageHolders.BaseMessageViewHolder) {
            final MESSAGE message = (MESSAGE) item;
            ((MessageHolders.BaseMessageViewHolder) holder).selected = selected.contains(message);
            holder.itemView.setSelected(selected.contains(message));
            holder.itemView.setOnClickListener(v -> {
                if (!selected.isEmpty()) {
                    toggle(message);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (selectionListener != null) {
                    toggle(message);
                } else if (longClickListener != null) {
                    longClickListener.onMessageLongClick(message);
                }
                return true;
            });
        }
        holder.onBind(item);
        // Reaching the oldest row asks for older messages, once per length of the list.
        if (position == items.size() - 1 && loadMoreListener != null && loadRequestedAt != items.size()) {
            loadRequestedAt = items.size();
            loadMoreListener.onLoadMore(loadedPages + 1, messages.size());
        }
    }

    private void toggle(MESSAGE message) {
        if (!selected.remove(message)) {
            selected.add(message);
        }
        notifyDataSetChanged();
        notifySelection();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The row shown at position: a message or a Date header. */
    public Object getItem(int position) {
        return items.get(position);
    }

    View findViewFor(int position) {
        return recyclerView == null ? null : recyclerView.getLayoutManager().findViewByPosition(position);
    }
}
