/*
 * Static helpers for protobuf messages: they build ResultProto success and failure values, fill a
 * Message.Builder from strings or from nested maps through field descriptors, turn a message back
 * into a map of Java values, pack and unpack SqAnyProto, and do base64 and encryption round trips
 * plus small wrapper protos. setFieldsFromMap and setFieldValue call each other to descend into
 * message-typed fields, and toMap calls itself the same way. A converter passed in by the caller
 * turns each non-message value into the value to store. No state is shared beyond the constant log
 * tag, and several failure paths log only when Config.isDebugMode() is true.
 */
package com.jalrevel.common.java.utils.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BinaryPredicate;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.Status;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.base64.Base64Codec;
import com.jalrevel.common.proto.basic.BasicProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.jalrevel.common.proto.basic.BasicProto$BoolProto;
import com.jalrevel.common.proto.basic.BasicProto$Int32Proto;
import com.jalrevel.common.proto.basic.BasicProto$Int64Proto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto$FailureType;
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProto;
import com.jalrevel.common.proto.basic.BasicProto$StringProto;

public class ProtoUtils {
    private static final boolean DBG = false;
    /**
     * Log tag passed to BackendLog by the error and debug paths below; it resolves to
     * "ProtoUtils".
     */
    private static final String TAG = ProtoUtils.class.getSimpleName();

