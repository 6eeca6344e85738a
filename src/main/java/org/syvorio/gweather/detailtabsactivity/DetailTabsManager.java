/*
 * Holds per-activity state for the detail tab screen: weather data, the large-config flag, the
 * review-pending flag and whether the start tab came from the launching intent. setupTabs must run
 * first, since getWeatherData returns null until it stores the data and updateWidgetStyle
 * dereferences that data. setupTabs adds tabs in a fixed order, each gated on the data or on
 * device and account checks, then chooses the start tab. The other methods rewrite a widget's
 * style through the content provider, decide whether a tab may be opened, and show the rating
 * dialog whose buttons are handled by the Review listener classes.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.res.Resources;
import android.net.Uri;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.tab.JalrevelTabActivity;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.AndroidTests;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;

import org.syvorio.gweather.ActionMenuDialog;
import org.syvorio.gweather.ClockStyle;
import org.syvorio.gweather.R;
import org.syvorio.gweather.UpdateService;
import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.alarm.ClockAlarmPage;
import org.syvorio.gweather.details.DetailListPageV2;
import org.syvorio.gweather.details.DetailTabPage;
import org.syvorio.gweather.details.DetailsTabPage;
import org.syvorio.gweather.map.MapPage;
import org.syvorio.gweather.news.NewsPage;
import org.syvorio.gweather.provider.ClockContract;
import org.syvorio.gweather.clock.DebugTools;
import org.syvorio.gweather.totalactivity.TotalTabPage;

public class DetailTabsManager {
	/**
	 * Intent extra keys; TAB_CLASS_EXTRA carries a PageRegistry index, not a class name.
	 */
	public static final String TAB_CLASS_EXTRA = "ExtraTabClass";
	public static final String SHOW_TAB_BAR_EXTRA = "ExtraShowTabBar";
	public static final String KEEP_CONFIG_ACTIVITY_EXTRA = "ExtraKeepConfigActivity";
	public static final String LARGE_CONFIG_EXTRA = "ExtraLargeConfig";
	public static final String DISPLAY_LANGUAGE_TAG_EXTRA = "ExtraDisplayLanguageTag";

	static final String TAG = DetailTabsManager.class.getSimpleName();

	/**
	 * Chooses the fallback page class in setupTabs and limits canOpenTab, so it must be set before
	 * setupTabs to change the tabs.
	 */
	private boolean largeConfig = false;
	private WeatherData weatherData = null;
	private final DetailTabsLoader tabState = new DetailTabsLoader();
	/**
	 * Set true on external launch and by menu callbacks through DetailTabsHelper;
	 * ReviewAcceptRunnable sets it back to false.
	 */
	private boolean reviewPending = false;
	/**
	 * Set once a valid tab index from the intent is honoured; from then on canOpenTab returns
	 * false for every tab.
	 */
	private boolean restoredFromExtra = false;

	/**
	 * @return the weatherData
	 */
	public WeatherData getWeatherData() {
		return weatherData;
	}

	/**
	 * @return the tabState
	 */
	public DetailTabsLoader getTabState() {
		return tabState;
	}

	/**
	 * @return the largeConfig
	 */
	public boolean isLargeConfig() {
		return largeConfig;
	}

	/**
	 * @return the reviewPending
	 */
	public boolean isReviewPending() {
		return reviewPending;
	}

	/**
	 * @return the restoredFromExtra
	 */
	public boolean isRestoredFromExtra() {
		return restoredFromExtra;
	}

	public void setupTabs(final JalrevelTabActivity activity, final WeatherData weatherData) {
		final boolean isTabsAc = DetailTabsHelper.isTabsActivity(activity);

		this.weatherData = weatherData;
		final Resources rs = activity.getResources();

		Class<? extends TabContentPage> defaultPage = null;
		final Class<? extends TabContentPage> DETAILS;
		// Every tab falls back to DETAILS except news, which falls back to TotalTabPage; large
		// config swaps the list page class.
		if (largeConfig) {
			DETAILS = DetailListPageV2.class;
		} else {
			DETAILS = DetailTabPage.class;
		}

		try {
			// setup tabs and decide the default tab page
			int pageCount = this.weatherData.threeHourFirst.size();
			int pageC1Count = this.weatherData.threeHourSecond.size();
			int icon = isTabsAc ? R.drawable.ic_d3h_v2 : R.drawable.ic_graph;
			// The three-hour tab is shown when either the today or the tomorrow three-hour list has
			// entries.
			if (pageCount + pageC1Count > 0) {
				activity.addTabWithFallback(icon,
						rs.getString(R.string.word_details_three_hours_tab),
						DetailsTabPage.class, DETAILS);
			}

			// The pageCount > 0 test guards get(0), and only the first today entry is checked;
			// with 0 today and 3 tomorrow entries the three-hour tab is added but the UV tab is
			// not.
			if (pageCount > 0 && this.weatherData.threeHourFirst.get(0).mUvIndexWithOffset >= 1000) {
				activity.addTabWithFallback(R.drawable.ic_uv,
						rs.getString(R.string.word_uv),
						org.syvorio.gweather.details.DetailFooterPage.class,
						DETAILS);
			}

			icon = isTabsAc ? R.drawable.ic_week_v2 : R.drawable.ic_menu_my_calendar;
			// The week tab is always added, with the details page class as both page and fallback.
			activity.addTabWithFallback(icon,
					rs.getString(R.string.word_detail_week), DETAILS,
					DETAILS);

			icon = isTabsAc ? R.drawable.ic_map_v2 : R.drawable.ic_menu_mapmode;
			activity.addTabWithFallback(icon, rs.getString(R.string.word_map),
					MapPage.class, DETAILS);

			icon = isTabsAc ? R.drawable.ic_alarm_v2 : R.drawable.ic_clock_alarm_off;
			// The alarm, news, share and chat tabs are each gated on their own ConnectionType
			// check, chat also on an account setting; the tab order follows these calls.
			if (ConnectionType.hasVibratePermission(activity)) {
				activity.addTabWithFallback(icon,
						rs.getString(R.string.alarm_alarms),
						ClockAlarmPage.class, DETAILS);
			}

			if (ConnectionType.shouldShowNews(activity)) {
				activity.addTabWithFallback(R.drawable.ic_news, rs.getString(R.string.word_news),
						NewsPage.class, TotalTabPage.class);
			}

			if (ConnectionType.isCameraAvailable(activity)) {
				activity.addTabWithFallback(R.drawable.ic_menu_allfriends, rs.getString(R.string.detail_share_info),
						org.syvorio.gweather.postcard.ShareInfoPage.class, DETAILS);
			}

			if (ConnectionType.isLoggingEnabled(activity) && !AccountUtils.isHideGptTab(activity)) {
				activity.addTabWithFallback(R.drawable.ic_menu_allfriends, rs.getString(R.string.word_chat_gpt),
						org.syvorio.gweather.chat.ChatPage.class, DETAILS);
			}

			// The saved page index gives the default; the intent's index wins only when it maps to
			// a class whose tab was actually added. An absent extra (-1) or a tab skipped above
			// falls back to the saved page.
			defaultPage = PageRegistry.pageClassAt(AccountUtils.getDetailCurrentPage(activity));
			final int tabTarget = activity.getIntent().getIntExtra(TAB_CLASS_EXTRA, -1);
			final Class<? extends TabContentPage> target = tabTarget < 0 ? null : PageRegistry.pageClassAt(tabTarget);
			if (target == null || !activity.hasTab(target)) {
				activity.setCurrentTabContentPageClass(defaultPage);
			} else {
				restoredFromExtra = true;
				activity.setCurrentTabContentPageClass(target);
			}
		} catch (SqException e) {
			try {
				throw new SqException(e);
			} catch (SqException e2) {
				// NOP
			}
		}

		// カスタム メニューのスタイル指定
		if (isTabsAc) {
			activity.setContextMenuStyle(R.layout.detail_tabs_context_menu_v2, R.id.context_menu_image, R.drawable.ic_context_menu_v2);
		}
		// The context menu is enabled for both hosts; only the tabs activity gets the v2 style.
		activity.setContextMenuEnabled(true);

		// External launches flag a pending review request.
		if (activity.getLaunchMode() == JalrevelTabActivity.LAUNCH_EXTERNAL) {
			setReviewPending(true);
		}

		// Debug builds run the test suite and debug tools at the end of setup.
		if (Config.DBG) {
			AndroidTests.runAllTests(activity);
			DebugTools.run(activity);
		}
	}

	/**
	 * Setter for largeConfig
	 * @param largeConfig the largeConfig to set
	 */
	public void setLargeConfig(boolean largeConfig) {
		this.largeConfig = largeConfig;
	}

	/**
	 * Setter for reviewPending
	 * @param reviewPending the reviewPending to set
	 */
	public void setReviewPending(boolean reviewPending) {
		this.reviewPending = reviewPending;
	}

	/**
	 * Writes the new background style for the widget, keeping the color levels and font of the
	 * current style, then refreshes and closes the activity.
	 */
	public void updateWidgetStyle(final Activity activity, final int appWidgetId, final int newStyle) {
		// Negative ids are rejected: development mode throws, otherwise the method returns without
		// touching the provider or finishing the activity.
		if (0 > appWidgetId) {
			if (Config.isDevelopmentMode()) {
				throw new AlreadyInitializedException("invalid app widget id");
			}
			return;
		}

		final Uri uri = ContentUris.withAppendedId(ClockContract.CONTENT_URI,
				appWidgetId);
		final ContentResolver cr = activity.getContentResolver();
		final ContentValues values = new ContentValues();

		// The current packed clockStyle is unpacked, rebuilt with newStyle, and repacked into the
		// clockStyle column of the row whose id is appWidgetId.
		final ClockStyle orig = new ClockStyle(getWeatherData().clockStyle);
		final ClockStyle newStyleNo = new ClockStyle(newStyle, orig.getHighColorLevel(), orig
				.getMiddleColorLevel(), orig.getLowColorLevel(), orig.getFontId());
		values.put("clockStyle", newStyleNo.packedConfig);
		cr.update(uri, values, null, null);

		UpdateService.startServiceNow(activity);

		activity.finish();
	}

	public boolean canOpenTab(final TabContentPage tab) {
		// False when the start tab came from the intent, when tab is null, or for the alarm page
		// in large config; the exact class match lets a ClockAlarmPage subclass through, and a
		// MapPage in large config gives true.
		return !isRestoredFromExtra() && tab != null && (!isLargeConfig() || !tab.getClass().equals(ClockAlarmPage.class));
	}

	public void showReviewRequest(final Activity activity) {
		if (Config.isDevelopmentMode()) {
			if (AccountUtils.isAskCommentDialogShown(activity)) {
				BackendLog.warning(TAG, "ask comment dialog is already shown!");
			}
			BackendLog.debug(TAG, "Showing ask comment: shown = " + AccountUtils.isAskCommentDialogShown(activity)
					+ ", count = " + AccountUtils.getOneDayDetailClickCount(activity));
		}

		// The shown mark is set before the dialog appears; the later button's listener clears it
		// again.
		AccountUtils.markAskCommentDialogShown(activity);

		final ActionMenuDialog dlg = new ActionMenuDialog(R.string.word_app_name);
		// The single text item carries the message; its callback does nothing when the item is
		// tapped.
		dlg.addItemWithText(0, R.string.word_ask_comment_message, null, 0, 200.0, new IgnoreDialogCallback(this));
		dlg.setTexts(activity.getResources().getString(R.string.word_rate_5_stars),
				activity.getResources().getString(R.string.word_maybe_later),
				activity.getResources().getString(R.string.word_no_thanks));
		// Back key, item clicks and outside touches are switched off, leaving the rate, later and
		// no-thanks buttons to close the dialog.
		dlg.getDialog().setBackKeyEnabled(false);
		dlg.getDialog().setClickable(false);
		dlg.getDialog().setCanceledOnTouchOutside(false);

		// Each button listener gets this manager, the activity and the dialog so it can change
		// state and dismiss.
		dlg.getDialog().setAcceptListener(new ReviewAcceptListener(this, activity, dlg));
		dlg.getDialog().setCancelListener(new ReviewCancelListener(this, activity, dlg));
		dlg.getDialog().setLaterListener(new ReviewLaterListener(this, activity, dlg));

		dlg.show(activity);
	}
}
