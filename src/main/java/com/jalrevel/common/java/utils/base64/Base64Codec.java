package com.jalrevel.common.java.utils.base64;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 with the flags of the wire formats used here: DEFAULT (padded, lines of 76 chars),
 * NO_PADDING, NO_WRAP (one line) and URL_SAFE. Decoding accepts either alphabet's text with or
 * without line breaks and padding.
 */
public class Base64Codec {

    public static final int DEFAULT = 0;
    public static final int NO_PADDING = 1;
    public static final int NO_WRAP = 2;
    public static final int URL_SAFE = 8;

    private static Base64.Encoder encoder(int flags) {
        Base64.Encoder e;
        if ((flags & URL_SAFE) != 0) {
            e = (flags & NO_WRAP) != 0 ? Base64.getUrlEncoder()
                    : Base64.getMimeEncoder(76, new byte[]{'\n'});
        } else {
            e = (flags & NO_WRAP) != 0 ? Base64.getEncoder()
                    : Base64.getMimeEncoder(76, new byte[]{'\n'});
        }
        return (flags & NO_PADDING) != 0 ? e.withoutPadding() : e;
    }

    public static String encodeToString(byte[] input, int flags) {
        String s = encoder(flags).encodeToString(input);
        if ((flags & URL_SAFE) != 0 && (flags & NO_WRAP) == 0) {
            s = s.replace('+', '-').replace('/', '_');
        }
        return s;
    }

    public static byte[] decode(String input, int flags) {
        final String s = input.replace('-', '+').replace('_', '/');
        return Base64.getMimeDecoder().decode(s.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Reads the decoded bytes of a base64 stream.
     */
    public static InputStream decodingStream(InputStream in, int flags) {
        return Base64.getMimeDecoder().wrap(urlSafeToStandard(in));
    }

    private static InputStream urlSafeToStandard(InputStream source) {
        return new FilterInputStream(source) {
            @Override
            public int read() throws IOException {
                int c = super.read();
                return c == '-' ? '+' : c == '_' ? '/' : c;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                int n = super.read(b, off, len);
                for (int i = off; i < off + n; i++) {
                    if (b[i] == '-') {
                        b[i] = '+';
                    } else if (b[i] == '_') {
                        b[i] = '/';
                    }
                }
                return n;
            }
        };
    }

    /**
     * Writes base64 text of the bytes written; closing it writes the final padding.
     */
    public static OutputStream encodingStream(OutputStream out, int flags) {
        OutputStream target = (flags & URL_SAFE) != 0 && (flags & NO_WRAP) == 0
                ? standardToUrlSafe(out) : out;
        return encoder(flags).wrap(target);
    }

    private static OutputStream standardToUrlSafe(OutputStream target) {
        return new FilterOutputStream(target) {
            @Override
            public void write(int b) throws IOException {
                super.out.write(b == '+' ? '-' : b == '/' ? '_' : b);
            }
        };
    }
}
