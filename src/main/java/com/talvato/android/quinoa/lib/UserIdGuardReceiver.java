/*
 * Records this run's time under the guard's tag, then starts an ordered broadcast that only
 * receivers holding the user-ID permission can get, with a UserIdResultReceiver taking the final
 * result. Each receiver in that chain can add to the shared result extras before the next one
 * runs.
 */
package com.talvato.android.quinoa.lib;

import android.content.Context;
import android.content.Intent;

import com.talvato.android.quinoa.lib.helpers.TimeHelper;

public class UserIdGuardReceiver extends BaseReceiver {
    static final String TAG = "UserIdGuardReceiver";

    public UserIdGuardReceiver() {
        super(TAG);
    }

    /**
     * Protected, so a subclass can supply its own manager or time source.
     */
    protected ScheduledServiceManager getScheduledServiceManager(QuinoaContext quinoaContext) {
        TimeHelper timeHelper = new TimeHelper();
        return new ScheduledServiceManager(quinoaContext, timeHelper);
    }

    @Override
    public void receive(Context context, Intent intent) {
        mTracer.trace("Running UserId Guard");
        QuinoaContext quinoaContext = new QuinoaContext(context);
        ScheduledServiceManager scheduledServiceManager = getScheduledServiceManager(quinoaContext);
        scheduledServiceManager.saveLastExecutionTime(TAG);
        Intent userIdIntent = new Intent(UserIdRequestReceiver.ACTION_GET_USER_ID);
        // The initial result code is 100 and the initial data and extras are null, so the first
        // receiver starts without a result bundle.
        context.sendOrderedBroadcast(userIdIntent, UserIdRequestReceiver.PERMISSION_GET_USER_ID, new UserIdResultReceiver(), null, 100, null, null);
    }
}
