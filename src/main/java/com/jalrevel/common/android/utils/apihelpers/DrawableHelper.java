/*
 * Loads a drawable resource through an API 21 wrapper; below API 21 it returns null, so callers
 * must handle a missing drawable themselves.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jalrevel.common.android.utils.compat.ActivityCompatWrapper21;
import com.jalrevel.common.java.config.Config;

public class DrawableHelper {

    public static Drawable getDrawable(Context context, int id) {
        if (Config.isApiLevelAtLeast(21)) {
            return ActivityCompatWrapper21.getDrawableInternal(context, id);
        }
        return null;
    }
}
