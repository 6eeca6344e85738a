package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static string helpers. Most treat a null CharSequence as empty through isEmpty, but methods that
 * call length() or charAt() directly throw on null.
 */
public class StringUtils {

    private static final String TAG = StringUtils.class.getSimpleName();

    /**
     * Anchored only at the start; LOGIN_PATTERN is used with matches(), so the whole input must
     * still fit it.
     */
    private static final String EMAIL_LOCAL_PART_PATTERN_STRING = "^[_A-Za-z0-9-\\\\+]+(\\.[_A-Za-z0-9-]+)*";
    private static final String EMAIL_PATTERN_STRING = "^[_A-Za-z0-9-\\\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    /**
     * An all-digit reference always takes the first, decimal alternative. The second alternative
     * only catches references containing a-f, so "&#41;" gives ')' and "&#2a;" gives '*'.
     */
    private static final Pattern HTML_NUMERIC_ENTITY_PATTERN = Pattern.compile("&#(\\d+);|&#([\\da-fA-F]+);");
    private static final Pattern LOGIN_PATTERN = Pattern.compile(EMAIL_LOCAL_PART_PATTERN_STRING);
    private static final Pattern EMAIL_PATTERN = Pattern.compile(EMAIL_PATTERN_STRING);

    public static boolean isValidEmail(final CharSequence str) {
        if (isEmpty(str)) {
            return false;
        }

        return EMAIL_PATTERN.matcher(str).matches();
    }

    /**
     * Needs at least 6 characters. A full email address is accepted before the local-part pattern
     * is tried.
     */
    public static boolean isValidLogin(final CharSequence str) {
        if (isEmpty(str) || str.length() < 6) {
            return false;
        }

        if (isValidEmail(str)) {
            return true;
        }

        return LOGIN_PATTERN.matcher(str).matches();
    }

    /**
     * Same 6-character minimum as isValidLogin, but a full email address is not accepted.
     */
    public static boolean isValidUsername(final CharSequence str) {
        if (isEmpty(str) || str.length() < 6) {
            return false;
        }

        return LOGIN_PATTERN.matcher(str).matches();
    }

    /**
     * @param firstString  the first string
     * @param secondString the second string
     * @return the common prefix, or empty string if the Strings do not have a common prefix
     */
    public static String commonPrefix(String firstString, String secondString) {
        // Null or empty on either side yields "".
        if (isEmpty(firstString) || isEmpty(secondString)) {
            return "";
        }
        int index = 0;
        // Stops at the shorter length, so "flower" and "flow" give "flow".
        for (int max = Math.min(firstString.length(), secondString.length()); index < max; index++) {
            if (firstString.charAt(index) != secondString.charAt(index)) {
                return firstString.subSequence(0, index).toString();
            }
        }
        return firstString.subSequence(0, index).toString();
    }

    /**
     * @param firstString  the first string
     * @param secondString the second string
     * @return the boolean is the strings are equivalent in a non-case sensitive way.
     */
    public static boolean equalsIgnoreCase(final String firstString, final String secondString) {
        if (firstString == null && secondString == null) {
            return true;
        }
        if (firstString == null || secondString == null) {
            return false;
        }
        // toLowerCase() uses the default locale, so the result can depend on the platform locale.
        return firstString.toLowerCase().equals(secondString.toLowerCase());
    }

