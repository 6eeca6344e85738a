/*
 * Copies the purgeable and input-shareable decode flags onto the given BitmapFactory options.
 */
package com.jalrevel.common.android.utils.compat;

import android.graphics.BitmapFactory;

public class BitmapComaptWrapper9 {
    public static void setBitmapOptions(final BitmapFactory.Options options, final boolean purgeable, final boolean inInputShareable) {
        options.inPurgeable = purgeable;
        options.inInputShareable = inInputShareable;
    }
}
