package com.jalrevel.common.android.drag_list_view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrevel.common.java.utils.BackendLog;
import com.woxthebox.draglistview.BoardView;

/**
 * Fragment holding a board of columns whose items can be dragged. The data callback names the
 * columns and their first entries; the app adds its own items through getBoardViewAdapter(). While
 * an item is dragged the delete bar (when the layout has one) is shown, and an item dropped on it is
 * reported through BoardListenerBase.onItemDelete. Every board event also goes to the given
 * listener, which may be null.
 */
public class BoardFragmentBase extends Fragment implements BoardFragmentBaseInterfaces.InitViewInterface,
        BoardFragmentBaseInterfaces.AddColumnInterface, BoardFragmentBaseInterfaces.AddEntryInterface {
    private static final String TAG = BoardFragmentBase.class.getSimpleName();

    /**
     * The app's layouts and view ids for the board; 0 means the part is absent.
     */
    public static class ResIds {
        public int r_id_board_view;
        public int r_id_item_count;
        public int r_id_text;
        public int r_id_item_layout;
        public int r_id_drag_header;
        public int r_id_drag_footer;
        public int r_id_drag_scroll_view;
        public int r_id_drag_list;
        public int r_id_card;
        public int r_id_dlv_placeholder;
        public int r_id_dlv_background_placeholder;
        public int r_id_dlv_board_delete_bar;
        public int r_layout_board_layout;
        public int r_layout_column_item;
        public int r_layout_column_drag_layout;
        public int r_layout_grid_item;
        public int r_layout_column_header;
        public int r_color_dlv_delete_bar_no_wrap;
        public int r_color_dlv_delete_bar_wrap;
        public boolean conf_show_header = true;
        public boolean conf_board_view = true;
    }

    /**
     * Source of the board's columns and of the entries each column starts with.
     */
    public interface DataCallback {
        void onInitView(BoardFragmentBaseInterfaces.InitViewInterface initViewInterface, View view);

        void onInitColumns(Context context, BoardFragmentBaseInterfaces.AddColumnInterface addColumnInterface);

        void onInitEntries(int columnId, BoardFragmentBaseInterfaces.AddEntryInterface addEntryInterface);
    }

    /**
     * Board listener that is also told when an item is dropped on the delete bar.
     */
    public abstract static class BoardListenerBase extends BoardView.BoardListenerAdapter {
        /**
         * Does nothing by default; the item stays on the board unless the override removes it.
         */
        public void onItemDelete(final long itemId) {
        }
    }

    private final ResIds resIds;
    private final DataCallback dataCallback;
    private final BoardView.BoardListener boardListener;
    private final boolean debug;
    /**
     * Kept across view recreations, so columns and items survive; made here or in resetBoard,
     * whichever runs first.
     */
    private SqBoardView boardView = null;
    private View deleteBar = null;
    /**
     * The column most recently added; addEntry writes into it.
     */
    private ItemAdapter currentAdapter = null;
    /**
     * Screen coordinates of the last touch on the board, read when a drag ends.
     */
    private float lastRawX;
    private float lastRawY;

    public BoardFragmentBase(final ResIds resIds, final DataCallback dataCallback,
            final BoardView.BoardListener boardListener, final boolean debug) {
        this.resIds = resIds;
        this.dataCallback = dataCallback;
        this.boardListener = boardListener;
        this.debug = debug;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(resIds.r_layout_board_layout, container, false);
        // Only a new board is filled from the data callback; a reused one keeps its columns,
        // including those from a resetBoard called before the view.
        final boolean fresh = boardView == null;
        // A reused board is detached from its previous layout, since adding a view that still has
        // a parent throws.
        if (fresh) {
            boardView = new SqBoardView(inflater.getContext());
        } else if (boardView.getParent() instanceof ViewGroup) {
            ((ViewGroup) boardView.getParent()).removeView(boardView);
        }
        // r_id_board_view must name a ViewGroup in the board layout.
        final ViewGroup holder = root.findViewById(resIds.r_id_board_view);
        holder.addView(boardView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Looked up again each time, so the bar belongs to the layout just inflated.
        deleteBar = resIds.r_id_dlv_board_delete_bar == 0 ? null : root.findViewById(resIds.r_id_dlv_board_delete_bar);
        // Wraps boardListener so the delete bar is handled before events are passed on.
        boardView.setBoardListener(new DeleteBarListener());
        boardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // Raw on-screen coordinates, to be matched against the bar's on-screen rectangle.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                if (deleteBar != null && deleteBar.getVisibility() == View.VISIBLE) {
                    setDeleteBarColor(isOverDeleteBar() ? resIds.r_color_dlv_delete_bar_wrap
                            : resIds.r_color_dlv_delete_bar_no_wrap);
                }
                // false leaves the touch to the board, so dragging still works.
                return false;
            }
        });
        if (dataCallback != null) {
            // Called after the board is in the layout, so getBoardView already returns it.
            dataCallback.onInitView(this, root);
        }
        if (fresh) {
            resetBoard(getActivity());
        }
        return root;
    }

    @Override
    public View getBoardView() {
        return boardView;
    }

    /**
     * Empties the board and builds its columns again from the data callback. Works before the
     * fragment's view exists too; the board is then shown once the view is created.
     */
    public void resetBoard(final Activity activity) {
        // Before the view exists the board is made on the activity and added once the view is
        // created.
        if (boardView == null) {
            boardView = new SqBoardView(activity);
        }
        boardView.clearBoard();
        if (dataCallback != null) {
            dataCallback.onInitColumns(activity, this);
        }
    }

    /**
     * The board, or null before resetBoard or the fragment's view has made it.
     */
    public SqBoardView getBoardViewAdapter() {
        return boardView;
    }

    @Override
    public void addColumn(final Context context, final int columnId, final String title) {
        View header = null;
        // Without the header layout, or with conf_show_header false, a column has no header and so
        // no item count.
        if (resIds.conf_show_header && resIds.r_layout_column_header != 0) {
            header = LayoutInflater.from(context).inflate(resIds.r_layout_column_header, null, false);
            final TextView titleView = header.findViewById(resIds.r_id_text);
            if (titleView != null) {
                titleView.setText(title);
            }
        }
        currentAdapter = new ItemAdapter(resIds);
        // Must be added before onInitEntries, which fills currentAdapter.
        boardView.addColumn(currentAdapter, header, null, false);
        if (debug) {
            BackendLog.debug(TAG, "--- column " + columnId + ": " + title);
        }
        if (dataCallback != null) {
            dataCallback.onInitEntries(columnId, this);
        }
        // The column just added is the last one.
        updateItemCount(boardView.getColumnCount() - 1);
    }

    /**
     * Only valid within addColumn's onInitEntries call: entries go to the column added last, and
     * before any column currentAdapter is null.
     */
    @Override
    public void addEntry(final long entryId, final String text) {
        // Appended at the end, so entries keep the order they were added in; no view, listener or
        // pending view.
        currentAdapter.addItem(currentAdapter.getItemCount(), new ItemParams(entryId, text, null, null, null));
    }

    private void updateItemCount(final int column) {
        final View header = boardView.getHeaderView(column);
        if (header != null && resIds.r_id_item_count != 0) {
            final TextView count = header.findViewById(resIds.r_id_item_count);
            if (count != null) {
                count.setText(String.valueOf(boardView.getItemCount(column)));
            }
        }
    }

    private boolean isOverDeleteBar() {
        if (deleteBar == null || deleteBar.getVisibility() != View.VISIBLE) {
            return false;
        }
        final int[] location = new int[2];
        deleteBar.getLocationOnScreen(location);
        // Right and bottom edges are exclusive: a bar at 0,1800 of 1080 by 120 holds y 1800 to
        // 1919.
        final Rect rect = new Rect(location[0], location[1], location[0] + deleteBar.getWidth(),
                location[1] + deleteBar.getHeight());
        return rect.contains((int) lastRawX, (int) lastRawY);
    }

    private void setDeleteBarColor(final int colorResId) {
        // A zero colour id leaves the background as it is.
        if (colorResId != 0) {
            deleteBar.setBackgroundColor(deleteBar.getResources().getColor(colorResId));
        }
    }

    /**
     * Shows the delete bar during a drag, reports a drop on it, then passes every event on.
     */
    private class DeleteBarListener implements BoardView.BoardListener {
        @Override
        public void onItemDragStarted(final int column, final int row) {
            if (deleteBar != null) {
                deleteBar.setVisibility(View.VISIBLE);
                setDeleteBarColor(resIds.r_color_dlv_delete_bar_no_wrap);
            }
            if (boardListener != null) {
                boardListener.onItemDragStarted(column, row);
            }
        }

        @Override
        public void onItemChangedPosition(final int oldColumn, final int oldRow, final int newColumn, final int newRow) {
            if (boardListener != null) {
                boardListener.onItemChangedPosition(oldColumn, oldRow, newColumn, newRow);
            }
        }

        @Override
        public void onItemChangedColumn(final int oldColumn, final int newColumn) {
            // Both headers are refreshed, as one column lost an item and the other gained it.
            updateItemCount(oldColumn);
            updateItemCount(newColumn);
            if (boardListener != null) {
                boardListener.onItemChangedColumn(oldColumn, newColumn);
            }
        }

        @Override
        public void onFocusedColumnChanged(final int oldColumn, final int newColumn) {
            if (boardListener != null) {
                boardListener.onFocusedColumnChanged(oldColumn, newColumn);
            }
        }

        @Override
        public void onItemDragEnded(final int fromColumn, final int fromRow, final int toColumn, final int toRow) {
            // Read before the bar is hidden, since a hidden bar never counts as hit.
            final boolean deleted = isOverDeleteBar();
            if (deleteBar != null) {
                deleteBar.setVisibility(View.GONE);
            }
            // The item is only reported, by the id of the row it landed on; removing it, for
            // example with SqBoardView.removeItemById, is up to the listener. onItemDelete runs
            // before onItemDragEnded.
            if (deleted && boardListener instanceof BoardListenerBase) {
                ((BoardListenerBase) boardListener).onItemDelete(boardView.getAdapter(toColumn).getUniqueItemId(toRow));
            }
            if (boardListener != null) {
                boardListener.onItemDragEnded(fromColumn, fromRow, toColumn, toRow);
            }
        }
    }
}
