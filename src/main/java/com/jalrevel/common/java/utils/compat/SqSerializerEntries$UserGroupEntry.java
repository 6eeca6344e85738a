/*
 * Keeps an int[] of user group ids with a count and lookup by position; getUserGroupAt returns -1
 * for any pos at or past the end rather than failing.
 */
package com.jalrevel.common.java.utils.compat;

public class SqSerializerEntries$UserGroupEntry extends SqSerializerUtils$SerializableEntryPair
{
    /**
     * The value that getUserGroupAt returns for a position past the end.
     */
    private static final int MISSING_USER_GROUP = -1;

    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), int[].class);
    }

    public int getUserGroupCount()
    {
        return ((int[]) this.second()).length;
    }

    public int getUserGroupAt(int pos)
    {
        int[] userGroups = (int[]) this.second();
        // For example, with {4, 9}, pos 1 gives 9 and pos 2 gives -1.
        if (userGroups.length <= pos)
            return -1;
        return userGroups[pos];
    }

    public SqSerializerEntries$UserGroupEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    public SqSerializerEntries$UserGroupEntry(int[] userGroup)
            throws SqException
    {
        super("", userGroup);
    }
}
