package org.syvorio.gweather;

import android.app.Service;

import com.jalrevel.common.java.utils.Callback;

/**
 * Forwards a service's display events to the shared ScreenOnOffReceiver instance.
 */
class ServiceEventTask extends Callback {
	final Service service;

	ServiceEventTask(final Service service) {
		this.service = service;
	}

	@Override
	public Object invoke(final Object arg0, final Object arg1, final Object arg2, final Object arg3) {
		// arg1 to arg3 must be null or Void, otherwise the casts throw ClassCastException.
		return super.invoke(arg0, (Void) arg1, (Void) arg2, (Void) arg3);
	}

	@Override
	public Object call(final Object event) {
		// The event must be an Integer, otherwise the cast throws ClassCastException.
		return dispatch((Integer) event);
	}

	public Void dispatch(final Integer event) {
		ScreenOnOffReceiver.instance.onDisplayChanged(service, event);
		return null;
	}
}
