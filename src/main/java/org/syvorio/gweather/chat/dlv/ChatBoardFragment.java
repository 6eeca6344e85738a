/*
 * Board fragment for the chat drag-list screen. It hands BoardFragmentBase a table of layout and
 * view ids, sample board data from SampleDataFactory, the caller's board listener and the debug
 * flag. The base class builds and drives the board from these.
 */
package org.syvorio.gweather.chat.dlv;

import com.jalrevel.common.android.drag_list_view.BoardFragmentBase;
import com.jalrevel.common.java.config.Config;
import com.woxthebox.draglistview.BoardView;

import org.syvorio.gweather.R;
import org.syvorio.gweather.chat.SampleDataFactory;

public class ChatBoardFragment extends BoardFragmentBase {
    public ChatBoardFragment(final BoardView.BoardListener round) {
        super(buildResIds(), SampleDataFactory.createSampleData(), round, Config.isDebugMode());
    }

    /**
     * Fills in the bordered board layouts and the view ids. The placeholder, delete-bar and color
     * ids that TotalWidgetBoardFragment sets are not set here. A new table is built for each
     * fragment instance.
     */
    private static BoardFragmentBase.ResIds buildResIds() {
        final BoardFragmentBase.ResIds rv = new BoardFragmentBase.ResIds();
        rv.r_id_board_view = R.id.dlv_board_view;
        rv.r_id_item_count = R.id.dlv_item_count;
        rv.r_id_text = R.id.dlv_text;
        rv.r_id_item_layout = R.id.dlv_item_layout;
        rv.r_id_drag_header = R.id.dlv_drag_header;
        rv.r_id_drag_footer = R.id.dlv_drag_footer;
        rv.r_id_drag_scroll_view = R.id.dlv_drag_scroll_view;
        rv.r_id_drag_list = R.id.dlv_drag_list;
        rv.r_id_card = R.id.dlv_card;
        rv.r_layout_board_layout = R.layout.dlv_board_layout;
        rv.r_layout_column_item = R.layout.dlv_column_item;
        rv.r_layout_column_drag_layout = R.layout.dlv_column_drag_layout;
        rv.r_layout_grid_item = R.layout.dlv_grid_item;
        rv.r_layout_column_header = R.layout.dlv_column_header;
        return rv;
    }

    /**
     * Static factory that does the same as calling the constructor with the same listener.
     */
    public static ChatBoardFragment create(final BoardView.BoardListener round) {
        return new ChatBoardFragment(round);
    }
}
