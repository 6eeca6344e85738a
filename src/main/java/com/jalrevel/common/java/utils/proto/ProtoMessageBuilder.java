/*
 * Builds a protobuf message of a given class whose data lands in a nested sub-message reached by a
 * slash-separated path of field names. Both methods get a builder by calling the class's static
 * newBuilder through reflection and walk the path, creating one child builder per segment. They
 * then fill the innermost builder and build from the innermost level outward, setting each built
 * child on its parent. buildFromPath fills from an encrypted Base64 payload and returns exceptions
 * as logged failures. buildWithFieldMap fills from named string lists and rethrows exceptions
 * unchecked.
 */
package com.jalrevel.common.java.utils.proto;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.Status;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.compat.SqException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ProtoMessageBuilder {
    private static final String TAG = ProtoMessageBuilder.class.getSimpleName();

    public static <T extends Message>
    StatusOr<T> buildFromPath(Class<T> clazz, String path, String base64EncodedEncryptedData) {
        StringBuilder sb = new StringBuilder();
        // Empty segments are dropped, so leading, trailing or doubled slashes are ignored:
        // "/a//b/" gives [a, b], and "" or "/" gives an empty path.
        String[] subpaths = Arrays.stream(path.split("/")).filter(x -> !x.isEmpty()).toArray(
                String[]::new);
        try {
            Method br = clazz.getMethod("newBuilder");
            Message.Builder topBuilder = (Message.Builder) br.invoke(null);
            // Each entry pairs a builder with the field descriptor linking it to the previous
            // entry's builder; the top entry has no parent, so its descriptor is null.
            List<Pair2<Message.Builder, FieldDescriptor>> subBuilders = new ArrayList<>();
            subBuilders.add(new Pair2<>(topBuilder, null));
            int subIdx = 0;
            for (subIdx = 0; subIdx < subpaths.length; ++subIdx) {
                String subpath = subpaths[subIdx];
                Message.Builder parentBuilder = subBuilders.get(subBuilders.size() - 1).get0();
                // Each segment is looked up on the parent's own descriptor, so it must name a
                // field of the message reached so far.
                FieldDescriptor fd = parentBuilder.getDescriptorForType().findFieldByName(subpath);
                if (fd == null) {
                    sb.append("subpath: " + subpath + " doesn't exist in " + clazz);
                    return StatusOr.failureFromBuilder(sb);
                }

                Message.Builder childBuilder = parentBuilder.newBuilderForField(fd);
                subBuilders.add(new Pair2<>(childBuilder, fd));
                // The encrypted payload is merged into the innermost sub-message only.
                if (subIdx == subpaths.length - 1) {
                    // With an empty path this never runs; the payload is then merged into the top
                    // message after the loop.
                    childBuilder.mergeFrom(CryptUtils.decryptBytes(CryptUtils.getDefaultKey(), base64EncodedEncryptedData));
                }
            }


            if (subpaths.length == 0) {
                topBuilder.mergeFrom(CryptUtils.decryptBytes(CryptUtils.getDefaultKey(), base64EncodedEncryptedData));
            }

            // Assembly runs from the innermost entry outward. For path a/b, b's built message is
            // set on a's builder first, and then a's is set on the top builder. The reverse order
            // would store a copy of a that was built before b was attached.
            for (int i = subBuilders.size() - 1; i > 0; --i) {
                subBuilders.get(i - 1).get0().setField(subBuilders.get(i).get1(),
                        subBuilders.get(i).get0().build());
            }

            // The unchecked cast to T relies on topBuilder coming from clazz's own newBuilder.
            return StatusOr.success((T) topBuilder.build());
        } catch (
                NoSuchMethodException | InvocationTargetException | IllegalAccessException |
                        InvalidProtocolBufferException | SqException e) {
            return StatusOr.loggedExceptionFailure(TAG, "Got exception while creating instance", e);
        }
    }


    public static <T extends Message>
    StatusOr<T> buildWithFieldMap(Class<T> clazz, String path,
                                  Map<String, List<String>> fields) {
        StringBuilder sb = new StringBuilder();
        String[] subpaths = Arrays.stream(path.split("/")).filter(x -> !x.isEmpty()).toArray(
                String[]::new);
        try {
            Method br = clazz.getMethod("newBuilder");
            Message.Builder topBuilder = (Message.Builder) br.invoke(null);
            List<Pair2<Message.Builder, FieldDescriptor>> subBuilders = new ArrayList<>();
            subBuilders.add(new Pair2<>(topBuilder, null));
            // Fields prefixed with "global_" are set on the top-level message.
            for (Map.Entry<String, List<String>> fd : fields.entrySet()) {
                // The prefix is part of the field name: a key "global_x" is looked up as the
                // top-level field named global_x. These fields are set before the path is walked.
                // The first unknown or unsettable key stops the whole build, so the map's
                // iteration order decides which failure is reported.
                if (!fd.getKey().startsWith("global_")) {
                    continue;
                }
                FieldDescriptor descr = topBuilder.getDescriptorForType().findFieldByName(
                        fd.getKey());
                if (descr == null) {
                    return StatusOr.messageFailure("Field " + fd.getKey() + " doesn't exist under " + path);
                }
                Status status = ProtoUtils.setFieldFromStrings(descr, topBuilder, fd.getValue());
                if (!status.isOk()) {
                    sb.append("Failed to set value: " + status.getErrorMessage());
                    return new StatusOr<>(status);
                }
            }
            for (String subpath : subpaths) {
                Message.Builder parentBuilder = subBuilders.get(subBuilders.size() - 1).get0();
                FieldDescriptor fd = parentBuilder.getDescriptorForType().findFieldByName(subpath);
                if (fd == null) {
                    sb.append("subpath: " + subpath
                            + " doesn't exist!  Did you add the argument to the protobuf and compiled?");
                    return new StatusOr<>(new Status(sb.toString()));
                }

                subBuilders.add(new Pair2<>(parentBuilder.newBuilderForField(fd), fd));
            }

            // With an empty path the last builder is the top builder itself, so every field,
            // prefixed or not, ends up on the top-level message.
            Message.Builder lastBuilder = subBuilders.get(subBuilders.size() - 1).get0();
            for (Map.Entry<String, List<String>> fd : fields.entrySet()) {
                if (fd.getKey().startsWith("global_")) {
                    continue;
                }

                FieldDescriptor descr = lastBuilder.getDescriptorForType().findFieldByName(
                        fd.getKey());
                if (descr == null) {
                    return new StatusOr<>(
                            new Status("Field " + fd.getKey() + " doesn't exist under " + path));
                }
                Status status = ProtoUtils.setFieldFromStrings(descr, lastBuilder, fd.getValue());
                if (!status.isOk()) {
                    sb.append("Failed to set value: " + status.getErrorMessage());
                    return new StatusOr<>(status);
                }
            }

            // This is the same outward assembly as in buildFromPath, and here setField touches
            // only the path fields, leaving the global_ fields set earlier on topBuilder in place.
            for (int i = subBuilders.size() - 1; i > 0; --i) {
                subBuilders.get(i - 1).get0().setField(subBuilders.get(i).get1(),
                        subBuilders.get(i).get0().build());
            }

            return new StatusOr<>((T) topBuilder.build());
        } catch (Exception e) {
            throw new RuntimeException("Could not create instance", e);
        }
    }
}
