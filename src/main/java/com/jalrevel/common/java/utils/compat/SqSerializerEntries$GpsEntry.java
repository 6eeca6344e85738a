/*
 * Stores a coordinate as a double[] with latitude at element 0 and longitude at element 1. The
 * three payload constructors all pass through the private array constructor with an empty key, and
 * verify rejects arrays shorter than two.
 */
package com.jalrevel.common.java.utils.compat;

import com.jalrevel.common.java.utils.GpsEntryAdapter;

public class SqSerializerEntries$GpsEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        // The result of verifyClassType is used as the array, so the type check and the minimum
        // length of two both happen here; extra elements are allowed and ignored.
        if (SqSerializerUtils.verifyClassType(this.second(), double[].class).length < 2)
            throw new SqException();
    }

    public double getLatitude()
    {
        return ((double[]) this.second())[0];
    }

    public double getLongitude()
    {
        return ((double[]) this.second())[1];
    }

    @Override
    public String toString()
    {
        // For example, latitude 35.5 and longitude 139.25 give "35.5,139.25".
        return getLatitude() + "," + getLongitude();
    }

    public SqSerializerEntries$GpsEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    private SqSerializerEntries$GpsEntry(double[] latLon)
            throws SqException
    {
        super("", latLon);
    }

    public SqSerializerEntries$GpsEntry(double latitude, double longtitude)
            throws SqException
    {
        this(new double[]{latitude, longtitude});
    }

    public SqSerializerEntries$GpsEntry(GpsEntryAdapter GpsEntry)
            throws SqException
    {
        // Passes the adapter's latLon array as it is, without building a new one.
        this(GpsEntry.latLon);
    }
}
