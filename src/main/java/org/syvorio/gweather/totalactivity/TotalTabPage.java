/*
 * Info tab page. onCreate inflates its footer view, registers the page as click and long-click
 * listener on its rows, and hides some rows by locale and debug config. Clicks are dispatched by
 * view id to help pages, the bug-report and report dialogs, the what's-new screen or the
 * add-location dialog. Long presses hold dev tools: dumping the file log into the credits text,
 * and flipping the admin flag before starting a restart thread. onPageShown shows a blinking
 * get-started block while no widget id is active. The static showHowToAdd is also called by
 * TotalWidgetPage's add-via-widget listener.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.IntentUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.LocaleUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Locale;

import org.syvorio.gweather.AppStateUtil;
import org.syvorio.gweather.BugReporter;
import org.syvorio.gweather.HomeScreenActivity;
import org.syvorio.gweather.R;
import org.syvorio.gweather.WebViewActivity;
import org.syvorio.gweather.WebViewCloseMode;
import org.syvorio.gweather.clock.FileLogger;
import org.syvorio.gweather.clock.ReportFormSender;

public class TotalTabPage extends TabContentPage implements View.OnClickListener, View.OnLongClickListener {
	private static final boolean DBG_DISABLED_A = false;
	private static final boolean DBG_ENABLED = true;

	private static final String TAG = TotalTabPage.class.getSimpleName();
	private AlertDialog.Builder dialogBuilder;

	private static final String ADD_HELP_URL_EN_A = "https://app-help.example/add_en_all";
	private static final String ADD_HELP_URL_JP_A = "https://app-help.example/add_jp";
	private static final String ADD_HELP_URL_EN_B = "https://app-help.example/add_en_all";
	private static final String ADD_HELP_URL_JP_B = "https://app-help.example/add_jp";
	/**
	 * showHowToAdd chooses between this English and Japanese pair, by locale.
	 */
	private static final String ADD_HELP_URL_EN_C = "https://app-help.example/add_en_all";
	private static final String ADD_HELP_URL_JP_C = "https://app-help.example/add_jp";
	private static final String ADD_HELP_URL_EN_D = "https://app-help.example/add_en_all";
	private static final String ADD_HELP_URL_JP_D = "https://app-help.example/add_jp";
	private static final boolean DBG_DISABLED_B = false;
	/**
	 * 0xff is 255, the largest 8-bit alpha value, meaning fully opaque.
	 */
	private static final int ALPHA_OPAQUE = 0xff;

	/**
	 * Events sent to this page through the tab framework are ignored.
	 */
	@Override
	public void onCatchEvent(final String event, final Object obj) {
	}

	/**
	 * One handler serves every row wired in onCreate. Branches compare the clicked view's id, and
	 * an id with no branch does nothing.
	 */
	@Override
	public void onClick(final View v) {
		final int id = v.getId();
		// onCreate keeps this row visible only in dev-debug config, so only there can the market
		// link be opened.
		if (id == R.id.info_dolphin_market) {
			IntentUtils.openUrl(getContext(),
					"market://details?id=mobi.mgeek.TunnyBrowser" + "&referrer=utm_source%3DWorldWeatherClock%26utm_medium%3Dcpc%26utm_campaign%3DWorldWeatherClock", false);
		} else if (id == R.id.details_close_buton) {
			finish();
		} else if (id == R.id.info_add_widget) {
			// With no active widget ids the user goes straight to the add-location dialog;
			// otherwise the how-to-add help page opens.
			if (AccountUtils.isActiveWidgetIdsEmpty(getContext())) {
				HomeScreenActivity.showAddLocationDialog(getJalrevelTabActivity(), this);
			} else {
				showHowToAdd(getResources(), this, getContext());
			}
		} else if (id == R.id.info_report_bugs) {
			// Bug reporting needs an Activity. A non-Activity context throws in dev-debug config
			// so the problem surfaces, and is silently ignored otherwise.
			final Context context = getContext();
			if (!(context instanceof android.app.Activity)) {
				if (Config.isDebugForDev()) {
					throw new AlreadyInitializedException("Illegal context");
				}
				return;
			}
			BugReporter.showReportBugs((android.app.Activity)context);
		} else if (id == R.id.info_show_faq) {
			// Unlike the bug-report branch, a non-Activity context throws here in every build.
			final Context context = getContext();
			if (!(context instanceof android.app.Activity)) {
				throw new AlreadyInitializedException("Illegal context");
			}
			final android.app.Activity activity = (android.app.Activity)context;
			if (Config.DBG || Config.isDebugForDev()) {
				ReportFormSender.showReportDialog(activity, null, true);
			} else {
				ReportFormSender.showReportDialog(activity, null, true);
			}
		} else if (id == R.id.info_whats_new) {
			AppStateUtil.showWhatsNewFromTab(this);
		} else if (id == R.id.info_privacy_policy) {
			// LocaleUtils decides Japanese from the configuration locale; every other locale gets
			// the English policy page.
			String site = LocaleUtils.isJapanese(getResources().getConfiguration().locale) ? "https://app-help.example/privacy_policy_jp"
					: "https://app-help.example/privacy_policy_en";
			WebViewActivity.start(getContext(), site, getResources().getString(R.string.word_privacy_policy), WebViewCloseMode.CLOSE, 0, -20F, 0, -100F, true, null);
		} else if (id == R.id.info_get_started) {
			HomeScreenActivity.showAddLocationDialog(getJalrevelTabActivity(), this);
		}
	}

	@Override
	public void onCreate() {
		final View root = inflateWithFooterParent(R.layout.info_page);

		// setTextColor(int) replaces the view's color state list with its default color, so the
		// credits keep one color in every state, such as pressed.
		final View credits = root.findViewById(R.id.info_credits);
		((TextView)credits).setTextColor(((TextView)credits).getTextColors().getDefaultColor());

		// プライバシーポリシー
		root.findViewById(R.id.info_privacy_policy).setOnClickListener(this);

		// The add-widget and report-bugs rows also take long presses, which onLongClick uses for
		// the admin toggle.
		final View addWidget = root.findViewById(R.id.info_add_widget);
		addWidget.setOnClickListener(this);
		addWidget.setOnLongClickListener(this);
		final View reportBugs = root.findViewById(R.id.info_report_bugs);
		reportBugs.setOnClickListener(this);
		reportBugs.setOnLongClickListener(this);
		final View getStarted = root.findViewById(R.id.info_get_started);
		getStarted.setOnClickListener(this);
		// The FAQ row gets a listener only for Japanese or English locales; any other locale hides
		// it.
		final Locale locale = getContext().getResources().getConfiguration().locale;
		if (LocaleUtils.isJapanese(locale) || LocaleUtils.isEnglish(locale)) {
			root.findViewById(R.id.info_show_faq).setOnClickListener(this);
		} else {
			root.findViewById(R.id.info_show_faq).setVisibility(View.GONE);
		}
		root.findViewById(R.id.info_dolphin_market).setOnClickListener(this);
		root.findViewById(R.id.info_whats_new).setOnClickListener(this);
		root.findViewById(R.id.info_whats_new).setVisibility(View.GONE);
		root.findViewById(R.id.info_show_faq).setVisibility(View.GONE);
		// The market row is hidden unless dev-debug config is on.
		if (!Config.isDebugForDev()) {
			root.findViewById(R.id.info_dolphin_market).setVisibility(View.GONE);
		}

		setupEmojiTips((TextView)root.findViewById(R.id.info_emoji_tips));

		dialogBuilder = new AlertDialog.Builder(getContext());
		// The footer is set last, once every listener and visibility is in place.
		setFooterView(root);
	}

	@Override
	public void init() {
	}

	/**
	 * 新ヘルプ
	 */
	public static void showHowToAdd(final Resources res, final TabContentPage page, final Context context) {
		// The locale is matched by string prefix. 'ja_JP' lowercases to 'ja_jp' and picks the
		// Japanese page, while 'en_US' or 'fr_FR' gets the English one.
		final String localLang = res.getConfiguration().locale.toString().toLowerCase();
		final boolean japanese = localLang.startsWith("ja");
		Config.getApiLevel();
		final String url = japanese ? ADD_HELP_URL_JP_C : ADD_HELP_URL_EN_C;
		final Resources resources = context.getResources();
		// Maps ${...} placeholder keys to localized strings, a title, a subtitle and seven
		// explanations, and is handed to WebViewActivity.start along with the page URL.
		final KeyValueMap h = new KeyValueMap();
		h.put("${title}", resources.getString(R.string.word_how_to_add_title));
		h.put("${sub_title}", resources.getString(R.string.word_how_to_add_sub_title));
		h.put("${exp1}", resources.getString(R.string.word_how_to_add_exp_1));
		h.put("${exp2}", resources.getString(R.string.word_how_to_add_exp_2));
		h.put("${exp3}", resources.getString(R.string.word_how_to_add_exp_3));
		h.put("${exp4}", resources.getString(R.string.word_how_to_add_exp_4));
		h.put("${exp5}", resources.getString(R.string.word_how_to_add_exp_5));
		h.put("${exp6}", resources.getString(R.string.word_how_to_add_exp_6));
		h.put("${exp7}", resources.getString(R.string.word_how_to_add_exp_7));

		// The web view's title is the app name, not the how-to-add title placed in the map.
		WebViewActivity.start(context, url, context.getResources().getString(R.string.word_app_name), WebViewCloseMode.HOME, 0, -60F, 0, -100F, false, h);
	}

	/**
	 * 長押しで隠し機能、ログとか
	 */
	@Override
	public boolean onLongClick(final View v) {
		// Returning true consumes the press. Returning false lets Android also deliver the normal
		// click when the finger lifts, so a long press on add-widget outside the toggle case still
		// runs onClick.
		final int id = v.getId();
		if (id == R.id.info_credits) {
			// The log dump is dev-debug only; otherwise the press is not consumed.
			if (!Config.isDebugForDev()) {
				return false;
			}
			// Reads the whole log line by line, rejoining the lines with '\n', then shows it in
			// the credits view prefixed by 'Log:' and the current epoch milliseconds. An
			// IOException leaves the credits text unchanged, and even on success the method falls
			// through to return false.
			final FileLogger fr = FileLogger.getInstance(getContext().getFilesDir());
			BufferedReader reader = fr.openReader();
			String text = "";
			String line = "";
			try {
				do {
					line = reader.readLine();
					if (line == null) break;
					text += line + "\n";
				} while (line != null);
				final TextView view = (TextView)getFooterView().findViewById(R.id.info_credits);
				view.setText("Log:" + System.currentTimeMillis() + "\n" + text);
			} catch (final IOException e) {
			}
		} else if (id == R.id.info_add_widget || id == R.id.info_report_bugs) {
			// enabled holds whether admin is currently disabled. When true, the toast shows
			// 'Enable admin' and false is stored; when false, it shows 'Disable admin' and true is
			// stored.
			final boolean enabled = AccountUtils.isAdminDisabled(getContext());
			// Outside dev-debug config the toggle runs only while admin is disabled, so there it
			// can re-enable admin but never disable it.
			if (Config.isDebugForDev() || enabled) {
				// Assumes the context is an Activity; any other context makes this cast throw
				// ClassCastException.
				UIUtils.showShortToast((Activity)getContext(), enabled ? "Enable admin" : "Disable admin");
				AccountUtils.setDisableAdmin(getContext(), !enabled);
				// 再起動
				new AppKillThread(this).start();
				return true;
			}
		}
		return false;
	}

	@Override
	public void onPageHidden() {
	}

	@Override
	public void onPageShown() {
		// Re-checked on every show, so the get-started block appears or disappears as widget ids
		// are added or cleared elsewhere. Its background blinks with the fade_in_out animation.
		if (AccountUtils.isActiveWidgetIdsEmpty(getContext())) {
			// 表示すべき
			getFooterView().findViewById(R.id.info_get_started_holder).setVisibility(View.VISIBLE);
			// 点滅
			final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_out);
			getFooterView().findViewById(R.id.info_get_started_background).startAnimation(anim);
		} else {
			// 表示すべきではない
			getFooterView().findViewById(R.id.info_get_started_holder).setVisibility(View.GONE);
		}
	}

	@Override
	public boolean showAds() {
		return true;
	}

	/**
	 * Loads the font from assets on each call (Typeface.createFromAsset throws if the asset is
	 * missing) and builds a legend. Each row pairs a character, drawn in that font, with a
	 * localized label or 'GPS', separated by spaces and an ellipsis.
	 */
	private void setupEmojiTips(final TextView tips) {
		final Typeface emojiFont = Typeface.createFromAsset(getContext().getAssets(), "emoji-Regular.ttf");
		tips.setTypeface(emojiFont);
		final Resources res = getResources();

		final StringBuilder b = new StringBuilder();
		b.append("Ð    …    ").append(res.getString(R.string.conf_rain_base)).append("\n");
		b.append("ð    …    ").append(res.getString(R.string.detail_humidity)).append("\n");
		b.append("Ł    …    ").append(res.getString(R.string.detail_wind)).append("\n");
		b.append("ł    …    GPS\n");
		tips.setText(b);
	}
}
