package com.jalrevel.common.android.utils.compat;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.jalrevel.common.android.utils.PeripheralUtils$IAlarmMediaPlayer;
import com.jalrevel.common.android.utils.PeripheralUtils$SqMediaPlayer;

public class RingtoneManagerCompatWrapper {
    private static final int FULL_VOLUME = 100;

    /**
     * One looping player of the ringtone on the alarm stream. A wake-up alarm sounds even in
     * silent mode.
     */
    public static PeripheralUtils$IAlarmMediaPlayer getAlarmMediaPlayer(final Context context, final Uri ringtoneUri,
                                                                       final boolean wakeup) {
        // Every call builds a new player, so two calls give two separate players of the same
        // ringtone.
        return new PeripheralUtils$SqMediaPlayer(context, ringtoneUri, 1, AudioManager.STREAM_ALARM, wakeup, true,
                FULL_VOLUME, null);
    }
}
