/*
 * Debug screen that hosts a map. onCreate sets a placeholder layout, inflates the map layout
 * against the placeholder container without attaching it, and hands that view to an AddViewThread.
 * It then asks the map fragment for its map asynchronously, and onMapReady stores the map and
 * shows a toast.
 */
package org.syvorio.gweather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class DebugMapsActivity extends FragmentActivity implements OnMapReadyCallback {
    private static final String TAG = DebugMapsActivity.class.getSimpleName();
    /**
     * Constant true, so the map setup in onCreate always runs.
     */
    private static final boolean debugMapsEnabled = true;

    private GoogleMap googleMap = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Config.isVerbose()) {
            BackendLog.debug(TAG, "--- oncreate");
        }

        if (debugMapsEnabled) {
            setContentView(R.layout.debug_maps_activity_placeholder);
            final LayoutInflater inflater = getLayoutInflater();
            // attachToRoot is false: the placeholder only supplies layout parameters, and
            // attaching the view is left to AddViewThread.
            final View toAdd = inflater.inflate(R.layout.maps_fragment, findViewById(R.id.debug_maps_activity_placeholder), false);
            final AddViewThread avt = new AddViewThread(this, toAdd);
            avt.start();

            // The fragment is looked up by id right after the thread starts, and it is cast
            // without a null check.
            final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        if (Config.isVerbose()) {
            BackendLog.debug(TAG, "--- onMapReady");
        }
        // The map is kept in a field so it is available after this callback, which also confirms
        // readiness with a toast.
        this.googleMap = map;
        UIUtils.showLongToast(this, "On map ready");
    }

}
