/*
 * Reads and writes files under an optional base directory, and hands the actual writes to
 * platform-specific classes looked up by reflection when the class loads. Reads go through
 * getBufferedReader. readSqSerializables keeps only the lines that pass the parity check, decrypts
 * each one with CryptUtils.gK() and deserializes it. writeSqSerializablesTo runs the reverse path:
 * it serializes, encrypts and adds a newline before handing the text to writeStringTo.
 * downloadFileToCache combines getFileName, join and a FileCache to fetch a URL's content into a
 * cache file and return its file URI. Write failures are only logged in debug builds, while read
 * failures surface as SqSException.
 */
package com.jalrevel.common.java.utils.compat;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.DebugUtils;
import com.jalrevel.common.android.utils.L;
import com.jalrevel.common.java.utils.CompatUtils;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.STextUtils;
import com.jalrevel.common.java.utils.ParityUtils;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.WebServiceHelperUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;

public class SqFileUtils {
    @SuppressWarnings("unused")
    private static final String TAG = SqFileUtils.class.getSimpleName();

    /**
     * Platform path separator, falling back to '/' when the property is unset. join uses it,
     * whereas getFileName and getFileDir always split on '/'.
     */
    public static final char separatorChar = System.getProperty("file.separator", "/").charAt(0);

    /**
     * Looked up once at class load, and the static block below logs in debug builds when it is
     * null. Both string writers are resolved from this class.
     */
    private static final Class<?> CLASS_SqFileUtils = CompatUtils.getClass("com.jalrevel.clientcommon.java.utils.SqFileUtilsBase");
    @SuppressWarnings("unused")
    private static final Method METHOD_writeStringTo = CompatUtils.getMethod(CLASS_SqFileUtils, "writeStringTo", File.class, String.class, String.class);
    @SuppressWarnings("unused")
    private static final Method METHOD_writeStringToStr = CompatUtils.getMethod(CLASS_SqFileUtils, "writeStringTo", String.class, String.class);
    @SuppressWarnings("unused")
    private static Class<?> CLASS_SqAndroidFileUtils;
    @SuppressWarnings("unused")
    private static Method METHOD_writeHttpEntityTo;
    static {
        // The entity writer is resolved only when Flags.ANDROID is set. Otherwise both fields are
        // set to null, and writeHttpEntityTo then hands a null Method to CompatUtils.invoke.
        if (Flags.ANDROID) {
            CLASS_SqAndroidFileUtils = CompatUtils.getClass("com.jalrevel.clientcommon.android.utils.SqAndroidFileUtilsBase");
            METHOD_writeHttpEntityTo = CompatUtils.getMethod(CLASS_SqAndroidFileUtils, "writeHttpEntityTo", new Class<?>[] { HttpEntity.class, File.class });
        } else {
            CLASS_SqAndroidFileUtils = null;
            METHOD_writeHttpEntityTo = null;
        }

        if (Flags.DBG && CLASS_SqFileUtils == null) {
            L.d(TAG, "SqFileUtils is not supported in this platform.");
        }
    }

    /**
     * Debug-only check that shows a failing toast if the class, the directory-and-path string
     * writer or the entity writer is null. Outside Android the entity writer is null, so it
     * reports failure there.
     */
    public static void test() {
        if (Flags.DBG) {
            if (CLASS_SqFileUtils == null || METHOD_writeStringTo == null || METHOD_writeHttpEntityTo == null) {
                DebugUtils.showTestToast(TAG, "SqFileUtils instance", false);
            } else {
                DebugUtils.showTestToast(TAG, "SqFileUtils instance", true);
            }
        }
    }

