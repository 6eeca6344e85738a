/*
 * Adapts an integer display event into a call on the shared ScreenOnOffReceiver instance, passing
 * the service it was built with.
 */
package org.syvorio.gweather;

import android.app.Service;

import com.jalrevel.common.java.utils.Callback;

class ServiceEventTask extends Callback<Integer> {
	final Service service;

	ServiceEventTask(final Service service) {
		this.service = service;
	}

	@Override
	public Void apply(final Integer event) {
		return dispatch(event);
	}

	public Void dispatch(final Integer event) {
		// Relies on ScreenOnOffReceiver.instance being set before any event arrives.
		ScreenOnOffReceiver.instance.onDisplayChanged(service, event);
		return null;
	}
}
