/*
 * Base activity for screens that show a map. Subclasses call createMap with three layout ids to
 * build a MapViewHandle and then fetch it through requireMap. requireMap asserts that the handle
 * exists, so createMap must run first. The debug line logs only when Config.isSslEnabled returns
 * true.
 */
package com.jalrevel.common.android.ui.tab;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;

public abstract class JalrevelMapActivity extends FragmentActivity {
    private static final String TAG = JalrevelMapActivity.class.getSimpleName();

    private MapViewHandle mapView = null;

    protected abstract boolean usesRouteOverlay();

    protected MapViewHandle requireMap(final Context context) {
        Assertions.assertTrue(null != mapView);
        return mapView;
    }

    protected void createMap(final int mapLayoutId, final int routeLayoutId, final int tmgLayoutId) {
        if (Config.isSslEnabled()) BackendLog.debug(TAG, "--- oncreate map activity");
        mapView = new MapViewHandle(this, mapLayoutId, routeLayoutId, tmgLayoutId);
    }
}
