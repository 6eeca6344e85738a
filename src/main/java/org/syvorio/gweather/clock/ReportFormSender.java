/*
 * Collects device, account and widget data for a bug report and shows the dialog that sends it.
 * showReportDialog wires the dialog's buttons to the listener classes, which construct a sender on
 * demand. The constructor gathers every field up front, buildHtml turns those fields into form
 * HTML, and sendReport loads that HTML into an off-screen WebView. When no e-mail is known,
 * sendReport can first ask for one through showEmailDialog and then run again via
 * ReportSendRunnable.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.AbstractFormSender;
import com.jalrevel.common.android.utils.SqSerializerAdapterUtils;
import com.jalrevel.common.android.utils.ViewUtils;
import com.jalrevel.common.android.utils.ViewUtils.Direction;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.android.utils.vendor.Place;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AccountEntries;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ImeiEntryAdapter;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.SqSerializerEntries;
import com.jalrevel.common.java.utils.SqSerializerUtils;

import org.syvorio.gweather.R;
import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.WebViewActivity;
import org.syvorio.gweather.WidgetHelper;
import org.syvorio.gweather.totalactivity.TotalWidgetConfig;

/**
 * 不具合報告フォーム送信
 */
public class ReportFormSender extends AbstractFormSender {
	private static final String URL  = "<disabled_to_avoid_sharing>";
	static final String TAG = ReportFormSender.class.getSimpleName();
	public static final boolean LOGGING_ENABLED = false;
	/**
	 * Weather requests the report describes: one entry for the URI constructor, or one per direct
	 * widget id for the other public constructor.
	 */
	WeatherData[] dataPoints;
	/**
	 * Starts as the comma-joined device accounts and may be replaced by an address typed into the
	 * e-mail prompt. sendReport sends nothing while it is empty.
	 */
	String email = "";
	private final String msid;
	private final String version;
	private final String imei;
	final String[] accounts;
	private String cities = "";
	private String latLonList = "";
	private final String contents;
	private final String hasGps;

	public ReportFormSender(Context context, Uri uri, String contents) throws SqException {
		this(context, contents,
				new WeatherData[] {WidgetHelper.createUpdateRequest(context, uri)});
	}

	public ReportFormSender(Context context, String contents) throws SqException {
		this(context, contents,
				WidgetHelper.buildUpdateRequests(context, false, new TotalWidgetConfig(context).getDirectIds()));
	}

	private ReportFormSender(Context context, String _contents,
			WeatherData[] dataPoints) throws SqException {
		this.dataPoints = dataPoints;
		AccountEntries accountEntries = SqSerializerAdapterUtils.buildAccountEntryAdapter(context);
		ImeiEntryAdapter imeiAdapter = SqSerializerAdapterUtils.buildImeiEntryAdapter(context);
		final SqSerializerEntries.SystemPropertiesEntry sysProperty;
		// Wraps the serializer's own exception so callers only need to handle SqException.
		try {
			sysProperty = new SqSerializerEntries.SystemPropertiesEntry(
					SqSerializerAdapterUtils.buildSystemPropertiesEntryAdapter(context));
		} catch (SqSerializerUtils.SqSException e) {
			throw new SqException(e);
		}

		accounts = accountEntries.items;
		email = StringUtils.joinWithComma(accountEntries.items);
		imei = imeiAdapter.text;
		String versionCode = sysProperty.getVersionCode();
		if (ConnectionType.isLexiBook()) {
			// For example, version code "123" becomes "LB-123" in the report.
			versionCode = "LB-" + versionCode;
		}
		version = versionCode;
		contents = _contents;
		boolean dGpsFound = false;
		for (WeatherData d : dataPoints) {
			String title = d.rawTitle;
			// Entries without a raw title are left out of cities, latLonList and the GPS flag
			// alike.
			if (StringUtils.isEmpty(title)) {
				continue;
			}
			double lat = d.mLat;
			double lng = d.mLon;
			final boolean isGps = d.getTitle().startsWith("GPS");
			if (isGps) {
				Place currentPlace = AccountUtils.getCurrentLocation(context);
				// Despite its name, this value is in whole minutes: a timestamp 150000 ms old
				// gives 150000 / 60000 = 2.
				int ageInMillis = (int) ((System.currentTimeMillis() - currentPlace.timestamp) / (60L * 1000L));
				title += "|" + currentPlace.mTitle + "|" + currentPlace.description + "|";
				// Coordinates are cut, not rounded, to three decimals. For example, 35.68951 gives
				// 35689 and then 35.689, and -139.6917 gives -139.691 because the int cast
				// truncates toward zero.
				title += ((((int) (currentPlace.mLat * 1000.0)) / 1000.0f) + "|");
				title += ((((int) (currentPlace.mLon * 1000.0)) / 1000.0f) + "|");
				title += (ageInMillis + "min");
			}
			dGpsFound = dGpsFound || isGps;
			// Each entry ends with a comma and an ideographic space. latLonList adds
			// lat@lon@key@zone@offset, a "++" mark for daylight saving, and then the widget size
			// name.
			cities += title + ",　";
			latLonList += (lat + "@" + lng + "@" + d.locationKey.toKeyString() + "@"
					+ d.mTimeZone + "@" + d.utcOffsetHours
					+ (d.isDaylightSaving ? "++" : "") + ",　"
					+ d.widgetSize.name() + ", ");
		}
		hasGps = String.valueOf(dGpsFound);
		// Joined as language@mode@vendor from the system properties.
		msid = sysProperty.getSystemLanguage() + "@" + sysProperty.getMode() + "@" + sysProperty.getVendor();
	}

