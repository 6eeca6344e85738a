/*
 * Holds an int[] of category ids and reads it by position without failing past the end.
 * getCategoryCount reports the array length, and getCategoryAt returns -1 once pos reaches that
 * length.
 */
package com.jalrevel.common.java.utils.compat;

public class SqSerializerEntries$CategoryEntry extends SqSerializerUtils$SerializableEntryPair
{
    /**
     * Same value that getCategoryAt returns for a position past the end.
     */
    private static final int MISSING_CATEGORY = -1;

    @Override
    protected void verify() throws SqException
    {
        SqSerializerUtils.verifyClassType(this.second(), int[].class);
    }

    public int getCategoryCount()
    {
        return ((int[]) this.second()).length;
    }

    public int getCategoryAt(int pos)
    {
        int[] categories = (int[]) this.second();
        // For a two-element array, pos 2 or higher gives -1; a negative pos is not caught here and
        // reaches the array access.
        if (categories.length <= pos)
            return -1;
        return categories[pos];
    }

    public SqSerializerEntries$CategoryEntry(Object key, Object object)
            throws SqException
    {
        super(key, object);
    }

    public SqSerializerEntries$CategoryEntry(int[] category)
            throws SqException
    {
        super("", category);
    }
}
