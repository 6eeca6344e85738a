/*
 * Provides static helpers to read, write, list, copy and delete files, to join and split path
 * strings, and to log a directory tree with sizes. Text writes, file copies and HTTP-entity writes
 * go through static methods of a platform class that the static initializer looks up by
 * reflection. Readers build on openReader, which returns null for a missing file, and most callers
 * turn that null into an empty result. Encrypted storage holds one encrypted record per line, and
 * the reader checks each line's parity before decrypting it. All recursive deletion goes through
 * deleteRecursively.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Callback;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.ReflectUtils;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.StreamUtils;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.ParityUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.Transformer;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.SqSerializerUtils.SqSerializable;
import com.jalrevel.common.java.utils.proto.ProtoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;

/**
 * @brief A collection of file-related utility functions and a {@link DownloadCallback} instance.
 */
public class FileUtils {
    static final String TAG = FileUtils.class.getSimpleName();

    /**
     * Comes from the file.separator system property, falling back to "/" when it is unset. Only
     * joinPath uses it; joinPaths, joinRange, getParentPath, getFileName and sanitizedParentDir
     * always use a literal '/'.
     */
    public static final char separatorChar = System.getProperty("file.separator", "/").charAt(0);

    private static final Class<?> baseClass;
    private static final Method writeStringMethod;
    private static final Method copyMethod;
    private static final Method copyFromStreamMethod;
    private static Class<?> androidBaseClass;
    private static final Method writeHttpEntityMethod;

    static {
        // The platform helper class is resolved by name when this class loads. Each method is
        // looked up by its name and the parameter types listed here, so writeStringTo is matched
        // with a Boolean third parameter. writeStringViaPlatform supplies that parameter as its
        // boxed async flag.
        baseClass = ReflectUtils.findClass("com.jalrevel.clientcommon.java.utils.compat.SqFileUtilsBase");
        writeStringMethod = ReflectUtils.findMethod(baseClass, "writeStringTo", String.class, String.class, Boolean.class);
        copyMethod = ReflectUtils.findMethod(baseClass, "copy", String.class, String.class);
        copyFromStreamMethod = ReflectUtils.findMethod(baseClass, "copyFromStream", InputStream.class, String.class);

        Method localMethod;
        // The HTTP-entity writer is looked up only on Android, so on other platforms
        // androidBaseClass and writeHttpEntityMethod stay null. The local variable lets the final
        // field be assigned exactly once, whichever branch runs.
        if (Config.IS_ANDROID) {
            androidBaseClass = ReflectUtils.findClass("com.jalrevel.clientcommon.android.utils.SqAndroidFileUtilsBase");
            localMethod = ReflectUtils.findMethod(androidBaseClass, "writeHttpEntityTo", HttpEntity.class,
                    File.class);
        } else {
            androidBaseClass = null;
            localMethod = null;
        }
        writeHttpEntityMethod = localMethod;

        // Only a missing base class is reported here, and only in debug mode.
        if (Config.isDebugMode() && baseClass == null)
            CallerInfo.reportError(TAG, "SqFileUtils is not supported in this platform.");
    }

    /**
     * Does nothing unless Config.DBG is set. When it is set, it shows a passing test toast if
     * baseClass, copyMethod, androidBaseClass and writeStringMethod are all non-null, and a
     * failing toast plus an error report otherwise.
     */
    public static void verifyReflection() {
        if (!Config.DBG) return;
        if (baseClass == null || copyMethod == null || androidBaseClass == null || writeStringMethod == null) {
            BackendLog.debug(TAG, "C M M C M: " + baseClass + ",," +
                    androidBaseClass + "," + writeStringMethod);
            ConsoleLogger.showTestToast(TAG, "SqFileUtils instance", false);
            CallerInfo.reportError(TAG, "Refrection error.");
        } else {
            ConsoleLogger.showTestToast(TAG, "SqFileUtils instance", true);
        }
    }

