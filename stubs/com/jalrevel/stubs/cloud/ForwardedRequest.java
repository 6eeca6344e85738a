/*
 * Server side of the wire format of the app's remote calls, for the stand-in servers of this
 * machine (CloudStandInServer, forecast.ForecastStandInServer), which stand in for the TaskNode
 * backend and the forecast cloud functions. The client (ProtoHttpClient.postProtos, called by the
 * UriForwarder's forward handlers) posts a form with "proto<i>" (each message encrypted with
 * CryptUtils.encryptBytesDefault(CryptUtils.defaultToken(), ...)) and "args" (a Base64
 * MultipleForwardUriArgsProto naming, for each message, its class, the task URI it is sent to and
 * the kind of call); it reads the reply body as one encrypted string of the reply's bytes.
 */
package com.jalrevel.stubs.cloud;

import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.java.protocache.ProtoHttpClient;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$MultipleForwardUriArgsProto;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$OneForwardUriArgsProto;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$OneForwardUriArgsProto$RpcType;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForwardedRequest {

    /** The request path, e.g. "/forwarduri/CloudStorageNode/createAccount". */
    public final String path;
    private final Map<String, String> form;
    private final List<TaskInfrastructureProto$OneForwardUriArgsProto> args;

    private ForwardedRequest(final String path, final Map<String, String> form,
            final List<TaskInfrastructureProto$OneForwardUriArgsProto> args) {
        this.path = path;
        this.form = form;
        this.args = args;
    }

    /**
     * Reads a posted request; null when it is no forwarded call (no or unreadable "args").
     */
    public static ForwardedRequest read(final HttpExchange exchange) throws IOException {
        final byte[] body = exchange.getRequestBody().readAllBytes();
        final Map<String, String> form = new HashMap<String, String>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            final int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        final TaskInfrastructureProto$MultipleForwardUriArgsProto args = ProtoHttpClient.parseArgs(form.get(ProtoHttpClient.ARGS_PARAM));
        if (args == null) {
            return null;
        }
        return new ForwardedRequest(exchange.getRequestURI().getPath(), form, args.getForwardUriArgsList());
    }

    /** The number of messages posted. */
    public int size() {
        return args.size();
    }

    /** The task URI the idx-th message is sent to, e.g. "task-sink://CloudStorageNode/createAccount". */
    public String getUri(final int idx) {
        return args.get(idx).getUri();
    }

    public TaskInfrastructureProto$OneForwardUriArgsProto$RpcType getRpcType(final int idx) {
        return args.get(idx).getRpcType();
    }

    /**
     * The idx-th message, decrypted and parsed as the class the args name; null when it can't be.
     */
    public GeneratedMessage getProto(final int idx) {
        try {
            return ProtoHttpClient.parseProto(Class.forName(args.get(idx).getProtoClassName()), form.get(ProtoHttpClient.protoParamName(idx)));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Answers 200 with the reply bytes, encrypted as the client decrypts them.
     */
    public static void reply(final HttpExchange exchange, final byte[] plain) throws IOException {
        send(exchange, 200, CryptUtils.encryptBytesDefault(CryptUtils.defaultToken(), plain));
    }

    /**
     * Answers with a plain text body, e.g. an error.
     */
    public static void send(final HttpExchange exchange, final int code, final String text) throws IOException {
        final byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            final OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
