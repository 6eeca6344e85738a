/*
 * Loads a drawable through the Context.getDrawable call added in API level 21.
 */
package com.jalrevel.common.android.utils.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActivityCompatWrapper21 {
    public static Drawable getDrawableInternal(final Context context, final int resId) {
        return context.getDrawable(resId);
    }
}
