/*
 * Encrypts and decrypts text and byte payloads with AES, adding compression, a length header,
 * Base64 text and a three-character parity prefix. To build a payload, it compresses and encrypts
 * the source, writes a six-byte header (version 2 and the ciphertext length), the ciphertext and
 * an optional raw tail into a Base64 stream, then prefixes parity. Parsing reverses these steps,
 * and decryptPayload uses the header length to split ciphertext from tail. Most calls that take a
 * pass first assemble a key payload from the static segments through SecretSegments and decrypt it
 * with that pass to get the working AES key. Byte stream copies borrow a buffer from
 * LockIdGenerator under a lock id and release it afterwards.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.base64.Base64Codec;
import com.jalrevel.common.java.utils.compat.SqException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class CryptUtils {
    /**
     * Used by openDecryptStream and decryptBase; the other methods pass the mode directly as 1
     * (Cipher.ENCRYPT_MODE) or 2 (Cipher.DECRYPT_MODE).
     */
    private static final int CIPHER_MODE_DEFAULT = Cipher.DECRYPT_MODE;
    private static final boolean USE_CIPHER = true;
    private static final boolean DBG = false;
    private static final String AE_PREFIX = "AE";
    private static final String S_SUFFIX = "S";
    private static final String AES_ALGORITHM = "AES";
    /**
     * copyReader allocates this buffer on first use and reuses it whenever sharedBufferRef does
     * not show it as taken.
     */
    private static char[] sharedCharBuffer;
    /**
     * copyReader sets this on entry when it takes sharedCharBuffer and resets it to null in
     * finally.
     */
    private static WeakReference<Integer> sharedBufferRef;
    private static final String TAG = CryptUtils.class.getSimpleName();
    /**
     * Wherever the class builds its key segments, these five words, offsets and lengths go to
     * SecretSegments as three arrays matched by index: word i pairs with startOffset i and lengthA
     * i.
     */
    private static String keyWord0 = "KEY_PART_0";
    private static String keyWord1 = "KEY_PART_1";
    private static String keyWord2 = "KEY_PART_2";
    private static String keyWord3 = "KEY_PART_3";
    private static String keyWord4 = "KEY_PART_4";
    private static int startOffset0 = 1;
    private static int lengthA0 = 6;
    private static int startOffset1 = 1;
    private static int lengthA1 = 3;
    private static int startOffset2 = 2;
    private static int lengthA2 = 3;
    private static int startOffset3 = 1;
    private static int lengthA3 = 5;
    private static int startOffset4 = 0;
    private static int lengthA4 = 4;

    /**
     * Reads exactly four bytes (asInt) or two, looping because one read may return fewer, and
     * decodes them big-endian as ByteBuffer does by default. If the stream ends first, it returns
     * -1. Read errors become SqException.
     */
    private static int readPrefix(InputStream in, boolean asInt) throws SqException {
        int remaining;
        if (asInt) {
            remaining = 4;
        } else {
            remaining = 2;
        }
        ByteBuffer bb = ByteBuffer.allocate(remaining);
        byte[] buffer = new byte[remaining];
        int read = 0;
        while (true) {
            try {
                // Requests only the bytes still missing, so bb never receives more than it was
                // sized for.
                int read2 = in.read(buffer, 0, remaining - read);
                if (read2 == -1) {
                    break;
                }
                bb.put(ByteBuffer.wrap(buffer, 0, read2));
                read += read2;
                if (read >= remaining) {
                    break;
                }
            } catch (Exception e) {
                throw new SqException(e);
            }
        }
        if (read == remaining) {
            if (asInt) {
                return bb.getInt(0);
            }
            return bb.getShort(0);
        }
        return -1;
    }

    /**
     * The AES key is the assembled segment payload decrypted with masterKey. The returned stream
     * decrypts lazily as it is read, with no parity, header or decompression, and the caller must
     * close it.
     */
    public static InputStream openDecryptStream(String masterKey, InputStream srcIn) throws SqException {
        SecretSegments secretGroups = new SecretSegments(new String[]{keyWord0, keyWord1, keyWord2, keyWord3, keyWord4}, new int[]{startOffset0, startOffset1, startOffset2, startOffset3, startOffset4}, new int[]{lengthA0, lengthA1, lengthA2, lengthA3, lengthA4});
        try {
            SecretKeySpec key = new SecretKeySpec(new String(decryptPayloadWithKey(secretGroups.assembleSegments(1), masterKey), "UTF-8").getBytes("UTF-8"), AES_ALGORITHM);
            Cipher c = Cipher.getInstance(AES_ALGORITHM);
            c.init(CIPHER_MODE_DEFAULT, key);
            return new CipherInputStream(srcIn, c);
        } catch (UnsupportedEncodingException e) {
            throw new SqException(e);
        } catch (NoSuchAlgorithmException e2) {
            throw new SqException(e2);
        } catch (NoSuchPaddingException e3) {
            throw new SqException(e3);
        } catch (InvalidKeyException e4) {
            throw new SqException(e4);
        }
    }

    /**
     * Returns null for a null payload or a bad parity prefix. Otherwise the first three characters
     * are parity and the rest is Base64, and the decoded header sets the ciphertext length:
     * version 1 means all decoded bytes, and version 2 uses the stored length. Any failure,
     * including a payload shorter than three characters, is logged when logging is on and rethrown
     * as SqException.
     */
    private static SizedBytes parsePayload(String encryptedPayload) throws SqException {
        if (encryptedPayload == null) {
            return null;
        }
        try {
            if (!ParityUtils.isValidParity(encryptedPayload.substring(0, 3))) {
                return null;
            }
            InputStream is = new ByteArrayInputStream(encryptedPayload.substring(3).getBytes("UTF-8"));
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            InputStream in = Base64Codec.decodingStream(is, 0);
            int[] headerval = readHeader(in);
            copyStream(in, bo);
            in.close();
            is.close();
            // rawbytes holds the ciphertext followed by any tail that buildPayload appended;
            // realsize marks where the ciphertext ends.
            byte[] rawbytes = bo.toByteArray();
            int realsize;
            if (headerval[0] == 1) {
                realsize = rawbytes.length;
            } else {
                // Only version 2 gets a stored length from readHeader, so version 0, the -1 from a
                // short stream and any version above 2 all throw here.
                if (headerval[0] <= 1 || headerval.length < 2) {
                    throw new Exception("Version is invalid." + String.valueOf(headerval[0]));
                }
                realsize = headerval[1];
            }
            bo.close();
            return new SizedBytes(rawbytes, realsize);
        } catch (Exception e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(TAG, "--- error with " + String.valueOf(encryptedPayload));
            }
            throw new SqException(e);
        }
    }

    /**
     * Takes plain Base64 with no parity, header, compression or tail. It decrypts the whole thing
     * in one doFinal and builds the String with the platform default charset. It reverses
     * encryptToHex, which derives the key the same way.
     */
    public static String decryptBase(SecretSegments secretGroups, String pass, String originalbase) throws SqException {
        try {
            SecretKeySpec key = new SecretKeySpec(decryptPayloadWithKey(secretGroups.assembleSegments(1), pass), AES_ALGORITHM);
            Cipher c = Cipher.getInstance(AES_ALGORITHM);
            c.init(CIPHER_MODE_DEFAULT, key);
            return new String(c.doFinal(Base64Codec.decode(originalbase, 2)));
        } catch (Exception e) {
            throw new SqException(e);
        }
    }

    /**
     * Compresses and encrypts raw with masterKey as the AES key, then buildPayload wraps the
     * result with header, tail and parity.
     */
    public static String encryptToString(String masterKey, byte[] raw, byte[] tail) throws SqException {
        return buildPayload(encryptBytesWithKey(masterKey, raw), tail);
    }

    /**
     * Returns Base64 text of the AES-encrypted UTF-8 bytes of the input; mode 1 is
     * Cipher.ENCRYPT_MODE.
     */
    public static String encryptToHex(SecretSegments secretGroups, String pass, String originalhex) throws SqException {
        try {
            SecretKeySpec key = new SecretKeySpec(decryptPayloadWithKey(secretGroups.assembleSegments(1), pass), AES_ALGORITHM);
            Cipher c = Cipher.getInstance(AES_ALGORITHM);
            c.init(1, key);
            byte[] out = c.doFinal(originalhex.getBytes("UTF-8"));
            Base64Codec.encodeToString(out, 2);
            return Base64Codec.encodeToString(out, 2);
        } catch (Exception e) {
            throw new SqException(e);
        }
    }

    /**
     * Uses the UTF-8 bytes of masterKey directly as the AES key, so it must be 16, 24 or 32 bytes
     * long for init to succeed. The source is compressed before encryption, and decryptPayload
     * decompresses after decryption.
     */
    private static byte[] encryptBytesWithKey(String masterKey, byte[] src) throws SqException {
        try {
            SecretKeySpec key = new SecretKeySpec(masterKey.getBytes("UTF-8"), AES_ALGORITHM);
            Cipher c = Cipher.getInstance(AES_ALGORITHM);
            try {
                c.init(1, key);
            } catch (Throwable e) {
                BackendLog.errorWithCause(TAG, "--- error!!", e);
            }
            byte[] compressed = ZipUtils.compress(src);
            ByteArrayInputStream tinput = new ByteArrayInputStream(compressed);
            ByteArrayOutputStream wrapper = new ByteArrayOutputStream();
            InputStream in = new CipherInputStream(tinput, c);
            copyStream(in, wrapper);
            byte[] result = wrapper.toByteArray();
            in.close();
            tinput.close();
            wrapper.close();
            return result;
        } catch (Exception e2) {
            throw new SqException(e2);
        }
    }

    /**
     * Unwraps the working key from the segments with pass and encrypts src into a text payload.
     * Any failure yields an empty string instead of an exception.
     */
    public static String encryptWithKeys(SecretSegments secretGroups, String pass, byte[] src, byte[] tail) {
        try {
            return encryptToString(new String(decryptPayloadWithKey(secretGroups.assembleSegments(1), pass), "UTF-8"), src, tail);
        } catch (Exception e) {
            try {
                throw new SqException(e);
            } catch (SqException e2) {
                return "";
            }
        }
    }

    /**
     * Before Base64, the layout is a six-byte header holding version 2 and encrypted.length, then
     * the ciphertext, then the tail unencrypted. The header counts only the ciphertext, which lets
     * decryptPayload pass the tail through unchanged. A null input gives null.
     */
    private static String buildPayload(byte[] encrypted, byte[] tail) throws SqException {
        if (encrypted == null) {
            return null;
        }
        try {
            InputStream is = new ByteArrayInputStream(encrypted);
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            OutputStream os = Base64Codec.encodingStream(bo, 2);
            writeHeader(2, encrypted.length, os);
            copyStream(is, os);
            is.close();
            is = null;
            if (tail != null && tail.length > 0) {
                is = new ByteArrayInputStream(tail);
                copyStream(is, os);
            }
            if (is != null) {
                is.close();
            }
            os.close();
            byte[] output = bo.toByteArray();
            bo.close();
            // The capacity adds three for the parity prefix that parsePayload checks and strips.
            return new StringBuffer(output.length + 3).append(ParityUtils.generateParity()).append(new String(output, "UTF-8")).toString();
        } catch (Exception e2) {
            throw new SqException(e2);
        }
    }

    /**
     * Writes six bytes big-endian, a two-byte version then a four-byte length. Example: version 2
     * and length 48 give 00 02 00 00 00 30.
     */
    public static void writeHeader(int version, int contentLength, OutputStream os) throws SqException {
        ByteBuffer bb = ByteBuffer.allocate(6);
        bb.putShort((short) version);
        bb.putInt(contentLength);
        try {
            os.write(bb.array());
        } catch (Exception e) {
            throw new SqException(e);
        }
    }

    /**
     * Copies until end of stream, releasing the borrowed buffer in finally even on failure.
     * Zero-length reads are counted across the whole copy and the count never resets, so the
     * 10,000th one aborts with SqException.
     */
    public static void copyStream(InputStream in, OutputStream out) throws SqException {
        Integer lock = LockIdGenerator.acquireLock();
        byte[] buffer = LockIdGenerator.borrowBuffer(lock);
        int continuous0 = 0;
        try {
            while (true) {
                int i = in.read(buffer, 0, buffer.length);
                if (i == -1) {
                    return;
                }
                out.write(buffer, 0, i);
                if (i == 0) {
                    continuous0++;
                }
                if (continuous0 == 10000) {
                    throw new Exception("Too many zero reading in streaming!!!!");
                }
            }
        } catch (Exception e) {
            throw new SqException(e);
        } finally {
            LockIdGenerator.release(lock);
        }
    }

    /**
     * Copies at most length bytes and asks each read only for what remains, so bytes past the
     * limit stay unread in the source for the caller. It also stops early at end of stream.
     * Example: with length 100 and a 64-byte buffer, it reads 64, then 36.
     */
    public static void copyStreamLimited(InputStream in, OutputStream out, int length) throws SqException {
        Integer lock = LockIdGenerator.acquireLock();
        byte[] buffer = LockIdGenerator.borrowBuffer(lock);
        int count = 0;
        int continuous0 = 0;
        try {
            while (count < length) {
                int i = in.read(buffer, 0, Math.min(buffer.length, length - count));
                if (i == -1) {
                    break;
                }
                out.write(buffer, 0, i);
                count += i;
                if (i == 0) {
                    continuous0++;
                }
                if (continuous0 == 10000) {
                    throw new Exception("Too many zero reading in streaming!!!!");
                }
            }
        } catch (Exception e) {
            throw new SqException(e);
        } finally {
            LockIdGenerator.release(lock);
        }
    }

    /**
     * Uses the shared 2048-char buffer unless sharedBufferRef shows another copy holding it, in
     * which case it allocates a fresh one. The same zero-read limit as copyStream applies.
     */
    public static void copyReader(Reader reader, Writer out) throws SqException {
        int continuous0 = 0;
        if (sharedCharBuffer == null) {
            sharedCharBuffer = new char[2048];
        }
        char[] buffer;
        if (sharedBufferRef == null || sharedBufferRef.get() == null) {
            buffer = sharedCharBuffer;
            sharedBufferRef = new WeakReference(Integer.valueOf(0));
        } else {
            buffer = new char[2048];
        }
        try {
            while (true) {
                int i = reader.read(buffer, 0, buffer.length);
                if (i == -1) {
                    break;
                }
                out.write(buffer, 0, i);
                if (i == 0) {
                    continuous0++;
                }
                if (continuous0 == 10000) {
                    throw new Exception("Too many zero reading in streaming!!!!");
                }
            }
        } catch (Exception e) {
            throw new SqException(e);
        } finally {
            sharedBufferRef = null;
        }
    }

    public static String decryptDefault(String pass, String originalpayload) throws SqException {
        return decryptString(defaultKeys(), pass, originalpayload);
    }

    /**
     * decryptBytes returns an empty array instead of throwing, so a failed decryption usually
     * comes back here as an empty string.
     */
    public static String decryptString(SecretSegments secretGroups, String pass, String originalpayload) throws SqException {
        try {
            return new String(decryptBytes(secretGroups, pass, originalpayload), "UTF-8");
        } catch (Exception e) {
            throw new SqException("Caught exception of cryptutils", e, false);
        }
    }

    public static byte[] decryptBytesDefault(String pass, String originalpayload) {
        return decryptBytes(defaultKeys(), pass, originalpayload);
    }

    /**
     * Works in two steps: it decrypts the segment payload with pass to get the working key, then
     * decrypts originalpayload with that key. Any failure is logged with the payload text when
     * logging is on and gives an empty array.
     */
    public static byte[] decryptBytes(SecretSegments secretGroups, String pass, String originalpayload) {
        try {
            return decryptPayloadWithKey(new String(decryptPayloadWithKey(secretGroups.assembleSegments(1), pass), "UTF-8"), originalpayload);
        } catch (Exception e) {
            if (Config.isLoggingEnabled()) {
                if (originalpayload != null && originalpayload.length() < 100) {
                    BackendLog.debug(TAG, "--- exception: " + originalpayload.length() + "*" + originalpayload + "*");
                }
                BackendLog.errorWithCause(TAG, "--- exception in decrypt: " + String.valueOf(originalpayload), e);
            }
            return new byte[0];
        }
    }

    /**
     * Decrypts the first payload.length bytes of data through a CipherOutputStream, decompresses
     * that result, then appends the bytes after that length unchanged. The output is therefore the
     * plaintext followed by any tail from buildPayload. Errors are logged when logging is on and
     * rethrown.
     */
    private static byte[] decryptPayload(String masterKey, SizedBytes payload) throws SqException {
        try {
            SecretKeySpec key = new SecretKeySpec(masterKey.getBytes("UTF-8"), AES_ALGORITHM);
            Cipher c = Cipher.getInstance(AES_ALGORITHM);
            c.init(2, key);
            InputStream in = new ByteArrayInputStream(payload.data);
            ByteArrayOutputStream cipherBuffer = new ByteArrayOutputStream();
            CipherOutputStream out = new CipherOutputStream(cipherBuffer, c);
            copyStreamLimited(in, out, payload.length);
            InputStream decoded = new ByteArrayInputStream(ZipUtils.decompress(cipherBuffer.toByteArray()));
            cipherBuffer.close();
            out.close();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            copyStream(decoded, buffer);
            decoded.close();
            // copyStreamLimited left in positioned just after the ciphertext, so this copies only
            // the tail.
            copyStream(in, buffer);
            in.close();
            byte[] result = buffer.toByteArray();
            buffer.close();
            return result;
        } catch (Exception e2) {
            if (Config.isLoggingEnabled()) {
                BackendLog.errorWithCause(TAG, "--- exception in decrypt string from byte: ", e2);
            }
            throw new SqException(e2);
        }
    }

    public static String encryptBytesDefault(String pass, byte[] src) {
        return encryptWithKeys(defaultKeys(), pass, src, null);
    }

    public static String encryptBytesDefaultWith(String pass, byte[] src, byte[] tail) {
        return encryptWithKeys(defaultKeys(), pass, src, tail);
    }

    /**
     * Returns the compressed ciphertext bytes alone, without header, parity or Base64.
     */
    public static byte[] encryptRawDefault(String pass, byte[] src) throws SqException {
        try {
            return encryptBytesWithKey(new String(decryptPayloadWithKey(defaultKeys().assembleSegments(1), pass), "UTF-8"), src);
        } catch (UnsupportedEncodingException e) {
            throw new SqException(e);
        }
    }

    /**
     * A null originalpayload throws NullPointerException from getBytes, since only
     * UnsupportedEncodingException is caught.
     */
    public static String encryptString(SecretSegments secretGroups, String pass, String originalpayload) {
        try {
            return encryptWithKeys(secretGroups, pass, originalpayload.getBytes("UTF-8"), null);
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * A null result from parsePayload (null input or bad parity) makes decryptPayload fail, so
     * both cases surface as SqException.
     */
    private static byte[] decryptPayloadWithKey(String pass, String rawPayload) throws SqException {
        return decryptPayload(pass, parsePayload(rawPayload));
    }

    /**
     * Derives the key as openDecryptStream does but uses encrypt mode (1); the stream encrypts as
     * it is read.
     */
    public static InputStream openEncryptStream(String masterKey, InputStream srcIn) throws SqException {
        SecretSegments secretGroups = new SecretSegments(new String[]{keyWord0, keyWord1, keyWord2, keyWord3, keyWord4}, new int[]{startOffset0, startOffset1, startOffset2, startOffset3, startOffset4}, new int[]{lengthA0, lengthA1, lengthA2, lengthA3, lengthA4});
        try {
            SecretKeySpec key = new SecretKeySpec(new String(decryptPayloadWithKey(secretGroups.assembleSegments(1), masterKey), "UTF-8").getBytes("UTF-8"), AES_ALGORITHM);
            Cipher c = Cipher.getInstance(AES_ALGORITHM);
            c.init(1, key);
            return new CipherInputStream(srcIn, c);
        } catch (UnsupportedEncodingException e) {
            throw new SqException(e);
        } catch (NoSuchAlgorithmException e2) {
            throw new SqException(e2);
        } catch (NoSuchPaddingException e3) {
            throw new SqException(e3);
        } catch (InvalidKeyException e4) {
            throw new SqException(e4);
        }
    }

    /**
     * Closes out, the cipher stream and srcIn in finally whatever happens and ignores close
     * errors, so callers must not reuse them.
     */
    public static void decryptCopy(String masterKey, InputStream srcIn, OutputStream out) throws SqException {
        InputStream in = null;
        try {
            in = openDecryptStream(masterKey, srcIn);
            copyStream(in, out);
        } catch (Exception e) {
            throw new SqException(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (srcIn != null) {
                try {
                    srcIn.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Closes all three streams in finally as decryptCopy does, but here out is closed last.
     */
    public static void encryptCopy(String masterKey, InputStream srcIn, OutputStream out) throws SqException {
        InputStream in = null;
        try {
            in = openEncryptStream(masterKey, srcIn);
            copyStream(in, out);
        } catch (Exception e) {
            throw new SqException(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (srcIn != null) {
                try {
                    srcIn.close();
                } catch (IOException e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Returns [version, length] for version 2 and [version] for any other version.
     */
    public static int[] readHeader(InputStream in) throws SqException {
        int version = readVersion(in);
        if (version == 2) {
            return new int[]{version, readPrefix(in, true)};
        }
        return new int[]{version};
    }

    private static int readVersion(InputStream in) throws SqException {
        // Skips a first short of 0 and takes the next short as the version; a second 0 is returned
        // as is and later rejected by parsePayload.
        int ver = readPrefix(in, false);
        if (ver == 0) {
            return readPrefix(in, false);
        }
        return ver;
    }

    public static String encryptDefault(String pass, String s) {
        return encryptString(defaultKeys(), pass, s);
    }

    public static String decryptBaseDefault(String pass, String base64payload) throws SqException {
        return decryptBase(defaultKeys(), pass, base64payload);
    }

    /**
     * Builds a new SecretSegments on each call from the current static segment values.
     */
    private static SecretSegments defaultKeys() {
        return new SecretSegments(new String[]{keyWord0, keyWord1, keyWord2, keyWord3, keyWord4}, new int[]{startOffset0, startOffset1, startOffset2, startOffset3, startOffset4}, new int[]{lengthA0, lengthA1, lengthA2, lengthA3, lengthA4});
    }

    public static String encryptHexDefault(String pass, String payload) throws SqException {
        return encryptToHex(defaultKeys(), pass, payload);
    }

    public static String defaultToken() {
        return encryptWithDefaultKey(null);
    }

    /**
     * Pads or cuts a non-null pass to exactly 16 characters: "abc" becomes "abc0123456789abc", and
     * a 20-character pass keeps its first 16. The assembled segment text itself is the AES key
     * here, with no pass unwrapping, and a null pass encrypts that text. Failures give an empty
     * string.
     */
    public static String encryptWithDefaultKey(String pass) {
        if (pass != null) {
            pass = (pass + "0123456789abcdef").substring(0, 16);
        }
        SecretSegments tempKeys = new SecretSegments(new String[]{keyWord0, keyWord1, keyWord2, keyWord3, keyWord4}, new int[]{startOffset0, startOffset1, startOffset2, startOffset3, startOffset4}, new int[]{lengthA0, lengthA1, lengthA2, lengthA3, lengthA4});
        try {
            String targetStr = pass;
            if (pass == null) {
                targetStr = tempKeys.assembleSegments(1);
            }
            return encryptToString(tempKeys.assembleSegments(1), targetStr.getBytes("UTF-8"), null);
        } catch (Exception e) {
            try {
                throw new SqException(e);
            } catch (SqException e2) {
                return "";
            }
        }
    }

    //
    // Calls with an assembled master key (getDefaultKey) instead of a pass.
    //

    /**
     * The master key that defaultKeys assemble, as encryptWithDefaultKey uses it.
     */
    public static String getDefaultKey() {
        return defaultKeys().assembleSegments(1);
    }

    public static String gK() {
        return getDefaultKey();
    }

    public static String getKey() {
        return getDefaultKey();
    }

    public static String getDefaultConfig() {
        return getDefaultKey();
    }

    /**
     * Uses masterKey directly as the AES key, with no segment unwrapping; decrypt reverses it with
     * the same key.
     */
    public static String encrypt(String masterKey, String text) throws SqException {
        try {
            return encryptToString(masterKey, text.getBytes("UTF-8"), null);
        } catch (UnsupportedEncodingException e) {
            throw new SqException(e);
        }
    }

    public static String decrypt(String masterKey, String payload) throws SqException {
        try {
            return new String(decryptPayloadWithKey(masterKey, payload), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new SqException(e);
        }
    }

    public static String decryptToString(String masterKey, String payload) throws SqException {
        return decrypt(masterKey, payload);
    }

    public static byte[] encryptBytes(String masterKey, byte[] src) throws SqException {
        return encryptBytesWithKey(masterKey, src);
    }

    /**
     * The two-argument overload returns raw ciphertext bytes; this one returns a full text payload
     * that includes the tail.
     */
    public static String encryptBytes(String masterKey, byte[] src, byte[] tail) throws SqException {
        return encryptToString(masterKey, src, tail);
    }

    public static String encryptByteArray(String masterKey, byte[] src, byte[] tail) throws SqException {
        return encryptToString(masterKey, src, tail);
    }

    public static byte[] decryptBytes(String masterKey, String payload) throws SqException {
        return decryptPayloadWithKey(masterKey, payload);
    }

    public static byte[] decryptToByteArray(String masterKey, String payload) throws SqException {
        return decryptPayloadWithKey(masterKey, payload);
    }

    /**
     * Copies all characters of the reader to the writer.
     */
    public static void charStreaming(Reader reader, Writer out) throws SqSerializerUtils.SqSException {
        // Rethrows failures as SqSerializerUtils.SqSException.
        try {
            copyReader(reader, out);
        } catch (SqException e) {
            throw new SqSerializerUtils.SqSException(e, false);
        }
    }

    /** One-way keyed digest (HMAC-SHA256, hex) of a text, as stored for account passwords. */
    public static String digest(String masterKey, String text) throws SqException {
        // Writes each MAC byte as two lowercase hex digits, so the result is always 64 characters.
        try {
            final javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(masterKey.getBytes("UTF-8"), "HmacSHA256"));
            final StringBuilder sb = new StringBuilder();
            for (final byte b : mac.doFinal(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException e) {
            throw new SqException(e);
        }
    }
}
