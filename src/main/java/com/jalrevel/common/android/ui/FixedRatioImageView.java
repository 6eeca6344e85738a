/*
 * Sizes an ImageView to a width:height ratio read from XML attributes. It fits the larger box of
 * that ratio inside the measure spec sizes. It then lets any dimension whose mode is EXACTLY keep
 * its spec size.
 */
package com.jalrevel.common.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FixedRatioImageView extends ImageView {
    /**
     * The width share of the ratio, 1.0 by default.
     */
    float widthRatio;
    /**
     * The height share of the ratio, 1.0 by default.
     */
    float heightRatio;

    /**
     * Reads unnamespaced XML attributes; with null attrs or a missing attribute the ratio stays
     * 1.0, and a parsed NaN also falls back to 1.0.
     */
    private void parseRatioAttributes(AttributeSet attrs) {
        widthRatio = 1.0f;
        heightRatio = 1.0f;

        if ( attrs != null ) {
            final String widthStr = attrs.getAttributeValue(null, "layout_width_ratio");
            final String heightStr = attrs.getAttributeValue(null, "layout_height_ratio");
            // A value that is not a number makes Float.parseFloat throw NumberFormatException,
            // which fails the view's construction.
            widthRatio = widthStr == null ? 1.0f : Float.parseFloat(widthStr);
            heightRatio = heightStr == null ? 1.0f : Float.parseFloat(heightStr);
            if ( Float.isNaN(widthRatio) ) {
                widthRatio = 1.0f;
            }
            if ( Float.isNaN(heightRatio) ) {
                heightRatio = 1.0f;
            }
        }
    }

    public FixedRatioImageView(Context context) {
        super(context);
        parseRatioAttributes(null);
    }

    public FixedRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseRatioAttributes(attrs);
    }

    public FixedRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseRatioAttributes(attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final float widthRatio = this.widthRatio;
        final float heightRatio = this.heightRatio;
        // The +0.5f rounds to nearest before the int cast.
        final int heightFromWidth = (int)(((float)widthSize)/widthRatio*heightRatio + 0.5f);
        final int widthFromHeight = (int)(((float)heightSize)*widthRatio/heightRatio + 0.5f);

        // With spec sizes 300 by 1000 and a 4:3 ratio, heightFromWidth is 225, under 1000, so the
        // size becomes 300 by 225. widthFromHeight would be 1333, too wide.
        if (heightFromWidth < heightSize) {
            setMeasuredDimension(widthSize, heightFromWidth);
        } else {
            setMeasuredDimension(widthFromHeight, heightSize);
        }

        // Sizes used for the dimensions whose mode is not EXACTLY.
        final int newWidth;
        final int newHeight;
        // When the width-derived height fits, the spec width and that height are used; otherwise
        // the spec height and the width derived from it.
        if (heightFromWidth < heightSize) {
            newWidth = widthSize;
            newHeight = heightFromWidth;
        } else {
            newWidth = widthFromHeight;
            newHeight = heightSize;
        }

        // This call sets the final size. A dimension in EXACTLY mode keeps its spec size even when
        // that breaks the ratio. With an unspecified height of size 0, the else branch yields a
        // width of 0.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : newWidth,
                heightMode == MeasureSpec.EXACTLY ? heightSize : newHeight);
    }
}
