package org.syvorio.gweather.details;

import android.view.View;

/**
 * Binds a cell's view and position so the click reports whether it is the holder's today or
 * tomorrow row.
 */
class DayClickListener implements View.OnClickListener {

    final DayCellHolder holder;
    final View view;
    final int position;

    DayClickListener(final DayCellHolder holder, final View view, final int position) {
        this.holder = holder;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // The callback is read from the holder at click time, not at construction, so a replaced
        // callback takes effect.
        final DayClickCallback callback = holder.detailActions;
        // Reports the stored view, not the clicked argument, and whether the row is today's or
        // tomorrow's weekly entry.
        callback.onDayClicked(this.view, this.position, this.position == this.holder.todayIndex,
                this.position == this.holder.tomorrowIndex);
    }
}