    /**
     * Builds the path with join when a directory is given and otherwise uses filePath as it
     * stands. It deletes the file only if it exists, and any exception is caught here rather than
     * passed to the caller.
     */
    @SuppressWarnings("unused")
    public static void deleteFile(final File fileDirectory, final String filePath) {
        try {
            String writePath = filePath;
            if (fileDirectory != null) {
                writePath = join(fileDirectory.getPath(), filePath);
            }
            final File file = new File(writePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            new SqSerializerUtils.SqSException(e);
        }
    }

    /**
     * Returns null instead of throwing when the file does not exist, so callers must null-check
     * the result and close the reader themselves. Other failures are wrapped in SqSException.
     * Example: directory /data/files and path log.txt are joined to /data/files/log.txt.
     */
    @SuppressWarnings("resource")
    public static BufferedReader getBufferedReader(File fileDirectory,
                     String filePath) throws SqSerializerUtils.SqSException {
        BufferedReader reader = null;
        try {
            String writePath = filePath;
            if (fileDirectory != null) {
                writePath = join(fileDirectory.getPath(), filePath);
            }
            final File file = new File(writePath);
            if (!file.exists()) {
                return null;
            }
            reader = new BufferedReader(new FileReader(file), 8192);
            return reader;
        } catch (final Exception exp) {
            throw new SqSerializerUtils.SqSException(exp);
        }
    }

    /**
     * Each line is one encrypted batch of records. Lines that fail ParityUtils.isValidParity are
     * skipped, and each remaining line is decrypted with the gK key and may yield several
     * serializables, which are appended in file order. A missing file gives an empty list, and one
     * failed decrypt or parse aborts the whole read with SqSException.
     */
    public static List<SqSerializerUtils.SqSerializable> readSqSerializables(
            File fileDirectory, String fileName) throws SqSerializerUtils.SqSException {
        try {
            final ArrayList<SqSerializerUtils.SqSerializable> sqss = new ArrayList<SqSerializerUtils.SqSerializable>();
            final BufferedReader reader = getBufferedReader(fileDirectory, fileName);
            if (reader != null) {
                while (true) {
                    final String line = reader.readLine();
                    if (line == null)
                        break;
                    if (!ParityUtils.isValidParity(line)) {
                        continue;
                    }
                    sqss.addAll(SqSerializerUtils.createSerializablesFromByteArray(
                            CryptUtils.decryptToByteArray(CryptUtils.gK(), line)));
                }
                reader.close();
            }
            return sqss;
        } catch (Exception e) {
            throw new SqSerializerUtils.SqSException(e);
        }
    }

    /**
     * Appends '\n' after every line, so a file holding lines "a" and "b" returns "a\nb\n" whatever
     * the original line endings were. A missing file returns an empty string.
     */
    @SuppressWarnings("unused")
    public static String readStringFrom(File fileDirectory,
            String fileName) throws SqSerializerUtils.SqSException {
        try {
            final StringBuffer sb = new StringBuffer();
            final BufferedReader reader = getBufferedReader(fileDirectory, fileName);
            if (reader != null) {
                while (true) {
                    final String line = reader.readLine();
                    if (line == null)
                        break;
                    sb.append(line).append('\n');
                }
                reader.close();
            }
            return sb.toString();
        } catch (Exception e) {
            throw new SqSerializerUtils.SqSException(e);
        }
    }

    /**
     * Serializes the whole list into one byte array and encrypts it as a single line. The line is
     * written with a trailing newline, which matches the one-batch-per-line format that
     * readSqSerializables parses. Errors are only logged, and only in debug builds.
     */
    @SuppressWarnings("unused")
    public static void writeSqSerializablesTo(final File fileDirectory,
            final String filePath, final ArrayList<SqSerializerUtils.SqSerializable> sqss) {
        if (Flags.DBG) {
            for (final SqSerializerUtils.SqSerializable sqs : sqss) {
                L.d(TAG, "Write log:" + sqs.toString());
            }
        }
        try {
            final byte[] bytes = SqSerializerUtils.createByteArrayFromSerializables(sqss);
            String str;
            str = CryptUtils.encryptByteArray(CryptUtils.gK(), bytes, null);
            final String readyToWriteStr = str + '\n';
            writeStringTo(fileDirectory, filePath, readyToWriteStr);
        } catch (Exception exp) {
            if (Flags.DBG) {
                L.e(TAG, "--- error in writesqser:" + exp + "\n" + DebugUtils.getStackTrace(exp));
            }
        }
    }

    /**
     * Calls the reflected writer with a null receiver, as a static call, passing directory, path
     * and text in that order. Exceptions are caught and logged in debug builds only.
     */
    public static void writeStringTo(final File fileDirectory, final String filePath,
                final String writeText) {
        try {
            CompatUtils.invoke(null, null, METHOD_writeStringTo, fileDirectory, filePath, writeText);
        } catch (Exception exp) {
            if (Flags.DBG) {
                L.e(TAG, "--- error in writeStringTo:" + exp + "\n" + DebugUtils.getStackTrace(exp));
            }
        }
    }

    /**
     * Same delegation as the method above, but with a single absolute path instead of a directory
     * plus a relative path.
     */
    @SuppressWarnings("unused")
    public static void writeStringTo(final String absoluteFilePath, final String writeText) {
        try {
            CompatUtils.invoke(null, null, METHOD_writeStringToStr, absoluteFilePath, writeText);
        } catch (Exception exp) {
            if (Flags.DBG) {
                L.e(TAG, "--- error in writeStringTostr:" + exp + "\n" + DebugUtils.getStackTrace(exp));
            }
        }
    }

    /**
     * Arguments go in as entity then file, the reverse of this method's parameter order, to match
     * the signature looked up in the static block.
     */
    public static void writeHttpEntityTo(final File file, final HttpEntity entity) {
        try {
            CompatUtils.invoke(null, null, METHOD_writeHttpEntityTo, entity, file);
        } catch (Exception exp) {
            if (Flags.DBG) {
                L.e(TAG, "--- error in writeHttpEntitiy:" + exp + "\n" + DebugUtils.getStackTrace(exp));
            }
        }
    }

    public static String getFileName(final String fullPathStr) {
        String fileName = fullPathStr;
        if (!STextUtils.isEmpty(fullPathStr)) {
            final String[] splittedPath = fullPathStr.split("/");
            if (splittedPath != null && splittedPath.length > 0) {
                fileName = splittedPath[splittedPath.length - 1];
            } else {
                fileName = null;
            }
        }
        return fileName;
    }

    /**
     * Returns everything before the last '/': "a/b/c.png" gives "a/b" and "/c.png" gives "". Input
     * with no slash yields null, and null or empty input is returned unchanged.
     */
    public static String getFileDir(final String fullPathStr) {
        String fileDir = fullPathStr;
        if (!STextUtils.isEmpty(fullPathStr)) {
            final int lastSlashIndex = fullPathStr.lastIndexOf('/');
            if (lastSlashIndex >= 0) {
                fileDir = fullPathStr.substring(0, lastSlashIndex);
            } else {
                fileDir = null;
            }
        }
        return fileDir;
    }

    /**
     * Pairs a target file with whether it existed at lookup time. downloadFileToCache reads and
     * updates mCached directly.
     */
    private static class FileCache {
        private File mFile;
        private boolean mCached;

        public FileCache(File file, boolean cached) {
            mFile = file;
            mCached = cached;
        }

        /**
         * Clears the flag even when the file did not exist, so the next check in
         * downloadFileToCache fetches again.
         */
        public void delete() {
            mFile.delete();
            mCached = false;
        }
    }

    /**
     * With a null initDirectory, File resolves targetFilePath on its own.
     */
    public static FileCache getFileCache(File initDirectory, String targetFilePath) {
        final File file = new File(initDirectory, targetFilePath);
        return new FileCache(file, file.exists());
    }

    /**
     * The cache file name is the last URL segment, so two URLs ending in the same name share one
     * file. renewCache deletes any existing copy first. On a miss the content is fetched and
     * written, and only a SqSException from the query makes this return null. Example: baseDir
     * /files, cacheDir icons and URL .../sun.png give a file URI for /files/icons/sun.png.
     */
    public static String downloadFileToCache(File baseDir, String cacheDir, String opUrl, boolean renewCache) {
        final String iconName = getFileName(opUrl);
        // A null or empty cacheDir becomes "". join then yields "/name", which File resolves
        // directly under baseDir.
        cacheDir = STextUtils.isEmpty(cacheDir) ? "" : cacheDir;
        final String filePath = join(cacheDir, iconName);
        final FileCache picCache = getFileCache(baseDir, filePath);
        if (renewCache) {
            picCache.delete();
        }
        if (!picCache.mCached) {
            HttpEntity entity = null;
            try {
                entity = WebServiceHelperUtils.queryBinary(opUrl, null);
                writeHttpEntityTo(picCache.mFile, entity);
                picCache.mCached = true;
            } catch (SqSerializerUtils.SqSException e) {
                return null;
            }
        } else {
            if (Flags.DBG) {
                L.d(TAG, "Icon is cached.");
            }
        }
        // Returned as a file: URI string, whether the file was just downloaded or was already
        // present.
        return picCache.mFile.toURI().toString();
    }

    /**
     * Joins two path components, inserting a slash if necessary.
     */
    public static String join(final String prefix, final String suffix) {
        final int len = prefix.length();
        // No slash is inserted when the prefix already ends with the separator or the suffix
        // starts with it. So join("a", "b") and join("a/", "b") both give "a/b", join("a/", "/b")
        // keeps both slashes as "a//b", and an empty prefix still gets one, so join("", "b") is
        // "/b".
        boolean appendSlash = len > 0 && prefix.charAt(len - 1) == separatorChar;
        if (!appendSlash) {
            appendSlash = suffix.length() > 0 && suffix.charAt(0) == separatorChar;
        }
        return appendSlash ? prefix + suffix : prefix + separatorChar + suffix;
    }
}
