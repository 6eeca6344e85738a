/*
 * Makes an ImageView's height follow its drawable's aspect ratio for the width offered by the
 * measure spec. When there is no drawable with a positive intrinsic size, it falls back to normal
 * ImageView measuring.
 */
package com.jalrevel.common.android.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RescaledImageView extends ImageView {
    // TAG
    // ---
    private static final String TAG = RescaledImageView.class.getSimpleName();

    public RescaledImageView(Context context) {
        super(context);
    }
    public RescaledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public RescaledImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable drawable = getDrawable();

        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Scale the height to the drawable's aspect ratio for the given width.
            final int dWidth = drawable.getIntrinsicWidth();
            final int dHeight = drawable.getIntrinsicHeight();

            int measureSpecWidth = MeasureSpec.getSize(widthMeasureSpec);
            // A spec size of 0, as an unspecified width may give, falls back to the width from the
            // previous measure, which is 0 before the first one.
            if (measureSpecWidth <= 0) {
                measureSpecWidth = getMeasuredWidth();
            }

            final int width = measureSpecWidth;
            // The multiply comes before the integer division to keep precision. A 400 by 300
            // drawable at width 200 gives 300 * 200 / 400 = 150. The spec mode is not consulted,
            // so an AT_MOST width is used as is.
            final int height = dHeight * width / dWidth;

            setMeasuredDimension(width, height);
        } else {
            // Without a drawable of intrinsic size, normal ImageView measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
