/*
 * Tab page that shows postcards through grid, list and detail holders built on one inflated
 * layout. It also has buttons to switch between them and to start the postcard maker from the
 * camera or the gallery. init builds the store and holders and starts a background
 * PostcardLoadTask that fills the holders. Tapping an item loads it into the detail holder and
 * switches to DETAIL.
 */
package org.syvorio.gweather.postcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.io.File;

import org.syvorio.gweather.ActionMenuDialog;
import org.syvorio.gweather.R;
import org.syvorio.gweather.camera.PictureCacheUtils;

public class ShareInfoPage extends TabContentPage
		implements AdapterView.OnItemClickListener, View.OnClickListener {
	private static final String TAG = ShareInfoPage.class.getSimpleName();
	private static final int REQUEST_MAKER = 3;
	PostcardManager postcardStore;
	/**
	 * gridPage holds the PostcardPageListHolder and listPage holds the PostcardPageGridHolder;
	 * setViewMode relies on this pairing.
	 */
	PostcardPageListHolder gridPage;
	PostcardPageGridHolder listPage;
	private PostcardPageDetailHolder detailPage;
	private PostcardDisplayMode mode = PostcardDisplayMode.GRID;
	private View pageView;

	/**
	 * Created in init on the calling thread and passed to the store's download by
	 * PostcardLoadTask.
	 */
	Handler mHandler;

	/* package */final boolean isOnMainThread() {
		// Compares the current thread with the thread of the context's main looper.
		return Thread.currentThread().equals(
				this.getContext().getMainLooper().getThread());
	}

	/**
	 * Opens PostcardMakerActivity with the parent intent's data URI and the picture choice in the
	 * "PictureChoice" extra. The result returns under REQUEST_MAKER.
	 */
	public static void startMaker(final TabContentPage parent,
			final int imageChoice) {
		final Intent intent = new Intent(parent.getContext(), PostcardMakerActivity.class);
		final Intent original = parent.getIntent();
		intent.setData(original.getData());
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.putExtra("PictureChoice", imageChoice);
		parent.startActivityForResult(parent, intent, REQUEST_MAKER);
	}

	/**
	 * LIST shows gridPage (the PostcardPageListHolder), GRID shows listPage (the
	 * PostcardPageGridHolder), and DETAIL shows the detail holder; each case stores the mode and
	 * hides the other two. All three holders must already exist, so this must not run before init.
	 */
	private void setViewMode(final PostcardDisplayMode viewMode) {
		switch (viewMode) {
		case LIST:
			this.mode = viewMode;
			this.listPage.setVisibility(View.GONE);
			this.detailPage.setVisibility(View.GONE);
			this.gridPage.setVisibility(View.VISIBLE);
			break;
		case GRID:
			this.mode = viewMode;
			this.gridPage.setVisibility(View.GONE);
			this.detailPage.setVisibility(View.GONE);
			this.listPage.setVisibility(View.VISIBLE);
			break;
		case DETAIL:
			this.mode = viewMode;
			this.gridPage.setVisibility(View.GONE);
			this.listPage.setVisibility(View.GONE);
			this.detailPage.setVisibility(View.VISIBLE);
			break;
		}
	}

	private void applyViewMode() {
		this.setViewMode(this.mode);
	}

	@Override
	public void init() {
		final View parent = this.inflateWithFooterParent(R.layout.postcard_page);
		// Holders, listeners and the load thread are created only when any of them is missing, so
		// later init calls reuse them. The view they were created on is set as the footer on every call.
		if ((this.postcardStore == null) || (this.gridPage == null)
				|| (this.listPage == null) || (this.detailPage == null)) {
			this.postcardStore = new PostcardManager(this.getContext(), new File(
					PictureCacheUtils.getExternalDir(this.getContext()),
					"Postcard"));
			final PostcardMakerHost maker = new PostcardMakerHost(this);
			this.pageView = parent;
			this.listPage = new PostcardPageGridHolder(parent,
					this.postcardStore, maker);
			this.gridPage = new PostcardPageListHolder(parent,
					this.postcardStore, maker);
			this.detailPage = new PostcardPageDetailHolder(parent,
					this.postcardStore, maker);
			parent.findViewById(R.id.postcard_page_grid_button)
					.setOnClickListener(this);
			parent.findViewById(R.id.postcard_page_list_button)
					.setOnClickListener(this);
			parent.findViewById(R.id.add_postcard_button)
					.setOnClickListener(this);
			this.setViewMode(PostcardDisplayMode.GRID);

			this.listPage.setItemClickListener(this);
			this.gridPage.setItemClickListener(this);
			this.mHandler = new Handler();
			new Thread(new PostcardLoadTask(this)).start();
		}
		this.setFooterView(this.pageView);
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		// Reapplies the stored mode whatever the request code, result code or data.
		this.applyViewMode();
	}

	@Override
	public void onCatchEvent(final String eventName, final Object data) {
	}

	@Override
	public void onClick(final View v) {
		final int id = v.getId();
		if (id == R.id.postcard_page_grid_button) {
			this.setViewMode(PostcardDisplayMode.GRID);
		} else if (id == R.id.postcard_page_list_button) {
			this.setViewMode(PostcardDisplayMode.LIST);
		} else if (id == R.id.add_postcard_button) {
			// Requires the page's context to be an Activity; any other context makes this cast
			// throw ClassCastException.
			final Activity activity = (Activity) this.getContext();
			final ActionMenuDialog dialog = new ActionMenuDialog(
					R.string.word_upload_image);
			dialog.addItemWithCallback(R.string.word_camera,
					R.drawable.ic_launcher_camera, new PostcardMakerDialogCallback(this));
			dialog.addItemWithCallback(R.string.word_gallery,
					R.drawable.ic_launcher_gallery, new PostcardMakerAltDialogCallback(this));
			dialog.dismiss2();
			dialog.show(activity);
		} else {
			if (Config.isRpcEnabled()) {
				BackendLog.error(TAG, "--- invalid id");
			}
		}
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// The position indexes the store's current list; the list and grid holders both use this
		// listener, so their rows must follow that list's order.
		this.detailPage.setItem(this.postcardStore.getPostcardList().getItems()
				.get(position));
		this.setViewMode(PostcardDisplayMode.DETAIL);
		this.detailPage.update();
	}

	@Override
	public void onPageHidden() {
	}

	@Override
	public void onPageShown() {
		this.setHeaderViewOfDefaultPage();
	}
}
