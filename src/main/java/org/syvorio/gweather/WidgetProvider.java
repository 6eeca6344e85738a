/*
 * Produces a widget's RemoteViewsHolder for one weather URI, backed by a WidgetConfig store in
 * BaseWidget keyed by the URI's string form. buildUpdate makes sure ConnectionType is initialised
 * and obtains a state through loadState. It then hands that state to BaseWidget.buildViews while
 * the system locale is switched to the location's country, and restores the default locale
 * afterwards. preloadState fills the store ahead of time without building any views.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.net.Uri;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.AndroidLocaleUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.profiling.Stopwatch;

/**
 * Builds widget views from a per-URI WidgetConfig cache kept in BaseWidget. Subclasses supply how a
 * fresh state is created.
 */
public abstract class WidgetProvider {

    /**
     * With keepLoaded true, a stored state is reused and only its next update time is advanced.
     * Otherwise, or when nothing is stored, createState builds a new state that replaces any
     * stored one, so keepLoaded false always rebuilds.
     */
    private WidgetConfig loadState(final Context context, final Uri weatherUri,
            final boolean darkTheme, final boolean showGps, final boolean keepLoaded) {
        final String uriStr = weatherUri.toString();
        if (keepLoaded && BaseWidget.hasState(uriStr)) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(BaseWidget.TAG, "--- state cache found! " + uriStr);
            }
            final WidgetConfig ws = BaseWidget.getState(uriStr);

            ws.updateNextUpdateTime();
            return ws;
        }
        if (Config.isRpcEnabled()) {
            if (keepLoaded) {
                BackendLog.warning(BaseWidget.TAG, "--- state cache not found(fast)... " + uriStr);
            } else {
                BackendLog.debug(BaseWidget.TAG, "--- state cache not found... " + uriStr);
            }
        }
        final WidgetConfig state = createState(context, weatherUri, darkTheme, showGps);
        BaseWidget.setState(uriStr, state);
        return state;
    }

    protected abstract WidgetConfig createState(Context context, Uri uri, boolean isDark,
            boolean showGps);

    public RemoteViewsHolder buildUpdate(final AppWidgetProviderInfo auxInfo,
            final Context context, final Uri weatherUri, final StateHolder stateLink,
            final WidgetStateManager mgr, final boolean darkTheme, final boolean showGps,
            final boolean fastMode) {

        // Initialised only once; later calls see isInitialized() as true and skip this.
        if (!ConnectionType.isInitialized()) {
            ConnectionType.initialize(context, true);
        }

        final String callerName = "BuildUpdate: pre";
        final Stopwatch sw = Stopwatch.createWithName(10, callerName);

        if (Config.isRpcEnabled()) {
            if (auxInfo != null) {
                BaseWidget.logWidgetUpdate(auxInfo, context, "WidgetDumping...");
            } else {
                BackendLog.debug(BaseWidget.TAG, "--- app widget info is null for " + weatherUri);
            }
        }
        sw.lap("Get state (" + fastMode + ")");
        // fastMode becomes keepLoaded: fast updates reuse the stored state, full updates rebuild
        // it.
        final WidgetConfig state = loadState(context, weatherUri, darkTheme, showGps, fastMode);

        sw.lap("Build views");
        // The locale set from the state's country code applies only while buildViews runs; the
        // next line restores the default before returning.
        final RemoteViewsHolder views = BaseWidget.buildViews(weatherUri, AndroidLocaleUtils
                .setSystemLocale(context, state.locationKey.getCountryCode()), state, stateLink, mgr, fastMode);
        AndroidLocaleUtils.resetSystemLocaleToDefault(context);
        sw.stopAndReport(true);

        return views;
    }

    public void preloadState(final Context context, final Uri weatherUri, final boolean darkTheme,
            final boolean showGps) {
        final String uriStr = weatherUri.toString();
        // Unlike loadState, an existing state is left completely untouched here, including its
        // next update time.
        if (BaseWidget.hasState(uriStr)) {
            return;
        }
        final WidgetConfig state = createState(context, weatherUri, darkTheme, showGps);
        BaseWidget.setState(uriStr, state);
    }

}
