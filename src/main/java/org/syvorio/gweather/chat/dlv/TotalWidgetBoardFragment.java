/*
 * Board fragment whose columns come from a BoardDataSource fed by CategoryLoader, not from sample
 * data. buildResIds picks either the bordered or the no-border board layouts, and only the
 * no-border set gets a placeholder and a delete bar. The base class receives these ids, the data
 * source, the caller's listener and the debug flag.
 */
package org.syvorio.gweather.chat.dlv;

import com.jalrevel.common.android.board.data.BoardDataSource;
import com.jalrevel.common.android.drag_list_view.BoardFragmentBase;
import com.jalrevel.common.java.config.Config;
import com.woxthebox.draglistview.BoardView;

import org.syvorio.gweather.R;

public class TotalWidgetBoardFragment extends BoardFragmentBase {
    public TotalWidgetBoardFragment(final BoardView.BoardListener round) {
        super(buildResIds(), createHandler(), round, Config.isDebugMode());
    }

    private static ResIds buildResIds() {
        final BoardFragmentBase.ResIds rv = new BoardFragmentBase.ResIds();
        rv.r_id_item_count = R.id.dlv_item_count;
        rv.r_id_text = R.id.dlv_text;
        rv.r_id_item_layout = R.id.dlv_item_layout;
        rv.r_id_drag_header = R.id.dlv_drag_header;
        rv.r_id_drag_footer = R.id.dlv_drag_footer;
        rv.r_id_drag_scroll_view = R.id.dlv_drag_scroll_view;
        rv.r_id_drag_list = R.id.dlv_drag_list;
        rv.r_id_card = R.id.dlv_card;
        rv.r_layout_column_drag_layout = R.layout.dlv_column_drag_layout;
        rv.r_layout_grid_item = R.layout.dlv_grid_item;
        rv.r_layout_column_header = R.layout.dlv_column_header;

        // Column headers are turned off for this board.
        rv.conf_show_header = false;

        // The flag is set to false on this line, so the else branch is the one that runs. The if
        // branch holds the bordered layouts, with zero for the placeholder and delete-bar ids.
        rv.conf_board_view = false;
        if (rv.conf_board_view) {
            //boardViewのborder表示用
            rv.r_id_board_view = R.id.dlv_board_view;
            rv.r_layout_board_layout = R.layout.dlv_board_layout;
            rv.r_layout_column_item = R.layout.dlv_column_item;
            rv.r_id_dlv_placeholder = 0;
            rv.r_id_dlv_background_placeholder = 0;
            rv.r_id_dlv_board_delete_bar =  0;
        } else {
            rv.r_id_board_view = R.id.dlv_board_list_view_no_border;
            rv.r_layout_board_layout = R.layout.dlv_board_layout_no_border;
            rv.r_layout_column_item = R.layout.dlv_column_item_no_border;
            rv.r_id_dlv_placeholder = R.id.dlv_placeholder;
            // The background placeholder id is zero in both branches.
            rv.r_id_dlv_background_placeholder = 0;
            rv.r_id_dlv_board_delete_bar = R.id.dlv_board_delete_bar;
        }
        // Both delete-bar colors are set whichever layout branch ran.
        rv.r_color_dlv_delete_bar_no_wrap = R.color.dlv_delete_bar_no_wrap;
        rv.r_color_dlv_delete_bar_wrap = R.color.dlv_delete_bar_wrap;
        return rv;
    }

    /**
     * Builds a new data source for each fragment and sets CategoryLoader as its loader, so the
     * board starts with the single category that loader adds.
     */
    public static BoardDataSource createHandler() {
        final BoardDataSource categories = new BoardDataSource();
        categories.setCategoryLoader(new CategoryLoader());
        return categories;
    }

    public static TotalWidgetBoardFragment create(final BoardView.BoardListener round) {
        return new TotalWidgetBoardFragment(round);
    }
}
