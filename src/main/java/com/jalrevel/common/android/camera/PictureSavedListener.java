/*
 * Callback for a finished picture save; the file is null on failure.
 */
package com.jalrevel.common.android.camera;

import android.graphics.Bitmap;

import java.io.File;

public interface PictureSavedListener {

    public void onPictureSaved(Bitmap bitmap, File outFile);

}
