/*
 * Builds the handle for a table of postcard accounts. A constructor checks the database name
 * against ACCOUNT_DB_NAME unless told to skip it, wraps the given string in an account key-value
 * proto, and hands it to the inherited setState. It passes the current time in microseconds and an
 * empty VoidProto as the contents.
 */
package com.jalrevel.common.proto.postcard;

import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.cloudstorage.ProtoTableBase;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;

public class PostcardAccountDb
        extends ProtoTableBase<PostcardProto$PostcardAccountKeyValueProto, BasicProto$VoidProto> {

    /**
     * Reference name that StringUtils.isValidName checks the database name from the metadata proto
     * against.
     */
    static final public String ACCOUNT_DB_NAME = "POSTCARD_ACCOUNT_DB";

    /**
     * Changing this breaks Java deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = -7874823797422814473L;

    /**
     * Constructor.
     */
    public PostcardAccountDb() {
        // Unlike the other constructors, this one does not call setState.
        super();
    }

    /**
     * Constructor.
     *
     * @param dbMetaProto CloudStorageProto$CloudStorageDatabaseMetaProto for this database.
     * @param keyValueString String value for the keyValue field.
     */
    public PostcardAccountDb(final CloudStorageProto$CloudStorageDatabaseMetaProto dbMetaProto,
            final String keyValueString) {
        // Passing false for skipValidation means the database name is validated.
        this(dbMetaProto, keyValueString, false);
    }

    /**
     * Constructor.
     *
     * @param dbMetaProto CloudStorageProto$CloudStorageDatabaseMetaProto for this database.
     * @param keyValueString String value for the keyValue field.
     * @param skipValidation True if name validation should be skipped.
     */
    public PostcardAccountDb(final CloudStorageProto$CloudStorageDatabaseMetaProto dbMetaProto,
            final String keyValueString, boolean skipValidation) {
        super();
        if (!skipValidation) {
            Assertions.assertCondition(
                    StringUtils.isValidName(ACCOUNT_DB_NAME, dbMetaProto.getDatabaseName()),
                    "Invalid database name " + dbMetaProto.getDatabaseName());
        }

        final PostcardProto$PostcardAccountKeyValueProto.Builder keyValue = PostcardProto$PostcardAccountKeyValueProto
                .newBuilder();
        keyValue.setKeyvalueString(keyValueString);

        // The account table carries no contents, so the default VoidProto instance fills the
        // contents slot.
        setState(TimeUtils.getCurrentMicros(), dbMetaProto, keyValue.build(),
                BasicProto$VoidProto.getDefaultInstance());
    }
}
