/*
 * Passes the context and view to a wallpaper-manager wrapper on API 16 and above to set up the
 * wallpaper background. Below API 16 the call does nothing and the view is left unchanged.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.content.Context;
import android.view.View;

import com.jalrevel.common.android.utils.compat.WallPaperManagerCompatWrapper16;
import com.jalrevel.common.java.config.Config;

public class WallpaperCompat {
    public static void setWallperBackground(Context context, View wallperBackground) {
        if (Config.isApiLevelAtLeast(16)) {
            WallPaperManagerCompatWrapper16.setWallperBackground(context, wallperBackground);
        }
    }
}
