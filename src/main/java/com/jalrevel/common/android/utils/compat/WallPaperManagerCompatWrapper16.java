package com.jalrevel.common.android.utils.compat;

import android.app.WallpaperManager;
import android.content.Context;
import android.view.View;

public class WallPaperManagerCompatWrapper16 {
    /**
     * Puts the current home-screen wallpaper behind the view.
     */
    public static void setWallperBackground(final Context context, final View wallperBackground) {
        // The drawable is read once, so a later wallpaper change does not reach the view.
        wallperBackground.setBackground(WallpaperManager.getInstance(context).getDrawable());
    }
}
