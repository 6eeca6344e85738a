/*
 * Describes an entry by a numeric type and length, kept in an int[] laid out as [type, length].
 * verify checks only that the payload is an int[], so the getters' fixed indexes 0 and 1 assume
 * that two-element layout.
 */
package com.jalrevel.common.java.utils.compat;

public class SqSerializerEntries$UnknownEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), int[].class);
    }

    public int getLength()
    {
        return ((int[]) this.second())[1];
    }

    public int getType()
    {
        return ((int[]) this.second())[0];
    }

    public SqSerializerEntries$UnknownEntry(Object key, Object data)
            throws SqException
    {
        super(key, data);
    }

    public SqSerializerEntries$UnknownEntry(int type, int length)
            throws SqException
    {
        // For example, type 7 and length 32 store {7, 32}.
        super("", new int[]{type, length});
    }
}
