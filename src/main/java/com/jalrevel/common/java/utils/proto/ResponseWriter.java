/*
 * Turns a StatusOr result into a ServerResponseProto and writes it to a writer. wrapResult and
 * wrapResultWithComment first reduce the result to a triple of packed status, debug text and
 * comment. writeResponse then puts one of those into the response and lets a non-empty sb buffer
 * override the status. It writes the response either as debug text or as an encrypted string.
 */
package com.jalrevel.common.java.utils.proto;

import com.jalrevel.common.java.utils.ResponseTriple;
import com.jalrevel.common.java.utils.Status;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$SqAnyProto;
import com.jalrevel.common.proto.servercommon.ServerResponseProtos$ServerResponseProto;

import java.io.BufferedWriter;
import java.io.IOException;

public class ResponseWriter {
    private static final String TAG = ResponseWriter.class.getSimpleName();

    public static <T extends com.google.protobuf.Message>
    ResponseTriple<StatusOr<BasicProto$SqAnyProto>, String, String> wrapResult(
            StatusOr<T> result, boolean isDebug) {
        return wrapResultWithComment(result, isDebug, null);
    }

    public static <T extends com.google.protobuf.Message>
    ResponseTriple<StatusOr<BasicProto$SqAnyProto>, String, String> wrapResultWithComment(
            StatusOr<T> result, boolean isDebug, String string) {
        // A null result yields a null triple, which writeResponse accepts and writes as an empty
        // response.
        if (result == null) {
            return null;
        }

        // Debug mode skips packing: the triple holds only the readable text of the message, or of
        // the failure status, plus the comment.
        if (isDebug) {
            return new ResponseTriple<>(null,
                    ProtoUtils.toDebugString(result.isOk() ? result.get() : result.getStatus().toProto()),
                    string);
        }

        if (result.isOk()) {
            BasicProto$SqAnyProto anyProto = ProtoUtils.packAny(result.get());
            return new ResponseTriple<>(StatusOr.success(anyProto), null, null);
        } else {
            return new ResponseTriple<>(StatusOr.fromStatus(result.getStatus()), null, null);
        }
    }

    public static void writeResponse(ResponseTriple<StatusOr<BasicProto$SqAnyProto>, String, String> result,
                                     BufferedWriter writer, StringBuilder sb,
                                     OutputFormat outputFormat) {
        ServerResponseProtos$ServerResponseProto.Builder responseBuilder = ServerResponseProtos$ServerResponseProto.newBuilder();
        if (result != null) {
            // Only the first usable slot is taken, in the order packed success, packed failure,
            // debug text, and a triple with all three null is reported as a failure. A null triple
            // leaves the builder empty.
            if (result.get0() != null && result.get0().isOk()) {
                responseBuilder.setAnyProto(result.get0().get());
            } else if (result.get0() != null && !result.get0().isOk()) {
                Status failedResult = result.get0().getStatus();
                responseBuilder.setStatus((BasicProto$ResultProto) failedResult.toProto());
            } else if (result.get1() != null) {
                responseBuilder.setTextProto(result.get1());
            } else {
                Status failedResult = Status.failed("Unexpected response data all null");
                responseBuilder.setStatus((BasicProto$ResultProto) failedResult.toProto());
            }
        }

        // Any text in sb marks the response failed, replacing a status set above while keeping any
        // packed proto. Only one trailing line-break character is dropped, so "err\r\n" becomes
        // "err\r".
        if (sb.length() > 0) {
            char lastChar = sb.charAt(sb.length() - 1);
            if (lastChar == '\n' || lastChar == '\r') {
                sb.deleteCharAt(sb.length() - 1);
            }
            String errmsg = sb.toString();
            responseBuilder.setDebugMessage(errmsg);
            responseBuilder.setStatus((BasicProto$ResultProto) Status.failed(errmsg).toProto());
        }
        if (outputFormat == OutputFormat.TEXT) {
            try {
                String debugString = ProtoUtils.toDebugString(responseBuilder.build());
                writer.write(debugString);
                if (result == null) {
                    writer.write("empty_message");
                } else if (result.get1() == null || result.get2() == null) {
                    return;
                } else {
                    String commentStr = "#" + result.get2();
                    commentStr = commentStr.replaceAll("\n", "\n#");
                    writer.write(commentStr);
                }
            } catch (IOException e) {
                try {
                    writer.write("// Failed to add comment: " + e.getMessage());
                } catch (IOException suppressed) {
                }
            }
        } else if (outputFormat == OutputFormat.ENCRYPTED_BASE64) {
            try {
                // If encrypting or writing throws IOException, a fresh response carrying only the
                // logged failure status is encrypted and written instead, and a second failure is
                // dropped. The writer is neither flushed nor closed here.
                writer.write(ProtoUtils.encrypt(responseBuilder.build()));
            } catch (IOException e) {
                try {
                    responseBuilder = ServerResponseProtos$ServerResponseProto.newBuilder();
                    responseBuilder.setStatus(
                            (BasicProto$ResultProto) Status.logFailureFromException(TAG, "Failed to write response: ",
                                    e).toProto());
                    writer.write(ProtoUtils.encrypt(responseBuilder.build()));
                } catch (IOException suppressed) {
                }
            }
        } else {
            try {
                writer.write("Unknown response type: " + outputFormat);
            } catch (IOException e) {
            }
        }
    }
}
