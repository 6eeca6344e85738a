/*
 * Builds download URLs for a named icon zip and hands them to FileDownloader. The three-argument
 * downloadIcons picks either one URL pattern from the system property or the built-in iconUrls,
 * then calls the four-argument form. That form fills each pattern with the source name, uses the
 * first result as the main URL and the rest as backups.
 */
package com.jalrevel.common.java.utils.weather.icons;

import com.jalrevel.common.java.utils.FileDownloader;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IconDownloader {
	public static final String[] iconUrls = {
		"https://storage.example/weather-icons/public_files/icons/%s.zip",
		"https://mirror.example/icons/%s.zip"
	};

	/**
	 * The setting (a system property) of a base URL to fetch the icon zips from instead of
	 * iconUrls: "<base>/<source name>.zip".
	 */
	public static final String BASE_URL_PROPERTY = "jalrevel.icons.baseUrl";

	public static boolean downloadIcons(final String sourceName, final DownloadCallback callback, final File cacheBaseDir) {
		final String baseUrl = System.getProperty(BASE_URL_PROPERTY);
		if (baseUrl != null && baseUrl.length() != 0) {
			final String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
			return downloadIcons(sourceName, callback, cacheBaseDir, new String[] { base + "/%s.zip" });
		}
		return downloadIcons(sourceName, callback, cacheBaseDir, iconUrls);
	}

	public static boolean downloadIcons(
			final String sourceName,
			final DownloadCallback callback,
			final File cacheBaseDir,
			final String[] urls) {

		// An empty array returns false with no download; otherwise true is returned at once, and
		// the outcome arrives only through the callback.
		if (urls.length == 0) return false;

		final String url = String.format(urls[0], sourceName);

		final List<String> backups = new ArrayList<>();
		for (int i = 1; i < urls.length; i++) {
			backups.add(String.format(urls[i], sourceName));
		}

		FileDownloader.downloadWithBackups(cacheBaseDir, "", url, backups,
				true,
				callback);
		return true;
	}
}
