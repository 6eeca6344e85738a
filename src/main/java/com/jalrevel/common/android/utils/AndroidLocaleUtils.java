/*
 * Turns a stored locale setting into a Locale or a display label, and applies a locale as the
 * process default and to a Context's resources. An empty setting or the string default means the
 * device's top locale; any other setting is parsed as a language tag after underscores become
 * hyphens.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.jalrevel.common.android.utils.apihelpers.LocaleHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.Locale;

public class AndroidLocaleUtils {

	private static final String TAG = AndroidLocaleUtils.class.getSimpleName();
	private static final boolean DBG = false;

    public static final String DEFAULT = "default";

	public static String getDisplayScript(Context context, String locSetting, int defResId) {
		return getDisplayScript(context, locSetting, true, defResId);
	}

	public static String getDisplayScript(Context context, String locSetting, boolean doTrans, int defResId) {
		final boolean canUseSystemLocale;
		final Locale locale;
		if (TextUtils.isEmpty(locSetting) || StringUtils.isEqual(DEFAULT, locSetting)) {
			locale = LocaleHelper.getDefautTopLocale(context);
			canUseSystemLocale = true;
		}else {
			// convert "_" separators to language tag form
			final String newLocStr = locSetting.replace("_", "-");
			locale = Locale.forLanguageTag(newLocStr);
			canUseSystemLocale = false;
		}
		// With doTrans the name is in the current default locale and a default setting is wrapped
		// as <defResId text> (<name>); without it the name is in the locale's own language and
		// never wrapped.
		if (doTrans) {
			String displayLang = locale.getDisplayScript();
			// Locales without a script, such as en-US, fall back to the full display name.
			if (StringUtils.isEmpty(displayLang)) {
				displayLang = locale.getDisplayName();
			}
			return canUseSystemLocale ? context.getResources().getString(defResId) + " (" + displayLang + ")" : displayLang;
		} else {
			String displayLang = locale.getDisplayScript(locale);
			if (StringUtils.isEmpty(displayLang)) {
				displayLang = locale.getDisplayName(locale);
			}
			return displayLang;
		}
	}

	public static Context resetSystemLocaleToDefault(Context context) {
		final Locale systemLocale = LocaleHelper.getSystemTopLocale(context);

		if (Config.isRpcEnabled()) {
			BackendLog.i(TAG, "--- reset language to system (" + systemLocale.toString() + ")");
		}

		Locale.setDefault(systemLocale);

		final Resources resources = context.getResources();
		final Configuration config = resources.getConfiguration();
		config.setLocale(systemLocale);
		// The Resources configuration is changed in place and the same Context returned, unlike
		// setSystemLocale which returns a new configuration context.
		resources.updateConfiguration(config, resources.getDisplayMetrics());

		return context;
	}


	public static Context setSystemLocale(Context context, String localeStr) {
		if (Config.isRpcEnabled()) {
			BackendLog.i(TAG, "--- reset language to " + localeStr);
		}

		final Locale loc = toLocale(context, localeStr);
		Locale.setDefault(loc);

		final Resources resources = context.getResources();
		final Configuration config = resources.getConfiguration();
		config.setLocale(loc);
		resources.updateConfiguration(config, resources.getDisplayMetrics());

		// Both the passed Context's resources and the returned configuration context carry the new
		// locale.
		return context.createConfigurationContext(config);
	}

	public static Locale toLocale(Context context, String localeStr) {
		Locale loc;
		if (TextUtils.isEmpty(localeStr) || StringUtils.isEqual(DEFAULT, localeStr)) {
			loc = LocaleHelper.getSystemTopLocale(context);
		}else {
			// convert "_" separators to language tag form
			final String newLocStr = localeStr.replace("_", "-");
			loc = Locale.forLanguageTag(newLocStr);
		}
		return loc;
	}

}
