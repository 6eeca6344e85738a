/*
 * Holds a pair of times as a long[] with the first value at index 0 and the second at index 1, and
 * verify requires at least two elements. The public constructors build the array and pass it to
 * the private one under an empty key; the no-argument form fills both slots with UNSET_TIME.
 */
package com.jalrevel.common.java.utils.compat;

public class SqSerializerEntries$TimeRangeEntry extends SqSerializerUtils$SerializableEntryPair
{
    private static final int UNSET_TIME = -1;

    @Override
    protected void verify() throws SqException
    {
        if (SqSerializerUtils.verifyClassType(this.second(), long[].class).length < 2)
            throw new SqException();
    }

    public double getLength()
    {
        // Returns element 1, widened from long to double.
        return ((long[]) this.second())[1];
    }

    public double getStart()
    {
        return ((long[]) this.second())[0];
    }

    public SqSerializerEntries$TimeRangeEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    private SqSerializerEntries$TimeRangeEntry(long[] timeRange)
            throws SqException
    {
        super("", timeRange);
    }

    public SqSerializerEntries$TimeRangeEntry(long start, long end)
            throws SqException
    {
        this(new long[]{start, end});
    }

    public SqSerializerEntries$TimeRangeEntry()
            throws SqException
    {
        // -1 is the UNSET_TIME value, used for both positions.
        this(new long[]{-1, -1});
    }
}
