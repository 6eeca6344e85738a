/*
 * Supplies grid cells for a PostcardList, showing each item's thumbnail bitmap once it has loaded
 * and a placeholder drawable before that. setData swaps the list and notifies the grid. The count
 * and the views come from the list's current items, which may change between calls.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import org.syvorio.gweather.R;

class PostcardGridAdapter extends BaseAdapter {

    private PostcardList data;

	final PostcardGridController owner;
    LayoutInflater mInflater;
	private int layoutRes;
    private Resources resources;

	public PostcardGridAdapter(final PostcardGridController owner,
			Context context, int layoutRes, PostcardList data) {
		super();
		this.owner = owner;

		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.layoutRes = layoutRes;
		this.data = data;
		this.resources = context.getResources();
	}

    public PostcardList getData() {
        return this.data;
    }

    public void setData(PostcardList data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

	@Override
	public int getCount() {
		// A null item list counts as empty.
		List<PostcardItem> items = data.getItems();
		if (items != null) {
			return items.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return data.getItems().get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they do not stay fixed when the data changes.
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Recycled cells are reused as they are; new ones are inflated without a parent.
		if (convertView == null) {
			convertView = mInflater.inflate(
					layoutRes,
					null);
		}

		List<PostcardItem> items = data.getItems();
		// Positions past the current item list still get a cell, which shows the placeholder.
		if (position < items.size()) {
			PostcardItem item = items.get(position);
			ImageView imageView =(ImageView) convertView.findViewById(R.id.postcard_viewer_grid_image);
			if (item.thumbnail != null) {
				imageView.setImageBitmap(item.thumbnail);
			} else {
				imageView.setImageDrawable(resources.getDrawable(R.drawable.maps_ic_menu_layers));
			}
		} else {
			ImageView imageView =(ImageView) convertView.findViewById(R.id.postcard_viewer_grid_image);
			imageView.setImageDrawable(resources.getDrawable(R.drawable.maps_ic_menu_layers));
		}

		return convertView;
	}
}
