/*
 * Moves protocol-buffer messages over HTTP as encrypted text. fetchProtos issues a GET, splits the
 * body on newlines and hands each line to parseTypedProto, which checks length and parity,
 * decrypts with the default token and calls the message class's static parseFrom(byte[]) by
 * reflection. postProtos goes the other way: it encrypts each message into a form parameter named
 * by protoParamName. It also Base64-encodes, under ARGS_PARAM, a MultipleForwardUriArgsProto that
 * lists each message's class name, forward URI and RPC type, and parseArgs reads that parameter
 * back. wrapProtos and wrapProto copy parsed messages into ProtoMessageWrapper subclasses.
 */
package com.jalrevel.common.java.protocache;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.ParityUtils;
import com.jalrevel.common.java.utils.ReflectUtils;
import com.jalrevel.common.java.utils.ResponseTriple;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.base64.Base64Codec;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$MultipleForwardUriArgsProto;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$OneForwardUriArgsProto;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$OneForwardUriArgsProto$RpcType;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ProtoHttpClient {
    private static final boolean DBG = false;

    private static final String PROTO_PREFIX = "proto";
    private static final String TAG = ProtoHttpClient.class.getSimpleName();

    /**
     * Form parameter name for the Base64 forward-args proto written by postProtos.
     */
    public static final String ARGS_PARAM = "args";

    /**
     * Gives the form parameter name for the message at position idx in postProtos; index 0 gives
     * "proto0" and index 2 gives "proto2".
     */
    public static String protoParamName(int idx) {
        return PROTO_PREFIX + idx;
    }

    /**
     * Returns an empty list, not null, when the body is null or the fetch throws SqException.
     * Lines rejected by parseTypedProto are dropped, so the result can be shorter than the number
     * of lines.
     */
    public static <T extends GeneratedMessage> List<T> fetchProtos(Class<T> clazz, String uri, KeyValueMap re) {
        try {
            // A null map is replaced by an empty one so the query string can still be built.
            final KeyValueMap rel = re == null ? new KeyValueMap() : re;
            final String responseStr = HttpFetcher.queryStringWithParams(uri + "?" + rel.toString(), null);
            if (responseStr == null) {
                return Collections.emptyList();
            }

            // String.split drops trailing empty strings, so a body such as "A\nB\n" yields two
            // lines, "A" and "B". Empty lines in the middle stay in the array and are rejected by
            // the length check in parseTypedProto.
            final String[] lines = responseStr.split("\n");
            final ArrayList<T> result = new ArrayList<T>();
            for (String line : lines) {
                final T e = parseTypedProto(clazz, line);
                if (e != null) {
                    result.add(e);
                }
            }
            return result;
        } catch (SqException e) {
            return Collections.emptyList();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessage> T parseTypedProto(Class<T> clazz, String str) {
        // Anything shorter than two characters, such as "" or "x", is rejected before the parity
        // check runs.
        if (str == null || str.length() < 2) {
            if (Config.isLoggingEnabled()) BackendLog.debug(TAG,
                            "--- failed to fetch string in getSqSerializables: \"" + str + "\"");
            return null;
        }
        if (!ParityUtils.isValidParity(str)) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG,
                            "--- parity error in getSqSerializables: \"" + str + "\"");
            return null;
        }
        if (StringUtils.isBlankOrNewlines(str)) {
            return null;
        }
        final byte[] bin = CryptUtils.decryptBytesDefault(CryptUtils.defaultToken(), str);
        // parseFrom is static, so the target is null. The unchecked cast to T relies on clazz's
        // parseFrom returning a T.
        final Object bar = ReflectUtils.invokeMethod(null, null, ReflectUtils.findMethod(clazz, "parseFrom",
                        new Class<?>[] { byte[].class }), new Object[] { bin });
        return (T) bar;
    }

    /**
     * Applies the same checks and decoding as parseTypedProto for callers holding only a Class<?>.
     * The result is returned as a plain GeneratedMessage.
     */
    public static GeneratedMessage parseProto(Class<?> clazz, String str) {
        if (str == null || str.length() < 2) {
            if (Config.isLoggingEnabled()) BackendLog.debug(TAG,
                            "--- failed to fetch string in getSqSerializables: \"" + str + "\"");
            return null;
        }
        if (!ParityUtils.isValidParity(str)) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG,
                            "--- parity error in getSqSerializables: \"" + str + "\"");
            return null;
        }
        if (StringUtils.isBlankOrNewlines(str)) {
            return null;
        }
        final byte[] bin = CryptUtils.decryptBytesDefault(CryptUtils.defaultToken(), str);
        final Method m = ReflectUtils.findMethod(clazz, "parseFrom",
                        new Class<?>[] { byte[].class });
        return (GeneratedMessage) ReflectUtils.invokeMethod(null,
                        null,
                        m, new Object[] { bin });
    }

    /**
     * Builds one wrapper per message through the wrapper class's public no-argument constructor
     * and copies each message in with mergeFromProto, keeping list order. Any reflection failure
     * logs and returns null for the whole call, so a partly filled list is never returned.
     */
    public static <Proto extends GeneratedMessage, T extends ProtoMessageWrapper<Proto>> List<T> wrapProtos(
                    Class<T> clazz,
                    List<Proto> list) {
        final ArrayList<T> result = new ArrayList<T>();
        try {
            // getConstructor finds only public constructors, so a wrapper class whose no-argument
            // constructor is not public ends in the NoSuchMethodException branch.
            final Constructor<T> constructor = clazz.getConstructor();
            for (Proto p : list) {
                T data = constructor.newInstance();
                data.mergeFromProto(p);
                result.add(data);
            }
        } catch (NoSuchMethodException e) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- error: ", e);
            return null;
        } catch (SecurityException e) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- error: ", e);
            return null;
        } catch (InstantiationException e) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- error: ", e);
            return null;
        } catch (IllegalAccessException e) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- error: ", e);
            return null;
        } catch (IllegalArgumentException e) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- error: ", e);
            return null;
        } catch (InvocationTargetException e) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- error: ", e);
            return null;
        }
        return result;
    }

    /**
     * Reuses wrapProtos on a one-element list. It returns null when that call fails or returns an
     * empty list.
     */
    public static <Proto extends GeneratedMessage, T extends ProtoMessageWrapper<Proto>> T wrapProto(
                    Class<T> clazz,
                    Proto p
    ) {
        final ArrayList<Proto> lp = new ArrayList<Proto>();
        lp.add(p);
        final List<T> result = ProtoHttpClient.wrapProtos(clazz, lp);
        if (result != null && !result.isEmpty()) {
            Assertions.assertTrue(result.size() == 1);
            return result.get(0);
        }
        return null;
    }

    /**
     * Appends one entry to the given builder through addForwardUriArgsBuilder, so calling it n
     * times leaves n entries in call order. An empty forwardUrl leaves the uri field unset rather
     * than set to an empty string.
     */
    public static void addForwardUriArg(String protoName, String forwardUrl, TaskInfrastructureProto$OneForwardUriArgsProto$RpcType rpcType,
                    TaskInfrastructureProto$MultipleForwardUriArgsProto.Builder to) {
        final TaskInfrastructureProto$OneForwardUriArgsProto.Builder builder = to.addForwardUriArgsBuilder();
        builder.setProtoClassName(protoName);
        if (!StringUtils.isEmpty(forwardUrl)) {
            builder.setUri(forwardUrl);
        }
        builder.setRpcType(rpcType);
        builder.build();
    }

    /**
     * Short form of postProtos for a single message with no extra form parameters. The message is
     * posted as proto0 and is described by the only forward-args entry.
     */
    public static String postProto(String taskUri, KeyValueMap re, TaskSinkUri forwardUri,
                    TaskInfrastructureProto$OneForwardUriArgsProto$RpcType rpcType, Message p, int timeout) throws SqException {
        final ArrayList<ResponseTriple<TaskSinkUri, Message, TaskInfrastructureProto$OneForwardUriArgsProto$RpcType>> args = new ArrayList<ResponseTriple<TaskSinkUri, Message, TaskInfrastructureProto$OneForwardUriArgsProto$RpcType>>();
        args.add(new ResponseTriple<TaskSinkUri, Message, TaskInfrastructureProto$OneForwardUriArgsProto$RpcType>(forwardUri, p, rpcType));
        return postProtos(taskUri, re, args, null, timeout);
    }

    /**
     * Posts the given protos as encrypted form parameters, together with the
     * forward-args proto, and returns the response body.
     */
    public static String postProtos(

                    String taskUri,
                    KeyValueMap re,
                    List<ResponseTriple<TaskSinkUri, Message, TaskInfrastructureProto$OneForwardUriArgsProto$RpcType>> responseArgs,
                    List<NameValuePair> extraArgs,
                    int timeout
    ) throws SqException {
        final KeyValueMap rel = re == null ? new KeyValueMap() : re;
        final String searchURL = taskUri + "?" + rel.toString();
        if (Config.isLoggingEnabled()) BackendLog.debug(TAG,
                        "--- postSqSerializables: " + searchURL);
        final ArrayList<NameValuePair> payload = new ArrayList<NameValuePair>();

        // Extra parameters go first. With two messages the payload order is the extra pairs,
        // proto0, proto1, then args.
        if (extraArgs != null) {
            payload.addAll(extraArgs);
        }
        // idx both names the form parameter and matches the position of the entry added to
        // argsProtoBuilder. So the message posted as proto1 is described by the second
        // forward-args entry.
        int idx = 0;
        final TaskInfrastructureProto$MultipleForwardUriArgsProto.Builder argsProtoBuilder = TaskInfrastructureProto$MultipleForwardUriArgsProto
                        .newBuilder();

        for (idx = 0; idx < responseArgs.size(); ++idx) {
            final TaskSinkUri forwardUri = responseArgs.get(idx).get0();
            final Message proto = responseArgs.get(idx).get1();
            final byte[] binarized = proto.toByteArray();
            final String serialized = CryptUtils.encryptBytesDefault(
                            CryptUtils.defaultToken(), binarized);
            payload.add(new BasicNameValuePair(protoParamName(idx), serialized));

            final TaskInfrastructureProto$OneForwardUriArgsProto$RpcType rpcType = responseArgs.get(idx).get2();
            // The recorded class name is the message's runtime class from getName. forwardUri must
            // not be null, because getUri is called on it.
            addForwardUriArg(proto.getClass().getName(), forwardUri.getUri(), rpcType, argsProtoBuilder);
        }

        final byte[] serializedArgsBytes = argsProtoBuilder.build().toByteArray();
        // NO_WRAP keeps the Base64 text on one line inside the form value. parseArgs decodes it
        // with the DEFAULT flags.
        final String forwardArgs = Base64Codec.encodeToString(serializedArgsBytes, Base64Codec.NO_WRAP);
        payload.add(new BasicNameValuePair(ARGS_PARAM, forwardArgs));
        Reader rd = HttpFetcher.queryPostReaderWithParams(searchURL,
                        null, payload, timeout);
        final StringWriter sw = new StringWriter();
        // The whole response is copied into memory before the reader is closed, so the returned
        // string holds the full body.
        CryptUtils.copyReader(rd, sw);
        final String result = sw.toString();
        // A failure while closing is rethrown as SqException, so the caller gets no body even
        // though it was already read.
        try {
            sw.close();
            if (rd != null) rd.close();
        } catch (IOException e) {
            throw new SqException(e);
        }
        return result;
    }

    /**
     * Decodes the Base64 args parameter built by postProtos. Returns null for empty input or for
     * bytes that do not parse as TaskInfrastructureProto$MultipleForwardUriArgsProto.
     */
    public static TaskInfrastructureProto$MultipleForwardUriArgsProto parseArgs(String untrustedArg) {
        if (StringUtils.isEmpty(untrustedArg)) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- args str is empty.");
            return null;
        }
        final TaskInfrastructureProto$MultipleForwardUriArgsProto.Builder argsBuilder = TaskInfrastructureProto$MultipleForwardUriArgsProto
                        .newBuilder();
        // Only InvalidProtocolBufferException from mergeFrom is caught below; this Base64 decoding
        // step sits outside the try.
        final byte[] serializedArgsBytes = Base64Codec.decode(untrustedArg, Base64Codec.DEFAULT);
        try {
            argsBuilder.mergeFrom(serializedArgsBytes);
        } catch (InvalidProtocolBufferException e) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- failed to merge", e);
            return null;
        }
        return argsBuilder.build();
    }
}
