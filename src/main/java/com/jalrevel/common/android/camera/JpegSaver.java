/*
 * Background thread that turns captured JPEG bytes into an upright bitmap, writes it as a JPEG to
 * the picture path held by the callback's owner, and then reports the result to that owner's
 * listener. On every run it reads the camera, the path and the listener through the callback, so
 * these must be set before start().
 */
package com.jalrevel.common.android.camera;

import android.graphics.Bitmap;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class JpegSaver extends Thread {
    /**
     * The reach into the owner's camera, picture path and listener goes through this callback.
     */
    final SavePictureCallback owner;
    final byte[] jpegBytes;

    JpegSaver(final SavePictureCallback caller, final byte[] jpegBytes) {
        this.owner = caller;
        this.jpegBytes = jpegBytes;
    }

    @Override
    public void run() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(SqCameraView.TAG, "=== jpeg taken");
        }

        // The converter returns two bitmaps. Only the second is written, and both are recycled,
        // but only after a successful write.
        Bitmap[] bitmaps = owner.owner.thisCamera.convertToNormalRotation(jpegBytes);

        File savedFile = new File(owner.owner.picfile);
        try {
            final FileOutputStream fos = new FileOutputStream(owner.owner.picfile);
            // 100 is the top quality value for the JPEG encoder.
            bitmaps[1].compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            bitmaps[1].recycle();
            bitmaps[0].recycle();
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
            // A null file tells the listener that the write failed.
            savedFile = null;
        } catch (final IOException e) {
            e.printStackTrace();
            savedFile = null;
        }
        // The listener always fires, with a null file when the write failed, and it always gets a
        // null bitmap.
        if (owner.owner.psListener != null) {
            owner.owner.psListener.onPictureSaved(null, savedFile);
        }
    }
}
