/*
 * Runs one ensureLevel call on its own thread and reports the outcome to the listener.
 */
package com.jalrevel.common.java.utils.weather;

/**
 * Computes city data for one index and notifies the listener.
 */
class SampleTask extends Thread {
    final double lat;
    final int index;
    final MSDataArraySamplingForMap.CityDataListener listener;

    SampleTask(double lat, int index, MSDataArraySamplingForMap.CityDataListener listener) {
        this.lat = lat;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The listener's canFail decides the flag. On success the listener gets cityCache at the
        // same index, read after ensureLevel returns.
        if (MSDataArraySamplingForMap.ensureLevel(lat, index, listener.canFail())) {
            listener.onCalculationFinished(index, MSDataArraySamplingForMap.cityCache[index]);
        } else {
            listener.onCalculationFailed(index);
        }
    }
}