	/**
	 * When fShowFaqLink is true, the dialog opens straight into FAQ mode with the report controls
	 * hidden. Otherwise, for a Japanese or English locale, the toggle is clicked once during
	 * setup, so the dialog opens on the FAQ with a button to switch to the report form.
	 */
	public static void showReportDialog(final Activity activity,
			final Uri uri,
			final boolean fShowFaqLink) {
		if (Config.DBG) {
			BackendLog.debug(TAG, "---showReportDialog");
		}
		final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		final boolean isAppJapanese = LocaleUtils.isJapanese(activity.getResources().getConfiguration().locale);
		final boolean isAppEnglish = LocaleUtils.isEnglish(activity.getResources().getConfiguration().locale);
		final View alertView = activity.getLayoutInflater().inflate(R.layout.report_form_sender, null);
		// ロケールが日本語、または、英語なら向こうにあるFAQへのリンクを出す（そうじゃないとリンク先が出ないので）
		final EditText emailView = (EditText) alertView.findViewById(R.id.edittext);
		final View reportViews = alertView.findViewById(R.id.sendreportview);
		final View sendButton = alertView.findViewById(R.id.bugreport_send);
		final TextView cancelButton = (TextView) alertView.findViewById(R.id.bugreport_cancel);
		final TextView faqButton = (TextView) alertView.findViewById(R.id.bugreport_faq);
		final LinearLayout webViewContainer = (LinearLayout) alertView.findViewById(R.id.webview_container);
		final ProgressBar progressBar = (ProgressBar) alertView.findViewById(R.id.info_webview_progress);
		final TextView titleView = (TextView) alertView.findViewById(R.id.bugreport_title);

		final View sendLogcatButton = alertView.findViewById(R.id.bugreport_send_logcat);
		final View openSupportPage = alertView.findViewById(R.id.open_support_page);
		final View openDebugFunctions = alertView.findViewById(R.id.open_debug_functions);
		// The logcat, support page and debug panel buttons are shown only in development mode.
		if (Config.isDevelopmentMode()) {
			sendLogcatButton.setVisibility(View.VISIBLE);
			openSupportPage.setVisibility(View.VISIBLE);
			openDebugFunctions.setVisibility(View.VISIBLE);
		} else {
			sendLogcatButton.setVisibility(View.GONE);
			openSupportPage.setVisibility(View.GONE);
			openDebugFunctions.setVisibility(View.GONE);
		}
		final Builder alert = new Builder(activity);
		titleView.setText(fShowFaqLink ? R.string.word_faq : R.string.word_report_bugs);
		alert.setView(alertView);
		alert.setIcon(0);
		alert.setCancelable(true);
		alert.setOnCancelListener(new DialogCancelLogger());
		// The dialog is created before the listeners because several of them must be able to
		// dismiss it.
		final AlertDialog fDialog = alert.create();

		// FAQ pages exist only for Japanese and English, so other locales get no FAQ toggle and no
		// web view.
		final boolean showFaqLink = isAppJapanese || isAppEnglish;

		sendLogcatButton.setOnClickListener(new SendLogcatListener(activity, fDialog));

		openSupportPage.setOnClickListener(new OpenSupportPageListener(activity, uri, emailView));

		openDebugFunctions.setOnClickListener(new OpenDebugPanelListener(activity));

		if (!showFaqLink) {
			faqButton.setVisibility(View.GONE);
		} else {
			final WebView faqWebView = FaqWebViewHolder.obtainFaqWebView(activity);
			// obtainFaqWebView has already detached a reused view from its old parent, as addView
			// requires.
			webViewContainer.addView(faqWebView);
			faqWebView.setVisibility(View.GONE);
			// Set again for each dialog so that progress reaches this dialog's progress bar.
			faqWebView.setWebChromeClient(new FaqProgressChromeClient(progressBar, faqWebView, activity));

			faqButton.setBackgroundResource(R.drawable.btn_holo_background);

			faqButton.setOnClickListener(new FaqToggleListener(faqButton, webViewContainer, faqWebView,
					reportViews, sendButton, progressBar, activity, isAppJapanese, isAppEnglish, titleView,
					cancelButton, imm, alertView));

			if (!fShowFaqLink) {
				faqButton.performClick();
			}
		}

		sendButton.setOnClickListener(new SendReportListener(emailView, fDialog, uri, activity));

		cancelButton.setOnClickListener(new DismissDialogListener(fDialog));

		// Hides the report form and the toggle itself, then enters FAQ mode, leaving only the
		// close control.
		if (fShowFaqLink) {
			reportViews.setVisibility(View.GONE);
			sendButton.setVisibility(View.GONE);
			faqButton.setVisibility(View.GONE);
			faqButton.performClick();
		}

		fDialog.show();

		// The toggle fades in only when it stays visible, that is, when FAQ is available but not
		// forced.
		if (!fShowFaqLink && showFaqLink) {
			ViewUtils.startInOutAnimation(300, -1, faqButton, true, Direction.FADE_IN, null);
		}

	}

