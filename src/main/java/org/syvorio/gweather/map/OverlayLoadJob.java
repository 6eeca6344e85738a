package org.syvorio.gweather.map;

import android.graphics.Paint;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.kml.DefaultNodeVisitor;
import com.jalrevel.common.java.utils.markup.nodes.LinkGroup;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;

/** Build overlays from the given entities. */
public class OverlayLoadJob extends DefaultNodeVisitor {

    private final ArrayList<BaseOverlay> overlays = new ArrayList<BaseOverlay>();
    /**
     * Counts down once for each enabled link with a non-empty href, even when creation fails. At
     * zero, further links are ignored.
     */
    private int remaining;
    private final Runnable completion;
    private final int zoom;
    private final OverlayType mode;
    private final File cacheFile;
    /**
     * Starts true and can only turn false, so one bad link fails the whole job.
     */
    private boolean success;

    /**
     * Initialize new LoadJob.
     *
     * @param remaining
     *            Number of overlays to be added.
     * @param completion
     *            Callback handed to each created overlay.
     * @param zoom
     *            Zoom value handed to each created overlay.
     * @param mode
     *            Type of the overlays to create.
     * @param cacheFile
     *            File handed to each created overlay.
     */
    public OverlayLoadJob(int remaining, Runnable completion, int zoom, OverlayType mode, File cacheFile) {
        this.remaining = remaining;
        this.completion = completion;
        this.zoom = zoom;
        this.mode = mode;
        this.cacheFile = cacheFile;
        this.success = true;
    }

    public ArrayList<BaseOverlay> getOverlays() {
        return overlays;
    }

    @Override
    public Object visit(LinkGroup x) {
        // Disabled links and empty hrefs neither use up the count nor affect success.
        if (remaining > 0 && !x.link.href.equals("") && x.enabled) {
            Paint mEditPaint = new Paint();
            mEditPaint.setColor(x.mColor);
            BaseOverlay ov;
            try {
                // The factory returns null for types that have no overlay, and that null is still
                // added, so the list may hold nulls.
                ov = OverlayFactory.createFromUrlString(mode, x.link.href, zoom, completion, x.transform.north, x.transform.south, x.transform.east, x.transform.west,
                        cacheFile);
                overlays.add(ov);
            } catch (MalformedURLException e) {
                if (Config.isRpcEnabled()) {
                    e.printStackTrace();
                }
                success = false;
            } catch (IOException e) {
                if (Config.isRpcEnabled()) {
                    e.printStackTrace();
                }
                success = false;
            }
            // Failed creations are decremented too, so remaining counts attempts, not overlays.
            remaining--;
        }
        return null;
    }

    public boolean isSuccess() {
        return success;
    }

}
