/*
 * Holds a text; the only constructor sets failed to false.
 */
package com.jalrevel.common.java.utils;

public class TextValue
{
	public final String mText;
	public final boolean failed;
	public TextValue(final String text)
	{
		mText = text;
		failed = false;
	}
}
