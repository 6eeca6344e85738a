/*
 * Feeds a ListView with cells built from a PostcardList. getCount and getItem read the list's
 * current items, and getView inflates or reuses a cell and then fills its thumbnail, title and
 * sender views. setPostcardList swaps in another list and calls notifyDataSetChanged, so the view
 * asks again for counts and cells. A cell whose item has no thumbnail yet, or whose position lies
 * past the items, shows a placeholder drawable and the text "Loading..." until a later redraw.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.java.utils.BackendLog;

import java.util.List;

import org.syvorio.gweather.R;

class PostcardAdapter extends BaseAdapter {

    /**
     * Fetched once in the constructor and used by getView only when no cell is offered for reuse.
     */
    LayoutInflater mInflater;

    /** Layout for the cell. */
    private int layoutResId;

    /**
     * Source of the placeholder drawable shown for cells that are still loading.
     */
    private Resources resources;

    /** Postcardを差し替えれるようにした。
     */
    private PostcardList postcardList;

    public PostcardAdapter(Context context, int resId, PostcardList queryInformation) {
        // Cache the LayoutInflate to avoid asking for a new one each time.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutResId = resId;
        // The list is held by reference, so changes made to it are seen by the next getCount or
        // getView call.
        postcardList = queryInformation;
        resources = context.getResources();
    }

    /**
     * @return Postcardリストの実体を返します。
     */
    public PostcardList getPostcardList() {
        return postcardList;
    }

    /**
     * Postcardリストをチェンジします。
     * @param aList 新しい要素。
     */
    public void setPostcardList(PostcardList aList) {
        postcardList = aList;
        // Makes the attached view query counts again and rebind its visible cells against the new
        // list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null item list counts as zero rows.
        int count = 0;
        List<PostcardItem> listItems = postcardList.getItems();
        if (listItems != null) {
            count = listItems.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return postcardList.getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the position rather than the postcard.
        return position;
    }

    /**
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final View theView;
        if (convertView == null) {
            theView = mInflater.inflate(layoutResId, null);
        } else {
            theView = convertView;
        }

        List<PostcardItem> listItems = postcardList.getItems();
        // Positions past the current items take the placeholder branch instead of indexing the
        // list.
        if (position < listItems.size())
        {
            PostcardItem info = listItems.get(position);
            TextView vTitle  = (TextView) theView.findViewById(R.id.postcard_viewer_cell_title);
            TextView vSender = (TextView) theView.findViewById(R.id.postcard_viewer_cell_sender_info);
            ImageView vImage = (ImageView) theView.findViewById(R.id.postcard_viewer_cell_image);
            // A present thumbnail selects the filled cell. Each view missing from the layout is
            // logged under the viewer's tag and then skipped.
            if (info.thumbnail != null) {
                if (vImage != null) {
                    vImage.setImageBitmap(info.thumbnail);
                } else {
                    BackendLog.verbose(PostcardViewer.TAG, "=== ImageView not found.");
                }

                if (vTitle != null) {
                    vTitle.setText(info.mTitle);
                } else {
                    BackendLog.verbose(PostcardViewer.TAG, "=== TitleTextView not found.");
                }
                if (vSender != null) {
                    vSender.setText(info.senderInfo);
                } else {
                    BackendLog.verbose(PostcardViewer.TAG, "=== SenderTextView not found.");
                }
            } else {
                // For initial drawings, will show a watermark in the loading state.
                vImage.setImageDrawable(resources.getDrawable(R.drawable.maps_ic_menu_layers));
                vTitle.setText("Loading...");
            }
        } else {
            TextView vTitle  = (TextView) theView.findViewById(R.id.postcard_viewer_cell_title);
            ImageView vImage = (ImageView) theView.findViewById(R.id.postcard_viewer_cell_image);
            vImage.setImageDrawable(resources.getDrawable(R.drawable.maps_ic_menu_layers));
            vTitle.setText("Loading...");
        }

        return theView;
    }
}
