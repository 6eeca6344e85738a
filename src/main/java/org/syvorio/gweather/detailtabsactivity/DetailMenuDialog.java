/*
 * Builds and shows the detail screen's action menu: refresh, restart clock, configuration,
 * introduce, an optional hide-ads entry and bug reporting. Each entry is bound to a small callback
 * object holding the page or activity it needs. Items appear in the order they are added, and
 * prepare is called after the last item and before show.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Activity;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.market.InAppBillingHelper;

import org.syvorio.gweather.ActionMenuDialog;
import org.syvorio.gweather.R;
import org.syvorio.gweather.details.DetailTabCallbacks;

public class DetailMenuDialog {
	private static final String TAG = DetailMenuDialog.class.getSimpleName();

	public static void showDetailMenu(final Activity activity, final DetailTabCallbacks menuPage) {
		final ActionMenuDialog dlg = new ActionMenuDialog(R.string.detail_open_menu);
		dlg.setLayoutId(R.layout.select_generic_button_item_v2);
		// Refresh is the one entry added with an action message resource; the others are plain
		// icon and label items.
		dlg.addItemWithAction(R.string.detail_refresh, R.string.word_detail_refresh_message,
				R.drawable.ic_menu_refresh, new RefreshMenuCallback(menuPage));
		dlg.addItemWithCallback(R.string.word_restart_clock, R.drawable.ic_menu_restart_clock,
				new RestartClockCallback(menuPage));
		dlg.addItemWithCallback(R.string.detail_menu_config, R.drawable.ic_settings,
				new ConfigMenuCallback(menuPage));
		ConnectionType.hasBillingPermission(activity);
		dlg.addItemWithCallback(R.string.word_introduce, R.drawable.ic_menu_allfriends,
				new IntroduceMenuCallback(activity));
		// The hide-ads entry is offered only when billing is permitted and the page does not force
		// ads hidden; its callback gets the page's billing helper.
		if (ConnectionType.hasBillingPermission(activity) && !menuPage.isForceHideAds()) {
			final InAppBillingHelper inAppBillingService = menuPage.getInAppBillingServiceHelper();
			dlg.addItemWithCallback(R.string.word_hide_ad_banner, R.drawable.ic_menu_no_banner,
					new HideAdBannerCallback(inAppBillingService, activity));
		}
		dlg.addItemWithCallback(R.string.word_report_bugs,
				android.R.drawable.ic_menu_send,
				new ReportBugsCallback(activity));
		dlg.prepare();
		dlg.show(activity);
	}
}
