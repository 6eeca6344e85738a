/*
 * Hands out XmlPullParser instances from one lazily created factory, and reads attribute values
 * and text with numeric character entities unescaped by StringUtils.
 */
package com.jalrevel.common.java.utils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlReaders {
	private static XmlPullParserFactory parserFactory;

	public static synchronized XmlPullParser getParser() throws XmlPullParserException {
		// The factory is built on the first call, and synchronized keeps concurrent first calls
		// from both creating it; each call still returns a new parser.
		if (parserFactory == null) {
			parserFactory = XmlPullParserFactory.newInstance();
		}
		return parserFactory.newPullParser();
	}

	public static String getAttributeText(final XmlPullParser parser, final String namespace, final String attrName) {
		final String ret = parser.getAttributeValue(namespace, attrName);
		return StringUtils.unescapeNumericEntities(ret);
	}

	public static String getTextContent(final XmlPullParser parser) {
		return StringUtils.unescapeNumericEntities(parser.getText());
	}
}
