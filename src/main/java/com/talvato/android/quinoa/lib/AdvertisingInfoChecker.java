package com.talvato.android.quinoa.lib;

import android.content.BroadcastReceiver;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Looks up the advertising id on a worker thread (the lookup must not run on the main thread) and
 * stores it when it differs from the saved one. The pending broadcast result is finished at the
 * end.
 */
public class AdvertisingInfoChecker {

    private static final Tracer TRACER = new Tracer("AdvertisingInfoChecker");

    private final QuinoaContext mQuinoaContext;
    private final DeviceServices mDeviceServices;
    private final UserDataManager mUserDataManager;
    private final BroadcastReceiver.PendingResult mPendingResult;

    public AdvertisingInfoChecker(QuinoaContext quinoaContext, DeviceServices deviceServices,
                                  UserDataManager userDataManager, BroadcastReceiver.PendingResult pendingResult) {
        mQuinoaContext = quinoaContext;
        mDeviceServices = deviceServices;
        mUserDataManager = userDataManager;
        mPendingResult = pendingResult;
    }

    void check() {
        AdvertisingIdClient.Info info = mDeviceServices.getAdvertisingIdClientInfo(mQuinoaContext.getContext());
        if (info != null && info.getId() != null
                && (!info.getId().equals(mUserDataManager.getAdUserId())
                || info.isLimitAdTrackingEnabled() != mUserDataManager.isLimitAdTrackingEnabled()
                || !mUserDataManager.hasAdvertisingInfo())) {
            TRACER.trace("Saving advertising id " + info.getId());
            mUserDataManager.saveAdvertisingInfo(info.getId(), info.isLimitAdTrackingEnabled());
        }
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    check();
                } catch (Exception e) {
                    TRACER.traceError(e);
                } finally {
                    if (mPendingResult != null) {
                        mPendingResult.finish();
                    }
                }
            }
        }, "AdvertisingInfoChecker").start();
    }
}
