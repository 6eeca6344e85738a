package com.jalrevel.common.android.ui.wheel.widget;

/**
 * Resources of a wheel: the drawable behind the current item, the wheel background, the click
 * sound played when a turn changes the item (a raw resource), and the number of rows shown. A zero
 * leaves that part as it was.
 */
public class WheelItemResIds {
    public final int centerResId;
    public final int backgroundResId;
    /**
     * A zero keeps the sound set before; with none set, playSound does nothing.
     */
    public final int soundResId;
    /**
     * Only a count above 0 is taken, since the view height is divided by it.
     */
    public final int visibleItems;

    public WheelItemResIds(final int centerResId, final int backgroundResId, final int soundResId,
            final int visibleItems) {
        this.centerResId = centerResId;
        this.backgroundResId = backgroundResId;
        this.soundResId = soundResId;
        this.visibleItems = visibleItems;
    }
}
