/*
 * Shows postcards in a three-child flipper (list, grid and detail) backed by one PostcardManager
 * over a "Postcard" folder in the picture cache directory. Button clicks become navigation actions
 * passed to applyMode. applyMode first updates viewMode through changeMode, then flips to the
 * matching child and refreshes that page. Intent extras select the starting mode and the detail
 * image and meta URLs, and onCreate ends with NOP to display the mode the intent selected.
 */
package org.syvorio.gweather.postcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.SqFlipXView;
import com.jalrevel.common.android.utils.ProgressDialogUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.io.File;

import org.syvorio.gweather.AppInit;
import org.syvorio.gweather.R;
import org.syvorio.gweather.camera.PictureCacheUtils;

public class PostcardViewerActivity extends Activity implements View.OnClickListener {
    /* package */static final String TAG = PostcardViewerActivity.class.getSimpleName();

    /**
     * Intent extra keys; VIEW_STATE holds an ordinal of PostcardViewMode, and the two DETAIL keys
     * hold the image and meta URLs.
     */
    public static final String EXTRA_LIST_POSITION = "LIST_POSITION";
    public static final String EXTRA_DETAIL_IMAGE = "DETAIL_VIWE_IMAGE";
    public static final String EXTRA_DETAIL_META = "DETAIL_VIWE_META";
    public static final String EXTRA_VIEW_STATE = "VIEW_STATE";

    PostcardManager postcardStore;
    TextView messageView;
    ImageView imageView;
    PostcardItem detailInfo;

    private SqFlipXView flipView;
    private PostcardViewer listPage;
    private PostcardGridController gridPage;

    /**
     * The current page. changeMode reads it to decide which detail variant to enter and where BACK
     * returns to.
     */
    private PostcardViewMode viewMode;

    private FrameLayout toListButton;
    private FrameLayout toGridButton;
    private FrameLayout toDetailButton;

    private File postcardDir;

    private Dialog progressDialog;

