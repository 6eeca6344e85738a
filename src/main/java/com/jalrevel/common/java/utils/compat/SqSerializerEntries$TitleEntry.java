/*
 * Holds a title String; verify requires a String, getTitle casts it back, and toString yields the
 * title itself.
 */
package com.jalrevel.common.java.utils.compat;

public class SqSerializerEntries$TitleEntry extends SqSerializerUtils$SerializableEntryPair
{
    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), String.class);
    }

    public String getTitle()
    {
        return (String) this.second();
    }

    @Override
    public String toString()
    {
        // The if (false) block never executes, so the result is getTitle(); the catch returns its
        // fixed text only if an SqException escapes the try.
        try
        {
            // keeps the SqException handler reachable for the compiler
            if (false)
            {
                throw (SqException) null;
            }
            return getTitle();
        }
        catch (SqException e)
        {
            return "<error: titleentry>";
        }
    }

    public SqSerializerEntries$TitleEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    public SqSerializerEntries$TitleEntry(String title)
            throws SqException
    {
        super("", title);
    }
}