    /**
     * Formats a byte count with one decimal and a unit prefix. For example, 1536 with si=false
     * uses unit 1024 and exponent 1, giving "1.5 KiB". With si=true it uses unit 1000 and gives
     * "1.5 kB". Any value below the unit, including a negative one, is printed raw, e.g. "999 B".
     */
    private static final String formatBytes(long bytes, boolean si) {
        int unit;
        if (si) {
            unit = 1000;
        } else {
            unit = 1024;
        }
        if (bytes < unit) {
            return bytes + " B";
        }
        double value = bytes;
        // The exponent is the largest power of unit not above bytes. Because bytes is at least
        // unit here, the exponent is at least 1, which makes prefixes.charAt(exponent - 1) a valid
        // index.
        int exponent = (int) (Math.log(value) / Math.log(unit));
        String prefixes;
        if (si) {
            prefixes = "kMGTPE";
        } else {
            prefixes = "KMGTPE";
        }
        Object[] args = new Object[2];
        args[0] = Double.valueOf(value / Math.pow(unit, exponent));
        String suffix;
        if (si) {
            suffix = "";
        } else {
            suffix = "i";
        }
        args[1] = (prefixes.charAt(exponent - 1) + suffix);
        return String.format("%.1f %sB", args);
    }

    /**
     * Walks the tree depth first and returns the total byte count, appending a line only for
     * entries whose depth is at most maxDepth. A directory's total starts from its own
     * File.length() and adds every descendant, including those too deep to print. A directory
     * whose listFiles returns null yields -1.
     */
    private static final long appendTreeSize(int depth, File file, int maxDepth, StringBuilder out) {
        if (file == null) return 0L;
        if (!file.exists()) return 0L;
        long size = file.length();
        // Uses two spaces plus two per level, so depth 0 is indented by 2 and depth 2 by 6.
        String indent = StringUtils.repeat(" ", 2 + 2 * depth);
        if (file.isFile()) {
            if (depth > maxDepth) return size;
            String sizeText = formatBytes(size, true);
            out.append(indent + "F:" + file.getAbsolutePath() + ", ");
            out.append(sizeText + ", " + TimeUtils.getLocalDateTimeHyphenatedMillis(file.lastModified()) + "\n");
            return size;
        }
        File[] children = file.listFiles();
        if (children == null) {
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- list is null!!!");
            return -1L;
        }
        ArrayList dirs = new ArrayList();
        ArrayList files = new ArrayList();
        int count = children.length;
        // The loop first splits the children into directories and other entries. When index
        // reaches count it does all the work and returns, which is the loop's only exit.
        for (int index = 0; ; ++index) {
            if (index >= count) {
                // Sorting uses File's natural path order, and all directories are visited before
                // all files.
                Collections.sort(dirs);
                Collections.sort(files);
                // Children write into a separate buffer because the directory's own line carries
                // the summed size. That line must be printed before the children, yet the sum is
                // known only after they have all been visited.
                StringBuilder childOut = new StringBuilder();
                Iterator dirIterator = dirs.iterator();
                while (dirIterator.hasNext()) {
                    File dir = (File) dirIterator.next();
                    size += appendTreeSize(1 + depth, dir, maxDepth, childOut);
                }
                Iterator fileIterator = files.iterator();
                while (fileIterator.hasNext()) {
                    File regularFile = (File) fileIterator.next();
                    size += appendTreeSize(1 + depth, regularFile, maxDepth, childOut);
                }
                if (depth > maxDepth) return size;
                out.append(indent + "D:" + file.getAbsolutePath() + ", ");
                out.append(formatBytes(size, true) + "\n");
                out.append(childOut);
                return size;
            }
            File child = children[index];
            if (child.isDirectory()) {
                dirs.add(child);
            } else {
                files.add(child);
            }
        }
    }

    /**
     * A single shared DownloadCallback, created when the class loads.
     */
    public static final DownloadCallback instance = new DefaultDownloadListener();

    public static String getWorkingDir() {
        return System.getProperty("user.dir");
    }

    public static final String formatSize(long size) {
        return formatBytes(size, true);
    }

    /**
     * Reads the whole file as text, parses it into b as protobuf text format, and casts the built
     * message to T without a check. A read or parse error becomes a logged failure. A missing file
     * is read as empty text rather than as a read failure, because readWholeText returns "" in
     * that case.
     */
    public static <T extends Message> StatusOr<T> readProtoFile(File file, Message.Builder b) {
        String s;
        try {
            s = readWholeText(file);
        } catch (SqException e) {
            return StatusOr.loggedExceptionFailure(TAG, "Failed to read file: ", e);
        }

        try {
            ProtoUtils.parseTextFormat(s, b);
            return StatusOr.<T>success((T) b.build());
        } catch (TextFormat.ParseException e) {
            return StatusOr.loggedExceptionFailure(TAG, "Failed to parse: ", e);
        }
    }

