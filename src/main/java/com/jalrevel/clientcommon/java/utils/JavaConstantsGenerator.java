/*
 * Generates a Java source file that holds static final arrays and maps built from values known at
 * generation time. Callers either pass a list of ConstantEntry to the static writeClass, or build
 * an instance, add entries in order and call writeFile. For each entry, writeClass appends a
 * declaration prefix, the field name, an initializer opening and then the values. These four
 * pieces must stay in step: declarationPrefix and initializerFor pick by the same runtime types,
 * and appendValues closes what initializerFor opened. The whole text is built in memory first and
 * then written to sourceDir/className.java.
 */
package com.jalrevel.clientcommon.java.utils;

import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JavaConstantsGenerator {
    private static final String PACKAGE_KEYWORD = "package ";
    /**
     * Starts with ";\n" because it is appended right after the package name and ends the package
     * statement. The imports cover the Map, HashMap and TreeMap types that map fields and their
     * initializers use.
     */
    private static final String MAP_CLASS_HEADER =
            ";\n" +
                    "\n" +
                    "import java.util.HashMap;\n" +
                    "import java.util.Map;\n" +
                    "import java.util.TreeMap;\n" +
                    "public class ";
    private static final String PLAIN_CLASS_HEADER =
            ";\n" +
                    "\n" +
                    "public class ";
    private static final String OPEN_BLOCK = " {\n";
    private static final String STATIC_BLOCK_START = "static {\n";
    private static final String STATIC_BLOCK_END = " }\n";
    private static final String CLOSE_BLOCK = "}\n";
    private static final String PUBLIC_FLOAT_ARRAY_DECL = "public static final float[] ";
    private static final String PUBLIC_STRING_ARRAY_DECL = "public static final String[] ";
    private static final String PUBLIC_SHORT_ARRAY_DECL = "public static final short[] ";
    private static final String PUBLIC_INT_ARRAY_DECL = "public static final int[] ";
    private static final String PRIVATE_FLOAT_ARRAY_DECL = "private static final float[] ";
    private static final String PRIVATE_STRING_ARRAY_DECL = "private static final String[] ";
    private static final String PRIVATE_SHORT_ARRAY_DECL = "private static final short[] ";
    private static final String PRIVATE_INT_ARRAY_DECL = "private static final int[] ";
    private static final String PUBLIC_BYTE_ARRAY_DECL = "public static final byte[] ";
    private static final String PRIVATE_BYTE_ARRAY_DECL = "private static final byte[] ";
    private static final String PUBLIC_CLASS_ARRAY_DECL = "public static final Class<?>[] ";
    private static final String PRIVATE_CLASS_ARRAY_DECL = "private static final Class<?>[] ";
    private static final String FLOAT_ARRAY_INIT = " = new float[] {\n";
    private static final String STRING_ARRAY_INIT = " = new String[] {\n";
    private static final String SHORT_ARRAY_INIT = " = new short[] {\n";
    private static final String INT_ARRAY_INIT = " = new int[] {\n";
    private static final String BYTE_ARRAY_INIT = " = new byte[] {\n";
    private static final String CLASS_ARRAY_INIT = " = new Class[] {\n";
    /**
     * Follows the final element, so it closes the array initializer, while ELEMENT_COMMENT adds
     * the comma between elements; both end in a line comment that holds that element's comment
     * text.
     */
    private static final String LAST_ELEMENT_COMMENT = "};//%s\n";
    private static final String ELEMENT_COMMENT = ",//%s\n";
    private static final String PUBLIC_MAP_DECL = "public static final Map<";
    private static final String MAP_TYPE_SEPARATOR = ", ";
    private static final String MAP_TYPE_CLOSE = ">";
    /**
     * initializerFor swaps the word HashMap for TreeMap when useTreeMap is set, so one constant
     * serves both map kinds.
     */
    private static final String HASH_MAP_INIT = " = new HashMap<";
    private static final String MAP_INIT_SEPARATOR = ", ";
    private static final String MAP_INIT_END = ">();\n";

    private final static String TAG = JavaConstantsGenerator.class.getSimpleName();

    /**
     * Picks the modifier and type text by the runtime type of value, with isPublic choosing
     * between the public and private arrays. For a map with keyType String and valueType Integer
     * it returns "public static final Map<String, Integer>". Any other value type, such as long[]
     * or a lone String, throws AlreadyInitializedException.
     */
    private static String declarationPrefix(ConstantEntry constant) {
        final boolean p = constant.isPublic;
        if (constant.value instanceof String[]) {
            return p ? PUBLIC_STRING_ARRAY_DECL : PRIVATE_STRING_ARRAY_DECL;
        }
        if (constant.value instanceof float[]) {
            return p ? PUBLIC_FLOAT_ARRAY_DECL : PRIVATE_FLOAT_ARRAY_DECL;
        }
        if (constant.value instanceof byte[]) {
            return p ? PUBLIC_BYTE_ARRAY_DECL : PRIVATE_BYTE_ARRAY_DECL;
        }
        if (constant.value instanceof Class<?>[]) {
            return p ? PUBLIC_CLASS_ARRAY_DECL : PRIVATE_CLASS_ARRAY_DECL;
        }
        if (constant.value instanceof short[]) {
            return p ? PUBLIC_SHORT_ARRAY_DECL : PRIVATE_SHORT_ARRAY_DECL;
        }
        if (constant.value instanceof int[]) {
            return p ? PUBLIC_INT_ARRAY_DECL : PRIVATE_INT_ARRAY_DECL;
        }
        if (constant.value instanceof Map<?, ?>) {
            return PUBLIC_MAP_DECL + constant.keyType + MAP_TYPE_SEPARATOR + constant.valueType + MAP_TYPE_CLOSE;
        }
        throw new AlreadyInitializedException();
    }

    public static void writeClass(String sourceDir, String packagePath, String className,
                                  List<ConstantEntry> constants) {
        // Same as the full overload with map imports included.
        writeClass(sourceDir, packagePath, className, constants, true);
    }

    /**
     * With mapSupport false, the header leaves out the java.util imports. Each entry is written as
     * prefix, name, initializer and values, in the list's order.
     */
    public static void writeClass(String sourceDir, String packagePath, String className,
                                  List<ConstantEntry> constants, boolean mapSupport) {
        final StringBuffer buf = new StringBuffer();

        buf.append(PACKAGE_KEYWORD).append(packagePath);
        buf.append(mapSupport ? MAP_CLASS_HEADER : PLAIN_CLASS_HEADER);
        buf.append(className).append(OPEN_BLOCK);

        // For a public int[] named X holding {1, 2} with no comments, this loop appends "public
        // static final int[] X = new int[] {\n1,//\n2};//\n".
        for (final ConstantEntry cst : constants) {
            buf.append(declarationPrefix(cst));
            buf.append(cst.mName);
            buf.append(initializerFor(cst));
            appendValues(buf, cst);
        }
        buf.append(CLOSE_BLOCK);

        final String content = buf.toString();
        // The target file is opened with FileOutputStream and replaced if it already exists. Any
        // failure while opening or writing is rethrown as an unchecked RuntimeException.
        final File dumpFile = new File(sourceDir + "/" + className + ".java");
        BackendLog.debug(TAG, "--- dump file: " + dumpFile.getPath());
        OutputStream os = null;
        Writer osw = null;
        BufferedWriter bos = null;
        try {
            os = new FileOutputStream(dumpFile);
            // Encodes with the platform default charset, because no charset is passed.
            osw = new OutputStreamWriter(os);
            bos = new BufferedWriter(osw);
            bos.write(content);
            bos.flush();
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Each stream is closed in its own try so that one failing close does not skip the
            // others; close errors are ignored and do not hide the write's outcome.
            if (bos != null) {
                try {
                    bos.close();
                } catch (final IOException e1) {
                }
            }
            if (osw != null) {
                try {
                    osw.close();
                } catch (final IOException e1) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (final IOException e1) {
                }
            }
        }
    }

    /**
     * Writes everything that follows the initializer's opening brace: the elements plus the
     * closing "};" for arrays, or a static block of put calls for maps. An empty array still gets
     * its closing brace.
     */
    @SuppressWarnings("unchecked")
    private static void appendValues(StringBuffer buf, ConstantEntry cst) {
        // An empty array has no last element to carry the closing brace, so close it here.
        if (cst.value.getClass().isArray() && Array.getLength(cst.value) == 0) {
            buf.append("};\n");
            return;
        }
        // String arrays accept a null elementComments or null entries in it, and write an empty
        // comment for those.
        if (cst.value instanceof String[]) {
            final String[] v = (String[]) cst.value;
            for (int i = 0; i < v.length; i++) {
                String value = v[i];
                // A null element is written as an empty string literal.
                if (null == value) {
                    value = "";
                }
                buf.append(quote(value));
                String comment = (null != cst.elementComments && null != cst.elementComments[i])
                        ? cst.elementComments[i] : "";
                // For {"a", "b"} with no comments this appends "\"a\",//\n\"b\"};//\n".
                buf.append((i < v.length - 1) ? String.format(ELEMENT_COMMENT, comment)
                        : String.format(LAST_ELEMENT_COMMENT, comment));
            }
            return;
        }

        if (cst.value instanceof float[]) {
            final float[] v = (float[]) cst.value;
            for (int i = 0; i < v.length; i++) {
                // For the primitive and Class arrays, a non-null elementComments must be at least
                // as long as the value, or indexing throws ArrayIndexOutOfBoundsException. A null
                // entry is formatted as the text null.
                String comment = (null != cst.elementComments) ? cst.elementComments[i] : "";
                // The appended 'f' makes each element a float literal, so 1.5 becomes 1.5f.
                // Float.toString may give exponent form, such as 1.0E-5, which still reads as a
                // valid literal.
                buf.append(v[i]).append('f');
                buf.append((i < v.length - 1) ? String.format(ELEMENT_COMMENT, comment)
                        : String.format(LAST_ELEMENT_COMMENT, comment));
            }
            return;
        }

        if (cst.value instanceof byte[]) {
            final byte[] v = (byte[]) cst.value;
            for (int i = 0; i < v.length; i++) {
                String comment = (null != cst.elementComments) ? cst.elementComments[i] : "";
                // Bytes are written as signed decimals, e.g. -1, which an int constant in byte
                // range satisfies inside a byte array initializer.
                buf.append(v[i]);
                buf.append((i < v.length - 1) ? String.format(ELEMENT_COMMENT, comment)
                        : String.format(LAST_ELEMENT_COMMENT, comment));
            }
            return;
        }

        if (cst.value instanceof Class<?>[]) {
            final Class<?>[] v = (Class<?>[]) cst.value;
            for (int i = 0; i < v.length; i++) {
                String comment = (null != cst.elementComments) ? cst.elementComments[i] : "";
                // getName gives the fully qualified name of a top-level class, so the generated
                // file needs no import for it.
                buf.append(v[i].getName() + ".class");
                buf.append((i < v.length - 1) ? String.format(ELEMENT_COMMENT, comment)
                        : String.format(LAST_ELEMENT_COMMENT, comment));
            }
            return;
        }

        if (cst.value instanceof short[]) {
            final short[] v = (short[]) cst.value;
            for (int i = 0; i < v.length; i++) {
                String comment = (null != cst.elementComments) ? cst.elementComments[i] : "";
                buf.append(v[i]);
                buf.append((i < v.length - 1) ? String.format(ELEMENT_COMMENT, comment)
                        : String.format(LAST_ELEMENT_COMMENT, comment));
            }
            return;
        }

        if (cst.value instanceof int[]) {
            final int[] v = (int[]) cst.value;
            for (int i = 0; i < v.length; i++) {
                String comment = (null != cst.elementComments) ? cst.elementComments[i] : "";
                buf.append(v[i]);
                buf.append((i < v.length - 1) ? String.format(ELEMENT_COMMENT, comment)
                        : String.format(LAST_ELEMENT_COMMENT, comment));
            }
            return;
        }

        if (cst.value instanceof Map<?, ?>) {
            // Emits one put call per entry, in the map's own iteration order, inside a static
            // block that fills the field. Keys must be Strings and values Strings or boxed
            // Integer, Double, Long or Float; any other pairing throws.
            final Map<Object, Object> m = (Map<Object, Object>) cst.value;
            buf.append(STATIC_BLOCK_START);
            for (final Object key : m.keySet()) {
                final Object v = m.get(key);
                String line;
                if (key instanceof String && v instanceof String) {
                    String k = (String) key;
                    String sv = (String) v;
                    // String values are quoted; other value types are emitted as raw expressions
                    if (cst.valueType.equals("String")) {
                        line = cst.mName + ".put(" + quote(k) + ", " + quote(sv) + ");\n";
                    }
                    else {
                        // With valueType Integer and a value of "Foo.BAR", the line becomes
                        // M.put("k", Foo.BAR);.
                        line = cst.mName + ".put(" + quote(k) + ", " + sv + ");\n";
                    }
                }
                else if (key instanceof String && (v instanceof Integer || v instanceof Double
                        || v instanceof Long || v instanceof Float)) {
                    String k = (String) key;
                    // String.valueOf gives the number's plain text, e.g. an Integer 7 becomes
                    // M.put("k", 7);.
                    String sv = String.valueOf(v);
                    line = cst.mName + ".put(" + quote(k) + ", " + sv + ");\n";
                }
                else {
                    throw new AlreadyInitializedException();
                }
                buf.append(line);
            }
            // Closes the static block; the map field's declaration was already ended by
            // MAP_INIT_END.
            buf.append(STATIC_BLOCK_END);
            return;
        }

        // Reached for a value type that none of the branches above handles.
        throw new AlreadyInitializedException();
    }

    /**
     * Writes s as a Java string literal: quote and backslash are escaped, and control characters
     * such as a newline become octal escapes, e.g. a\b becomes "a\\b".
     */
    private static String quote(String s) {
        final StringBuilder sb = new StringBuilder("\"");
        for (final char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < ' ') {
                // Each control character becomes a three-digit octal escape, so a tab (9) becomes
                // \011. Characters from space upward, including non-ASCII, are copied unchanged.
                sb.append(String.format("\\%03o", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    /**
     * Returns the text from " = " through the opening brace for arrays, or a complete map
     * constructor statement for maps. Each branch pairs with the matching branch of
     * declarationPrefix.
     */
    private static String initializerFor(ConstantEntry cst) {
        if (cst.value instanceof String[]) {
            return STRING_ARRAY_INIT;
        }
        if (cst.value instanceof float[]) {
            return FLOAT_ARRAY_INIT;
        }
        if (cst.value instanceof byte[]) {
            return BYTE_ARRAY_INIT;
        }
        if (cst.value instanceof Class<?>[]) {
            return CLASS_ARRAY_INIT;
        }
        if (cst.value instanceof short[]) {
            return SHORT_ARRAY_INIT;
        }
        if (cst.value instanceof int[]) {
            return INT_ARRAY_INIT;
        }
        if (cst.value instanceof Map<?, ?>) {
            // With useTreeMap set and types String and Integer this gives " = new TreeMap<String,
            // Integer>();\n".
            return HASH_MAP_INIT.replace("HashMap", cst.useTreeMap ? "TreeMap" : "HashMap") + cst.keyType
                    + MAP_INIT_SEPARATOR + cst.valueType + MAP_INIT_END;
        }
        throw new AlreadyInitializedException();
    }

    /**
     * Entries build up in call order and are written in that order. Writing does not clear them,
     * so a second write repeats every earlier entry.
     */
    private final ArrayList<ConstantEntry> entries = new ArrayList<ConstantEntry>();
    private final String outputDirectory;
    private final String mPackageName;
    private final String mClassName;

    public JavaConstantsGenerator(String outputRootDirectory, String packageName, String className) {
        // The package's dots become slashes, so package a.b under root gen puts the file in the
        // a/b directory joined onto gen.
        this.outputDirectory = FileUtils.joinPath(outputRootDirectory, packageName.replace('.', '/'));
        this.mPackageName = packageName;
        this.mClassName = className;
    }

    /**
     * Each add overload wraps its arguments in the matching ConstantEntry constructor, so passing
     * a Map to one without types throws here, at add time.
     */
    public void add(String mName, Object value) {
        this.entries.add(new ConstantEntry(mName, value));
    }

    public void add(String mName, Object value, boolean isPublic) {
        this.entries.add(new ConstantEntry(mName, value, isPublic));
    }

    public void add(String mName, Object value, String[] elementComments, boolean isPublic) {
        this.entries.add(new ConstantEntry(mName, value, elementComments, isPublic));
    }

    public void add(String mName, Map<?, ?> value, Class<?> kclass, Class<?> vclass,
                    boolean isPublic) {
        this.entries.add(new ConstantEntry(mName, value, kclass, vclass, isPublic));
    }

    public void add(String mName, Map<?, ?> value, String kclass, String vclass,
                    boolean isPublic, boolean useTreeMap) {
        this.entries.add(new ConstantEntry(mName, value, kclass, vclass, isPublic, useTreeMap));
    }

    /**
     * Writes the class with the map imports only when mapSupport is true; writeFileDefault always
     * includes them.
     */
    public void writeFile(boolean mapSupport) {
        JavaConstantsGenerator.writeClass(this.outputDirectory, this.mPackageName, this.mClassName,
                this.entries, mapSupport);
    }

    public void writeFileDefault() {
        JavaConstantsGenerator.writeClass(this.outputDirectory, this.mPackageName, this.mClassName,
                this.entries, true);
    }
}