    /**
     * A null str throws NullPointerException.
     */
    public static int countChar(final String str, final char c) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /**
     * Parses a double, or returns NaN if the string is not a valid number.
     */
    public static Double parseDoubleOrNaN(String str) {
        try {
            // Only NumberFormatException becomes NaN. parseDouble ignores leading and trailing
            // whitespace, so " 1.5 " gives 1.5.
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * Converts the first character to upper case, the rest are preserved.
     * Examples:
     * "" => ""
     * "uppercase" => "Uppercase"
     * "foo" => "Foo"
     * "NFL" => "NFL"
     * "<" => "<" // non-letters are unchanged
     */
    public static String capitalize(String str) {
        if (str == null) {
            return str;
        }
        // Strings of length 0 or 1 are upper-cased whole. Longer ones change only the first char.
        if (str.length() <= 1) {
            return str.toUpperCase();
        }
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    /**
     * Replaces numeric character references (decimal digits, or else hex digits) with the characters they encode.
     */
    public static String unescapeNumericEntities(String str) {
        if (isEmpty(str)) {
            return str;
        }
        Matcher matcher = HTML_NUMERIC_ENTITY_PATTERN.matcher(str);
        // appendReplacement and appendTail are given a StringBuffer here.
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            final Character ch;
            if (matcher.group(1) != null) {
                // A digit run too large for int throws NumberFormatException. The char cast keeps
                // the low 16 bits, so 65601 becomes 'A' (65601 - 65536 = 65).
                ch = (char) Integer.parseInt(matcher.group(1));
            } else {
                ch = (char) Integer.parseInt(matcher.group(2), 16);
            }
            // Quoting is needed because the decoded char may be '$' or '\\', which
            // appendReplacement would otherwise read as group syntax. For example, "&#36;" decodes
            // to '$'.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(ch.toString()));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * return a string with full-width digits replaced with ASCII digits
     */
    public static String fullWidthDigitsToAscii(String str) {
        // replaceAll takes a regex, but the full-width digits have no regex meaning, so each match
        // is literal. A null str throws.
        return str
                .replaceAll("\uff10", "0")
                .replaceAll("\uff11", "1")
                .replaceAll("\uff12", "2")
                .replaceAll("\uff13", "3")
                .replaceAll("\uff14", "4")
                .replaceAll("\uff15", "5")
                .replaceAll("\uff16", "6")
                .replaceAll("\uff17", "7")
                .replaceAll("\uff18", "8")
                .replaceAll("\uff19", "9");
    }

    /**
     * trim leading and trailing spaces
     */
    public static String trim(String str) {
        // Only ' ' is removed. Tabs and newlines stay, unlike String.trim().
        return trimLeadingSpaces(trimTrailingSpaces(str));
    }

    /**
     * strip leading spaces
     */
    public static String trimLeadingSpaces(String s) {
        // An all-space string gives "".
        int len = s.length();
        int st = 0;
        while ((st < len) && (s.charAt(st) == ' ')) {
            st++;
        }
        return s.substring(st);
    }

    /**
     * strip trailing spaces
     */
    public static String trimTrailingSpaces(String s) {
        return trimTrailingChar(s, ' ');
    }

    /**
     * strip trailing new lines, then trailing spaces
     */
    public static String trimTrailingWhitespace(String s) {
        // Order matters: "a \n" gives "a", but "a\n " gives "a\n", because the newline is not at
        // the end during the first pass.
        return trimTrailingChar(trimTrailingChar(s, '\n'), ' ');
    }

    public static String trimTrailingChar(String s, char c) {
        int len = s.length();
        int st = 0;
        // st counts matching chars from the end of the string.
        while ((st < len) && (s.charAt((len - st) - 1) == c)) {
            st++;
        }
        return s.substring(0, len - st);
    }

    public static List<String> splitComma(String s) {
        if (isEmpty(s)) {
            return Collections.emptyList();
        }
        // A limit of -1 keeps trailing empties: "a,,b," gives [a, "", b, ""]. The list has a fixed
        // size. Empty input returns an immutable empty list.
        return Arrays.asList(s.split(",", -1));
    }

    /**
     * Parse double values in "   0.66    ,  -0.52   " format.<br>
     * Note that String.split(",") will automatically trim trailing empty Strings. <br>
     *
     * @return double array if given input can be converted, null otherwise.
     */
    public static double[] parseDoublePair(final String input) {
        if (isEmpty(input) || input.indexOf(",") < 0) {
            return null;
        }
        // Only ' ' characters are removed. Tabs remain and make parsing fail.
        final String str = input.replaceAll(" ", ""); // remove all spaces.
        // The -1 limit keeps empties, so "1," yields two items and then fails parsing. "1,2,3"
        // yields three items and returns null.
        final String[] items = str.split(",", -1);
        if (items.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.valueOf(items[0]), Double.valueOf(items[1])};
        } catch (NumberFormatException nfx) {
            return null;
        }
    }

    public static String joinWithComma(String[] s) {
        // insertAtEnd false leaves a trailing comma: {"a","b"} gives "a,b,".
        return joinStrings(s, ",", false);
    }

    public static <T> String joinWithCommaSpace(T[] objs) {
        // {"a","b"} gives "a, b" with no trailing separator.
        return joinArray(objs, ", ", true);
    }

    /**
     * A null or zero-length array counts as blank. Elements are checked only for emptiness, so "
     * " is not blank.
     */
    public static boolean allBlank(String[] texts) {
        if (texts == null || texts.length == 0) {
            return true;
        }
        for (String text : texts) {
            if (!isEmpty(text)) {
                return false;
            }
        }
        return true;
    }

    public static String padTwoDigits(int i) {
        // 7 gives "07". Values of 10 and above are returned unpadded and never truncated.
        return (i < 10) ? ("0" + String.valueOf(i)) : String.valueOf(i);
    }

    public static String padThreeDigits(int i) {
        // 7 gives "007", and padFourDigits(42) gives "0042".
        return (i < 100) ? ("0" + padTwoDigits(i)) : String.valueOf(i);
    }

    public static String padFourDigits(int i) {
        return (i < 1000) ? ("0" + padThreeDigits(i)) : String.valueOf(i);
    }

    public static String repeat(final String s, final int count) {
        // A count of zero or less yields "".
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(s);
        }
        return sb.toString();
    }

    public static <T> String joinWithCommaSpace(List<T> objs) {
        return joinList(objs, ", ", true);
    }

    /**
     * An empty sequence returns true. Character.isDigit also accepts non-ASCII digits such as
     * full-width ones.
     */
    public static boolean isDigitsOnly(CharSequence str) {
        final int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * join list with ",", including a trailing separator after the last element.
     */
    public static String joinWithComma(final List<String> list) {
        return joinStringList(list, ",", false);
    }

    /**
     * @param list list
     * @param separator delimiter string between elements
     * @param insertAtEnd if true no separator follows the last element; if false every element is followed by separator.
     */
    public static String joinStringList(final List<String> list, final String separator, final boolean insertAtEnd) {
        // ["a","b"] gives "a,b" with insertAtEnd true, or "a,b," with false. A null element is
        // appended as "null".
        if (list == null || list.size() == 0) {
            return "";
        }
        final StringBuffer sb = new StringBuffer();
        final int length = list.size();
        for (int i = 0; i < length; i++) {
            sb.append(list.get(i));
            if (!insertAtEnd || i != length - 1) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    /**
     * @param obj expected to be a String[]
     * @return comma separated string, or empty string for other objects
     */
    public static String toCsv(final Object obj) {
        // The output carries a trailing comma, e.g. "a,b,". A null or non-array obj is logged when
        // RPC is enabled and yields "".
        if (obj instanceof String[]) {
            return joinStrings((String[]) obj, ",", false);
        }
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "Invalid object: " + obj);
        }
        return "";
    }

    /**
     * List join implementation.<br>
     * Note that items will be translated to strings using toString(), null items as "null".
     *
     * @param insertAtEnd if true no separator follows the last element; if false every element is followed by separator.
     */
    public static <T> String joinList(final List<T> list, final String separator, final boolean insertAtEnd) {
        if (list == null || list.size() == 0) {
            return "";
        }
        final StringBuffer sb = new StringBuffer();
        final int length = list.size();
        for (int i = 0; i < length; i++) {
            sb.append(list.get(i) == null ? "null" : list.get(i).toString());
            if (!insertAtEnd || i != length - 1) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    public static <T> String joinArray(T[] array, String separator, boolean insertAtEnd) {
        return joinList(Arrays.asList(array), separator, insertAtEnd);
    }

    public static String joinStrings(final String[] list, final String separator, final boolean insertAtEnd) {
        if (list == null || list.length == 0) {
            return "";
        }
        final StringBuffer sb = new StringBuffer();
        final int length = list.length;
        for (int i = 0; i < length; i++) {
            sb.append(list[i]);
            if (!insertAtEnd || i != length - 1) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    public static boolean isEqual(final CharSequence seq1, final CharSequence seq2) {
        if (seq1 == null && seq2 == null) {
            return true;
        }
        // Exactly one null gives false. Contents are compared through toString(), so a String and
        // a StringBuilder holding the same chars are equal.
        if (seq1 == null ^ seq2 == null) {
            return false;
        }
        return seq1.toString().equals(seq2.toString());
    }

    public static int[] parseIntArray(String[] stringValues, int defaultValue) {
        // Boxed once and reused for every element.
        final Integer defaultObj = defaultValue;
        final int len = stringValues.length;
        final int[] ints = new int[len];
        for (int i = 0; i < len; i++) {
            final String stringValue = stringValues[i];
            // Integer.parseInt reports a null entry as NumberFormatException, so null entries also
            // get the default.
            ints[i] = parseIntOrDefault(stringValue, defaultObj);
        }
        return ints;
    }

    /**
     * A null str yields def. def may itself be null.
     */
    public static Integer parseIntOrDefault(String str, Integer def) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static Long parseLongOrDefault(String str, Long def) {
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static Long parseLongPrefix(String str, int len, Long def) {
        // Parses only the first len chars: ("12345x", 3, d) gives 123. A shorter or null str gives
        // def.
        if (str == null || str.length() < len) {
            return def;
        }
        return parseLongOrDefault(str.substring(0, len), def);
    }

    public static String substringBetween(String s, char start, char end) {
        // Uses the first occurrence of each char. ("a[b]c", '[', ']') gives "b", but "x]a[b]"
        // gives null because the first ']' precedes '['.
        int startIndex = s.indexOf(start);
        int endIndex = s.indexOf(end);
        if (0 > startIndex || 0 > endIndex || startIndex >= endIndex) return null;

        return s.substring(startIndex + 1, endIndex);
    }

    public static boolean isEmpty(final CharSequence sequence) {
        // Whitespace is not empty; only null or zero length is.
        return sequence == null || sequence.length() == 0;
    }

    public static boolean isBlankOrNewlines(CharSequence text) {
        if (isEmpty(text)) {
            return true;
        }
        final int length = text.length();
        for (int i = 0; i < length; i++) {
            final char c = text.charAt(i);
            // Only '\n' counts; '\r' and spaces do not.
            if (c != '\n') {
                return false;
            }
        }
        return true;
    }

    public static boolean isBlankOrNewlineSpaces(CharSequence text) {
        if (isEmpty(text)) {
            return true;
        }
        final int length = text.length();
        for (int i = 0; i < length; i++) {
            final char c = text.charAt(i);
            if (c != '\n' && c != ' ') {
                return false;
            }
        }
        return true;
    }

    /**
     * The regex split drops trailing empty strings. Empty input returns a new mutable ArrayList.
     */
    public static List<String> splitToList(final String values, String regex, final boolean trimNewValues) {
        if (isEmpty(values)) {
            return new ArrayList<String>();
        }
        String[] split = values.split(regex);
        if (!trimNewValues) {
            // Fixed-size list backed by the split array.
            return Arrays.asList(split);
        }

        final ArrayList<String> valueList = new ArrayList<String>();
        for (int i = 0; i < split.length; i++) {
            // Uses the space-only trim. Entries that become empty are dropped.
            split[i] = trim(split[i]);
            if (isEmpty(split[i])) {
                continue;
            }
            valueList.add(split[i]);
        }
        return valueList;
    }

    public static String encodeChars(char[] trimmedTripArray) {
        if (trimmedTripArray.length == 0) {
            return "";
        }
        // Modifies the caller's array in place: every '@' becomes ';'.
        for (int t = 0; t < trimmedTripArray.length; t++) {
            if (trimmedTripArray[t] == '@') {
                trimmedTripArray[t] = ';';
            }
        }

        final StringBuilder sb = new StringBuilder();
        sb.append("<");
        for (int t = 0; t < trimmedTripArray.length; t++) {
            char element = trimmedTripArray[t];

            // Every ';', whether original or converted from '@', is written as ";;;", and every
            // char is followed by ','. ['a','@'] gives "<a,;;;,>".
            if (element == ';') {
                sb.append(";;;");
            } else {
                sb.append(element);
            }
            sb.append(',');
        }
        sb.append(">");
        return sb.toString();
    }

    //
    // Names other code uses for the helpers above.
    //



    public static boolean isNotEmpty(final CharSequence sequence) {
        return !isEmpty(sequence);
    }























    /**
     * False when either is null.
     */
    public static boolean contains(final String str, final String part) {
        return str != null && part != null && str.contains(part);
    }





    public static String objectToString(final Object obj) {
        return String.valueOf(obj);
    }

    public static String describe(final Object obj) {
        return String.valueOf(obj);
    }

















    public static boolean isNumeric(final CharSequence str) {
        return !isEmpty(str) && isDigitsOnly(str);
    }

    /**
     * Strips the char from both ends.
     */
    public static String trimChar(final String s, final char c) {
        int st = 0;
        while (st < s.length() && s.charAt(st) == c) {
            st++;
        }
        return trimTrailingChar(s.substring(st), c);
    }



    /**
     * Strips white space of any kind (newlines, tabs) from both ends; null stays null.
     */
    public static String clean(final String s) {
        return s == null ? null : s.trim();
    }

    //
    // Account form checks.
    //







    /**
     * Not empty and not only spaces and newlines.
     */
    public static boolean isValidInput(final CharSequence str) {
        return !isBlankOrNewlineSpaces(str);
    }

    /**
     * At least 6 characters and no white space.
     */
    public static boolean isValidPassword(final CharSequence str) {
        if (isEmpty(str) || str.length() < 6) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }



    /**
     * A database name must be the expected one.
     */
    public static boolean isValidName(final String expected, final String name) {
        return expected.equals(name);
    }
}
