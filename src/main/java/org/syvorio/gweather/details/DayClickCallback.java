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
     * @param isFirst true if the position equals the holder's first position.
     * @param isLast true if the position equals the holder's last position.
     */
    public void onDayClicked(View dayTitleView, int position, boolean isFirst, boolean isLast);
}
