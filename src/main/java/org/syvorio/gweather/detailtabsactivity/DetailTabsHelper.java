/*
 * Static helpers that pick layouts and wire views for detail pages according to the activity
 * hosting them, and that reach that activity's DetailTabsManager. Layout choices start from
 * isTabsLayout, which tests the page's context: DetailTabsActivity and HomeScreenActivity get the
 * v2 layouts, any other host the older ones. Manager lookups go through findManager, which returns
 * null for hosts other than TabPagesActivity and DetailTabsActivity, so callers return early or
 * return null. openDetailTabs relaunches DetailTabsActivity with the caller's intent data and
 * selected extras.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.graphics.TextBitmapRenderer;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.weather.jma2.StationCodes;

import org.syvorio.gweather.ClockStyle;
import org.syvorio.gweather.HomeScreenActivity;
import org.syvorio.gweather.R;
import org.syvorio.gweather.TabPagesActivity;
import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.alarm.ClockAlarmPage;
import org.syvorio.gweather.details.DetailFooterPage;
import org.syvorio.gweather.details.DetailTabPage;
import org.syvorio.gweather.details.DetailsTabPage;
import org.syvorio.gweather.map.MapPage;

public class DetailTabsHelper {
	/**
	 * Alpha handed to the title text renderer so the title bitmap is drawn fully opaque.
	 */
	private static final int OPAQUE_ALPHA = 255;
	static final String TAG = DetailTabsHelper.class.getSimpleName();

	/**
	 * Border width in dip for v2 list items, turned into pixels with the device's dip scale in
	 * applyListBackground.
	 */
	private static final float LINE_WIDTH_DIP = 0.75f;

	public static int getDetailItemLayout(final DetailTabPage page) {
		return isTabsLayout(page) ? R.layout.details_item_v2 : R.layout.details_item;
	}

	public static View inflateClockPage(final ClockAlarmPage page) {
		return page.inflateWithFooterParent(isTabsLayout(page) ? R.layout.aclock_page_v2 :
				R.layout.aclock_page);
	}

	public static View inflateThreeHourPage(final DetailsTabPage page) {
		return page.inflateWithFooterParent(isTabsLayout(page) ? R.layout.details_3h_v2 :
				R.layout.details_3h_alarm);
	}

	public static View inflateUvPage(final DetailFooterPage page) {
		return page.inflateWithFooterParent(R.layout.details_uv_v2);
	}

	public static View inflateMapWidget(final MapPage page) {
		return page.inflate(isTabsLayout(page) ? R.layout.map_widget_v2 : R.layout.map_widget, null);
	}

	public static LinearLayout findMapWidgetHeader(final MapPage page, final View mapParent) {
		// Only the older layout has this header row; in the tabs layout the result is null, so
		// callers must check before use.
		return isTabsLayout(page) ? null : (LinearLayout) mapParent.findViewById(R.id.map_widget_header);
	}

	public static void openDetailTabs(final Activity activity,
			final Class<? extends TabContentPage> classAt) {
		final Intent intent = activity.getIntent();

		final Intent in = new Intent(activity, DetailTabsActivity.class);

		// preserve the original data
		in.setData(intent.getData());

		// CLEAR_TOP clears any activities above an existing DetailTabsActivity in its task;
		// NEW_TASK allows the start from the given activity's context.
		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		// The tab is sent as its PageRegistry index; setupTabs maps it back with pageClassAt and
		// treats a negative index as no target.
		in.putExtra(DetailTabsManager.TAB_CLASS_EXTRA, PageRegistry.indexOf(classAt));
		// Large-config flag and display language tag are copied from the caller's intent,
		// defaulting to false and null when absent.
		in.putExtra(DetailTabsManager.LARGE_CONFIG_EXTRA,
				intent.getBooleanExtra(DetailTabsManager.LARGE_CONFIG_EXTRA, false));
		in.putExtra(DetailTabsManager.DISPLAY_LANGUAGE_TAG_EXTRA,
				intent.getStringExtra(DetailTabsManager.DISPLAY_LANGUAGE_TAG_EXTRA));

		activity.startActivity(in);
	}

	/**
	 * Either branch replaces the page's header view with a freshly inflated one.
	 */
	public static void bindHeader(final DetailTabPage page, final WeatherData weatherData) {
		if (isTabsLayout(page)) {
			bindDetailTabsHeader(page, weatherData);
		} else {
			bindDetailsHeader(page, weatherData);
		}
	}

	/**
	 * Silently does nothing when the page's host activity has no manager.
	 */
	public static void updateReviewPending(final TabContentPage page, final boolean review) {
		final DetailTabsManager manager = getManager(page);
		if (manager == null) {
			return;
		}
		manager.setReviewPending(review);
	}

	/**
	 * Tabs layout: transparent background and v2 border LINE_WIDTH_DIP wide, e.g. 0.75 dip at a
	 * scale of 2.0 gives 1.5 before dipToPx makes it an int. Otherwise no background resource (0)
	 * and a gradient border of width 1.
	 */
	public static void applyListBackground(final DetailTabPage page) {
		if (isTabsLayout(page)) {
			final int width = UIUtils.dipToPx(UIUtils.getDipScale(page.getContext()), LINE_WIDTH_DIP);
			page.setListViewBackgroundResId(R.drawable.transparent_rectangle,
					R.drawable.detail_item_border_v2, width);
		} else {
			page.setListViewBackgroundResId(0, R.drawable.border_gradient_black_horizontal, 1);
		}
	}

	public static void bindDetailsHeader(final DetailTabPage detailsTabPage, final WeatherData weatherData) {
		detailsTabPage.setHeaderView(detailsTabPage.inflate(R.layout.details_header, null));
		final View header = detailsTabPage.getHeaderView();

		final View reload = header.findViewById(R.id.refresh_button);
		// The refresh and close buttons send clicks and long clicks to the page itself, which
		// therefore implements both listener interfaces.
		header.setFocusable(false);
		header.setClickable(false);
		reload.setOnClickListener(detailsTabPage);
		reload.setOnLongClickListener(detailsTabPage);

		final View close = header.findViewById(R.id.details_close_buton);
		close.setOnClickListener(detailsTabPage);
		close.setOnLongClickListener(detailsTabPage);

		final TextView renewTimePrefix = (TextView) header.findViewById(R.id.renew_time_prefix);
		// A prefix longer than 15 characters is drawn at 90% horizontal scale; a 16-character
		// prefix is squeezed, a 15-character one is not.
		if (renewTimePrefix.getText().length() > 15) {
			renewTimePrefix.setTextScaleX(0.9f);
		}

		final TextView renewTime = (TextView) header.findViewById(R.id.renew_time);
		// In development mode the location id and its mapped station id are appended in
		// parentheses; with no map entry msId is null and prints as "null".
		String text = TimeUtils.getTimeString(weatherData.lastUpdated, false);
		if (Config.isDevelopmentMode()) {
			final String wsId = weatherData.locationKey.getLocationId();
			final String msId = StationCodes.wsIdToMsid.get(wsId);
			text += "(" + wsId + ", " + msId + ")";
		}

		renewTime.setText(text);

		// Titles starting with "GPS" are flagged for the renderer and have every "GPS :" swapped
		// for a single character; a "GPS" title lacking "GPS :" keeps its text.
		final boolean isGps = weatherData.getTitle().startsWith("GPS");
		final String location = weatherData.getTitle();

		final String str_location = isGps ? location.replace("GPS :", "\u0142") : location;

		ImageView title = (ImageView)header.findViewById(R.id.details_title);
		// The title is rendered into a bitmap in white at the details_title size instead of being
		// set as text.
		title.setImageBitmap(TextBitmapRenderer.createTextBitmap(detailsTabPage.getContext(), str_location,
				Color.WHITE, R.dimen.details_title, false, isGps, OPAQUE_ALPHA));

		// This listener only writes a debug log line in debug builds.
		header.setOnClickListener(new MenuClickListener());

		// The vendor trademark icon is shown only when the vendor check passes and the current
		// orientation is landscape; the null check allows layouts without the icon.
		if (ConnectionType.isLexiBook() && detailsTabPage.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			final ImageView icon = (ImageView) header.findViewById(R.id.details_vendor_trademark);
			if (null != icon) {
				icon.setVisibility(View.VISIBLE);
				icon.setImageResource(R.drawable.lexibook_logo);
			}
		}
		header.setEnabled(false);
	}

	public static void bindDetailTabsHeader(final DetailTabPage detailsTabPage, final WeatherData weatherData) {
		detailsTabPage.setHeaderView(detailsTabPage.inflate(R.layout.detail_tabs_header, null));
		final View header = detailsTabPage.getHeaderView();
		header.setFocusable(false);
		header.setClickable(false);

		final boolean isGps = weatherData.getTitle().startsWith("GPS");
		final String location = weatherData.getTitle();
		final String str_location = isGps ? location.replace("GPS :",
				"\u0142") : location;

		// With header background on, the title is white over a backdrop chosen from the weather
		// data; with it off, the title is black and the backdrop view keeps its inflated state.
		final int color = Config.useHeaderBackground() ? Color.WHITE : Color.BLACK;
		final ImageView title = (ImageView)header.findViewById(R.id.dts_header_title);
		title.setImageBitmap(TextBitmapRenderer.createTextBitmap(detailsTabPage.getContext(), str_location,
				color, R.dimen.details_title_v2, false, isGps, OPAQUE_ALPHA));

		if (Config.useHeaderBackground()) {
			final ImageView backdrop = (ImageView) header.findViewById(R.id.dts_header_background);
			backdrop.setImageResource(ClockStyle.getWeatherBackground(weatherData));
		}

		header.setEnabled(false);
	}

	/**
	 * Only these two host types carry a manager; any context that is neither gives null, logged in
	 * development mode.
	 */
	public static DetailTabsManager findManager(final Context context) {
		if (context instanceof TabPagesActivity) {
			return ((TabPagesActivity) context).getTabsState();
		} else if (context instanceof DetailTabsActivity) {
			return ((DetailTabsActivity) context).getState();
		}

		if (Config.isDevelopmentMode()) {
			BackendLog.error(TAG, "--- No cast matched.");
		}
		return null;
	}

	/**
	 * This set of hosts differs from findManager's: it tests DetailTabsActivity and
	 * HomeScreenActivity.
	 */
	public static boolean isTabsActivity(final Context context) {
		return context instanceof DetailTabsActivity || context instanceof HomeScreenActivity;
	}

	public static WeatherData getWeatherData(final TabContentPage page) {
		final DetailTabsManager manager = getManager(page);
		if (manager == null) {
			return null;
		}
		return manager.getWeatherData();
	}

	public static DetailTabsManager getManager(final TabContentPage page) {
		return findManager(page.getContext());
	}

	public static boolean isTabsLayout(final TabContentPage page) {
		return isTabsActivity(page.getContext());
	}

	/**
	 * Same effect as updateReviewPending(page, true), but looked up from an activity; the menu
	 * callbacks call it before restarting or sharing.
	 */
	public static void markReviewPending(final Activity activity) {
		final DetailTabsManager manager = findManager(activity);
		if (manager == null) {
			return;
		}
		manager.setReviewPending(true);
	}
}