    /**
     * Copies the array into an immutable ByteString through a ByteString.Output stream; if the
     * write throws IOException, it returns null and logs only in debug mode.
     */
    public static ByteString toByteString(byte[] data) {
        ByteString.Output output = ByteString.newOutput();
        try {
            output.write(data);
            return output.toByteString();
        } catch (IOException e) {
            if (Config.isDebugMode()) BackendLog.errorWithCause(TAG, "--- error", e);
            return null;
        } finally {
            try {
                // Closing in finally releases the stream on both the success and the IOException
                // path; a close failure is ignored because the result has already been taken or
                // null returned.
                output.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    public static BasicProto$ResultProto failResult(final String message) {
        // With the empty prefix the message still gets the separator, so failResult("timeout")
        // yields the failure message ": timeout".
        return failResultWithPrefix("", message);
    }

    public static BasicProto$ResultProto failResultWithPrefix(final String prefix, final String message) {
        // The prefix and message are joined with ": ", e.g. ("load", "timeout") gives "load:
        // timeout"; string concatenation turns a null message into "null", so a failure message is
        // always set.
        return newResult(false, BasicProto$ResultProto$FailureType.Failed, prefix + ": " + message);
    }

    public static BasicProto$ResultProto exceptionResult(final Exception e) {
        return exceptionResultWithPrefix("", e);
    }

    public static BasicProto$ResultProto exceptionResultWithPrefix(final String prefix, final Exception e) {
        // The failure message carries the full stack trace text from CallerInfo rather than just
        // the exception message.
        return newResult(false, BasicProto$ResultProto$FailureType.Exception,
                prefix + ": " + CallerInfo.getStackTraceString(e));
    }

    public static BasicProto$ResultProto successResult() {
        // Passing null for both leaves the failure type and message unset on the result.
        return newResult(true, null, null);
    }

    private static BasicProto$ResultProto newResult(final boolean success,
                                                    final BasicProto$ResultProto$FailureType failureResult,
                                                    final String message) {
        BasicProto$ResultProto.Builder builder = BasicProto$ResultProto.newBuilder();
        builder.setSuccess(success);
        // The optional fields are set only when non-null because generated protobuf setters reject
        // null arguments.
        if (failureResult != null) {
            builder.setFailureResult(failureResult);
        }
        if (message != null) {
            builder.setFailureMessage(message);
        }
        return builder.build();
    }


    public static void parseTextFormat(final CharSequence csq, final Message.Builder builder) throws TextFormat.ParseException {
        try {
            // merge adds to whatever the builder already holds instead of clearing it first, so
            // callers wanting a fresh message must pass an empty builder.
            TextFormat.getParser().merge(csq, builder);
        } catch (TextFormat.ParseException e) {
            if (Config.isDebugMode()) {
                // Math.min keeps subSequence in bounds when the input is shorter than 100
                // characters; longer input is cut to its first 100 for the log.
                BackendLog.errorWithCause(TAG, "--- parse failed: " +
                        csq.subSequence(0, Math.min(csq.length(), 100)), e);
            }
            throw e;
        }
    }


    /**
     * Parses string values into the type declared by the descriptor and stores them, appending for
     * repeated fields and setting for singular ones; the result is an OK Status or an error Status
     * describing the first problem.
     */
    public static Status setFieldFromStrings(final Descriptors.FieldDescriptor mField,
                                             final Message.Builder builder,
                                             final List<String> value) {
        final boolean repeated = mField.isRepeated();
        if (0 == value.size()) {
            // An empty list is treated as a bare flag: a BOOL field is set to true and fields of
            // any other type are left unchanged, still returning OK.
            if (mField.getType() == Descriptors.FieldDescriptor.Type.BOOL) {
                builder.setField(mField, true);
            }
            return new Status();
        }
        // A singular field given two or more values is rejected before anything is written to the
        // builder.
        if (!repeated && value.size() >= 2) {
            return new Status("too many size to set.");
        }
        // Parse errors from the numeric branches are caught below; in a repeated field, values
        // appended before the failing one stay in the builder.
        try {
            switch (mField.getType()) {
                case STRING: {
                    if (mField.isRepeated()) {
                        for (final var v : value) {
                            builder.addRepeatedField(mField, v);
                        }
                    } else {
                        builder.setField(mField, value.get(0));
                    }
                    break;
                }
                case INT32:
                case INT64:
                case SINT32:
                case SINT64:
                case UINT32:
                case UINT64:
                case FIXED32:
                case FIXED64:
                case SFIXED32:
                // 32-bit integer types go through Integer.parseInt and 64-bit ones through
                // Long.parseLong, so a value outside the field's range, e.g. "3000000000" for an
                // INT32, throws NumberFormatException and comes back as a parse failure Status.
                case SFIXED64: {
                    // The boxed value has to match the field's Java type for setField and
                    // addRepeatedField to accept it, so LONG-typed fields get Long and the rest
                    // get Integer.
                    final boolean isLong = mField.getJavaType() == Descriptors.FieldDescriptor.JavaType.LONG;
                    if (mField.isRepeated()) {
                        for (final var v : value) {
                            builder.addRepeatedField(mField, isLong ? (Object) Long.parseLong(v) : (Object) Integer.parseInt(v));
                        }
                    } else {
                        builder.setField(mField, isLong ? (Object) Long.parseLong(value.get(0)) : (Object) Integer.parseInt(value.get(0)));
                    }
                    break;
                }
                case DOUBLE: {
                    if (mField.isRepeated()) {
                        for (final var v : value) {
                            builder.addRepeatedField(mField, Double.parseDouble(v));
                        }

                    } else {
                        builder.setField(mField, Double.parseDouble(value.get(0)));
                    }
                    break;
                }
                case FLOAT: {
                    if (mField.isRepeated()) {
                        for (final var v : value) {
                            builder.addRepeatedField(mField, Float.parseFloat(v));
                        }
                    } else {
                        builder.setField(mField, Float.parseFloat(value.get(0)));
                    }
                    break;
                }
                case BOOL: {
                    boolean res;
                    if (mField.isRepeated()) {
                        for (final var v : value) {
                            // Only the exact strings "true" and "false" are accepted, and an empty
                            // string counts as true; any other text such as "1" produces an error
                            // Status naming the field.
                            res = StringUtils.isEqual(v, "true") ||
                                    StringUtils.isEmpty(v);
                            boolean resF = StringUtils.isEqual(v, "false");
                            builder.addRepeatedField(mField, res);
                            if (!res && !resF) {
                                return new Status("Invalid boolean for " + mField.getFullName() + ", '" + v + "'");
                            }
                        }
                    } else {
                        res = StringUtils.isEqual(value.get(0), "true") ||
                                StringUtils.isEmpty(value.get(0));
                        boolean resF = StringUtils.isEqual(value.get(0), "false");
                        // The singular path validates before calling setField, so an invalid value
                        // leaves the field untouched.
                        if (!res && !resF) {
                            return new Status("Invalid boolean for " + mField.getFullName() + ", '" + value.get(0) + "'");
                        }
                        builder.setField(mField, res);
                    }
                    break;
                }
                // Types with no branch above, such as BYTES, ENUM and MESSAGE, return an error
                // Status without touching the builder.
                default: {
                    return new Status("Unsupported enum type: " + mField.getType());
                }
            }
        } catch (NumberFormatException e) {
            // The error lists every input value, not only the one that failed, e.g. "[1, x]" for a
            // repeated INT32 field.
            return new Status("Failed to parse: " + Arrays.toString(value.toArray()) +
                    " as " + mField.getType() + ", " + e.getMessage());
        }
        return new Status();
    }


    /**
     * Stores one named value into the builder: null is a no-op after the name check, repeated
     * fields require a List, message-typed values must be maps that are built recursively, and
     * every other value goes through functionToConvert; the first error Status is returned as is.
     */
    public static Status setFieldValue(final Message.Builder builder,
                                       final String name, final Object value,
                                       final BinaryPredicate<Descriptors.FieldDescriptor, Object, StatusOr<Object>> functionToConvert) {
        // The name must match a field of the builder's type; an unknown name gives an error Status.
        final Descriptors.FieldDescriptor mField = builder.getDescriptorForType().findFieldByName(name);
        if (mField == null) {
            return new Status("Unknown field: " + name + " for " + builder.getDescriptorForType().getFullName());
        }
        final boolean repeated = mField.isRepeated();
        // The name lookup runs before this check, so an unknown field name is still an error even
        // when its value is null.
        if (null == value) {
            return new Status();
        }
        // Only the repeated case checks the container type; a List given for a singular field is
        // passed to the converter unchanged.
        if (repeated && !(value instanceof List)) {
            return new Status("Invalid type: repeat mismatch for " + mField.getFullName() + ". Must be List.");
        }
        try {
            if (repeated) {
                // Null elements are skipped, so a list [1, null, 2] adds two entries.
                for (final var v : (List) value) {
                    if (v == null) {
                        continue;
                    }
                    final Object fieldValue;
                    if (mField.getType() == Descriptors.FieldDescriptor.Type.MESSAGE) {
                        if (!(v instanceof Map)) {
                            return new Status("Invalid object type for " + mField.getFullName() + ".  Must be map.");
                        }
                        // newBuilderForField returns a builder of the nested message type, so the
                        // map's keys are resolved against that type's field names.
                        final var msgBuilder = builder.newBuilderForField(mField);
                        final var res = setFieldsFromMap(msgBuilder, (Map<String, Object>) v, functionToConvert);
                        if (!res.isOk()) {
                            return res;
                        }
                        fieldValue = msgBuilder.build();
                    } else {
                        // The converter receives the descriptor and the raw element and returns
                        // the value to store; on failure its Status goes straight back to the
                        // caller.
                        final var res = functionToConvert.process(mField, v);
                        if (!res.isOk()) {
                            return res.getStatus();
                        }
                        fieldValue = res.getValue();
                    }
                    // Entries are appended after any already in the field rather than replacing
                    // them.
                    builder.addRepeatedField(mField, fieldValue);
                }
            } else {
                final Object fieldValue;
                if (mField.getType() == Descriptors.FieldDescriptor.Type.MESSAGE) {
                    if (!(value instanceof Map)) {
                        return new Status("Invalid object type for " + mField.getFullName() + ".  Must be map.");
                    }
                    final var msgBuilder = builder.newBuilderForField(mField);
                    final var res = setFieldsFromMap(msgBuilder, (Map<String, Object>) value, functionToConvert);
                    if (!res.isOk()) {
                        return res;
                    }
                    fieldValue = msgBuilder.build();
                } else {
                    final var res = functionToConvert.process(mField, value);
                    if (!res.isOk()) {
                        return res.getStatus();
                    }
                    fieldValue = res.getValue();
                }
                builder.setField(mField, fieldValue);
            }
        } catch (final ClassCastException e) {
            return new Status("Failed to cast values for " + mField.getFullName() + ": " + e.getMessage());
        } catch (final NumberFormatException e) {
            return new Status("Failed to parse: " + value +
                    " as " + mField.getType() + ", " + e.getMessage());
        }
        return new Status();
    }

    /**
     * Custom parsing can be done with functionToConvert if necessary.
     */
    public static Status setFieldsFromMap(final Message.Builder builder,
                                          final Map<String, Object> values,
                                          final BinaryPredicate<Descriptors.FieldDescriptor, Object, StatusOr<Object>> functionToConvert) {
        // A null map sets nothing and succeeds.
        if (null == values) {
            return new Status();
        }

        // Entries are applied in the map's iteration order and processing stops at the first
        // failure, leaving earlier fields already set in the builder.
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            final var res = setFieldValue(builder, entry.getKey(), entry.getValue(), functionToConvert);
            if (!res.isOk()) {
                return res;
            }
        }
        return new Status();
    }

    public static StatusOr<Message> getMessageField(final Message msg, final Internal.EnumLite fieldEnum) {
        // The field is found by the numeric value of the enum constant, so the constant's number
        // must equal the field number in the message type.
        final var mFieldDescriptor = msg.getDescriptorForType().findFieldByNumber(fieldEnum.getNumber());
        if (mFieldDescriptor.getType() != Descriptors.FieldDescriptor.Type.MESSAGE) {
            return StatusOr.messageFailure("FieldDescriptor is not message: " + mFieldDescriptor.getFullName());
        }
        // For an unset singular message field, protobuf reflection returns the field type's
        // default instance rather than null.
        final var object = (Message) msg.getField(mFieldDescriptor);
        return StatusOr.success(object);
    }

    /**
     * This conversion will convert to native JAVA datatypes.
     */
    public static <T extends Message> StatusOr<Map<String, Object>> toMap(final T msg, final boolean toBase64) {
        if (Config.isDebugMode()) {
            // The Android restriction is asserted only in debug mode; in other builds no check
            // runs.
            Assertions.assertCondition(!Config.IS_ANDROID, "Must not use this API on android.");
        }
        final Map<String, Object> map = new HashMap<>();
        if (null == msg) {
            // A null message yields an empty map with OK status rather than a failure.
            return new StatusOr<>(map);
        }
        for (Descriptors.FieldDescriptor fld : msg.getDescriptorForType().getFields()) {
            // Presence means a non-empty repeated field or hasField on a singular one; for proto3
            // scalars without explicit presence, default values such as 0 or "" are left out of
            // the map.
            final var exists = fld.isRepeated() ? msg.getRepeatedFieldCount(fld) > 0 : msg.hasField(fld);
            if (!exists) {
                // Skip empty fields.
            } else {
                var obj = msg.getField(fld);
                // With toBase64 set, bytes become standard padded Base64 strings; otherwise the
                // ByteString objects go into the map unchanged through the last branch.
                if (fld.getType() == Descriptors.FieldDescriptor.Type.BYTES && toBase64) {
                    if (fld.isRepeated()) {
                        final var entries = (List) obj;
                        final List<String> strings = new ArrayList<>();
                        for (final var entry : entries) {
                            final var str = Base64.getEncoder().encodeToString(((ByteString) entry).toByteArray());
                            strings.add(str);
                        }
                        map.put(fld.getName(), strings);
                    } else {
                        obj = Base64.getEncoder().encodeToString(((ByteString) obj).toByteArray());
                        map.put(fld.getName(), obj);
                    }
                } else if (fld.getType() == Descriptors.FieldDescriptor.Type.MESSAGE) {
                    if (fld.isRepeated()) {
                        final var semiMapList = (List) obj;
                        final List<Map<String, Object>> lst2 = new ArrayList<>();
                        for (final var entry : semiMapList) {
                            // Nested messages recurse with the same toBase64 flag, and keys are
                            // the proto field names, so the result mirrors the message tree as
                            // maps and lists of maps.
                            final var innerMapOr = toMap((Message) entry, toBase64);
                            if (!innerMapOr.isOk()) {
                                return new StatusOr<>(innerMapOr.getStatus());
                            }
                            lst2.add(innerMapOr.get());
                        }
                        map.put(fld.getName(), lst2);
                    } else {
                        final var innerMapOr = toMap((Message) obj, toBase64);
                        if (!innerMapOr.isOk()) {
                            return new StatusOr<>(innerMapOr.getStatus());
                        }
                        obj = innerMapOr.getValue();
                        map.put(fld.getName(), obj);
                    }
                } else {
                    // Remaining types keep the values protobuf reflection returns, e.g. enums as
                    // EnumValueDescriptor objects and repeated fields as Lists.
                    if (fld.isRepeated()) {
                        obj = msg.getField(fld);
                        map.put(fld.getName(), obj);
                        continue;
                    }
                    map.put(fld.getName(), obj);
                }
            }
        }
        return new StatusOr<>(map);
    }

    public static <T extends Message> StatusOr<T> unpackAny(final BasicProto$SqAnyProto msg, final Message.Builder builder) {
        try {
            // The SqAnyProto type name is not compared with the builder's type; the value bytes
            // are merged into whatever the builder already holds, and the cast to T is unchecked.
            final T built = (T) builder.mergeFrom(msg.getValue()).build();
            return new StatusOr<>(built);
        } catch (final InvalidProtocolBufferException e) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "Failed to unpack: " + e);
            }
            return StatusOr.exceptionFailure("Failed to new builder", e);
        }
    }

    public static <T extends Message> StatusOr<T> parseBase64(final String base64, final Message.Builder builder) {
        // Empty input fails early instead of decoding to an empty message.
        if (StringUtils.isEmpty(base64)) {
            return StatusOr.messageFailure("base64 is empty");
        }
        final var bytes = Base64Codec.decode(base64, Base64Codec.DEFAULT);
        try {
            // mergeFrom combines the decoded bytes with any prior builder contents, and the cast
            // to T is unchecked, so the builder must be for the type the caller expects.
            builder.mergeFrom(bytes);
            final var object = (T) builder.build();
            return StatusOr.success(object);
        } catch (InvalidProtocolBufferException e) {
            return StatusOr.loggedExceptionFailure(TAG, "Failed to convert base64", e);
        }
    }

    public static StatusOr<String> toBase64(final Message msg) {
        if (null == msg) {
            return StatusOr.messageFailure("Message is null");
        }
        // NO_WRAP keeps the encoding on one line with no line breaks inserted.
        final var base64 = Base64Codec.encodeToString(msg.toByteArray(), Base64Codec.NO_WRAP);
        return StatusOr.success(base64);
    }

    public static <T extends Message> BasicProto$SqAnyProto packAny(final T msg) {
        // The type is recorded as the descriptor's full name, e.g. "pkg.Msg", alongside the
        // serialized bytes.
        return BasicProto$SqAnyProto.newBuilder()
                .setType(msg.getDescriptorForType().getFullName())
                .setValue(msg.toByteString())
                .build();
    }

    public static BasicProto$Int32Proto int32Proto(final int value) {
        final BasicProto$Int32Proto.Builder builder = BasicProto$Int32Proto.newBuilder();
        builder.setValue(value);
        return builder.build();
    }

    public static BasicProto$Int64Proto int64Proto(final long value) {
        final BasicProto$Int64Proto.Builder builder = BasicProto$Int64Proto.newBuilder();
        builder.setValue(value);
        return builder.build();
    }

    public static BasicProto$BoolProto boolProto(final boolean value) {
        final BasicProto$BoolProto.Builder builder = BasicProto$BoolProto.newBuilder();
        builder.setValue(value);
        return builder.build();
    }

    public static BasicProto$StringProto stringProto(final String value) {
        final BasicProto$StringProto.Builder builder = BasicProto$StringProto.newBuilder();
        // A null value leaves the field unset, so the wrapper holds the proto default string.
        if (null != value) {
            builder.setValue(value);
        }
        return builder.build();
    }

    public static String encrypt(final Message msg) {
        final var encConfig = CryptUtils.getDefaultConfig();
        try {
            // Uses the default crypt config with a null third argument; on SqException the failure
            // is always logged, not only in debug mode, and an empty string is returned.
            return CryptUtils.encryptToString(encConfig, msg.toByteArray(), null);
        } catch (SqException e) {
            BackendLog.errorWithCause(TAG, "--- failed to encrypt", e);
            return "";
        }
    }

    /**
     * Reverses encrypt using the same default config; decryption failures propagate as
     * SqException, and parse failures are wrapped in one.
     */
    public static void mergeDecrypted(final String str,
                                      final Message.Builder dest) throws SqException {
        final var enc = CryptUtils.getDefaultConfig();
        final var dec = CryptUtils.decryptBytes(enc, str);
        try {
            // The decrypted bytes are merged into dest without clearing it first.
            dest.mergeFrom(dec);
        } catch (InvalidProtocolBufferException e) {
            throw new SqException(e);
        }
    }

    public static byte[] encryptedBytes(final Message msg) {
        try {
            final var encConfig = CryptUtils.getDefaultConfig();
            // Unlike encrypt, a failure here returns null without logging.
            return CryptUtils.encryptBytes(encConfig, msg.toByteArray());
        } catch (SqException e) {
            return null;
        }
    }

    public static String toDebugString(final Message msg) {
        if (null == msg) {
            return "";
        }
        // printToUnicodeString keeps non-ASCII text as readable characters instead of escaping it.
        return TextFormat.printToUnicodeString(msg);
    }
}
