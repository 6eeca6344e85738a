/*
 * Contract for a camera host: preview size, display rotation, preview restart.
 */
package com.jalrevel.common.android.camera;

import android.graphics.Point;

public interface CameraController {

    public Point getPreviewSize();

    public int getDisplayRotation();

    public void restartPreview();
}