	/**
	 * Prompts for an address. EmailConfirmListener either stores the address on this form and then
	 * runs afterEmail, or reopens this prompt when the entry is invalid.
	 */
	final void showEmailDialog(final Activity activity, final Runnable afterEmail) {
		Builder b = new Builder(activity);
		b.setTitle("E-mail");
		EditText editText = new EditText(activity);
		editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		b.setView(editText);
		b.setPositiveButton(activity.getResources().getText(android.R.string.ok),
				new EmailConfirmListener(this, editText, activity, afterEmail));
		b.show();
	}

	public static void launchReport(final Activity activity) {
		Intent i = new Intent(activity, WebViewActivity.class);
		try {
			// Builds the report from all direct widgets with fixed contents and hands the HTML to
			// WebViewActivity through the DATA extra.
			String html = new ReportFormSender(activity, "あああ").buildHtml();
			if (Config.DBG || Config.isDevelopmentMode()) {
				BackendLog.debug(TAG, "html: " + html);
			}
			i.putExtra("DATA", html);
			activity.startActivity(i);
			// The calling activity closes after the handoff; if building the report throws,
			// nothing starts and the activity stays open.
			if (!activity.isFinishing()) {
				activity.finish();
			}
		} catch (SqException e) {
		}
	}

	@Override
	public String buildHtml() {
		return buildFormHtml(
				URL,
				new TextFormEntry[] {
				new TextFormEntry("mail", email),
				new TextFormEntry("imei", imei),
				new TextFormEntry("city", cities),
				new TextFormEntry("version", version),
				new TextFormEntry("latlon", latLonList),
				new TextFormEntry("gps", hasGps),
				new TextFormEntry("contents", contents),
				new TextFormEntry("msid", msid)
				});
	}

	public void sendReport(Context context) {
		final WebView webView = new WebView(context);
		// With no address known, an address is requested only when the ConnectionType check is
		// true and the context is an Activity; the follow-up then runs sendReport again. In every
		// other case the method returns without sending.
		if (StringUtils.isEmpty(email)) {
			if (ConnectionType.isLexiBook()) {
				if (context instanceof Activity) {
					showEmailDialog((Activity) context, new ReportSendRunnable(this, context));
				}
			}
			return;
		}
		if (StringUtils.isEmpty(email)) {
			if (!ConnectionType.isLexiBook()) {
				return;
			}
		}
		final String html = buildHtml();
		final WebSettings settings = webView.getSettings();
		// JavaScript is enabled before the HTML loads; this WebView is not added to any layout.
		settings.setJavaScriptEnabled(true);
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		webView.setWebChromeClient(new SendProgressChromeClient(this));
	}

}
