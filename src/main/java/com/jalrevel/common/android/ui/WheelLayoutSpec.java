package com.jalrevel.common.android.ui;

/**
 * LayoutSpec of a wheel dialog: the list ids of the plain spec, then the wheel view id, its center
 * and background drawables, its click sound and its visible row count, and the dialog theme. Wheel
 * mode is on; icon, color and border fields are 0 and there is no anchor.
 */
public class WheelLayoutSpec extends LayoutSpec {
    public WheelLayoutSpec(final int width, final int gravity, final int height, final int marginLeft,
            final int marginTop, final int marginRight, final int marginBottom, final int spacing,
            final int paddingLeft, final int paddingTop, final int paddingRight, final int paddingBottom,
            final int textStyle, final int wheelViewId, final int centerResId, final int backgroundResId,
            final int soundResId, final int visibleItems, final int themeResId) {
        // The leading true turns wheel mode on, and the nine zeros leave the icon, color and
        // border fields unset. Center, background, sound and row count follow the wheel view id,
        // in WheelItemResIds order.
        super(true, width, gravity, height, marginLeft, marginTop, marginRight, marginBottom, spacing,
                paddingLeft, paddingTop, paddingRight, paddingBottom, textStyle,
                0, 0, 0, 0, 0, 0, 0, 0, 0,
                wheelViewId, centerResId, backgroundResId, soundResId, visibleItems, null, themeResId, null);
    }
}
