/*
 * Holds a pn String taken from a PnEntryAdapter; verify checks it as a String and getPn reads it
 * back.
 */
package com.jalrevel.common.java.utils.compat;

import com.jalrevel.common.java.utils.PnEntryAdapter;

public class SqSerializerEntries$PnEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), String.class);
    }

    public String getPn()
    {
        return (String) this.second();
    }

    public SqSerializerEntries$PnEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    public SqSerializerEntries$PnEntry(PnEntryAdapter pnEntry)
            throws SqException
    {
        // Unlike most entries here, the key is the simple class name,
        // "SqSerializerEntries$PnEntry", rather than an empty string.
        super(SqSerializerEntries$PnEntry.class.getSimpleName(), pnEntry.pn);
    }
}
