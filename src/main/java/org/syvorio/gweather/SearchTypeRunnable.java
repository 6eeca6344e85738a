/*
 * Reaches through the GpsSearchThread's owner to its activity and switches the activity's location
 * type to TYPE_SEARCH.
 */
package org.syvorio.gweather;

class SearchTypeRunnable implements Runnable {

    final GpsSearchThread owner;

    SearchTypeRunnable(GpsSearchThread owner_) {
        owner = owner_;
    }

    @Override
    public void run() {
        owner.owner.activity.setLocationType(LocationType.TYPE_SEARCH);
    }

}
