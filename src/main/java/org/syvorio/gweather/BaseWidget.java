/*
 * Builds the RemoteViews for the app's weather and clock widgets, and cleans up their database
 * rows, labels and cached picture files when instances are deleted. buildViews runs a
 * WidgetCollectTask through OomRetryRunner, which collects into a result list, and then refreshes
 * the condition text of any enabled alarm tied to the widget URI. buildViewInternal binds the
 * content: on API 11+ with a WidgetStateManager it writes into separate named sub-views, and
 * otherwise everything goes into one base view. updateWidgets passes widget ids to UpdateService.
 * stateCache is static and concurrent, so subclasses and threads share one map of WidgetConfig
 * keyed by widget id string.
 */
package org.syvorio.gweather;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDiskIOException;
import android.net.Uri;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.AndroidDebugUtils;
import com.jalrevel.common.android.utils.RemoteViewUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.apihelpers.PackageHelper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.OomRetryRunner;
import com.jalrevel.common.java.utils.profiling.Stopwatch;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.weather.MsIdValidityUtils;
import com.jalrevel.common.java.utils.weather.TemperatureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.syvorio.gweather.camera.PictureCacheUtils;
import org.syvorio.gweather.clock.ImageLoadTarget;
import org.syvorio.gweather.provider.ClockContract;

public abstract class BaseWidget extends AppWidgetProvider {

	private static final String separator = "_";
	private static final boolean verboseLogging = false;
	private static final boolean tracingEnabled = false;
	private static final boolean strictChecks = true;
	/**
	 * Sleep per poll in buildViewInternal's image wait; with imageWaitRetries this caps the wait
	 * at 10 × 100 ms.
	 */
	private static final int imageWaitMillis = 100;
	private static final int imageWaitRetries = 10; // 1 second
	private static final int iconSizeDefault = 128;
	public static final String widgetSizeExtra = "widget_size_extra";
	/**
	 * Key of the base view that RemoteViewsHolder creates first; time-only updates remove it again
	 * before returning.
	 */
	private static final String genericViewKey = "generic";

	private static final int maxIconWidth = 224;
	private static final int maxIconHeight = 224;
	private static final int minPreviewWidth = 200;
	private static final int minPreviewHeight = 200;

	static final String TAG = BaseWidget.class.getSimpleName();

	/**
	 * Process-wide map, so entries outlive a single provider instance; a ConcurrentHashMap rejects
	 * null keys.
	 */
	private static final Map<String, WidgetConfig> stateCache = new ConcurrentHashMap<String, WidgetConfig>();

	/**
	 * Deletes only entries that exist and are regular files; null and missing entries are skipped.
	 * A failed delete falls back to deleteOnExit instead of raising.
	 */
	private static void deleteCachedFiles(Context context, int widgetId) {
		final ArrayList<File> files = PictureCacheUtils.listCachedFiles(context, widgetId);
		for (File file : files) {
			if (file != null && file.exists() && file.isFile()) {
				if (!file.delete()) {
					file.deleteOnExit();
					if (Config.isRpcEnabled()) {
						BackendLog.debug(TAG, "--- deleteOnExit [" + file.toString() + "]");
					}
				} else if (Config.isRpcEnabled()) {
					BackendLog.debug(TAG, "--- delete [" + file.toString() + "]");
				}
			}
		}
	}

