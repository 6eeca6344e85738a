/*
 * Sets a view's alpha on API 11 and above; on older levels the call does nothing and the view
 * keeps its current alpha.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.view.View;

import com.jalrevel.common.android.utils.compat.ViewCompatWrapper11;
import com.jalrevel.common.java.config.Config;

public class ViewAlphaCompat {
    public static void setAlpha(View view, float alpha) {
        if (Config.isApiLevelAtLeast(11)) {
            ViewCompatWrapper11.setAlphaInternal(view, alpha);
        }
    }
}
