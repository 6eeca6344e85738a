/*
 * Contract for an alarm sound player that can start and stop playback.
 */
package com.jalrevel.common.android.utils;

public interface PeripheralUtils$IAlarmMediaPlayer
{
    void playSound();
    
    void stopSound();
}
