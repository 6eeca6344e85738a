/*
 * Builds an HTML page holding a POST form whose onLoad script clicks its submit button, then loads
 * that page into a new WebView so the form is sent without user action. Subclasses produce the
 * page in buildHtml; buildFormHtml is the helper that fills the header with the target URL, adds
 * one text input per TextFormEntry and closes with fixed hidden fields and the submit button.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Sends an HTML form POST request through a WebView.
 */
public abstract class AbstractFormSender {
	private static final String FORM_HEADER =
		"<script type=\"text/javascript\">function func() {" +
	            ";          document.forms[0].submit.click()\n};" +
	            "</script>\n" +
		"<html><head><meta http-equiv=\"content-type\" content=\"text/html;charset=UTF-8\">" +
		"</head><body onLoad=\"javascript:func()\">" +
		"<form action=\"%s\" method=\"POST\" id=\"ss-form\">";

	/**
	 * Six %s slots: index, label, index, index, value, index; an entry at index 2 posts its value
	 * under the name entry.2.single.
	 */
	private static final String TEXT_ENTRY_TEMPLATE =
		"<div class=\"errorbox-good\"><div class=\"ss-item  ss-text\"><div class=\"ss-form-entry\">" +
		"<label class=\"ss-q-title\" for=\"entry_%s\">%s</label>" +
		"<label class=\"ss-q-help\" for=\"entry_%s\"></label>" +
		"<input type=\"text\" name=\"entry.%s.single\" value=\"%s\" class=\"ss-q-short\" id=\"entry_%s\">" +
		"</div></div></div>";

	private static final String FORM_FOOTER =
	"<input type=\"hidden\" name=\"pageNumber\" value=\"0\">" +
	"<input type=\"hidden\" name=\"backupCache\">" +
	"<div class=\"ss-item ss-navigate\"><div class=\"ss-form-entry\">" +
	"<input type=\"submit\" name=\"submit\" value=\"Submit\">" +
	"</form></body></html>";

	/**
	 * Entry description.
	 * Currently only {@link TextFormEntry} is supported.
	 */
	public static class FormEntry {
	}

	/**
	 * Form entry definition class for TEXT input
	 */
	public static class TextFormEntry extends FormEntry {
		public final String mLabel;
		public final String mValue;

		/**
		 * Constructor
		 * @param label		Label text
		 * @param val		Input text
		 */
		public TextFormEntry(String label, String val) {
			mLabel = label;
			mValue = val;
		}
	}

	protected static String buildFormHtml(String url, FormEntry[] entries) {
		final StringBuilder sb = new StringBuilder();

		sb.append(String.format(FORM_HEADER, url));

		final int total = entries.length;
		// Index i counts every entry, so skipped non-text entries still use up a number: in
		// [FormEntry, TextFormEntry] the text one becomes entry.1.
		for (int i = 0; i < total; i ++) {
			final FormEntry en = entries[i];
			if (en instanceof TextFormEntry) {
				final TextFormEntry ten = (TextFormEntry)en;

				sb.append(String.format(TEXT_ENTRY_TEMPLATE, String.valueOf(i), escapeHtml(ten.mLabel), String.valueOf(i), String.valueOf(i), escapeHtml(ten.mValue), String.valueOf(i)));
			}
		}
		sb.append(FORM_FOOTER);

		return sb.toString();
	}

	// Escapes text placed into the form markup; null stays null.
	private static String escapeHtml(String text) {
		// A null label or value reaches String.format, which prints it as the text null.
		return text == null ? null : TextUtils.htmlEncode(text);
	}

	public abstract String buildHtml();

	/**
	 * Send request to server.
	 */
	public void submitRequest(Context context) {
		final String body = buildHtml();

		final WebView webView = new WebView(context);
		// With no base URL the page is loaded as data; the form action from the header decides
		// where the POST goes.
		webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
	}
}
