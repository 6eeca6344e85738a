/*
 * Converts one field value read from a Firestore document into the Java value protobuf expects for
 * the given field descriptor. It returns a StatusOr holding either the converted value or a
 * failure message. Numbers are narrowed or widened to the field's width, and strings and Booleans
 * pass through unchanged. Base64 strings become ByteString, while message, enum and other types
 * fail. process adapts this to the two-argument BinaryPredicate form.
 */
package com.jalrevel.common.java.utils.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.jalrevel.common.java.utils.BinaryPredicate;
import com.jalrevel.common.java.utils.StatusOr;

import java.util.Base64;

/**
 * Translates object of firestore data types into proto object.
 */
public class FieldValueTranslator extends BinaryPredicate {
    public StatusOr<Object> translate(FieldDescriptor fieldDescriptor, Object object) {
        // Message fields are rejected before the switch, so the default branch only sees the other
        // unlisted types, such as ENUM and GROUP.
        if (fieldDescriptor.getType() == FieldDescriptor.Type.MESSAGE) {
            return StatusOr.messageFailure("Translator doesn't support message type.");
        }
        switch (fieldDescriptor.getType()) {
            case INT32:
            case SINT32:
            case UINT32:
            case FIXED32:
            case SFIXED32:
                // A null object is not an instance of any type, so null fails here and in every
                // other branch. intValue narrows silently: a Long of 4294967297 becomes 1.
                if (!(object instanceof Number)) {
                    return StatusOr.messageFailure("Invalid firestore Ftype: " + object
                            + " for " + fieldDescriptor.getFullName());
                }
                return new StatusOr<>(((Number) object).intValue());
            case INT64:
            case SINT64:
            case UINT64:
            case FIXED64:
            case SFIXED64:
                if (!(object instanceof Number)) {
                    return StatusOr.messageFailure("Invalid firestore type: " + object
                            + " for " + fieldDescriptor.getFullName());
                }
                return new StatusOr<>(((Number) object).longValue());
            case STRING:
                if (!(object instanceof String)) {
                    return StatusOr.messageFailure("Invalid firestore type: " + object
                            + " for " + fieldDescriptor.getFullName());
                }
                return new StatusOr<>(object);
            case DOUBLE:
                if (!(object instanceof Number)) {
                    return StatusOr.messageFailure("Invalid firestore type: " + object
                            + " for " + fieldDescriptor.getFullName());
                }
                return new StatusOr<>(((Number) object).doubleValue());
            case FLOAT:
                if (!(object instanceof Number)) {
                    return StatusOr.messageFailure("Invalid firestore type: " + object
                            + " for " + fieldDescriptor.getFullName());
                }
                return new StatusOr<>(((Number) object).floatValue());
            case BYTES:
                // BYTES values arrive as Base64 text. An invalid Base64 string makes the decoder
                // throw IllegalArgumentException, which leaves this method instead of becoming a
                // failure status.
                if (!(object instanceof String)) {
                    return StatusOr.messageFailure("Invalid firestore type: " + object
                            + " for " + fieldDescriptor.getFullName()
                            + ", string is expected but "
                            + (object == null ? "null" : object.getClass()) + " was given.");
                }
                return StatusOr.success(
                        ByteString.copyFrom(Base64.getDecoder().decode((String) object)));
            case BOOL:
                if (!(object instanceof Boolean)) {
                    return StatusOr.messageFailure("Invalid firestore type: " + object
                            + " for " + fieldDescriptor.getFullName()
                            + ", Boolean is expected but "
                            + (object == null ? "null" : object.getClass()) + " was given.");
                }
                return StatusOr.success((Boolean) object);

            default:
                return StatusOr.messageFailure("Unsupported firestore type for " +
                        fieldDescriptor.getFullName() + ", type = " + fieldDescriptor.getType()
                        + ", " + (object == null ? "null" : object.getClass()));
        }
    }

    @Override
    public Object process(Object o1, Object o2) {
        // o1 must be a FieldDescriptor or the cast throws ClassCastException; the Object returned
        // is the StatusOr from translate.
        return translate((FieldDescriptor) o1, o2);
    }
}
