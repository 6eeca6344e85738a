/*
 * Forwards one round-trip call to the remote URL and turns the reply back into the task's output
 * message. The request is posted as a RoundtripRpc to the base URL plus the path suffix. The
 * returned string is decrypted with the default token and then unwrapped according to the
 * forwarder type. A web forwarder expects a MultipleBytes message holding exactly one serialized
 * output. A cloud-function forwarder expects a ServerResponse whose case selects an Any payload,
 * an unsupported text reply or a status. Each branch shown ends by calling onResult once.
 */
package com.jalrevel.common.java.forward;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.protocache.ProtoHttpClient;
import com.jalrevel.common.java.rpc.remote.ProtoBuilderFactory;
import com.jalrevel.common.java.g.task.IoTask;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.Status;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.basic.BasicProto$MultipleBytesProto;
import com.jalrevel.common.proto.servercommon.ServerResponseProtos;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto;
import com.jalrevel.common.proto.servercommon.ServerResponseProtos$ServerResponseProto;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$OneForwardUriArgsProto$RpcType;

@SuppressWarnings("unchecked")
class RoundtripForwardHandler extends RpcHandler<Message, Message> {

    final UriForwarder forwarder;
    final IoTask task;
    final String pathSuffix;

    RoundtripForwardHandler(UriForwarder forwarder,
            IoTask task, String pathSuffix) {
        this.forwarder = forwarder;
        this.task = task;
        this.pathSuffix = pathSuffix;
    }

    @Override
    public void handleRequest(Message params, ResultCallback<Message> ret) {
        if (Config.isDebugMode()) {
            BackendLog.debug(UriForwarder.TAG, "--- forwarding roundtrip uri: "
                    + task.getUri() + ", to " + forwarder.mUrl);

            if (Config.isDebugMode()) {
                BackendLog.warning(UriForwarder.TAG, "--- calling roundtrip forwarding URI: "
                        + task.getUri() + ", " + CallerInfo.currentStack());
            }
        }

        try {
            // result stays null when the post throws, so a failed post falls through to the
            // emptiness check below and becomes a failure reply.
            String result = null;
            try {
                result = ProtoHttpClient.postProto(forwarder.mUrl + pathSuffix, null,
                    task, TaskInfrastructureProto$OneForwardUriArgsProto$RpcType.RoundtripRpc, params,
                    UriForwarder.timeoutMs);
            } catch (SqException e) {
                UriForwarder.logger.increment("Exception: " + task.getUri());
                if (Config.isDebugMode()) {
                    BackendLog.errorWithCause(UriForwarder.TAG, "--- download failed: ", e);
                }
            }

            if (Config.isDebugMode() || Config.isDebugMode()) {
                // A reply of 500 characters or more is logged as its first 500 characters only.
                // Shorter or null results are logged whole.
                if (result != null && result.length() >= 500) {
                    BackendLog.debug(UriForwarder.TAG, "--- downloaded (Trimmed to 500): " + result.substring(0, 500));
                } else {
                    BackendLog.debug(UriForwarder.TAG, "--- downloaded: " + result);
                }
            }

            if (StringUtils.isEmpty(result)) {
                ret.onResult(StatusOr
                        .loggedFailure(UriForwarder.TAG, "--- retval is empty: " + task.getPath()));
                return;
            }

            // Decrypts the reply with the default token. A null or zero-length result means
            // nothing usable arrived, and the failure message includes the raw string for
            // diagnosis.
            final byte[] data = CryptUtils.decryptBytesDefault(CryptUtils.defaultToken(), result);
            if (data == null || data.length == 0) {
                ret.onResult(StatusOr
                                .loggedFailure( UriForwarder.TAG,
                                        "--- bytes size is " + (data==null?"<null>":data.length) + ", " + result));
                return;
            }

            // For a web forwarder the decrypted bytes form a MultipleBytes wrapper. Only exactly
            // one entry is accepted, so zero or two entries fail with the count, the URI and the
            // byte length.
            if (forwarder.forwarderType == ForwarderType.WebForwarder) {

                final BasicProto$MultipleBytesProto bp = BasicProto$MultipleBytesProto.newBuilder()
                        .mergeFrom(data).build();
                if (bp.getValueCount() != 1) {
                    ret.onResult(StatusOr.loggedFailure(UriForwarder.TAG,
                                    "--- invalid number " + bp.getValueCount() + ", " + task.getUri()
                                    + ", " + data.length + " bytes." ));
                    return;
                }

                // The output class is looked up from the task, and a builder for that class parses
                // the lone entry.
                final Class<Message> outputClass = MethodIds.getOutputClass( task );
                final ProtoBuilderFactory builder = new ProtoBuilderFactory(
                        outputClass);
                final Message.Builder pb = builder.newBuilder();

                pb.mergeFrom(bp.getValue(0));
                ret.onResult(StatusOr.success(pb
                        .build()));
                return;
            }

            if (forwarder.forwarderType == ForwarderType.CloudFunctionForwarder) {
                // A cloud-function reply is a ServerResponse, and its response-type case decides
                // the outcome.
                final ServerResponseProtos$ServerResponseProto resp = ServerResponseProtos$ServerResponseProto.newBuilder().mergeFrom(data).build();
                switch (resp.getResponseTypeCase() ) {
                    case ANY_PROTO:
                        final Class<Message> outputClass = MethodIds.getOutputClass( task );
                        final ProtoBuilderFactory builder = new ProtoBuilderFactory(outputClass);
                        final Message.Builder pb = builder.newBuilder();

                        // unpackAny fills the output builder from the Any payload and returns its
                        // own StatusOr, which is passed straight through.
                        ret.onResult(ProtoUtils.unpackAny(resp.getAnyProto(), pb));
                        return;
                    case TEXT_PROTO:
                        // Text replies are not decoded and are reported as unsupported.
                        ret.onResult(StatusOr.messageFailure("Unsupported: " + resp.getResponseTypeCase() ));
                        return;
                    case STATUS:
                        // A status reply is handed back as a StatusOr built from that status.
                        ret.onResult(StatusOr.fromStatus( new Status(resp.getStatus()) ));
                        return;
                }
                // Any case the switch does not handle, such as no response type set, ends here.
                ret.onResult( StatusOr.messageFailure( "Unknown response type: " + resp.getResponseTypeCase() ));
                return;
            }

            // Local forwarders, and any type other than web or cloud function, reach this failure.
            ret.onResult(StatusOr.messageFailure("Unsupported forwarder type: " + forwarder.forwarderType + ", " + task ));
        } catch ( ClassNotFoundException | InvalidProtocolBufferException e ) {
            // Protobuf parse errors from mergeFrom and class-lookup failures become a logged
            // failure reply, so the caller still gets an answer.
            ret.onResult(StatusOr.loggedExceptionFailure(UriForwarder.TAG, "Roundtrip Failed", e));
        }
    }
}