	/**
	 * Keys are logged only when RPC is enabled; the map is emptied either way.
	 */
	public static void clearStateCache() {
		for (final String key : stateCache.keySet()) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- delete state cache: " + key);
			}
		}
		stateCache.clear();
	}

	/**
	 * Computes values only for logging: the provider's minimum size in dips, and two portrait
	 * tests that can disagree, one from the display's width and height and one from the resource
	 * configuration.
	 */
	public static void logWidgetUpdate(final AppWidgetProviderInfo info, final Context context, final String reason) {
		final float scale = UIUtils.getDipScale(context);
		final int dipMinWidth = UIUtils.pxToDip(scale, info.minWidth);
		final int dipMinHeight = UIUtils.pxToDip(scale, info.minHeight);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		boolean portraitScreen = display.getWidth() <= display.getHeight();
		boolean portraitMode = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
		BackendLog.verbose(TAG, "Window: " + display.getHeight() + "," + display.getWidth() + ","
				+ portraitScreen + "," + portraitMode);

		BackendLog.debug(TAG, "Building widget update: " + dipMinWidth + "," + dipMinHeight + "," + info.minWidth
				+ ",," + info.minHeight + "," + reason);
	}

	/**
	 * Replaces any entry already stored for this id.
	 */
	protected static void setState(String appWidgetId, WidgetConfig state) {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- set state for " + appWidgetId);
		}
		stateCache.put(appWidgetId, state);
	}

	/**
	 * Returns a holder only when the task yields exactly one result; zero or several give null. An
	 * Error or RuntimeException is rethrown when RPC is enabled and otherwise turns into null, and
	 * the stopwatch is reported in every case.
	 */
	protected static final RemoteViewsHolder buildViews(Uri uri, Context context, WidgetConfig state,
			StateHolder holder, WidgetStateManager manager, boolean timeOnly) {
		final Stopwatch watch = Stopwatch.createWithName(10, "buildViews: pre");

		if (Config.isRpcEnabled()) {
			final String locale = context.getResources().getConfiguration().locale.toString();
			BackendLog.debug(TAG, "Icon style = " + state.iconStyle + ", font = "
					+ state.themeName + ", locale = " + locale + ", scale = "
					+ UIUtils.getDipScale(context));
			if (Config.DBG) {
				PackageHelper.dumpProcessInfo(context, true);
			}
		}

		try {
			final ArrayList<RemoteViewsHolder> results = new ArrayList<RemoteViewsHolder>();
			watch.lap("Run");
			OomRetryRunner.getInstance().runWithRetry(TAG,
					new WidgetCollectTask(results, uri, context, state, holder, manager, timeOnly));

			watch.lap("Check alarm");

			// アラームリペイント
			if (timeOnly == false && state.currentForecast != null) {
				// The alarm is looked up by the same widget URI, and only on full updates that
				// have a current forecast.
				Alarm alarm = Alarm.findByUri(context, uri);

				if (alarm != null && alarm.isEnabled()) {
					if (Config.isRpcEnabled()) {
						BackendLog.debug(TAG, "--- corresponding alarm found");
					}
					final String oldContent = alarm.getCurrentCondition();
					final Resources res = context.getResources();

					final String tempText = TemperatureUtils.formatTemp(state.currentForecast, state.isDataPresent,
							WidgetTypes.isOtherThanV3Widget(state.widgetClass));
					// The text is the formatted title, a newline and space, the current-weather
					// label with ": ", the condition, ", " and the temperature; a title "Home",
					// condition "Sunny" and temperature "20°" give "Home\n <label>: Sunny, 20°".
					StringBuilder builder = new StringBuilder()
							.append(AccountLabels.formatLabel(state.getTitle())).append("\n ")
							.append(res.getString(R.string.detail_current_weather)).append(": ")
							.append(state.currentForecast.mCondition).append(", ")
							.append(tempText);
					String condition = builder.toString();
					// Saving only on a change keeps repeated repaints with the same weather from
					// rewriting the alarm.
					if (!condition.equals(oldContent)) {
						alarm.updateCurrentCondition(condition);
						alarm.save(context, SelectRepeatDialog.REPEAT_OPTIONS, false);
					}
				}
			}

			if (results.size() == 1) {
				return results.get(0);
			} else {
				return null;
			}
		} catch (final Error e) {
			if (Config.isRpcEnabled()) {
				throw e;
			}
			return null;
		} catch (final RuntimeException e) {
			if (Config.isRpcEnabled()) {
				throw e;
			}
			return null;
		} finally {
			watch.stopAndReport(true);
		}
	}

	/**
	 * For each id it removes that widget's forecast rows, then the widget row, the label keyed by
	 * the widget URI string, and the cached files, in that order. A disk I/O error on the forecast
	 * delete is wrapped and swallowed so cleanup goes on; an exception from the widget-row delete
	 * propagates and ends the loop for the remaining ids.
	 */
	public static void deleteWidgetData(Context context, int[] appWidgetIds) {
		ConnectionType.initialize(context, true);

		ContentResolver cr = context.getContentResolver();

		// Clean out all the widget instances with this given id
		for (int appWidgetId : appWidgetIds) {
			if (Config.DBG) {
				BackendLog.debug(TAG, "Deleting appWidgetId=" + appWidgetId);
			}

			Uri widget = ContentUris.withAppendedId(ClockContract.CONTENT_URI, appWidgetId);
			Uri forecast = Uri.withAppendedPath(widget, "forecasts");

			try {
				cr.delete(forecast, "validStart != -1000", null);
			} catch (SQLiteDiskIOException e) {
				try {
					throw new SqException(e);
				} catch (SqException se) {
					// Just swallow the new exception
				}
			}
			cr.delete(widget, "lastUpdated != -1000", null);

			AccountLabels.deleteLabel(context, widget.toString());
			deleteCachedFiles(context, appWidgetId);
		}
	}

	/**
	 * Fills a RemoteViewsHolder from state, choosing a target view per section. Time-only calls
	 * bind just the clock; full calls also record the update time and refresh the manager. An
	 * unconfigured widget or an invalid location returns early with a message on the base view.
	 */
	static final RemoteViewsHolder buildViewInternal(Uri uri, Context context, WidgetConfig state,
			StateHolder holder, WidgetStateManager prevState, boolean timeOnly) {
		final Stopwatch watch = Stopwatch.createWithName(10, "buildViewInternal: update cache");
		{
			// cached state check
			boolean cached = (prevState != null && prevState.hasState(state.widgetId)) ? true : false;
			// Split mode needs both a state manager and API level 11 or higher.
			boolean isSplitMode = (prevState != null && Config.isApiLevelAtLeast(11)) ? true : false;
			if (!timeOnly && prevState != null) {
				AccountUtils.recordWidgetUpdateTime(context, state.widgetId);
				prevState.refreshState(context, state.widgetId);
			}
			watch.lap("pre");

			// Hands the state back to the caller through the holder.
			if (holder != null) {
				holder.state = state;
			}

			// Build the generic views
			final Resources res = context.getResources();
			// Both checks must pass; a valid latitude and longitude with an invalid rain zone for
			// the region and subtitle still shows the illegal-location message.
			final boolean validGeoPoint = MsIdValidityUtils.isValidLatLon(state.mLat, state.mLon)
					&& MsIdValidityUtils.isValidRainZone(state.locationKey.getRegionCode(), state.subtitle);
			// The landscape layout is chosen only when its id is nonzero, differs from the
			// portrait id and the state prefers landscape; device orientation (portrait) does not
			// pick the layout and is only passed to the binders.
			final boolean isLandscapeSupported = state.callbacks.landscapeLayoutId != 0
					&& (state.callbacks.portraitLayoutId != state.callbacks.landscapeLayoutId);
			final boolean portrait = UIUtils.isPortrait(context);
			final RemoteViewsHolder views;

			// 見た目の切り替え


			if (isLandscapeSupported == true && state.preferLandscape) {
				// 横向きレイアウト指定。ランドスケープレイアウトを使用する
				views = new RemoteViewsHolder(cached, context.getPackageName(),
						state.callbacks.landscapeLayoutId, state.callbacks.subLayoutId, timeOnly);
			} else {
				// 横向きレイアウト指定ではない場合、ポートレイアウトを使用
				views = new RemoteViewsHolder(cached, context.getPackageName(),
						state.callbacks.portraitLayoutId, state.callbacks.subLayoutId, timeOnly);
			}
			// Created in every mode, so the message and intent calls can always target base.
			RemoteViews base = views.createView(genericViewKey);
			RemoteViews weatherBackground = null;
			RemoteViews clockViews = null;
			RemoteViews clockBackgroundViews = null;
			RemoteViews hourlyForecastViews = null;
			RemoteViews dailyForecastViews = null;
			RemoteViews weatherDescriptionViews = null;
			RemoteViews bottomInfoViews = null;


			// Only views created here are non-null. Every later target picks a split view only
			// when isSplitMode holds, and otherwise falls back to base. In time-only mode just the
			// clock view exists, and only the clock binding runs, into that view.
			if (timeOnly) {
				// 時刻テクスチャ更新
				clockViews = views.createView("clock");
			} else if (isSplitMode) {
				// clockのみ
				clockViews = views.createView("clock");
				// clock背景
				clockBackgroundViews = views.createView("bg");
				// 天気の背景まるごと
				weatherBackground = views.createView("weather icon");
				// 天気の概要
				weatherDescriptionViews = views.createView("titles");
				// 天気の詳細
				hourlyForecastViews = views.createView("conditions");
				dailyForecastViews = views.createView("extras");
				bottomInfoViews = views.createView("extra icons");
				// Created without a reference kept; nothing is bound to it in this method.
				views.createView("end");
			}


			// These early returns skip the removal of the generic view at the end, so a time-only
			// call here also returns base.
			if (!state.isConfigured) {
				if (Config.isRpcEnabled()) {
					BackendLog.error(TAG, "----- invalid database. not configured");
				}
				WeatherWidgetRenderer.hideHands(base, context, state);
				base.setViewVisibility(R.id.widget_message, View.VISIBLE);
				RemoteViewUtils.setTextViewText(
						context, base, R.id.widget_message, res.getString(R.string.word_widget_deleted), state.textColor);
				return views;
			} else if (!validGeoPoint) {
				if (Config.isRpcEnabled()) {
					BackendLog.debug(TAG, "----- invalid lat lon.");
				}
				WeatherWidgetRenderer.hideHands(base, context, state);
				base.setViewVisibility(R.id.widget_message, View.VISIBLE);
				RemoteViewUtils.setTextViewText(
						context, base, R.id.widget_message, res.getString(R.string.word_widget_illegal_latlon),
						state.textColor);
				return views;
			} else {
				// Clears any message left from an earlier invalid state.
				base.setViewVisibility(R.id.widget_message, View.GONE);

				try {
					if (!timeOnly) {
						//テキストオブジェクト変更
						final RemoteViews bindTarget = isSplitMode ? weatherDescriptionViews : base;
						WeatherWidgetRenderer.bindGpsText(bindTarget, context, state, portrait);
					}

					final Locale locale = context.getResources().getConfiguration().locale;

					watch.lap("setBackground");

					if (!timeOnly) {
						//背景
						final RemoteViews baseBits = isSplitMode ? clockBackgroundViews : base;
						WeatherWidgetRenderer.bindWidget(baseBits, context, state, prevState);
					}

					watch.lap("set values(pre)");

					final boolean canShowSpinner;
					// checkTextChanged is evaluated before timeOnly, so it also runs on time-only
					// calls; with no manager the flag is true on every full update.
					if ((prevState == null || prevState.checkTextChanged(state.widgetId, state.displayForecast.mIconName,
							state.displayForecast.mCondition, state.isUpdated, state.iconStyle)) && !timeOnly) {
						canShowSpinner = true;
					} else {
						canShowSpinner = false;
					}
					// When the flag is false, the current icon is also left unbound below, so an
					// unchanged icon is not reloaded.
					if (canShowSpinner) {
						final RemoteViews bindTarget = isSplitMode ? weatherBackground : base;
						WeatherWidgetRenderer.hideSpinner(bindTarget, context, state);
					}

					RemoteViews bindTarget;
					final ArrayList<ImageLoadTarget> imageTargets = new ArrayList<ImageLoadTarget>();

					watch.lap("set values(time text)");

					// 時刻の書き換え
					bindTarget = (isSplitMode || timeOnly) ? clockViews : base;
					WeatherWidgetRenderer.bindTimeText(bindTarget, context, state, portrait, timeOnly,
							prevState != null ? prevState.getBitmaps(state.widgetId) : null);

					// 天気の詳細の変更
					if (!timeOnly) {

						watch.lap("set values(others)");

						bindTarget = isSplitMode ? weatherDescriptionViews : base;
						WeatherWidgetRenderer.bindDetailText(bindTarget, context, state, portrait);

						// Without a next forecast, the message view on base shows loading when
						// isLoaded holds and a load failure otherwise, even in split mode.
						if (state.hasNextForecast) {
							// next属性を持っている
							bindTarget = isSplitMode ? weatherBackground : base;
							if (canShowSpinner) {
								imageTargets.add(WeatherWidgetRenderer.bindCurrentIcon(bindTarget, context, state));
							} else if (Config.isRpcEnabled()) {
								BackendLog.debug(TAG, "--- cancelled updating icon image. " + state.widgetId);
							}

							bindTarget = isSplitMode ? hourlyForecastViews : base;

							// 各種アイテムのバインド
							WeatherWidgetRenderer.bindTempImage(context, bindTarget, state, portrait);
							WeatherWidgetRenderer.bindRain(bindTarget, context, state, portrait);
							WeatherWidgetRenderer.bindTempText(context, bindTarget, state, locale, portrait);
							WeatherWidgetRenderer.bindHumidity(context, bindTarget, state, locale, portrait);
							WeatherWidgetRenderer.bindWind(bindTarget, context, state, locale, portrait);

							// Extra and daily forecasts share the same target and runtime
							// container, and the image targets they return are collected for the
							// wait below.
							bindTarget = isSplitMode ? dailyForecastViews : base;
							RemoteViews runtimeContainer = isSplitMode ? bottomInfoViews : base;

							imageTargets.addAll(WeatherWidgetRenderer.bindExtraForecast(
									bindTarget, runtimeContainer, context, state, locale, portrait));

							imageTargets.addAll(WeatherWidgetRenderer.bindDailyForecast(
									bindTarget, runtimeContainer, context, state, locale));
						} else
						// next属性を持ってない
						if (state.isLoaded) {
							//更新中に出るメッセージ変更
							if (Config.DBG) {
								BackendLog.debug(TAG, "--- forecast is not filled but time is filled.");
							}
							RemoteViewUtils.setTextViewText(
									context, base, state.callbacks.messageViewId,
									res.getString(R.string.word_loading),
									state.textColor);
						} else {
							//ロードエラー
							if (Config.DBG) {
								BackendLog.debug(TAG, "--- forecast and time are not filled correctly.");
							}
							RemoteViewUtils.setTextViewText(
									context, base, state.callbacks.messageViewId,
									res.getString(R.string.word_failed_to_load),
									state.textColor);
						}
					}

					watch.lap("set intent");
					// Click handling is bound only on full updates. The extra click views are
					// bound only when ConnectionType.hasVibratePermission is true, and legacy
					// widgets get a second click view. A NoClassDefFoundError skips whatever click
					// binding remains.
					if (!timeOnly) {
						try {
							PendingIntent pendingIntent = WeatherWidgetRenderer.bindClickIntent(
									base, context, uri, state.displayForecast.mIconName, state.isFlagF, state.isUpdated,
									state.getTitle(), state.displayForecast.mCondition, state.displayForecast.mRain,
									TemperatureUtils.formatTemp(
											state.displayForecast, state.isDataPresent, WidgetTypes.isOtherThanV3Widget(state.widgetClass)),
									state.hasNextForecast, state.isLanding, state.lastUpdated, state.locationKey.getLocationId());
							views.setPendingIntent(pendingIntent);
							if (ConnectionType.hasVibratePermission(context)) {
								if (WidgetTypes.isLegacyWidget(state.widgetClass)) {
									WeatherWidgetRenderer.bindIntentToView(base, context, uri, state.isLanding,
											state.callbacks.clickViewId, state.locationKey.getLocationId());
									WeatherWidgetRenderer.bindIntentToView(base, context, uri, state.isLanding,
											state.callbacks.legacySubClickViewId, state.locationKey.getLocationId());
								} else {
									WeatherWidgetRenderer.bindIntentToView(base, context, uri, state.isLanding,
											state.callbacks.clickViewId, state.locationKey.getLocationId());
								}
							}
						} catch (final NoClassDefFoundError e) {
							// Click intents are skipped
						}
					}

					if (Config.isRpcEnabled()) {
						BackendLog.verbose(TAG, "Build views finished.");
					}

					watch.lap("check image download icons");
					// Polls after each 100 ms sleep, up to 10 times; loads finishing at 250 ms end
					// the loop after the third sleep. An interrupt only moves on to the next
					// check. Targets still unfinished then are each told onDownloadStarted.
					if (!ImageLoadTarget.allFinished(imageTargets)) {
						for (int retries = 0; retries < imageWaitRetries; retries++) {
							if (Config.DBG || Config.isRpcEnabled()) {
								BackendLog.debug(TAG, "Image is not set yet. Wait(" + retries + ")");
							}
							try {
								Thread.sleep(imageWaitMillis);
							} catch (InterruptedException e) {
								// Check next time
							}

							if (ImageLoadTarget.allFinished(imageTargets)) {
								break;
							}
						}

						if (!ImageLoadTarget.allFinished(imageTargets)) {
							for (final ImageLoadTarget imageLoadTarget : imageTargets) {
								imageLoadTarget.onDownloadStarted();
							}
						}
					}
				} catch (final VerifyError e) {
					if (Config.isRpcEnabled()) {
						BackendLog.error(TAG, "Verify Error detected. Kill.");
					}
					AndroidDebugUtils.finishAllAndKill();
					UpdateService.startServiceForWakeUp(context);
				}
			}

			if (Config.isRpcEnabled()) {
				watch.stopAndReport(true);

				// Milliseconds into the current minute, logged as seconds; 42 500 ms past the
				// minute logs 42.5.
				final Double diffSec = Double.valueOf(System.currentTimeMillis() % 60000L);
				BackendLog.verbose(TAG, "[PROF] Sec diff = " + (diffSec / 1000.0));
			}

			// Drops the base view so a time-only update carries only the clock view.
			if (timeOnly) {
				views.removeViews(genericViewKey);
			}
			return views;
		}
	}

	/**
	 * Returns null when no state is cached for the id.
	 */
	protected static WidgetConfig getState(String appWidgetId) {
		return stateCache.get(appWidgetId);
	}

	/**
	 * Removing an id that is absent has no effect.
	 */
	public static void removeState(String appWidgetId) {
		if (stateCache.containsKey(appWidgetId)) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- cache found!  Remove: " + appWidgetId);
			}
			stateCache.remove(appWidgetId);
		}
	}

	/**
	 * The null check matters because ConcurrentHashMap.containsKey throws on a null key.
	 */
	protected static boolean hasState(String appWidgetId) {
		if (appWidgetId == null) {
			return false;
		}
		return stateCache.containsKey(appWidgetId);
	}

	/**
	 * Null ids mean every id the manager holds for widgetCls. The ids are recorded, queued in
	 * UpdateService, and then the service is entered. Any Throwable is swallowed unless RPC is
	 * enabled.
	 */
	protected void updateWidgets(Context context, AppWidgetManager appWidgetManager, Class<?> widgetCls, int[] appWidgetIds) {
		ConnectionType.initialize(context, true);
		if (Config.DBG) {
			BackendLog.debug(TAG, "--- onUpdate");
		}

		try {
			// Update the widgets via the service
			if (appWidgetIds == null) {
				appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, widgetCls));
			}
			AccountUtils.addWidgetIds(context, appWidgetIds);
			UpdateService.registerForRequestUpdate(appWidgetIds);
			UpdateService.entryService(context);
		} catch (final Throwable e) {
			if (!Config.isRpcEnabled()) {
				// Make errors here non-fatal
			} else {
				throw e;
			}
		}
	}

	/**
	 * Stored data is deleted before the ids are removed from the active set.
	 */
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		deleteWidgetData(context, appWidgetIds);

		for (final int appWidgetId : appWidgetIds) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- remove " + appWidgetId);
			}
			AccountUtils.removeWidgetId(context, appWidgetId);
		}

		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- widget deleted.  Active = " + AccountUtils.getActiveWidgetIds(context));
		}
	}

	/**
	 * Android calls this when the first instance of this provider is added; it only raises the
	 * notify flag.
	 */
	@Override
	public void onEnabled(Context context) {
		AccountUtils.setNeedNotify(context, true);
	}

	/**
	 * super dispatches the standard widget broadcasts to the matching callbacks; the null check
	 * only guards the log line.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		if (Config.isRpcEnabled()) {
			final String action = (intent != null ? intent.getAction() : "no action");
			BackendLog.info(TAG, "///--- onStart: action = " + action
					+ " ---------------------");
		}
	}
}
