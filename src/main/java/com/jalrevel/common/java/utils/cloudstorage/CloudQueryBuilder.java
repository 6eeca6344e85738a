/*
 * Collects the pieces of a database query (paths, entry id prefixes and typed key-value filters),
 * sends it over a TaskNode and turns the returned records into instances of the given table class.
 * Callers fill it through addPath, addFilter, addRangeFilter and a prefix setter, then call query.
 * query uses build to make one request per prefix, or a single unprefixed request when none is
 * set. Every request shares the same paths, filters, limit and key and contents class names, and
 * the responses are merged with duplicates by creation time removed.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.ReflectUtils;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.protocache.ProtoHttpClient;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseQueryProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$MultipleCloudStorageDatabaseProto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto$KeyValue;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue;

public class CloudQueryBuilder<ParcelableClass extends ProtoTableBase<?, ?>> {
    private final List<String> paths = new ArrayList<String>();
    /**
     * setPrefix adds one prefix and each setTimePrefix method adds two; all of them assert that
     * the list is still empty first.
     */
    private List<String> prefixes = new ArrayList<String>();
    private final CloudStorageProto$CloudStorageDatabaseMetaProto metaProto;
    private final int limit;
    private final CloudStorageProto$CloudStorageKeyValueProto.Builder keyValueBuilder;
    private final String keyName;
    private final Class<ParcelableClass> parcelableClass;
    private final String valueName;

    public CloudQueryBuilder(final CloudStorageProto$CloudStorageDatabaseMetaProto meta, final int limit,
            final Class<ParcelableClass> parcelableClass) {
        this.metaProto = meta;
        this.limit = limit;
        this.keyValueBuilder = CloudStorageProto$CloudStorageKeyValueProto.newBuilder();
        // The key and contents class names sent with every request come from the proto table
        // resolved for parcelableClass. If none resolves, the assertion is raised and, should it
        // return, both names stay empty.
        final ProtoTableBase<?, ?> protoTable = ReflectUtils.resolveProtoTable(ReflectUtils
                .resolveClass(parcelableClass));
        if (protoTable == null) {
            Assertions.failAssertionMessage("Invalid constructor for " + parcelableClass);
            this.keyName = "";
            this.valueName = "";
        } else {
            this.keyName = protoTable.getKeyValueClass().getName();
            this.valueName = protoTable.getContentsClass().getName();
        }
        this.parcelableClass = parcelableClass;
    }

    private List<CloudStorageProto$CloudStorageDatabaseQueryProto> build() {
        final List<CloudStorageProto$CloudStorageDatabaseQueryProto> result = new ArrayList<CloudStorageProto$CloudStorageDatabaseQueryProto>();
        // With no prefix, exactly one query with a null prefix is built; otherwise one is built
        // per prefix, so a time prefix setter yields two requests.
        if (prefixes.isEmpty()) {
            result.add(CloudStorageUtils.buildQueryWithContents(metaProto, keyName, valueName, paths,
                    keyValueBuilder.build(), null, limit));
        }
        for (final String prefix : prefixes) {
            if (!prefixes.isEmpty()) {
                BackendLog.debug(CloudStorageUtils.TAG, "--- query entry id prefix = " + prefix);
            }
            result.add(CloudStorageUtils.buildQueryWithContents(metaProto, keyName, valueName, paths,
                    keyValueBuilder.build(), prefix, limit));
        }
        return result;
    }

    /**
     * Sets the entry id prefixes from the current time in microseconds and the value just before it.
     */
    public void setTimePrefix4() {
        Assertions.assertCondition(prefixes.isEmpty(), "Do not set prefix twice");
        long micro = TimeUtils.getCurrentMicros();
        // The current time in microseconds must have 16 digits. The two prefixes are the value
        // StringUtils.parseLongPrefix gives with length 4 and the value one below it, so a parsed
        // value of 1700 gives "1700" and "1699". If parsing gives null, no prefix is added and
        // build sends one unprefixed request.
        Assertions.assertCondition(16 == String.valueOf(micro).length(), "only supports 16 digits");
        Long value = StringUtils.parseLongPrefix(String.valueOf(micro), 4, null);
        if (value == null) {
            Assertions.failAssertionMessage("Failed to parse!");
            return;
        }
        prefixes.add(String.valueOf(value));
        prefixes.add(String.valueOf(value - 1));
    }

    /**
     * Sets the entry id prefixes from the current time in microseconds and the value just before it.
     */
    public void setTimePrefix6() {
        Assertions.assertCondition(prefixes.isEmpty(), "Do not set prefix twice");
        long micro = TimeUtils.getCurrentMicros();
        Assertions.assertCondition(16 == String.valueOf(micro).length(), "only supports 16 digits");
        // Same steps as setTimePrefix4 but with length 6; a parsed value of 170012 gives the
        // prefixes "170012" and "170011".
        Long value = StringUtils.parseLongPrefix(String.valueOf(micro), 6, null);
        if (value == null) {
            Assertions.failAssertionMessage("Failed to parse!");
            return;
        }
        prefixes.add(String.valueOf(value));
        prefixes.add(String.valueOf(value - 1));
    }

    /**
     * Sets the entry id prefixes from the current time in microseconds and the value just before it.
     */
    public void setTimePrefix5() {
        Assertions.assertCondition(prefixes.isEmpty(), "Do not set prefix twice");
        long micro = TimeUtils.getCurrentMicros();
        Assertions.assertCondition(16 == String.valueOf(micro).length(), "only supports 16 digits");
        // Same steps with length 5; a parsed value of 17001 gives "17001" and "17000".
        Long value = StringUtils.parseLongPrefix(String.valueOf(micro), 5, null);
        if (value == null) {
            Assertions.failAssertionMessage("Failed to parse!");
            return;
        }
        prefixes.add(String.valueOf(value));
        prefixes.add(String.valueOf(value - 1));
    }

    public List<ParcelableClass> query(final TaskNode taskNode, final long timeoutInMillisecs) {
        // Records are deduplicated by created microseconds across all requests, and the first one
        // seen is kept. A record without that field is dropped.
        final HashSet<Long> reduceDuplication = new HashSet<Long>();
        final List<CloudStorageProto$CloudStorageDatabaseProto> result = new ArrayList<CloudStorageProto$CloudStorageDatabaseProto>();
        for (final CloudStorageProto$CloudStorageDatabaseQueryProto queryForContents : build()) {
            final CloudStorageProto$CloudStorageDatabaseQueryProto queryProto = queryForContents;
            // Requests go out one after another through sendBlocking with the given timeout, and
            // get reads each response as a MultipleCloudStorageDatabaseProto.
            final CloudStorageProto$MultipleCloudStorageDatabaseProto data = (CloudStorageProto$MultipleCloudStorageDatabaseProto) taskNode.sendBlocking(
                    MethodIds.queryToDatabase, queryProto, timeoutInMillisecs).get();
            for (final CloudStorageProto$CloudStorageDatabaseProto proto : data.getDataList()) {
                if (proto.hasCreatedMicroSec()
                        && !reduceDuplication.contains(proto.getCreatedMicroSec())) {
                    reduceDuplication.add(proto.getCreatedMicroSec());
                    result.add(proto);
                }
            }
            // The limit is checked only after a whole response is merged, so the result can exceed
            // it. With limit 10 and a first response of 15 new records, all 15 are kept and later
            // prefixes are skipped. A limit of 0 or less never stops early.
            if (limit > 0 && result.size() >= limit) {
                break;
            }
        }
        return ProtoHttpClient.wrapProtos(parcelableClass, result);
    }

    /**
     * Adds a filter comparing the value of keyName with datavalue by queryType.
     */
    public <T> void addFilter(final String keyName, final T datavalue,
            final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType queryType) {
        // The keyName parameter names the filtered field and hides the field of the same name. A
        // null value adds no filter; any other value goes into the proto's string, int32, int64,
        // bool or double field by its runtime type.
        if (datavalue == null) {
            return;
        }
        final CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder kvBuilder = keyValueBuilder.addKeyValueBuilder();
        kvBuilder.setKey(keyName);
        kvBuilder.setQueryType(queryType);
        if (datavalue instanceof String) {
            kvBuilder.setString((String) datavalue);
        } else if (datavalue instanceof Integer) {
            kvBuilder.setInt32((Integer) datavalue);
        } else if (datavalue instanceof Long) {
            kvBuilder.setInt64((Long) datavalue);
        } else if (datavalue instanceof Boolean) {
            kvBuilder.setBool((Boolean) datavalue);
        } else if (datavalue instanceof Double) {
            kvBuilder.setDouble((Double) datavalue);
        } else {
            // Only the exact boxed types above match, so values such as Float or Short land here.
            Assertions.failAssertionMessage("Invalid type: " + datavalue.getClass());
        }
        kvBuilder.build();
    }

    /**
     * Adds a range filter on keyName from value to upper, compared by queryType.
     */
    public <T> void addRangeFilter(final String keyName, final T value, final T upper,
            final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType queryType) {
        // Only Integer, Long and Double are accepted. upper is cast to the same type as value and
        // unboxed, so a null or differently typed upper throws. value goes in the key-value's own
        // field and upper in its range sub-message.
        if (value == null) {
            return;
        }
        final CloudStorageProto$CloudStorageKeyValueProto$KeyValue.Builder kvBuilder = keyValueBuilder.addKeyValueBuilder();
        kvBuilder.setKey(keyName);
        kvBuilder.setQueryType(queryType);
        if (value instanceof Integer) {
            kvBuilder.setInt32((Integer) value);
            // getRangeBuilder marks the range sub-message as set on kvBuilder, so setting upper on
            // it is enough to attach it.
            final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder builder = kvBuilder
                    .getRangeBuilder();
            builder.setInt32((Integer) upper);
            builder.build();
        } else if (value instanceof Long) {
            kvBuilder.setInt64((Long) value);
            final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder builder = kvBuilder.getRangeBuilder();
            builder.setInt64((Long) upper);
            builder.build();
        } else if (value instanceof Double) {
            kvBuilder.setDouble((Double) value);
            final CloudStorageProto$CloudStorageKeyValueProto$KeyValue$AdditionalValue.Builder builder = kvBuilder.getRangeBuilder();
            builder.setDouble((Double) upper);
            builder.build();
        } else {
            Assertions.failAssertionMessage("Invalid type: " + value.getClass());
        }
        kvBuilder.build();
    }

    /**
     * Adds a path to the query.
     */
    public void addPath(final String path) {
        paths.add(path);
    }

    public void setPrefix(final String prefix) {
        Assertions.assertCondition(prefixes.isEmpty(), "Do not set prefix twice");
        // An empty prefix adds nothing, leaving build to send one unprefixed request; the
        // assertion above still runs first.
        if (StringUtils.isEmpty(prefix)) {
            return;
        }
        prefixes.add(prefix);
    }
}
