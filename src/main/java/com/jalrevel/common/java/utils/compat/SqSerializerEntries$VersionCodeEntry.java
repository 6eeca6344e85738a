/*
 * Carries one version code as an Integer, taken either from a VersionCodeEntryAdapter under an
 * empty key or from a raw key and payload; verify requires an Integer and getVersionCode unboxes
 * it to an int.
 */
package com.jalrevel.common.java.utils.compat;

import com.jalrevel.common.java.utils.VersionCodeEntryAdapter;

public class SqSerializerEntries$VersionCodeEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), Integer.class);
    }

    public int getVersionCode()
    {
        return (Integer) this.second();
    }

    public SqSerializerEntries$VersionCodeEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    public SqSerializerEntries$VersionCodeEntry(VersionCodeEntryAdapter versionCode)
            throws SqException
    {
        super("", versionCode.versionCode);
    }
}
