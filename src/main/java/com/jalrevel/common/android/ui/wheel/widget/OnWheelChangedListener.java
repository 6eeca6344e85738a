package com.jalrevel.common.android.ui.wheel.widget;

/**
 * Told each time the wheel's current item changes, with the old and the new item index.
 */
public interface OnWheelChangedListener {
    /**
     * Called only when the index actually changes, so oldValue never equals newValue.
     */
    void onChanged(AbstractSqWheelView wheel, int oldValue, int newValue);
}
