/*
 * Takes a single carrier snapshot when started and pushes it to every registered callback. start
 * reads the TelephonyManager from the QuinoaContext and builds a CellCarrierEventItem with ids
 * from the AppContext. It then delivers the item synchronously, in registration order. stop only
 * clears the started flag, so a later start collects and delivers a fresh snapshot.
 */
package com.talvato.android.quinoa.lib.components.cellcarrier;

import android.telephony.TelephonyManager;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorEventCallback;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.SensorComponentStatus;
import com.talvato.android.quinoa.lib.components.SensorComponentType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class CellCarrierEventProducer implements ISensorEventProducer
{
    private static final Tracer TRACER = new Tracer("CellCarrierEventProducer");

    /**
     * Duplicates are allowed, so a callback added twice receives each event twice, and
     * removeCallback removes only one occurrence.
     */
    private List<ISensorEventCallback> mCallbacks = new ArrayList<ISensorEventCallback>();
    private AppContext mAppContext;
    private boolean mIsStarted;

    CellCarrierEventProducer(AppContext appContext)
    {
        mAppContext = appContext;
    }

    private void collectInfo(TelephonyManager telephonyManager)
    {
        // getNetworkOperator returns the numeric MCC+MNC code, and getNetworkOperatorName returns
        // the alphabetic operator name.
        CellCarrierEventItem eventItem =
                new CellCarrierEventItem(new Date(), mAppContext.getCorrelationId(), mAppContext.getParentCorrelationId(),
                mAppContext.getVisitId(), telephonyManager.getNetworkOperator(), telephonyManager.getNetworkOperatorName());
        for (ISensorEventCallback callback : mCallbacks)
        {
            callback.onEventOccured(this, eventItem);
        }
        TRACER.trace("Collected");
    }

    public void addCallback(ISensorEventCallback callback)
    {
        mCallbacks.add(callback);
    }

    public AppContext getAppContext()
    {
        return mAppContext;
    }

    @Override
    public String getName()
    {
        return "CellCarrier";
    }

    @Override
    public SensorComponentStatus getStatus()
    {
        return mIsStarted ? SensorComponentStatus.STARTED : SensorComponentStatus.STOPPED;
    }

    @Override
    public SensorComponentType getType()
    {
        return SensorComponentType.CELL_CARRIER;
    }

    public void removeCallback(ISensorEventCallback callback)
    {
        mCallbacks.remove(callback);
    }

    public void start(QuinoaContext quinoaContext)
    {
        // The flag guards collection, so a second start while started does nothing, and callbacks
        // added later get no event until there is a stop and then a start.
        if (!mIsStarted)
        {
            mIsStarted = true;
            TRACER.trace("Start");
            TelephonyManager telephonyManager = quinoaContext.getTelephonyManager();
            collectInfo(telephonyManager);
        }
    }

    public void stop(QuinoaContext quinoaContext)
    {
        TRACER.trace("Stop");
        mIsStarted = false;
    }
}
