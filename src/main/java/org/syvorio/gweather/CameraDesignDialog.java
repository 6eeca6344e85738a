/*
 * Shows a selectable list of clock background designs followed by camera and gallery entries, and
 * for those last two opens a picture preview screen sized to the widget. launch builds the dialog
 * and passes it to showDialog. createItemView and setItemListeners build and wire one row per
 * position, using getItemValue to map a position to a design value. Clicks go through
 * DesignItemClickListener back into onDesignSelected, while notifyItemSelected handles the camera
 * or gallery value by starting PicturePreviewActivity through requestCamera. The appWidgetId
 * field, set at construction, decides both the target picture size and the background file path.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.LayoutSpec;
import com.jalrevel.common.android.ui.SelectDialog;
import com.jalrevel.common.android.utils.widget.WidgetMetrics;
import com.jalrevel.common.android.utils.widget.WidgetSpecTable;
import com.jalrevel.common.android.utils.widget.WidgetType;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair3;

import java.lang.ref.WeakReference;

import org.syvorio.gweather.camera.PictureCacheUtils;
import org.syvorio.gweather.camera.PicturePreviewActivity;
import org.syvorio.gweather.clock.GalleryCache;

public class CameraDesignDialog extends SelectDialog {
	private static final String TAG = SelectDialog.class.getSimpleName();
	/**
	 * Held weakly so the dialog does not keep the context alive. DesignItemClickListener casts
	 * what it yields to Activity, so it may be null once the context is collected, and it must be
	 * an Activity when used.
	 */
	final WeakReference<Context> contextRef;
	final int appWidgetId;
	/**
	 * Fixed resource layout shared by every instance and returned by getLayoutIds.
	 */
	private static final LayoutSpec designConfig = new LayoutSpec(R.string.word_background, R.id.menu_title,
			R.layout.menu_dialog_title, R.layout.select_design_dialog, R.id.design_items, R.id.menu_close,
			R.layout.horizontal_border, R.drawable.space_repert, 0,
			R.id.select_design_title_view, 0, 0, 0, R.id.design_extra_buttons, R.id.design_extra_buttons_left,
			R.id.design_extra_buttons_left_image, R.id.design_extra_buttons_left_text,
			R.id.design_extra_buttons_left_current_indicator, R.id.design_extra_buttons_right,
			R.id.design_extra_buttons_right_image, R.id.design_extra_buttons_right_text,
			R.id.design_extra_buttons_right_current_indicator, null, R.style.TransparentDialogViewTheme, null);

	public CameraDesignDialog(final Context context, final int appWidgetId) {
		this.contextRef = new WeakReference<>(context);
		this.appWidgetId = appWidgetId;
	}

	/**
	 * The designId argument is stored as the new dialog's appWidgetId, which requestCamera later
	 * uses to look up the widget size and the background file.
	 */
	public static void launch(final Activity activity, final int resId, final int designId,
			final DialogEventListener target) {
		showDialog(activity, target, resId, new CameraDesignDialog(activity, designId));
	}


	/**
	 * Starts PicturePreviewActivity for a result, with request code 0, passing the picture source,
	 * target size, output file and widget identity as extras. PictureChoice is the literal 3 on
	 * the camera path and GalleryCache's default request code on the gallery path.
	 */
	private static void requestCamera(final Activity activity, final boolean isCamera, final int appWidgetId,
			final int designId) {
		final Intent intent = new Intent(activity, PicturePreviewActivity.class);
		intent.putExtra("PictureChoice", isCamera ? 3 : GalleryCache.getDefaultRequestCode());

		// The target size defaults to the spec-table pixel size for the widget's size class.
		final WidgetType wtSize = WidgetHelper.getWidgetSize(activity, appWidgetId);
		final WidgetMetrics item = WidgetSpecTable.getSpec(activity, wtSize);
		int wd = item.widthPx;
		int hd = item.heightPx;

		// Only the 5x2-plus size class uses the computed live size, and only when both dimensions
		// are positive; a zero or negative result keeps the table size.
		if (wtSize == WidgetType.WST5x2Plus) {
			final Pair3<Integer, Integer> dimensionPx = WidgetTypes.calcWidgetSize(activity, appWidgetId, wtSize);
			if (dimensionPx.get0() > 0 && dimensionPx.get1() > 0) {
				wd = dimensionPx.get0();
				hd = dimensionPx.get1();
			}
		}

		intent.putExtra("WidgetWidth", wd);
		intent.putExtra("WidgetHeight", hd);
		intent.putExtra("CameraFileName", "");
		intent.putExtra("PictureFileName", PictureCacheUtils.getBackgroundFile(activity, appWidgetId).toString());
		intent.putExtra("AppWidgetId", appWidgetId);
		intent.putExtra("WidgetBackgroundStyleId", designId);

		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- request camera: " + appWidgetId + ", w = " + wd + ", h = " + hd);
		}
		// With CLEAR_TOP, if the preview activity is already in the task, the activities above it
		// are finished and it is brought back rather than stacked again.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivityForResult(intent, 0);
	}

	/**
	 * Forwards the chosen value to the listener as a page change before dismissing, so the
	 * listener sees it while the dialog is still showing.
	 */
	final void onDesignSelected(final DialogEventListener target, final Dialog dialog, final int which) {
		target.onDialogPageChanged(getClass(), dialog, which);
		dismiss();
	}

	@Override
	protected void setItemListeners(final Activity activity, final LayoutSpec ids, final ViewGroup clockListHolder,
			final View view, final int pos, final DialogEventListener target, final Dialog dialog,
			final SelectDialog parent) {
		// The row position, not the mapped value, is handed to the click listener as its designId.
		view.setOnClickListener(new DesignItemClickListener(this, pos, target, dialog));
	}

	@Override
	protected void notifyItemSelected(final Activity activity, final SelectDialog abstractDialog,
			final DialogEventListener target, final Dialog dialog, final int which) {
		// Only the camera and gallery values are acted on here: the base handling runs first, then
		// the preview opens in camera mode when which equals getLastValue. Any other value is
		// ignored, except when RPC config is enabled, where it raises AlreadyInitializedException.
		if (which == getLastValue() || which == getNextValue()) {
			super.notifyItemSelected(activity, abstractDialog, target, dialog, which);
			requestCamera(activity, which == getLastValue(), appWidgetId, which);
		} else if (Config.isRpcEnabled()) {
			throw new AlreadyInitializedException("invalid design");
		}
	}

	@Override
	public boolean shouldShowNav(final ImageView leftImage, final TextView leftStatus, final View leftButton,
			final ImageView rightImage, final TextView rightStatus, final View rightButton) {
		// Nav buttons show only when a left image view exists and camera permission is granted.
		// The other three views touched here are then used without null checks, so they must be
		// present whenever leftImage is.
		if (leftImage != null) {
			final Context context =  leftImage.getContext();
			if (ConnectionType.hasCameraPermission(context)) {
				leftImage.setImageResource(R.drawable.ic_launcher_camera);
				leftStatus.setText(R.string.word_camera);
				rightImage.setImageResource(R.drawable.ic_launcher_gallery);
				rightStatus.setText(R.string.word_gallery);
				return true;
			}
		}
		return false;
	}

	@Override
	public View createItemView(final Activity activity, final ViewGroup parent, final int pos, final boolean hasFocus) {
		// The position is mapped to a design value first; the background art and the name are both
		// looked up by that value, not by the position.
		final int idx = getItemValue(pos);
		final int resId = ClockStyle.getBackgroundResId(idx);
		final int sourceId = ClockStyle.getBackgroundNameResId(idx);
		final String title = activity.getResources().getString(sourceId);
		final View view = activity.getLayoutInflater().inflate(R.layout.select_design_item, parent, false);
		final int bgColor = 268435456;
		view.findViewById(R.id.design_sample_background).setBackgroundColor(bgColor);
		final ImageView sample = (ImageView) view.findViewById(R.id.design_sample);
		sample.setBackgroundResource(resId);
		final TextView designTitle = (TextView) view.findViewById(R.id.design_title);
		designTitle.setText(title);
		final View indicator = view.findViewById(R.id.current_indicator);
		// INVISIBLE rather than GONE keeps the row's layout the same whether or not it is the
		// current item.
		indicator.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
		return view;
	}

	@Override
	public int getItemValue(final int pos) {
		// Positions below getItemCount map into the clock face order, the next two map into the
		// camera and gallery ids, and anything past that yields -1. With 8 faces, pos 8 gives the
		// first camera/gallery id, pos 9 the second, and pos 10 gives -1.
		if (pos < getItemCount()) {
			return ClockStyle.getClockFaceOrder()[pos];
		} else if (pos < getItemCount() + 2) {
			return ClockStyle.getCameraGalleryIds()[pos - getItemCount()];
		}
		return -1;
	}

	@Override
	public int getItemCount() {
		// Counts only clock faces, so the two camera and gallery entries sit past the reported
		// count.
		return ClockStyle.getClockFaceOrder().length;
	}

	@Override
	protected LayoutSpec getLayoutIds() {
		return designConfig;
	}
}
