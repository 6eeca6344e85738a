/*
 * Copies, measures, hashes and writes files, and most methods report failure through a boolean, -1
 * or empty result instead of an exception. The two-path copy opens both files and hands them to
 * the channel-based copy, which closes the channels itself, while copyFromStream hands the
 * transfer to StreamUtils. isSameFileSize builds on getFileSize, whose -1 marks a file that
 * couldn't be opened. writeStringTo is the one method that reports every failure by throwing
 * SqException, and getMd5 throws only in debug mode.
 */
package com.jalrevel.clientcommon.java.utils.compat;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StreamUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.channels.FileChannel;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public class SqFileUtilsBase {
    private static final String TAG = SqFileUtilsBase.class.getSimpleName();
    /**
     * Read from the file.separator system property, falling back to '/' when it is unset; only the
     * first character is kept.
     */
    public static final char separatorChar = System.getProperty("file.separator", "/").charAt(0);

    /**
     * Copies the input file's whole channel into the output channel, starting at position zero,
     * and returns false on any IOException. When finallyClose is false the caller keeps ownership
     * of both streams and must close them; when true both channels are closed here and any close
     * failure is ignored.
     */
    public static boolean copy(FileInputStream in, FileOutputStream out, boolean finallyClose) {
        FileChannel fInChannel = null;
        FileChannel fOutChannel = null;
        try {
            fInChannel = in.getChannel();
            fOutChannel = out.getChannel();
            // The byte count returned by transferTo is not examined, so true means only that the
            // call ended without an IOException.
            fInChannel.transferTo(0, fInChannel.size(), fOutChannel);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (finallyClose) {
                if (fInChannel != null) {
                    try {
                        fInChannel.close();
                    } catch (IOException e2) {
                    }
                }
                if (fOutChannel != null) {
                    try {
                        fOutChannel.close();
                    } catch (IOException e3) {
                    }
                }
            }
        }
    }

    /**
     * Opens src for reading and dest for writing, then copies with the channels closed afterwards;
     * a missing source or a destination that can't be opened yields false, with the error logged
     * only in debug mode.
     */
    public static boolean copy(String src, String dest) {
        try {
            return copy(new FileInputStream(new File(src)), new FileOutputStream(new File(dest)), true);
        } catch (FileNotFoundException e) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "Didn't find file ", e);
            }
            return false;
        }
    }

    /**
     * Opening dest is the only failure caught here; StreamUtils.copy does the transfer and decides
     * the returned result.
     */
    public static boolean copyFromStream(InputStream in, String dest) {
        try {
            return StreamUtils.copy(in, new FileOutputStream(new File(dest)));
        } catch (FileNotFoundException e) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "Didn't find file ", e);
            }
            return false;
        }
    }

    /**
     * Opens a fresh stream and takes its available() count as the size, so the result is an int;
     * the stream is closed before returning on every path.
     */
    public static int getFileSize(File f) {
        int len = -1;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(f);
            len = inputStream.available();
        } catch (IOException e2) {
            // the size stays -1 when the file can't be read
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                }
            }
        }
        return len;
    }

    /**
     * Every byte passes through a DigestInputStream, so MD5 is computed while the file is read,
     * and the 16-byte digest is rendered as 32 lowercase hex characters. On failure the empty
     * string is returned, except in debug mode, where the error is rethrown wrapped in
     * AlreadyInitializedException.
     */
    public static String getMd5(File f) {
        String rtn = "";
        DigestInputStream dis = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            dis = new DigestInputStream(new BufferedInputStream(new FileInputStream(f)), digest);
            // The loop body is empty because reading alone feeds the digest; the buffered stream
            // keeps single-byte reads from reaching the file each time.
            while (dis.read() != -1) {
            }
            byte[] md5 = digest.digest();
            StringBuilder hex = new StringBuilder();
            for (byte b : md5) {
                // %02x pads each byte to two digits, so 0x0a becomes "0a" and the byte -1 becomes
                // "ff".
                hex.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
            }
            rtn = hex.toString();
        } catch (Exception e) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("Failed to get md5", e);
            }
        } finally {
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException e2) {
                }
            }
        }
        return rtn;
    }

    /**
     * True only when both files are non-null, readable and report the same size; sizes 120 and 120
     * give true, while two unreadable files, both -1, still give false.
     */
    public static boolean isSameFileSize(File mapFile, File localFile) {
        if (mapFile == null || localFile == null) {
            return false;
        }
        int mapFileSize = getFileSize(mapFile);
        int localFileSize = getFileSize(localFile);
        if (mapFileSize < 0 || localFileSize < 0) {
            return false;
        }
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- " + mapFile.getPath() + " = " + mapFileSize + ", " + localFile.getPath() + " = " + localFileSize);
        }
        if (mapFileSize == localFileSize) {
            return true;
        }
        return false;
    }

    /**
     * Writes text as UTF-8 to fullpath, creating missing parent directories first, and appends or
     * overwrites according to append, which must not be null because it is unboxed. Every failure,
     * including one while closing, surfaces as SqException.
     */
    public static void writeStringTo(String fullpath, String text, Boolean append) throws SqException {
        File dir = new File(FileUtils.getParentPath(fullpath));
        // An existing directory passes; only a missing directory that can't be created throws.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new SqException("Couldn't create dir : " + dir.getPath());
        }
        FileOutputStream f = null;
        OutputStreamWriter fw = null;
        try {
            f = new FileOutputStream(fullpath, append.booleanValue());
            fw = new OutputStreamWriter(f, "UTF-8");
            if (Config.verboseLog) {
                BackendLog.debug(TAG, "--- save to:" + fullpath);
                BackendLog.debug(TAG, "--- save:" + text);
            }
            fw.write(text);
            fw.flush();
        } catch (Exception e) {
            throw new SqException(e);
        } finally {
            try {
                // The writer is closed before the underlying stream, so its buffered characters
                // reach the file first.
                if (fw != null) {
                    fw.close();
                }
                if (f != null) {
                    f.close();
                }
            } catch (Exception e2) {
                throw new SqException(e2);
            }
        }
    }
}
