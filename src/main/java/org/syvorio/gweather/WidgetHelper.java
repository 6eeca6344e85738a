/*
 * Maps an installed home-screen widget to its handler and uses that match to pick a WidgetType,
 * preload state, or build RemoteViews. The match compares the provider class name that
 * AppWidgetManager reports for an id against the app's widget classes. Each id also keys a content
 * URI under ClockContract.CONTENT_URI, which every per-widget call receives. The bulk methods walk
 * WidgetIdQueue.widgetClasses, so a class missing from that array is never gathered there even if
 * the per-id branches know it. Caller-supplied external ids are appended after the installed ones.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.android.utils.widget.WidgetType;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.profiling.Stopwatch;

import java.util.ArrayList;

import org.syvorio.gweather.provider.ClockContract;

public class WidgetHelper {

    private static final String TAG = WidgetHelper.class.getSimpleName();
    
    /**
     * Resolves the size from the provider's class name. XLargeAppWidget maps to WST4x2,
     * LargeAppWidget to WST4x1, MedAppWidget to WST2x1 and TinyAppWidget to WST1x1, and the others
     * map to the type matching their own name. WST1x1 is also returned when the id has no provider
     * info, so a removed id still yields a value.
     */
    public static WidgetType getWidgetSize(Context context, int appWidgetId) {
        AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
        if (appWidgetInfo != null) {
            String name = appWidgetInfo.provider.getClassName();
            if (name.equals(W5x2PlusAppWidget.class.getName())) {
                return WidgetType.WST5x2Plus;
            } else if (name.equals(W5x2v3AppWidget.class.getName())) {
                return WidgetType.WST5x2v3;
            } else if (name.equals(W5x2WLPlusAppWidget.class.getName())) {
                return WidgetType.WST5x2WLPlus;
            } else if (name.equals(XLargeAppWidget.class.getName())) {
                return WidgetType.WST4x2;
            } else if (name.equals(W4x2WLPlusAppWidget.class.getName())) {
                return WidgetType.WST4x2WLPlus;
            } else if (name.equals(W4x2v3AppWidget.class.getName())) {
                return WidgetType.WST4x2v3;
            } else if (name.equals(LargeAppWidget.class.getName())) {
                return WidgetType.WST4x1;
            } else if (name.equals(W4x1v3AppWidget.class.getName())) {
                return WidgetType.WST4x1v3;
            } else if (name.equals(MedAppWidget.class.getName())) {
                return WidgetType.WST2x1;
            } else if(name.equals(W2x1v2AppWidget.class.getName())) {
                return WidgetType.WST2x1v2;
            } else if (name.equals(W2x1v3AppWidget.class.getName())) {
                return WidgetType.WST2x1v3;
            } else if (name.equals(W2x2v2AppWidget.class.getName())) {
                return WidgetType.WST2x2v2;
            } else if (name.equals(W2x2v3AppWidget.class.getName())) {
                return WidgetType.WST2x2v3;
            } else if (name.equals(TinyAppWidget.class.getName())) {
                return WidgetType.WST1x1;
            } else if (name.equals(W4x1WLPlusAppWidget.class.getName())) {
                return WidgetType.WST4x1WLPlus;
            } else if (!Config.isRpcEnabled()) {
                return WidgetType.WST1x1;
            } else {
                throw new AlreadyInitializedException("invalid widget size.");
            }
        } else {
            return WidgetType.WST1x1;
        }
    }
    
    /**
     * Asks the widget's handler to preload state for the widget's content URI. An id without
     * provider info, or a provider matching no branch, gets no call at all. The third preloadState
     * argument is true for the 5x2 and 4x2 handlers, LargeAppWidget and W4x1v3AppWidget, and false
     * for the rest, W4x1WLPlusAppWidget included; the fourth is false throughout.
     */
    public static void refreshWidget(Context context, int appWidgetId) {
        Uri uri = ContentUris.withAppendedId(ClockContract.CONTENT_URI, appWidgetId);
        AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
        if (appWidgetInfo == null) {
            return;
        }
        final String name = appWidgetInfo.provider.getClassName();
        if (name.equals(W5x2PlusAppWidget.class.getName())) {
            W5x2PlusAppWidget.UPDATER.preloadState(context, uri, true, false);
        } else if (name.equals(W5x2WLPlusAppWidget.class.getName())) {
            W5x2WLPlusAppWidget.UPDATER.preloadState(context, uri, true, false);
        } else if (name.equals(W5x2v3AppWidget.class.getName())) {
            W5x2v3AppWidget.UPDATER.preloadState(context, uri, true, false);
        } else if (name.equals(XLargeAppWidget.class.getName())) {
            XLargeAppWidget.WIDGET_CALLBACKS.preloadState(context, uri, true, false);
        } else if (name.equals(W4x2WLPlusAppWidget.class.getName())) {
            W4x2WLPlusAppWidget.renderer.preloadState(context, uri, true, false);
        } else if (name.equals(W4x2v3AppWidget.class.getName())) {
            W4x2v3AppWidget.renderer.preloadState(context, uri, true, false);
        } else if (name.equals(LargeAppWidget.class.getName())) {
            LargeAppWidget.variantHelper.preloadState(context, uri, true, false);
        } else if (name.equals(W4x1v3AppWidget.class.getName())) {
            W4x1v3AppWidget.renderer.preloadState(context, uri, true, false);
        } else if (name.equals(MedAppWidget.class.getName())) {
            MedAppWidget.variantHelper.preloadState(context, uri, false, false);
        } else if (name.equals(TinyAppWidget.class.getName())) {
            TinyAppWidget.tinyProvider.preloadState(context, uri, false, false);
        } else if (name.equals(W4x1WLPlusAppWidget.class.getName())) {
            W4x1WLPlusAppWidget.renderer.preloadState(context, uri, false, false);
        } else if (name.equals(W2x1v2AppWidget.class.getName())) {
            W2x1v2AppWidget.w2x1v2Provider.preloadState(context, uri, false, false);
        } else if (name.equals(W2x1v3AppWidget.class.getName())) {
            W2x1v3AppWidget.w2x1v3Provider.preloadState(context, uri, false, false);
        } else if (name.equals(W2x2v2AppWidget.class.getName())) {
            W2x2v2AppWidget.w2x2v2Provider.preloadState(context, uri, false, false);
        } else if (name.equals(W2x2v3AppWidget.class.getName())) {
            W2x2v3AppWidget.w2x2v3Provider.preloadState(context, uri, false, false);
        }
    }
    
    /**
     * Picks the WidgetProvider for the widget and delegates building its views to it, returning
     * null when no handler matches. A non-null helperClass overrides the installed provider's
     * class and also sets isCompact. In that case appWidgetInfo may be null, and it is passed to
     * buildUpdate as is.
     */
    public static RemoteViewsHolder getWidgetRemoteViews(final Context context, final int appWidgetId, final StateHolder stateHolder, final WidgetStateManager stateManager, final boolean isRefreshing, final Class<?> helperClass) {
        // stopAndReport runs only on the path that reaches buildUpdate, not on the early null
        // returns.
        final Stopwatch timer = Stopwatch.createWithName(10, "getWidgetRemoteViews: pre");
        final Uri uri = ContentUris.withAppendedId(ClockContract.CONTENT_URI, appWidgetId);
        final AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
        
        // This return is required because the else branch below dereferences appWidgetInfo
        // whenever helperClass is null.
        if (appWidgetInfo == null && helperClass == null) {
            if (Config.isRpcEnabled()) {
                BackendLog.error(TAG, "--- app widget provider info is null for " + appWidgetId);
            }
            return null;
        }

        timer.lap("build views");
        
        WidgetProvider aProvider = null;
        // isLarge is set for the 5x2 and 4x2 handlers, LargeAppWidget, W4x1v3AppWidget and
        // W4x1WLPlusAppWidget, while Med, Tiny and the 2x1 and 2x2 handlers keep false. For
        // example, an XLargeAppWidget id with no helperClass reaches buildUpdate with isLarge true
        // and isCompact false.
        boolean isLarge = false;
        boolean isCompact = helperClass != null;

        String providerName = null;

        // An explicitly given class takes precedence over the installed provider
        if (helperClass != null) {
            providerName = helperClass.getName();
        } else {
            providerName = appWidgetInfo.provider.getClassName();
        }

        if (providerName.equals(LargeAppWidget.class.getName())) {
            aProvider = LargeAppWidget.variantHelper;
            isLarge = true;
        } else if (providerName.equals(W4x1v3AppWidget.class.getName())) {
            aProvider = W4x1v3AppWidget.renderer;
            isLarge = true;
        } else if (providerName.equals(W5x2PlusAppWidget.class.getName())) {
            aProvider = W5x2PlusAppWidget.UPDATER;
            isLarge = true;
        } else if (providerName.equals(W5x2WLPlusAppWidget.class.getName())) {
            aProvider = W5x2WLPlusAppWidget.UPDATER;
            isLarge = true;
        } else if (providerName.equals(W5x2v3AppWidget.class.getName())) {
            aProvider = W5x2v3AppWidget.UPDATER;
            isLarge = true;
        } else if (providerName.equals(XLargeAppWidget.class.getName())) {
            aProvider = XLargeAppWidget.WIDGET_CALLBACKS;
            isLarge = true;
        } else if (providerName.equals(W4x2WLPlusAppWidget.class.getName())) {
            aProvider = W4x2WLPlusAppWidget.renderer;
            isLarge = true;
        } else if (providerName.equals(W4x2v3AppWidget.class.getName())) {
            aProvider = W4x2v3AppWidget.renderer;
            isLarge = true;
        } else if (providerName.equals(MedAppWidget.class.getName())) {
            aProvider = MedAppWidget.variantHelper;
        } else if (providerName.equals(TinyAppWidget.class.getName())) {
            aProvider = TinyAppWidget.tinyProvider;
        } else if (providerName.equals(W4x1WLPlusAppWidget.class.getName())) {
            aProvider = W4x1WLPlusAppWidget.renderer;
            isLarge = true;
        } else if (providerName.equals(W2x1v2AppWidget.class.getName())) {
            aProvider = W2x1v2AppWidget.w2x1v2Provider;
        } else if (providerName.equals(W2x1v3AppWidget.class.getName())) {
            aProvider = W2x1v3AppWidget.w2x1v3Provider;
        } else if (providerName.equals(W2x2v2AppWidget.class.getName())) {
            aProvider = W2x2v2AppWidget.w2x2v2Provider;
        } else if (providerName.equals(W2x2v3AppWidget.class.getName())) {
            aProvider = W2x2v3AppWidget.w2x2v3Provider;
        } else {
            // A name with no branch, including a helperClass that is not a widget class, yields
            // null here rather than the exception getWidgetSize can throw.
            if (Config.isRpcEnabled()) {
                BackendLog.error(TAG, "--- no provider name determined for " + appWidgetId);
            }
            return null;
        }

        final RemoteViewsHolder views = aProvider.buildUpdate(appWidgetInfo, context, uri, stateHolder, stateManager, isLarge, isCompact, isRefreshing);

        timer.stopAndReport(true);

        return views;
    }

    /**
     * Appends every id bound to providerClass to the caller's list, in the manager's order.
     * Nothing is cleared first, so repeated calls accumulate.
     */
    private static void addWidgetIds(final Context context, final AppWidgetManager appWidgetManager, final Class<?> providerClass, final ArrayList<Integer> appWidgetIds) {
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, providerClass));
        for (int i : ids) {
            appWidgetIds.add(i);
        }
    }

    /**
     * Rebuilds the stored active-id list from scratch: it is saved empty, then filled with the ids
     * of each class in WidgetIdQueue.widgetClasses, then with externalIds. Skipping the reset
     * would keep ids of widgets no longer installed. A null externalIds throws
     * NullPointerException in the for-each.
     */
    public static void refreshAllWidgets(final Context context, final AppWidgetManager appWidgetManager, final int[] externalIds) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- refreshing all active Ids.");
        }
        AccountUtils.saveActiveWidgetIds(context, new ArrayList<Integer>());
    
        for(Class<?> clazz: WidgetIdQueue.widgetClasses) {
            AccountUtils.addWidgetIds(context, appWidgetManager.getAppWidgetIds(new ComponentName(context, clazz)));
        }
        for (int id : externalIds) {
            AccountUtils.addWidgetId(context, id);
        }
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- widget refreshed.  Active = " + AccountUtils.getActiveWidgetIds(context));
        }
    }

    
    /**
     * Produces one WeatherData per id, in widgetClasses order followed by externalIds, so
     * requests[i] belongs to the i-th gathered id. For example, two XLargeAppWidget ids plus one
     * external id give a length-three array with the external request last. isInApp goes to both
     * the third and last constructor arguments. No ids and an empty externalIds give an empty
     * array.
     */
    public static WeatherData[] buildUpdateRequests(final Context context, final boolean isInApp, final int[] externalIds) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final ArrayList<Integer> appWidgetIds = new ArrayList<Integer>();
        
        for(Class<?> clazz: WidgetIdQueue.widgetClasses) {
            WidgetHelper.addWidgetIds(context, appWidgetManager, clazz, appWidgetIds);
        }

        for (int id : externalIds) {
            appWidgetIds.add(id);
        }
    
        final WeatherData[] requests = new WeatherData[appWidgetIds.size()];
        for (int i = 0; i < appWidgetIds.size(); ++i) {
            int appWidgetId = appWidgetIds.get(i).intValue();
            Uri uri = ContentUris.withAppendedId(ClockContract.CONTENT_URI, appWidgetId);
            requests[i] = new WeatherData(context, uri, isInApp, 0, false, false, false, false, isInApp);
        }
        return requests;
    }

    /**
     * Builds one request for a known URI with every flag false and 0, the same as
     * buildUpdateRequests produces when isInApp is false.
     */
    public static WeatherData createUpdateRequest(final Context context, final Uri uri) {
        return new WeatherData(context, uri, false, 0, false, false, false, false, false);
    }


}
