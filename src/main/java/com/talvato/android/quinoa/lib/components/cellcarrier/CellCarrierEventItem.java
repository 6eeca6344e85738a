/*
 * Holds one snapshot of the mobile network operator, its numeric code and its display name, as a
 * CELL_CARRIER event, and writes that snapshot as a JSON object. equals and hashCode extend the
 * base class versions with both operator strings, so two items match only when the base fields and
 * both strings agree.
 */
package com.talvato.android.quinoa.lib.components.cellcarrier;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;

import java.util.Date;

class CellCarrierEventItem extends BaseEventItem
{
    private static final Tracer TRACER = new Tracer("CellCarrierEventItem");

    private String mNetworkOperator;
    private String mNetworkOperatorName;

    CellCarrierEventItem(Date timestamp, String correlationId, String parentCorrelationId,
                         long visitId, String networkOperator, String networkOperatorName)
    {
        // The same timestamp fills both date arguments of the base constructor, so the item's
        // creation time and event time are identical.
        super(timestamp, timestamp, SensorEventType.CELL_CARRIER, correlationId, parentCorrelationId, visitId);
        mNetworkOperator = networkOperator;
        mNetworkOperatorName = networkOperatorName;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Because this compares classes with getClass, an instance of a subclass is never equal to
        // a plain CellCarrierEventItem, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        CellCarrierEventItem that = (CellCarrierEventItem) o;

        if (mNetworkOperator != null ? !mNetworkOperator.equals(that.mNetworkOperator) : that.mNetworkOperator != null)
            return false;
        if (mNetworkOperatorName != null ? !mNetworkOperatorName.equals(that.mNetworkOperatorName) : that.mNetworkOperatorName != null)
            return false;

        return true;
    }

    String getNetworkOperator()
    {
        return mNetworkOperator;
    }

    String getNetworkOperatorName()
    {
        return mNetworkOperatorName;
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // A null string adds 0, which matches equals, where two nulls count as equal.
        result = 31 * result + (mNetworkOperator != null ? mNetworkOperator.hashCode() : 0);
        result = 31 * result + (mNetworkOperatorName != null ? mNetworkOperatorName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "CellCarrierEventItem{" +
                "mNetworkOperator='" + mNetworkOperator + '\'' +
                ", mNetworkOperatorName='" + mNetworkOperatorName + '\'' +
                '}';
    }

    @Override
    public void writeDetails(JsonWriter writer)
    {
        try
        {
            // The keys carrier_numeric and carrier_alpha carry the two operator strings, and the
            // correlation ids and visit id come from base class fields. Any exception is traced,
            // not rethrown, so the caller sees no failure.
            writer.beginObject()
                    .name("carrier_numeric").value(mNetworkOperator)
                    .name("carrier_alpha").value(mNetworkOperatorName)
                    .name("correlation_id").value(mCorrelationId)
                    .name("parent_correlation_id").value(mParentCorrelationId)
                    .name("visit_id").value(mVisitId)
                    .endObject();
        }
        catch (Exception e)
        {
            TRACER.traceError(e);
        }
    }
}
