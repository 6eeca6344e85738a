/*
 * Draws a clock widget for one place's time zone. updateBitmaps works out the local time and
 * renders an analog face bitmap, a digital clock bitmap and the date and time strings. run then
 * copies these into the four views. The first drawing happens inside run. Later refresh calls
 * redraw on the caller's thread and then post run to the UI thread. updateBitmaps holds this
 * object's lock, so two drawings never overlap.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeText;
import com.jalrevel.common.java.utils.TimeUtils;

import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.R;
import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.clock.AnalogClock;
import org.syvorio.gweather.clock.DigitalClock;
import org.syvorio.gweather.detailtabsactivity.DetailTabsHelper;

class ClockWidgetUpdater implements Runnable {
    private final com.jalrevel.common.android.ui.tab.TabContentPage tabView;
    private final WeatherData clockInfo;

    private final float mScale;
    private final Resources mRes;

    private final TextView dayView;
    private final TextView phoneView;
    private final ImageView handView;
    private final ImageView tickingView;
    /**
     * Null means nothing has been drawn yet. Both refresh and run check this to decide who draws.
     */
    private Bitmap handBitmap = null;
    private Bitmap tickingBitmap = null;
    private String timeText;
    private String dateText;

    public ClockWidgetUpdater(com.jalrevel.common.android.ui.tab.TabContentPage tabView, WeatherData clockInfo, View parent) {
        this.mScale = UIUtils.getDipScale(tabView.getContext());
        this.tabView = tabView;
        this.clockInfo = clockInfo;
        final Context context = tabView.getContext();
        mRes = context.getResources();
        handView = (ImageView) parent.findViewById(R.id.aclock_hand);
        dayView = (TextView) parent.findViewById(R.id.aclock_day);
        phoneView = (TextView) parent.findViewById(R.id.aclock_phone);
        tickingView = (ImageView) parent.findViewById(R.id.aclock_ticking);
    }

    private void updateBitmaps() {
        synchronized (this) {
            final long utcTime = System.currentTimeMillis();
            // calcTime is the current UTC time shifted by the zone, the hour offset and the
            // daylight saving flag.
            final long calcTime = TimeUtils.getTimeMillisWithOffset(utcTime, clockInfo.mTimeZone, clockInfo.utcOffsetHours, clockInfo.isDaylightSaving);
            // Seconds of the shifted time. For example, calcTime 125000 gives 125 seconds, which
            // is 5.
            final int seconds = (int) ((calcTime / 1000) % 60);
            final boolean use24Hour = !clockInfo.isFlagE;

            final Context context = tabView.getContext();
            dateText = AccountLabels.formatDate(context, calcTime, null, true, true, true);

            final int xlargeTextSize = (int) mRes.getDimension(R.dimen.text_size_xlarge);

            // timeText and the analog face use the unshifted utcTime. The digital bitmaps below
            // use calcTime.
            final TimeText time = TimeUtils.getTimeParts(utcTime, use24Hour, false);
            timeText = time.timeText + time.amPmSuffix;
            // The xlarge text size is converted with the screen scale and doubled as the size
            // argument for the face.
            final int xlargeTextSizePixel = UIUtils.pxToDip(mScale, xlargeTextSize);

            // Passes the previous bitmap back in and keeps whatever drawClockFace returns.
            handBitmap = AnalogClock.drawClockFace(handBitmap, context, time.hour, time.minute, Color.BLACK,
                    true, seconds, xlargeTextSizePixel * 2);

            // The tabs layout hands the seconds to the renderer as a separate string. The other
            // layout appends them to the time after a dot, so second 9 becomes ".09".
            if (DetailTabsHelper.isTabsLayout(tabView)) {
                final TimeText cTime = TimeUtils.getTimeParts(calcTime, use24Hour, false);
                final String timeS = cTime.timeText;
                final String secondS = StringUtils.padTwoDigits(seconds);

                tickingBitmap = DigitalClock.createClockText(context, clockInfo.themeName, clockInfo.alphaScale,
                        clockInfo.iconScale, clockInfo.textScale, timeS, cTime.amPmSuffix,
                        Color.BLACK, xlargeTextSize, secondS, 10.0f, false);

            } else {
                final TimeText cTime = TimeUtils.getTimeParts(calcTime, use24Hour, false);
                final String timeS = cTime.timeText + "." + StringUtils.padTwoDigits(seconds);
                tickingBitmap = DigitalClock.createClockTextWithDefaults(context, clockInfo.themeName, clockInfo.alphaScale,
                        clockInfo.iconScale, clockInfo.textScale, timeS, cTime.amPmSuffix,
                        Color.BLACK, xlargeTextSize, false);
            }
        }
    }

    public void refresh(final Activity act) {
        // The first drawing is skipped here and left to run on the UI thread.
        if (handBitmap != null) {
            updateBitmaps();
        }
        // With a null activity nothing is posted, and the views keep their old content.
        if (act != null) {
            act.runOnUiThread(this);
        }
    }

    @Override
    public void run() {
        // First use: draws on the UI thread before filling the views.
        if (handBitmap == null) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(AlarmTicker.TAG, "--- init on looper");
            }
            updateBitmaps();
        }

        phoneView.setText(timeText);
        dayView.setText(dateText);
        handView.setImageBitmap(handBitmap);
        tickingView.setImageBitmap(tickingBitmap);
    }
}
