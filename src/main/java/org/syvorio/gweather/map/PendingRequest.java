/*
 * Holds the parsed KML tree of a finished download together with a request id, which
 * DownloadCallback sets to the download's last-modified value.
 */
package org.syvorio.gweather.map;

import com.jalrevel.common.java.utils.markup.nodes.Visitable;

class PendingRequest {
    /**
     * The tree that OverlayLoadJob visits through accept.
     */
    public final Visitable request;
    public final long requestId;

    final KmlDownloadThread task;

    PendingRequest(KmlDownloadThread outerInstance, Visitable request, long requestId) {
        this.task = outerInstance;
        this.request = request;
        this.requestId = requestId;
    }
}
