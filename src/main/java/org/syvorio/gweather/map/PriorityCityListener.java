/*
 * Receives updates from PrioritizedCitiesOverlay: a recompute signal and the ids of the cities
 * drawn.
 */
package org.syvorio.gweather.map;

import java.util.ArrayList;

interface PriorityCityListener {
    void onCitiesChanged();

    void showPriorityCities(ArrayList<String> ids);
}
