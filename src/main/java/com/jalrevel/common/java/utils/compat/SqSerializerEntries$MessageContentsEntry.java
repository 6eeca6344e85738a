/*
 * Wraps a String[] of message texts. verify accepts only a String[] payload, getMessages casts it
 * back, and the array constructor stores it under an empty key.
 */
package com.jalrevel.common.java.utils.compat;

public class SqSerializerEntries$MessageContentsEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), String[].class);
    }

    public String[] getMessages()
    {
        return (String[]) this.second();
    }

    public SqSerializerEntries$MessageContentsEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    public SqSerializerEntries$MessageContentsEntry(String[] sources)
            throws SqException
    {
        super("", sources);
    }
}