    /**
     * @brief A utility function to get file lists in the directory with specified sort order.
     */
    public static List<File> listFilesSorted(File dir, SortKey order) {
        // A null dir yields an empty list. Otherwise only regular files found at any depth are
        // gathered and then sorted with FileComparator using the given order.
        ArrayList<File> out = new ArrayList<>();
        if (dir == null) {
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- dir is null");
            return out;
        }
        collectFiles(out, dir);
        Collections.sort(out, new FileComparator(order));
        return out;
    }

    /**
     * Directories are descended into but never added to the list. An entry that is neither a file
     * nor a directory, such as a path that doesn't exist, is logged in debug mode and skipped.
     */
    private static void collectFiles(ArrayList<File> out, File dir) {
        if (dir == null) return;
        if (dir.isFile()) {
            out.add(dir);
        } else if (dir.isDirectory()) {
            final File files[] = dir.listFiles();
            for (File f : files) {
                collectFiles(out, f);
            }
        } else {
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- unknown type: " + dir.getName());
        }
    }

    /**
     * Does nothing outside debug mode. The root's absolute path is replaced by "." on every line,
     * so with root "/data/app" the entry "/data/app/x.txt" prints as "./x.txt". The total is
     * logged at debug level and the tree lines at verbose level.
     */
    public static final void logFileTree(File root, int maxDepth) {
        if (!Config.isDebugMode()) return;
        StringBuilder treeText = new StringBuilder();
        String totalSize = formatBytes(appendTreeSize(0, root, maxDepth, treeText), true);
        String s = root.getAbsolutePath();
        BackendLog.debug(TAG, "--- (Enable verbose) List files in " + s + ", " + totalSize);
        BackendLog.verbose(TAG, "-----------------------------------------------------");
        for (String line : treeText.toString().split("\n")) {
            BackendLog.verbose(TAG, line.replace(s, "."));
        }
        BackendLog.verbose(TAG, "-----------------------------------------------------");
    }

    /**
     * Writes the ProtoUtils.encrypt form of the message synchronously (async is false) through the
     * platform writer.
     */
    public static void writeProtoFile(File file, Message message) {
        final String s = ProtoUtils.encrypt(message);
        writeStringViaPlatform(file.getPath(), s, false);
    }

    /**
     * @brief Runs the <code>visitor</code> for each file under <code>dir</code>, recursively. A regular file is
     * visited itself.
     */
    public static void forEachFile(File dir, FileVisitor visitor) {
        // Visits regular files in name order as returned by listFilesByName. Directories
        // themselves are never passed to the visitor.
        for (File file : listFilesByName(dir)) {
            visitor.visit(file);
        }
    }

