/*
 * Finishes a KML download for a KmlDownloadThread. A null task or an unsuccessful download is
 * reported as a download failure. Otherwise the parsed KML and its last-modified value are wrapped
 * in a PendingRequest. An OverlayLoadJob then walks that tree, and the overlays it built go to the
 * request together with the last-modified value as the request id.
 */
package org.syvorio.gweather.map;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;

class DownloadCallback implements KmlCallback {
    final KmlDownloadThread task;

    DownloadCallback(KmlDownloadThread task) {
        this.task = task;
    }

    @Override
    public void onKmlLoaded(KmlTask kmlTask, boolean isSuccess) {
        if (!isSuccess && Config.isRpcEnabled()) {
            BackendLog.error(MapPage.TAG, "--- download failure.");
        }
        // A null task is treated as a failure even when isSuccess is true, so getKmlResult is
        // never called on null.
        if ((kmlTask == null) || !isSuccess) {
            task.request.onDownloadFailed();
            return;
        }
        task.request.showStorageWarning();
        final PendingRequest pendingRequest = new PendingRequest(task, kmlTask.getKmlResult(), kmlTask.getLastModified());
        final int sequence = task.request.getSequence();
        // The request's sequence number becomes the job's overlay limit, the request is the
        // completion callback, and task.index is the zoom.
        final OverlayLoadJob job = new OverlayLoadJob(sequence,task.request, task.index, MapPage.OVERLAY_TYPE, task.request.getFile());
        pendingRequest.request.accept(job);

        // Any overlay URL that could not be built fails the whole batch, even if other overlays
        // were added.
        if (job.isSuccess()) {
            final ArrayList<BaseOverlay> overlays = job.getOverlays();
            task.request.onOverlaysReady(overlays, pendingRequest.requestId);
        } else {
            task.request.onDownloadFailed();
        }
    }
}
