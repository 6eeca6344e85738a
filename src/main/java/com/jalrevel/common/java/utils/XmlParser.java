/*
 * Builds an XmlNode tree from XML text with an XmlPull parser, optionally fetching the text over
 * HTTP first. Every path ends in parse(reader, skip). parseSource and parseText fetch a Reader
 * through fetchAndParse, parse(reader) finds how many leading characters the <?...?> declaration
 * takes, and parse(reader, skip) walks the pull events. The returned root is a synthetic nameless
 * node whose first child is the document element, and I/O, parse and fetch errors give null.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;

import java.io.IOException;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlParser {
    private static final String TAG = XmlParser.class.getSimpleName();
    private static final boolean DBG = false;
    private static final int HEADER_LIMIT = 1000;


    public static XmlNode parse(final Reader reader, int skip) {
        try {
            // Skipping the declaration keeps the parser from seeing it; a negative skip counts as
            // zero.
            reader.skip(skip < 0 ? 0 : skip); // skip declaration

            final XmlPullParser parser = XmlReaders.getParser();
            parser.setInput(reader);

            String namespace = "";
            String name = "";
            String attrName = "";
            String attrText = "";


            int ev = parser.getEventType();
            XmlNode node = new XmlNode();
            final XmlNode root = node;
            while (ev != XmlPullParser.END_DOCUMENT) {
                if (ev == XmlPullParser.START_TAG) {
                    if (node != null) {
                        name = parser.getName();
                        // For well-formed input, a start tag adds a child and descends into it and
                        // an end tag climbs back, so node tracks the innermost open element.
                        node = node.addChild(name);

                        final int cnt = parser.getAttributeCount();
                        for (int i = 0; i < cnt; i++) {
                            namespace = parser.getAttributeNamespace(i);
                            attrName = parser.getAttributeName(i);
                            attrText = XmlReaders.getAttributeText(parser, namespace, attrName);
                            node.setAttribute(attrName, attrText);
                        }
                    }
                } else if (ev == XmlPullParser.END_TAG) {
                    if (node != null) {
                        node = node.getParent();
                    }
                } else if (ev == XmlPullParser.TEXT) {
                    if (node != null) {
                        // Text replaces the current node's text, so text after a child's end tag
                        // overwrites text written before that child.
                        node.setText(parser.getText());
                    }
                }

                ev = parser.next();
            }

            return root;
        } catch (final IOException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.error(TAG, CallerInfo.stackTraceOf(e));
            }
        } catch (final XmlPullParserException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.error(TAG, CallerInfo.stackTraceOf(e));
            }
        }
        return null;
    }

    public static boolean hasGrandchildren(final XmlNode node) {
        // Only the first child is checked; on a parse result this is true when the document
        // element has a child.
        return (node != null && node.getChildCount() > 0 && node.getChild(0).getChildCount() > 0);
    }

    /**
     * Returns the index just past the first ?> when the text holds <?, and 0 otherwise: for <?xml
     * version="1.0"?><a/> it returns 21.
     */
    private static int findDeclarationEnd(final char array[]) {
        final String text = new String(array);
        final int index1 = text.indexOf("<?");
        if (index1 >= 0) {
            final int index2 = text.indexOf("?>");
            if (index2 < 0) {
                if (Config.isLoggingEnabled()) {
                    BackendLog.debug(TAG, "--- xml declaration is too long. stop parsing.");
                }
                return 0;
            }
            return index2 + "?>".length();
        }
        return 0;
    }

    /**
     * Hands its argument to parseSource with no delay, so the argument is fetched as a source, not
     * parsed as XML text.
     */
    public static XmlNode parseText(final String sourceUrls) {
        return parseSource(sourceUrls, 0);
    }

    public static XmlNode parse(final Reader reader) {
        if (reader.markSupported()) {
            int headerSkip = 0;
            try {
                // Reads up to HEADER_LIMIT characters and rewinds, so parsing still starts at the
                // beginning and skips only the declaration.
                reader.mark(HEADER_LIMIT);
                final char[] mark = new char[HEADER_LIMIT];
                reader.read(mark);
                headerSkip = findDeclarationEnd(mark);
                reader.reset();
            } catch (final IOException e) {
                // nop
            }
            return parse(reader, headerSkip);
        }
        // A reader without mark support is parsed from its start with nothing skipped.
        if (Config.isLoggingEnabled()) {
            BackendLog.error(TAG, "--- Dangerous! parsing non buffered reader. " + reader + ". Use BufferdReader if possible");
        }
        return parse(reader, 0);
    }

    public static XmlNode fetchAndParse(final String sourceUrls, final int delayTime, final int skip) {
        try {
            // Optional delay before fetching
            try {
                // An interrupted delay is ignored, and the fetch goes ahead.
                Thread.sleep(delayTime);
            } catch (final InterruptedException e) {
                // do nothing
            }
            final Reader input2 = HttpFetcher.queryApiReader(sourceUrls, null);
            // A non-negative skip is used as given, while a negative one lets parse(reader) find
            // the end of the declaration.
            if (skip >= 0) {
                return parse(input2, skip);
            } else {
                return parse(input2);
            }
        } catch (final SqException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static XmlNode parseSource(final String sourceUrls, final int delayTime) {
        return fetchAndParse(sourceUrls, delayTime, -1);
    }
}