    /**
     * Dismisses any dialog still held before showing a new one, so at most one progress dialog is
     * referenced at a time.
     */
    final void showWaitDialog() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Start wait dialog.");
        }
        setInputEnabled(false);
        if (progressDialog != null) {
            ProgressDialogUtils.dismissProgressDialog(progressDialog);
            progressDialog = null;
        }
        progressDialog = ProgressDialogUtils.showProgressDialog(this);
    }

    /**
     * When no dialog is held it only clears the field and re-enables input.
     */
    final void hideWaitDialog() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== End wait dialog.");
        }
        if (progressDialog != null) {
            ProgressDialogUtils.dismissProgressDialog(progressDialog);
        }
        progressDialog = null;
        setInputEnabled(true);
    }

    private void setInputEnabled(final boolean enabled) {
    }

    /**
     * @param nextMode navigation action to apply
     * @return false:error
     */
    public boolean changeMode(final PostcardNavAction nextMode) {
        PostcardViewMode nextViewMode = null;
        // NOP returns at once with no change. TO_DETAIL_VIEW records its origin: from LIST_VIEW it
        // enters DETAIL_VIEW_FROM_LIST, and from anything else, including a detail view, it enters
        // DETAIL_VIWE_FROM_GRID. BACK works only from a detail mode and otherwise returns false,
        // leaving viewMode unchanged.
        switch (nextMode) {
        case NOP:
            return true;
        case TO_LIST_VIEW:
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== change mode ToListView.");
            }
            nextViewMode = PostcardViewMode.LIST_VIEW;
            break;
        case TO_GRID_VIEW:
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== change mode ToGridView.");
            }
            nextViewMode = PostcardViewMode.GRID_VIEW;
            break;
        case TO_DETAIL_VIEW:
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== change mode ToDtailView.");
            }
            if (viewMode == PostcardViewMode.LIST_VIEW) {
                nextViewMode = PostcardViewMode.DETAIL_VIEW_FROM_LIST;
            } else {
                nextViewMode = PostcardViewMode.DETAIL_VIWE_FROM_GRID;
            }
            break;
        case BACK:
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== change mode Back.");
            }
            if (viewMode == PostcardViewMode.DETAIL_VIEW_FROM_LIST) {
                nextViewMode = PostcardViewMode.LIST_VIEW;
            } else if (viewMode == PostcardViewMode.DETAIL_VIWE_FROM_GRID) {
                nextViewMode = PostcardViewMode.GRID_VIEW;
            } else {
                return false;
            }
        }
        if (nextViewMode != null) {
            viewMode = nextViewMode;
        }
        return true;
    }

    /**
     * Flips to child 0 for the list, child 1 for the grid, and child 2 for any other mode, which
     * covers both detail variants. The detail page loads through DetailLoadTask, which gets a
     * one-element Integer array holding null.
     */
    boolean applyMode(final PostcardNavAction action) {
        if (!changeMode(action)) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== change mode fail.");
            }
            return false;
        }
        if (viewMode == PostcardViewMode.LIST_VIEW) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== set list view.");
            }
            flipView.setDisplayedChild(0);
            listPage.refresh();
        } else if (viewMode == PostcardViewMode.GRID_VIEW) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== set grid view.");
            }
            flipView.setDisplayedChild(1);
            gridPage.reload();
        } else {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== set detail view.");
            }
            flipView.setDisplayedChild(2);
            new DetailLoadTask(this).execute(new Integer[1]);
        }

        // postInvalidate asks for a redraw after the flip whichever branch ran.
        flipView.postInvalidate();

        return true;
    }

    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        if (id == R.id.postcard_viewer_to_list) {
            applyMode(PostcardNavAction.TO_LIST_VIEW);
        } else if (id == R.id.postcard_viewer_to_grid) {
            applyMode(PostcardNavAction.TO_GRID_VIEW);
        } else if (id == R.id.postcard_viewer_to_detail) {
            applyMode(PostcardNavAction.TO_DETAIL_VIEW);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectionType.initialize(this, true);
        AppInit.init(this);

        final Intent intent = getIntent();
        // A missing extra gives 0, which selects the first PostcardViewMode constant. A value
        // outside the enum's range makes the values() lookup throw ArrayIndexOutOfBoundsException.
        final int viewState = intent.getIntExtra(EXTRA_VIEW_STATE, 0);
        final String detailImage = intent.getStringExtra(EXTRA_DETAIL_IMAGE);
        final String detailMeta = intent.getStringExtra(EXTRA_DETAIL_META);

        viewMode = PostcardViewMode.values()[viewState];
        detailInfo = new PostcardItem();
        detailInfo.imageUrl = detailImage;
        detailInfo.metaUrl = detailMeta;

        // Keeps the soft keyboard hidden for this screen.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.postcard_viewer);
        postcardDir = new File(PictureCacheUtils.getExternalDir(this),
                "Postcard");
        postcardStore = new PostcardManager(this, postcardDir);

        // One click listener and one host adapter are shared by the list and grid pages.
        final ViewerItemClickListener clickListener = new ViewerItemClickListener(
                this);
        messageView = (TextView)findViewById(R.id.postcard_viewer_text);
        imageView = (ImageView)findViewById(R.id.postcard_viewer_img);
        flipView = (SqFlipXView)findViewById(R.id.postcard_viewer_flipview);
        final ViewerHostAdapter hostAdapter = new ViewerHostAdapter(this);
        final ListView listView = (ListView)findViewById(R.id.postcard_viewer_listview);
        listView.setOnItemClickListener(clickListener);
        listPage = new PostcardViewer(listView, postcardStore, hostAdapter);
        final GridView gridView = (GridView)findViewById(R.id.postcard_viewer_gridview);
        gridView.setOnItemClickListener(clickListener);
        gridPage = new PostcardGridController(gridView, postcardStore,
                hostAdapter);
        toListButton = (FrameLayout)findViewById(R.id.postcard_viewer_to_list);
        toGridButton = (FrameLayout)findViewById(R.id.postcard_viewer_to_grid);
        toDetailButton = (FrameLayout)findViewById(R.id.postcard_viewer_to_detail);
        toListButton.setOnClickListener(this);
        toGridButton.setOnClickListener(this);
        toDetailButton.setOnClickListener(this);

        // NOP keeps the mode taken from the intent, so this call only shows and refreshes that
        // page.
        applyMode(PostcardNavAction.NOP);
    }

}
