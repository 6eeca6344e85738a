/*
 * On its own thread, calls MSDataArraySamplingForMap.ensureLevel for the indices two and one below
 * and one and two above the given index, passing true each time and skipping the index itself.
 */
package com.jalrevel.common.java.utils.weather;

/**
 * Samples the neighbors of the given index.
 */
class NeighborSampler extends Thread {

    final double lat;
    final int index;

    NeighborSampler(double lat, int index) {
        this.lat = lat;
        this.index = index;
    }

    @Override
    public void run() {
        MSDataArraySamplingForMap.ensureLevel(lat, index - 2, true);
        MSDataArraySamplingForMap.ensureLevel(lat, index - 1, true);
        MSDataArraySamplingForMap.ensureLevel(lat, index + 1, true);
        MSDataArraySamplingForMap.ensureLevel(lat, index + 2, true);
    }
}
