package org.syvorio.gweather.details;

import android.view.View;

/*
 * Interface for notification when a day's cell is clicked.
 */
public interface DayClickCallback {
    /**
     * Called each time a day cell is clicked.
     *
     * @param dayTitleView the clicked day cell.
     * @param position the position of the clicked day cell.
     * @param isToday true if the position is the holder's row for today's weekly entry.
     * @param isTomorrow true if the position is the holder's row for tomorrow's weekly entry.
     */
    public void onDayClicked(View dayTitleView, int position, boolean isToday, boolean isTomorrow);
}
