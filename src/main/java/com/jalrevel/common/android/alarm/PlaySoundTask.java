/*
 * Runnable queued by MediaPlayerFactory.playChime; it starts the given alarm media player's sound
 * when the executor runs it.
 */
package com.jalrevel.common.android.alarm;

import com.jalrevel.common.android.utils.PeripheralUtils$IAlarmMediaPlayer;

class PlaySoundTask implements Runnable {
	final MediaPlayerFactory owner;
	final PeripheralUtils$IAlarmMediaPlayer player;

	PlaySoundTask(final MediaPlayerFactory a, final PeripheralUtils$IAlarmMediaPlayer r) {
		owner = a;
		player = r;
	}

	@Override
	public void run() {
		player.playSound();
	}
}
