/*
 * Builds and reads the handle for a postcard table. The full constructor checks the database name
 * against DB_NAME unless skipValidation is true, and keys the row by user id, latitude, longitude
 * and msid. It puts title, message and user id in a nested meta proto next to the JPEG bytes, then
 * passes all of it to setState stamped with the current time in microseconds. getMeta and
 * getImageJpg read the stored parts back by META_KEY and IMAGE_JPG_KEY through the inherited
 * download methods.
 */
package com.jalrevel.common.proto.postcard;

import com.google.protobuf.TextFormat;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.cloudstorage.ProtoTableBase;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;

/**
 * Database handle for the postcard database.
 */
public class PostcardDb
        extends ProtoTableBase<PostcardProto$PostcardDbKeyValueProto, PostcardProto$PostcardContentsProto> {

    private static final String TAG = PostcardDb.class.getSimpleName();

    /**
     * Name of the database.
     */
    public static final String DB_NAME = "POSTCARD_DB";

    /**
     * Key under which getMeta asks downloadMessage for the stored meta.
     */
    public static final String META_KEY = "meta";
    public static final String IMAGE_JPG_KEY = "image_jpg";

    private static final long serialVersionUID = -8929340465244791829L;

    /**
     * Constructor.
     */
    public PostcardDb() {
        // Does not call setState, unlike the other constructors.
        super();
    }

    public PostcardDb(final CloudStorageProto$CloudStorageDatabaseMetaProto dbMetaProto,
            final String userId, final double lat, final double lon,
            final String msid, final String title, final String message,
            final byte[] imageJpg) {
        // Passing false means the database name is always checked on this path.
        this(dbMetaProto, userId, lat, lon, msid, title, message, imageJpg, false);
    }

    public PostcardDb(final CloudStorageProto$CloudStorageDatabaseMetaProto dbMetaProto,
            final String userId, final double lat, final double lon,
            final String msid, final String title, final String message,
            final byte[] imageJpg, boolean skipValidation) {
        super();
        if (!skipValidation) {
            Assertions.assertCondition(
                    StringUtils.isValidName(DB_NAME, dbMetaProto.getDatabaseName()),
                    "Invalid database name " + dbMetaProto.getDatabaseName());
        }

        final PostcardProto$PostcardDbKeyValueProto.Builder keyValue = PostcardProto$PostcardDbKeyValueProto
                .newBuilder();
        // The user id goes into the key here and again into the meta below.
        keyValue.setUserId(userId);
        keyValue.setLat(lat);
        keyValue.setLon(lon);
        keyValue.setMsid(msid);

        final PostcardProto$PostcardContentsProto.Builder contents = PostcardProto$PostcardContentsProto.newBuilder();
        // getMetaBuilder edits the meta field held by contents in place, so these values appear in
        // contents.build() at the end.
        contents.getMetaBuilder().setTitle(title).setMessage(message).setUserId(userId).build();
        contents.setImageJpg(ProtoUtils.toByteString(imageJpg));

        setState(TimeUtils.getCurrentMicros(), dbMetaProto, keyValue.build(), contents.build());
    }

    /**
     * Gets the meta for this DB.
     *
     * @return PostcardContentsMetaProto for this DB, null if it cannot be parsed.
     * @throws SqException Thrown if something goes wrong.
     */
    public PostcardProto$PostcardContentsMetaProto getMeta() throws SqException {
        try {
            return downloadMessage(PostcardProto$PostcardContentsMetaProto.class, META_KEY);
        } catch (TextFormat.ParseException e) {
            // A parse failure is logged only when logging is enabled, then falls through to return
            // null; an SqException from the download is not caught and reaches the caller.
            if (Config.isLoggingEnabled()) {
                BackendLog.errorWithCause(TAG, "--- error", e);
            }
        }
        return null;
    }

    /**
     * Gets the content of the POSTCARD picture.
     *
     * @return byte array of the JPG data.
     * @throws SqException Thrown if something goes wrong.
     */
    public byte[] getImageJpg() throws SqException {
        // Any SqException from downloadBytes propagates unchanged.
        return downloadBytes(IMAGE_JPG_KEY);
    }
}
