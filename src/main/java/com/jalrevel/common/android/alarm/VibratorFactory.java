/*
 * Supplies the system vibrator for an Alarm through InstanceFactory, keyed by a Context tag.
 * onAttach starts the alarm's repeating pattern and onDetach cancels it.
 */
package com.jalrevel.common.android.alarm;

import android.content.Context;
import android.os.Vibrator;

import com.jalrevel.common.android.utils.apihelpers.VibratorCompat;
import com.jalrevel.common.java.utils.InstanceFactory;

class VibratorFactory extends InstanceFactory {

	final Alarm alarm;

	VibratorFactory(final Alarm alarm) {
		super();
		this.alarm = alarm;
	}

	protected Vibrator createVibrator(final Context mContext) {
		return (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public void startVibration(final Context mContext) {
		final Vibrator vibrator = (Vibrator) getOrCreate(mContext);
		if (VibratorCompat.hasVibrator(vibrator)) {
			// Repeat index 0 loops the pattern from its start until cancel. Devices without a
			// vibrator are skipped both here and in stopVibration.
			vibrator.vibrate(Alarm.VIBRATE_PATTERN, 0);
		}
	}

	public void stopVibration(final Context mContext) {
		final Vibrator vibrator = (Vibrator) getOrCreate(mContext);
		if (VibratorCompat.hasVibrator(vibrator)) {
			vibrator.cancel();
		}
	}

	@Override
	public void onAttach(final Object tag) {
		startVibration((Context) tag);
	}

	@Override
	public void onDetach(final Object tag) {
		stopVibration((Context) tag);
	}

	@Override
	protected Object newInstance(final Object tag) {
		return createVibrator((Context) tag);
	}
}
