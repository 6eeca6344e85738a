package com.jalrevel.common.proto.postcard;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.TextFormat;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.java.config.Config;

/**
 * Provides methods to build, parse and decode PostcardMeta.
 */
public class PostcardMetaCodec {
    private static final String TAG = PostcardMetaCodec.class.getSimpleName();

    /**
     * Builds the meta proto text.
     *
     * @param title Title of the post.
     * @param message Message text.
     * @return String of the proto text.
     */
    public static String buildMetaText(final String title, final String message) {
        // Produces the protobuf text format via toString(); parseMetaText reads the same format
        // back.
        final PostcardProto$PostcardMeta.Builder builder = PostcardProto$PostcardMeta.newBuilder();
        builder.setTitle(title);
        builder.setMessage(message);
        return builder.toString();
    }

    /**
     * Returns null rather than throwing when the text does not parse, regardless of the
     * throw-on-error setting.
     */
    public static PostcardProto$PostcardDbMetaProto parseDbMeta(final String s) {
        final PostcardProto$PostcardDbMetaProto.Builder b = PostcardProto$PostcardDbMetaProto.newBuilder();
        try {
            ProtoUtils.parseTextFormat(s, b);
        } catch (TextFormat.ParseException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.errorWithCause(TAG, "--- error", e);
            }
            return null;
        }
        return b.build();
    }

    /**
     * Fetches the meta text at the given URL and parses it into a PostcardMeta.
     *
     * @param metaUrl URL of the meta file (protobuf text).
     * @return PostcardMeta corresponding to the input, or null if it cannot be fetched.
     */
    public static PostcardProto$PostcardMeta decodeMeta(final String metaUrl) {
        try {
            // A fetch failure yields null, while a parse failure follows parseMetaText's behavior.
            return parseMetaText(HttpFetcher.queryStringChecked(metaUrl, true));
        } catch (SqException e) {
            return null;
        }
    }

    public static PostcardProto$PostcardMeta parseMetaText(final String metaText) {
        final PostcardProto$PostcardMeta.Builder builder = PostcardProto$PostcardMeta.newBuilder();
        try {
            TextFormat.getParser().merge(metaText, builder);
        } catch (TextFormat.ParseException e) {
            // With throw-on-error configured, bad text raises an unchecked exception carrying the
            // text; otherwise callers must handle null.
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("Invalid data: " + metaText);
            } else {
                return null;
            }
        }
        return builder.build();
    }

    /**
     * @param metaBinary Protocol buffer data as bytes.
     * @return PostcardMeta proto or null on error.
     */
    public static PostcardProto$PostcardMeta parseMetaBytes(final byte[] metaBinary) {
        final PostcardProto$PostcardMeta.Builder builder = PostcardProto$PostcardMeta.newBuilder();
        try {
            // Merges binary wire format into an empty builder, so fields absent from the input
            // keep their defaults.
            builder.mergeFrom(metaBinary);
        } catch (InvalidProtocolBufferException e) {
            // Like parseMetaText, the throw-on-error setting picks between an unchecked exception
            // and a null return.
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("Invalid data.");
            } else {
                return null;
            }
        }
        return builder.build();
    }

}