    /**
     * Tests only the direct children of dir, comparing each child's name with name by
     * String.compareTo, and deletes a matching child with all its contents. With name "b" and
     * children "a", "b" and "c": LOWER_THAN removes "a", UPPER_THAN removes "c", NOT_EQUAL removes
     * "a" and "c", EQUAL removes "b", and ALL removes all three. dir itself is kept.
     */
    private static void deleteMatching(File dir, String name, ComparisonOperator mode) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            for (File f : dir.listFiles()) {
                int result = f.getName().compareTo(name);
                if (Config.isDebugMode())
                    BackendLog.debug(TAG, "=== delete dir: " + mode + "," + result + "," + f.getName() + "," + name);
                if ((mode == ComparisonOperator.UPPER_THAN && result > 0) ||
                        (mode == ComparisonOperator.LOWER_THAN && result < 0) ||
                        (mode == ComparisonOperator.EQUAL && result == 0) ||
                        (mode == ComparisonOperator.NOT_EQUAL && result != 0) ||
                        mode == ComparisonOperator.ALL) {
                    // Passing "" makes deleteDir's childFile resolve to f itself, so the matched
                    // child is removed, not something inside it.
                    deleteDir(f, "");
                }
            }
        }
    }

    /**
     * When the file doesn't exist it returns without calling lineCallback. Lines are passed
     * without their terminators. Any exception, including one thrown by lineCallback, is wrapped
     * in SqException, and the reader is closed in the finally block.
     */
    public static void readLines(File basePath, String filePath, StringCallback lineCallback) throws SqException {
        BufferedReader reader = null;
        try {
            reader = openReader(basePath, filePath);
            if (reader == null) {
                return;
            }

            while (true) {
                final String line = reader.readLine();
                if (line == null) {
                    break;
                }
                lineCallback.onItem(line);
            }
        } catch (Exception e) {
            throw new SqException(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //nop
                }
            }
        }
    }

    /**
     * Decompresses the gzip file and decodes its lines as UTF-8, passing each line to
     * lineConsumer.
     */
    public static void readGzipLines(String gzipFilePath, Callback<String> lineConsumer) throws SqException {
        BufferedReader reader = null;
        try {
            FileInputStream fis = new FileInputStream(gzipFilePath);
            GZIPInputStream gzipInputStream = new GZIPInputStream(fis);
            InputStreamReader inputStreamReader = new InputStreamReader(gzipInputStream, "UTF-8");
            reader = new BufferedReader(inputStreamReader);
            while (true) {
                final String line = reader.readLine();
                if (line == null) {
                    break;
                }
                lineConsumer.apply(line);
            }
        } catch (FileNotFoundException e) {
            throw new SqException("--- file not found: " + gzipFilePath, e);
        } catch (IOException e) {
            throw new SqException("--- IOException: " + gzipFilePath, e);
        } finally {
            if (reader != null) {
                // Closing the BufferedReader also closes the reader, gzip and file streams beneath
                // it.
                try {
                    reader.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Reads the whole file as text, which is "" when the file is missing, and hands it to
     * ProtoUtils.mergeDecrypted with b.
     */
    public static void readProtoInto(File f, Message.Builder b) throws SqException {
        final String content = readWholeText(f);
        ProtoUtils.mergeDecrypted(content, b);
    }

    /**
     * Copies each regular file under from to the same relative place under to, but only when
     * filter, given the source file and its destination directory, returns true. The destination
     * is made by replacing fromPath with toPath in the absolute path: with from "/a/src" and to
     * "/b", "/a/src/x/y.txt" maps to "/b/x/y.txt". Both roots must be existing directories. A
     * failed assertion returns false immediately, leaving any files already copied in place.
     */
    public static boolean copyTreeIf(File from, File to, Transformer<Pair3<File, File>, Boolean> filter) {
        BackendLog.error(TAG, "--- caution!!! this function is not tested.  Create test when you use");
        if (!Assertions.assertTrue(to.exists() && to.isDirectory())) return false;
        if (!Assertions.assertTrue(from.exists() && from.isDirectory())) return false;

        final String toPath = to.getAbsolutePath();
        final String fromPath = from.getAbsolutePath();
        for (File ff : listFilesByName(from)) {
            String fullPath = ff.getAbsolutePath();
            if (!Assertions.assertTrue(fullPath.startsWith(fromPath))) return false;
            if (!Assertions.assertTrue(ff.isFile())) return false;
            final String replaced = fullPath.replace(fromPath, toPath);
            final File newFile = new File(replaced);
            final File parentDir = newFile.getParentFile();
            if (filter.apply(new Pair3<>(ff, parentDir))) {
                if (newFile.exists()) {
                    if (Config.isVerbose())
                        BackendLog.debug(TAG, "--- removing existing file: " + newFile.getAbsolutePath());
                }
                // Creates missing destination directories before the copy so that nested files can
                // be written.
                if (!parentDir.exists()) parentDir.mkdirs();
                copyFile(ff, newFile);
            }
        }
        return true;
    }

    /**
     * Children are deleted before their directory because File.delete cannot remove a non-empty
     * directory. The boolean results of delete are ignored, so a failed deletion is not reported.
     * A path that doesn't exist is left alone.
     */
    private static void deleteRecursively(File f) {
        if (!f.exists())
            return;
        if (f.isFile()) {
            f.delete();
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- delete file: " + f.getName());
        } else if (f.isDirectory()) {
            File fl[] = f.listFiles();
            for (File ff : fl) {
                deleteRecursively(ff);
            }
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- delete dir: " + f.getName());
            f.delete();
        }
    }

    /**
     * Joins two paths with exactly one separator at the seam. With '/' as separator: ("a", "b")
     * gives "a/b", ("a/", "/b") drops one slash and gives "a/b", and ("a", "/b") and ("a/", "b")
     * also give "a/b". An empty base still gets a separator, so ("", "b") gives "/b". A null part
     * returns the other part unchanged.
     */
    public static String joinPath(String basePath, String relPath) {
        if (relPath == null) return basePath;
        if (basePath == null) return relPath;
        boolean baseEndsWithSep = false;
        {
            int slen = basePath.length();
            if (slen > 0) {
                if (basePath.charAt(slen - 1) == separatorChar) {
                    baseEndsWithSep = true;
                }
            }
        }
        boolean relBeginsWithSep = false;
        if (relPath.length() > 0) {
            if (relPath.charAt(0) == separatorChar) {
                relBeginsWithSep = true;
                if (baseEndsWithSep) {
                    relPath = relPath.substring(1);
                }
            }
        }
        StringBuilder p = null;
        if (baseEndsWithSep || relBeginsWithSep) {
            p = new StringBuilder(basePath);
        } else {
            p = new StringBuilder(basePath).append(separatorChar);
        }
        return p.append(relPath).toString();
    }

    /**
     * @brief Recursively deletes all files and directories in <code>dir</code>.
     */
    public static void deleteAll(File dir) {
        deleteMatching(dir, "", ComparisonOperator.ALL);
    }

    /**
     * A null path leaves the File null, so openReader then uses entry as the whole path.
     */
    public static String readTextAt(String path, String entry) throws SqException {
        return readTextFrom(path != null ? new File(path) : null, entry);
    }

    public static void writeString(String fileName, String contents) {
        // Always asks the platform writer to write asynchronously.
        writeStringViaPlatform(fileName, contents, true);
    }

    public static BufferedReader openReader(File basePath, String entry) throws SqException {
        try {
            // A null basePath makes entry the whole path. A null entry makes joinPath return
            // basePath's path, so basePath itself is opened.
            String filePath = basePath != null ? joinPath(basePath.getPath(), entry) : entry;
            File file = new File(filePath);
            if (!file.exists()) {
                // A missing file returns null instead of throwing; callers treat null as "no
                // file".
                return null;
            }
            // FileReader decodes with the platform default charset, unlike readLinesPlain and
            // readGzipLines, which use UTF-8.
            FileReader freader = new FileReader(file);
            return new BufferedReader(freader, 8192);
        } catch (Exception e) {
            throw new SqException(e);
        }
    }

    /**
     * Only the last '/'-separated segment of timestamp is used as the file name. An empty entry
     * makes joinPath produce a separator followed by the name, and File(basePath, child) still
     * resolves that under basePath. For example, entry "logs" with timestamp "x/123" gives
     * basePath/logs/123.
     */
    public static File resolveFile(File basePath, String entry, String timestamp) {
        String fileName = getFileName(timestamp);
        entry = StringUtils.isEmpty(entry) ? "" : entry;
        String relPath = joinPath(entry, fileName);
        return new File(basePath, relPath);
    }

    /**
     * Joins components from beginFrom up to but excluding endTo with "/". For example,
     * {"a","b","c"} with 0 and 2 gives "a/b". An empty range gives "".
     */
    public static String joinRange(String[] components, int beginFrom, int endTo) {
        StringBuilder sb = new StringBuilder();
        for (int i = beginFrom; i < endTo; ++i) {
            sb.append(components[i]).append("/");
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public static String readWholeText(File f) throws SqException {
        return readTextFrom(f, null);
    }

    public static void writeProtoText(File file, Message message) {
        // Writes the debug-string form of the message, not the encrypted form used by
        // writeProtoFile, again synchronously.
        final String s = ProtoUtils.toDebugString(message);
        writeStringViaPlatform(file.getPath(), s, false);
    }

    /**
     * Works like readGzipLines but reads the file uncompressed, still decoding it as UTF-8.
     */
    public static void readLinesPlain(String filePath, Callback<String> lineConsumer) throws SqException {
        BufferedReader reader = null;
        try {
            FileInputStream fis = new FileInputStream(filePath);
            InputStreamReader inputStreamReader = new InputStreamReader(fis, "UTF-8");
            reader = new BufferedReader(inputStreamReader);
            while (true) {
                final String line = reader.readLine();
                if (line == null) {
                    break;
                }
                lineConsumer.apply(line);
            }
        } catch (FileNotFoundException e) {
            throw new SqException("--- file not found: " + filePath, e);
        } catch (IOException e) {
            throw new SqException("--- IOException: " + filePath, e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    public static File childFile(File dir, String p) {
        // Normalizes an empty p to "", so that the result names dir itself; deleteDir relies on
        // this when entry is "".
        if (StringUtils.isEmpty(p)) p = "";
        return new File(dir, p);
    }

    /**
     * Returns false without copying when from is null or missing, or when to is null. Otherwise it
     * copies through the platform method using absolute paths.
     */
    public static boolean copyFile(File from, File to) {
        if (!Assertions.assertTrue(from != null && from.exists()))
            return false;
        if (!Assertions.assertTrue(to != null))
            return false;
        return copy(from.getAbsolutePath(), to.getAbsolutePath());
    }

    /**
     * Cuts at the last '.', so "a.tar.gz" gives "a.tar". Input without a dot is returned
     * unchanged.
     */
    public static String stripExtension(String p) {
        if (p == null) return null;
        int pos = p.lastIndexOf(".");
        return (pos != -1) ? p.substring(0, pos) : p;
    }

    /**
     * Keeps the part before the last '/' and drops every reserved character from it. Because '/'
     * is itself reserved, "a:b/c?d/file.txt" becomes "abcd". A string without '/' gives "".
     */
    public static String sanitizedParentDir(final String txtUrl) {
        if (StringUtils.isEmpty(txtUrl))
            return "";
        int pos = txtUrl.lastIndexOf((int) '/');
        if (pos < 0) return "";
        final String urlDirName = txtUrl.substring(0, pos);
        final int len = urlDirName.length();
        final StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; ++i) {
            final char c = urlDirName.charAt(i);
            if (reservedChars.indexOf((int) c) < 0) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * A missing path or a path that isn't a regular file gives an empty list. On a read failure it
     * also returns a new empty list, discarding any lines already collected.
     */
    public static List<String> readAllLines(String p) {
        final ArrayList<String> sqStrings = new ArrayList<>();
        final File inFile = new File(p);
        if (!inFile.exists() || !inFile.isFile())
            return sqStrings;
        try {
            readLines(inFile, null, new ListStringCollector(sqStrings));
        } catch (SqException e) {
            return new ArrayList<>();
        }
        return sqStrings;
    }

    public static byte[] readBytes(String p) {
        File f = new File(p);
        if (!f.exists() || !f.isFile())
            return null;
        try {
            // Returns null when the path doesn't exist or isn't a regular file.
            return StreamUtils.toByteArray(new FileInputStream(f));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    private static final String reservedChars = ";/?:@&=+$,\"\\|*><";

    /**
     * Returns the text after the last '.', so "a.tar.gz" gives "gz". Input without a dot gives "",
     * whereas stripExtension returns that input unchanged.
     */
    public static String getExtension(String p) {
        if (p == null)
            return null;
        int pos = p.lastIndexOf(".");
        if (pos != -1) {
            return p.substring(pos + 1, p.length());
        } else {
            return "";
        }
    }

    /**
     * Returns the text before the last '/': "a/b/c" gives "a/b", "/c" gives "", and "c" with no
     * slash gives null. An empty input is returned as it came.
     */
    public static String getParentPath(String p) {
        if (StringUtils.isEmpty(p))
            return p;
        int pos = p.lastIndexOf('/');
        if (pos >= 0) {
            return p.substring(0, pos);
        } else {
            return null;
        }
    }

    public static String readFileText(String p) throws SqException {
        // Passes a null base, so p is used as the full path.
        return readTextAt(null, p);
    }

    /**
     * @brief Reads the content of a file.
     */
    public static String readTextFrom(File basePath, String entry) throws SqException {
        BufferedReader reader = null;
        try {
            reader = openReader(basePath, entry);
            if (reader == null) {
                if (Config.isVerbose()) {
                    BackendLog.warning(TAG, "--- no path found! " + basePath + ", " + entry);
                }
                return "";
            }

            // Every line is re-terminated with '\n', so "a\r\nb" is returned as "a\nb\n", and a
            // last line without a terminator gains one. A missing file gives "", with a warning
            // logged only in verbose mode.
            StringBuffer sb = new StringBuffer();

            while (true) {
                final String line = reader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (Exception e) {
            throw new SqException(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //nop
                }
            }
        }
    }

    /**
     * Joins the components with "/" without trimming them: ("a", "b") gives "a/b" and ("a/", "b")
     * gives "a//b". No arguments gives "".
     */
    public static String joinPaths(String... components) {
        StringBuilder sb = new StringBuilder();
        for (String s : components) {
            sb.append(s).append("/");
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * @brief A utility function to delete a file specified by <code>basePath/entry</code>
     */
    public static void deleteFile(File basePath, String entry) {
        // The path is built as in openReader. The result of delete is ignored, and every exception
        // is caught and discarded, so the caller never sees a failure.
        try {
            String filePath = basePath != null ? joinPath(basePath.getPath(), entry) : entry;
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            try {
                throw new SqException(e);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * This method and the two after it delete the direct children of dir whose names sort before,
     * differ from, or sort after name, via deleteMatching.
     */
    public static void deleteSmaller(File dir, String name) {
        deleteMatching(dir, name, ComparisonOperator.LOWER_THAN);
    }

    public static void deleteNotEqual(File dir, String name) {
        deleteMatching(dir, name, ComparisonOperator.NOT_EQUAL);
    }

    public static void deleteGreater(File dir, String name) {
        deleteMatching(dir, name, ComparisonOperator.UPPER_THAN);
    }

    public static void writeText(File basePath, String content) {
        // A null entry makes the write target basePath itself.
        writeStringAt(basePath, null, content, true);
    }

    /**
     * A missing file becomes a failure message. The buffer is sized from file.length() cast to
     * int, and an IOException becomes a failure carrying its cause.
     */
    public static StatusOr<byte[]> readBytesOrError(File file) {
        if (!file.exists()) {
            return StatusOr.messageFailure("File " + file.getAbsolutePath() + " doesn't exist.");
        }

        try (FileInputStream inputStream = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            inputStream.read(bytes);
            return StatusOr.success(bytes);
        } catch (IOException e) {
            return StatusOr.exceptionFailure("Failed to read file", e);
        }
    }

    /**
     * @brief A utility function to list all files under <code>dir</code>, recursively, sorted by name.
     */
    public static List<File> listFilesByName(File dir) {
        return listFilesSorted(dir, SortKey.NAME);
    }

    /**
     * @brief Recursively deletes <code>dir</code> including its contents.
     */
    public static void deleteContents(File dir) {
        deleteDir(dir, "");
    }

    public static void writeStringAt(File basePath, String entry, String content, boolean replace) {
        // A null basePath uses entry as the whole path, and a null entry uses basePath's path.
        // Every write ends in writeString, which is asynchronous.
        String filePath = basePath != null ?
                (entry != null ? joinPath(basePath.getPath(), entry) : basePath.getPath()) : entry;
        writeString(filePath, content);
    }

    /**
     * Serializes the whole list into one byte array and encrypts it with the default key into a
     * single line. readSerializables can then turn that one line back into several objects. Errors
     * are logged only when Config.DBG is set and are otherwise silent.
     */
    public static void appendSerializables(File basePath, String entry, ArrayList<SqSerializable> objects) {
        if (Config.DBG) {
            for (SqSerializable obj : objects) {
                BackendLog.debug(TAG, "Write log:" + obj.toString());
            }
        }
        try {
            byte[] bytes = SqSerializerUtils.createByteArrayFromSerializables(objects);
            String content = CryptUtils.encryptBytes(CryptUtils.getDefaultKey(), bytes, null) + "\n";
            appendString(basePath, entry, content);
        } catch (Exception e) {
            if (Config.DBG) BackendLog.error(TAG, "--- error in writesqser:" + e + "\n"
                    + CallerInfo.getStackTrace(e));
        }
    }

    public static void writeBytes(File file, byte[] bytes) {
        FileOutputStream fos = null;
        try {
            // FileOutputStream opened without an append flag replaces any existing content. Write
            // errors are logged only in verbose mode, and the stream is closed in the finally
            // block.
            fos = new FileOutputStream(file);
            fos.write(bytes);
        } catch (Exception e) {
            if (Config.isVerbose()) BackendLog.errorWithCause(TAG, "--- failed to write bytes", e);
        } finally {
            StreamUtils.closeQuietly(fos);
        }
    }

    public static boolean copy(String fromPath, String toPath) {
        Assertions.assertTrue(copyMethod != null);
        // The platform method is static, so no receiver is passed. Its Boolean result is unboxed
        // to give the return value.
        Boolean result = ReflectUtils.invoke(null, false, copyMethod, new Object[]{fromPath, toPath});
        return result.booleanValue();
    }

    public static boolean copyFromStream(InputStream inputStream, String toPath) {
        Assertions.assertTrue(copyFromStreamMethod != null);
        Boolean result = ReflectUtils.invoke(null, false, copyFromStreamMethod,
                new Object[]{inputStream, toPath});
        return result.booleanValue();
    }

    /**
     * Lines that pass the parity check are decrypted with the default key; other lines are kept as
     * they are. A line that passes parity but fails to decrypt is also kept raw. Every output line
     * ends with '\n', and a missing file gives "".
     */
    public static String readDecrypted(File parent, String entry) throws SqException {
        BufferedReader reader = null;
        try {
            reader = openReader(parent, entry);
            if (reader == null) {
                return "";
            }

            StringBuffer sb = new StringBuffer();

            while (true) {
                final String encStr = reader.readLine();
                if (encStr == null) {
                    break;
                }
                try {
                    if (ParityUtils.isValidParity(encStr)) {
                        sb.append(CryptUtils.decrypt(CryptUtils.getDefaultKey(), encStr));
                    } else {
                        sb.append(encStr);
                    }
                    sb.append('\n');
                } catch (SqException e) {
                    if (Config.isDebugMode()) BackendLog.error(TAG, "--- error failed to decrypt: " + encStr);
                    // Append the string as the fallback.
                    sb.append(encStr);
                    sb.append('\n');
                }
            }
            return sb.toString();
        } catch (Exception e) {
            throw new SqException(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //nop
                }
            }
        }
    }

    /**
     * The whole plain text becomes one encrypted line ending in '\n', which is added through
     * appendString.
     */
    public static void writeEncrypted(File basePath, String entry, String plainText) throws SqException {
        String encryptedText = CryptUtils.encrypt(CryptUtils.getDefaultKey(),
                plainText) + "\n";
        appendString(basePath, entry, encryptedText);
    }

    public static void appendString(File basePath, String entry, String content) {
        writeStringAt(basePath, entry, content, true);
    }

    /**
     * Lines that fail the parity check are skipped without notice. Each valid line is decrypted
     * and may yield several objects, because appendSerializables packs a whole list into one line.
     * A missing file gives an empty list, and any exception is wrapped in SqException.
     */
    public static List<SqSerializable> readSerializables(File basePath, String entry) throws SqException {
        try {
            ArrayList<SqSerializable> sqSerializers = new ArrayList<SqSerializable>();
            BufferedReader reader = openReader(basePath, entry);
            if (reader == null) return sqSerializers;
            while (true) {
                final String encStr = reader.readLine();
                if (encStr == null) {
                    break;
                }

                if (ParityUtils.isValidParity(encStr)) {
                    final byte[] data = CryptUtils.decryptBytes(CryptUtils.getDefaultKey(), encStr);
                    List<SqSerializable> out = SqSerializerUtils.createSerializablesFromByteArray(data);
                    sqSerializers.addAll(out);
                }
            }

            if (reader != null) {
                reader.close();
            }

            return sqSerializers;
        } catch (Exception e) {
            throw new SqException(e);
        }
    }

    /**
     * @brief A wrapper of the platform-dependent function to write the given <code>contents</code> as text in the file
     * specified by <code>fileName</code>.
     */
    public static void writeStringViaPlatform(String fileName, String contents, boolean async) {
        // Calls the platform's static writeStringTo with no receiver, boxing async to match its
        // Boolean parameter.
        ReflectUtils.invoke(null, null, writeStringMethod, new Object[]{fileName, contents, async});
    }

    /**
     * @brief Recursively deletes <code>basePath/entry</code>.
     *
     * <p>Does nothing if it doesn't exist.
     */
    public static void deleteDir(File basePath, String entry) {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- delete dir: " + basePath.getPath() + "/" +
                    (entry != null ? entry : ""));
        }
        // A null or empty entry targets basePath itself, so the whole basePath tree is removed.
        File target = childFile(basePath, entry);
        deleteRecursively(target);
    }

    public static void writeHttpEntityTo(HttpEntity entity, File target) {
        // writeHttpEntityMethod is looked up only on Android and stays null on other platforms.
        ReflectUtils.invoke(null, null, writeHttpEntityMethod, new Object[]{entity, target});
    }

    /**
     * Returns the last '/'-separated segment. "dir/sub/name.txt" gives "name.txt", and "a/b/"
     * gives "b" because split drops trailing empty strings. "/" splits into an empty array and
     * gives null, and an empty input is returned as it came.
     */
    public static String getFileName(final String txtUrl) {
        if (StringUtils.isEmpty(txtUrl))
            return txtUrl;
        String[] pathNames = txtUrl.split("/");
        if (pathNames != null && pathNames.length > 0) {
            int idx = pathNames.length - 1;
            return pathNames[idx];
        }
        return null;
    }

    final public static void logFileTreeFully(File root) {
        // Integer.MAX_VALUE as the depth limit means every entry at every depth is printed.
        logFileTree(root, Integer.MAX_VALUE);
    }
}
