/*
 * Filters and orders CloudStorageDatabase records against a key/value query proto. filterRecords
 * keeps an entry only when every condition in the proto's key-value list holds: the results of the
 * conditions are ANDed, and evaluation stops after the first failure. sortAndLimit then orders a
 * list with RecordTimeComparator and cuts it to a maximum count. Both methods are static and share
 * no state, so the usual sequence is to filter first and then sort and limit the result.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto$KeyValue;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KeyValueQueryFilter {
    /**
     * Builds a new list and never changes datalist. If the key-value list is empty, every entry is
     * kept because do_match starts as true. An empty datalist gives an empty result.
     */
    public static List<CloudStorageDatabase> filterRecords(CloudStorageProto$CloudStorageKeyValueProto key_value_proto, List<CloudStorageDatabase> datalist) {
        List<CloudStorageDatabase> data = new ArrayList<>();
        for (CloudStorageDatabase entry : datalist) {
            boolean do_match = true;
            for (CloudStorageProto$CloudStorageKeyValueProto$KeyValue kv : key_value_proto.getKeyValueList()) {
                // After a condition fails, the loop stops at the top of the next iteration, so the
                // remaining conditions are not read for this entry.
                if (!do_match) {
                    break;
                }
                String key = kv.getKey();
                switch (kv.getQueryType()) {
                    case ExactMatch:
                    case ExactNotMatch:
                        // ExactMatch and ExactNotMatch share one comparison, and to_match decides
                        // whether its result is used as it is or inverted. For numeric and bool
                        // values, a null entry value counts as not equal, so ExactNotMatch keeps
                        // entries that lack the key.
                        boolean to_match = kv.getQueryType() == CloudStorageProto$CloudStorageKeyValueProto$KeyValue$QueryType.ExactMatch;
                        boolean db_matched = false;
                        // The value type comes from whichever value field is set in the condition.
                        // The fields are checked in the order string, double, bool, int32, int64,
                        // and the first one set is used.
                        if (kv.hasString()) {
                            String value = entry.getString(key);
                            db_matched = StringUtils.isEqual(value, kv.getString());
                        } else if (kv.hasDouble()) {
                            Double value = entry.getDouble(key);
                            db_matched = value != null && value.equals(kv.getDouble());
                        } else if (kv.hasBool()) {
                            Boolean value = entry.getBoolean(key);
                            db_matched = value != null && value.equals(kv.getBool());
                        } else if (kv.hasInt32()) {
                            Integer value = entry.getInt(key);
                            db_matched = value != null && value.equals(kv.getInt32());
                        } else if (kv.hasInt64()) {
                            Long value = entry.getLong(key);
                            db_matched = value != null && value.equals(kv.getInt64());
                        } else {
                            Assertions.fail("Invalid type: " + kv.getQueryType());
                        }
                        if (to_match) {
                            do_match &= db_matched;
                        } else {
                            do_match &= !db_matched;
                        }
                        break;
                    // The comparison is strict and only double, int32 and int64 are handled. For
                    // example, a target of int32 5 rejects an entry whose value is 5 and keeps one
                    // whose value is 6. A null entry value is always rejected.
                    case ValueIsGreaterThan:
                        if (kv.hasDouble()) {
                            Double value = entry.getDouble(key);
                            do_match &= value != null && value > kv.getDouble();
                        } else if (kv.hasInt32()) {
                            Integer value = entry.getInt(key);
                            do_match &= value != null && value > kv.getInt32();
                        } else if (kv.hasInt64()) {
                            Long value = entry.getLong(key);
                            do_match &= value != null && value > kv.getInt64();
                        } else {
                            Assertions.fail("Invalid type: " + kv.getQueryType());
                            do_match = false;
                        }
                        break;
                    // This mirrors the greater-than case with a strict less-than comparison, so
                    // with a target of 5 an entry value of 4 passes and 5 fails.
                    case ValueIsLessThan:
                        if (kv.hasDouble()) {
                            Double value = entry.getDouble(key);
                            do_match &= value != null && value < kv.getDouble();
                        } else if (kv.hasInt32()) {
                            Integer value = entry.getInt(key);
                            do_match &= value != null && value < kv.getInt32();
                        } else if (kv.hasInt64()) {
                            Long value = entry.getLong(key);
                            do_match &= value != null && value < kv.getInt64();
                        } else {
                            Assertions.fail("Invalid type: " + kv.getQueryType());
                            do_match = false;
                        }
                        break;
                    // Near keeps an entry when the distance between the entry value and the target
                    // is within the range, and the bound is inclusive. The range field must carry
                    // the same type as the target. For example, a target of 10 with a range of 2
                    // keeps 12 (distance 2) but rejects 13.
                    case Near:
                        if (kv.hasDouble()) {
                            if (!kv.hasRange() || !kv.getRange().hasDouble()) {
                                Assertions.fail("Doesn't have value2.double");
                                do_match = false;
                            } else {
                                Double value = entry.getDouble(key);
                                do_match &= value != null && Math.abs(value - kv.getDouble()) <= kv.getRange().getDouble();
                            }
                        } else if (kv.hasInt32()) {
                            if (!kv.hasRange() || !kv.getRange().hasInt32()) {
                                Assertions.fail("Doesn't have value2.int332");
                                do_match = false;
                            } else {
                                Integer value = entry.getInt(key);
                                do_match &= value != null && Math.abs(value - kv.getInt32()) <= kv.getRange().getInt32();
                            }
                        } else if (kv.hasInt64()) {
                            if (!kv.hasRange() || !kv.getRange().hasInt64()) {
                                Assertions.fail("Doesn't have value2.int64");
                                do_match = false;
                            } else {
                                Long value = entry.getLong(key);
                                do_match &= value != null && Math.abs(value - kv.getInt64()) <= kv.getRange().getInt64();
                            }
                        } else {
                            Assertions.fail("Invalid type: " + kv.getQueryType());
                            do_match = false;
                        }
                        break;
                    // Any other query type rejects the entry.
                    default:
                        Assertions.fail(kv.getQueryType() + " is not supported.");
                        do_match = false;
                }
            }
            // Kept entries are appended in their input order.
            if (do_match) {
                data.add(entry);
            }
        }
        return data;
    }

    /**
     * Collections.sort sorts the caller's list in place, so data must be mutable. A max_count of
     * zero or less means no limit. Otherwise the method returns a subList view backed by data. For
     * example, 5 records with a max_count of 3 give the first 3, and a max_count of 10 gives all 5
     * through Math.min.
     */
    public static List<CloudStorageDatabase> sortAndLimit(List<CloudStorageDatabase> data, long max_count) {
        Collections.sort(data, new RecordTimeComparator());
        if (max_count > 0) {
            return data.subList(0, Math.min(data.size(), (int) max_count));
        }
        return data;
    }

}
