/*
 * List fragment for the chat drag-list screen. Its only work is to pass ListFragmentBase the view
 * and layout ids it uses.
 */
package org.syvorio.gweather.chat.dlv;

import com.jalrevel.common.android.drag_list_view.ListFragmentBase;

import org.syvorio.gweather.R;

public class ChatListFragment extends ListFragmentBase {
    public ChatListFragment() {
        super(buildResIds());
    }

    /**
     * Maps the swipe-refresh, drag-list, image, item and text view ids, plus the list, list-item
     * and grid-item layouts. A new table is built for each fragment.
     */
    private static ListFragmentBase.ResIds buildResIds() {
        final ListFragmentBase.ResIds rv = new ListFragmentBase.ResIds();
        rv.r_id_swipe_refresh_layout = R.id.dlv_swipe_refresh_layout;
        rv.r_id_drag_list_view = R.id.dlv_drag_list_view;
        rv.r_id_image = R.id.dlv_image;
        rv.r_id_item_layout = R.id.dlv_item_layout;
        rv.r_id_text = R.id.dlv_text;
        rv.r_layout_list_layout = R.layout.dlv_list_layout;
        rv.r_layout_list_item = R.layout.dlv_list_item;
        rv.r_layout_grid_item = R.layout.dlv_grid_item;
        return rv;
    }

    public static ChatListFragment create() {
        return new ChatListFragment();
    }
}
