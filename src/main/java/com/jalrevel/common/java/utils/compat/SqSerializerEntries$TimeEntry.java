/*
 * Wraps one Long timestamp. The Long constructor keys it by the simple class name, while the
 * no-argument constructor records the current time in milliseconds since the epoch under an empty
 * key.
 */
package com.jalrevel.common.java.utils.compat;

public class SqSerializerEntries$TimeEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), Long.class);
    }

    public long getTime()
    {
        // Auto-unboxes the Long payload to a long.
        return (Long) this.second();
    }

    public SqSerializerEntries$TimeEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    public SqSerializerEntries$TimeEntry(Long time)
            throws SqException
    {
        super(SqSerializerEntries$TimeEntry.class.getSimpleName(), time);
    }

    public SqSerializerEntries$TimeEntry()
            throws SqException
    {
        // currentTimeMillis returns a long, which is boxed to the Long type that verify expects.
        super("", System.currentTimeMillis());
    }
}
