/*
 * Runs a location update off the UI thread and feeds the outcome back into the shared
 * GpsReceiveThread state. doInBackground passes the fix, the context and the provider to
 * GpsData.updateLocation. onPostExecute hands the resulting count to applyResult on the UI thread,
 * where it becomes the receiver's fixCount and may end the GPS and network wait periods.
 */
package org.syvorio.gweather.clock;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class GpsLookupTask extends AsyncTask<Void, Void, Integer> {
    final GpsReceiveThread receiver;
    private final GpsData lookup;
    private final Context context;
    private final String provider;
    private final Location location;

    public GpsLookupTask(GpsReceiveThread receiver, Context ctx, GpsData data, Location loc, String provider) {
        this.receiver = receiver;
        this.context = ctx;
        this.lookup = data;
        this.location = loc;
        this.provider = provider;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        if (Config.DBG) {
            BackendLog.debug("GPSReceiveThread", "Start async task:" + this.location);
        }
        return this.lookup.updateLocation(this.context, this.location, this.provider);
    }

    /**
     * A null result counts as 0, which changes no timer. A negative count stops both waits.
     * Reaching getFixLimit() stops both and records a fix, flagged with whether network was
     * requested. Otherwise, any positive count while network was requested stops only the network
     * wait and records a fix as true. For example, with a limit of 3, a count of 1 and
     * networkRequested true zero only networkTimeLeft.
     */
    protected void applyResult(Integer fc) {
        this.receiver.fixCount = fc != null ? fc.intValue() : 0;
        if (this.receiver.fixCount < 0) {
            this.receiver.gpsTimeLeft = 0;
            this.receiver.networkTimeLeft = 0;
        } else if (this.receiver.fixCount >= this.receiver.getFixLimit()) {
            this.receiver.gpsTimeLeft = 0;
            this.receiver.networkTimeLeft = 0;
            AccountUtils.setLastGpsFixed(this.context, this.receiver.networkRequested);
        } else if (this.receiver.fixCount > 0 && this.receiver.networkRequested) {
            this.receiver.networkTimeLeft = 0;
            AccountUtils.setLastGpsFixed(this.context, true);
        }
        if (Config.DBG) {
            BackendLog.debug("GPSReceiveThread", "Finish async task:" + this.location);
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        applyResult(result);
    }
}
