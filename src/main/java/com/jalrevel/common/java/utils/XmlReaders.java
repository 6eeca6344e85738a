package com.jalrevel.common.java.utils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlReaders {
	private static XmlPullParserFactory parserFactory;

	/**
	 * The factory is created once and shared. synchronized stops concurrent first calls from
	 * creating two factories.
	 */
	public static synchronized XmlPullParser getParser() {
		if (parserFactory == null) {
			parserFactory = XmlPullParserFactory.ZZ();
		}
		return parserFactory.ZY();
	}

	/**
	 * Attribute and text values are returned with numeric entities unescaped.
	 */
	public static String getAttributeText(final XmlPullParser parser, final String namespace, final String attrName) {
		final String ret = parser.getAttributeValue(namespace, attrName);
		return StringUtils.unescapeNumericEntities(ret);
	}

	public static String getTextContent(final XmlPullParser parser) {
		return StringUtils.unescapeNumericEntities(parser.qX());
	}
}
