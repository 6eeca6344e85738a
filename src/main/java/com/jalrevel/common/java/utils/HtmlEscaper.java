/*
 * Replaces &, double quote, < and > in a string with HTML entities, and can optionally append <br>
 * after each escaped >.
 */
package com.jalrevel.common.java.utils;

public class HtmlEscaper {
	private static final char[] SPECIAL_CHARS = new char[] { '&', '"', '<', '>', };

	private static final String[] ESCAPES = new String[] {
	"&amp;", "&quot;", "&lt;", "&gt;", };

	private static final String[] ESCAPES_WITH_BR = new String[] {
	"&amp;", "&quot;", "&lt;", "&gt;<br>", };

	public static String escape(String str, boolean useBr) {
		String[] escapes;
		StringBuilder text;
		int findIndex;

		if (useBr)
			escapes = ESCAPES_WITH_BR;
		else
			escapes = ESCAPES;
		// A null input returns null whichever table is chosen.
		if (str == null)
			return null;

		text = new StringBuilder(str);
		// The & pass runs first, so the & characters added by later escapes are not escaped again.
		for (int i = 0; i < SPECIAL_CHARS.length; i++) {
			findIndex = text.toString().indexOf(SPECIAL_CHARS[i]);
			while (findIndex != -1) {
				// The special char is overwritten with the escape's first char and the rest is
				// inserted after it. For example, '<' at index 2 becomes '&' and "lt;" goes in at
				// index 3.
				text.setCharAt(findIndex, escapes[i].charAt(0));
				text.insert(findIndex + 1, escapes[i].substring(1));
				// Skips past the inserted escape. An '&' at index 3 becomes "&amp;", and the
				// search resumes at 8.
				findIndex = findIndex + escapes[i].length();
				findIndex = text.toString().indexOf(SPECIAL_CHARS[i],
				findIndex);
			}
		}
		return text.toString();
	}
}
