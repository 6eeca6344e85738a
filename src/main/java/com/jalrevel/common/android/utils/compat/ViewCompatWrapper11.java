package com.jalrevel.common.android.utils.compat;

import android.view.View;

public class ViewCompatWrapper11 {
    public static void setAlphaInternal(final View view, final float alpha) {
        // Alpha runs from 0, fully transparent, to 1, opaque.
        view.setAlpha(alpha);
    }
}
