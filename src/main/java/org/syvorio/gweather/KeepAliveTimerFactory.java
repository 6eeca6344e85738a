/*
 * Supplies, through newInstance, a SimpleTimer that repeats KeepAliveTimerTask every 60000 ms
 * after a 60000 ms start delay. Its start time comes from
 * SimpleTimer.getAlignedStartTime(TIMER_ALIGNMENT).
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.utils.LazyInstance;
import com.jalrevel.common.java.utils.SimpleTimer;

class KeepAliveTimerFactory extends LazyInstance<SimpleTimer> {

    private static final int TIMER_ALIGNMENT = 45;
    private static final long serialVersionUID = -4864934788723400147L;

    protected SimpleTimer createTimer() {
        final int START_DELAY = 60000;
        final int INTERVAL = 60000;

        // The task created here holds a reference back to this factory.
        return new SimpleTimer(KeepAliveService.TAG,
                -1,
                null,
                START_DELAY,
                new KeepAliveTimerTask(this),
                INTERVAL,
                SimpleTimer.getAlignedStartTime(TIMER_ALIGNMENT),
                KeepAliveService.TAG);
    }

    @Override
    protected SimpleTimer newInstance() {
        return createTimer();
    }
}
