/*
 * Stand-in for the forecast endpoint, the cloud functions CfWwcSource and CfWwcSourceLongMultiple
 * that ForecastCacheUpdater asks for a location's forecasts, which can't be reached here: a small
 * HTTP server on 127.0.0.1 that answers them from the forecasts a run gives it
 * (putForecast(msid, CacheForecastInfoProto)). It speaks the cloud forwarder's wire format
 * (cloud.ForwardedRequest): getWwcSource is answered with the location's CacheForecastInfoProto
 * packed in a ServerResponseProto, or with a failure status when it has none; getWwcSourceLongMultiple
 * with a MultiCacheForecastInfoProto holding those of the asked locations it has. Point the app at it
 * with the "gweather.forecast.baseUrl" system property (ForecastCacheUpdater.BASE_URL_PROPERTY)
 * set to getUrl().
 */
package com.jalrevel.stubs.forecast;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto$FailureType;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProto;
import com.jalrevel.common.proto.servercommon.ServerArgumentsProto$WwcSourceHandlerArguments;
import com.jalrevel.common.proto.servercommon.ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments;
import com.jalrevel.common.proto.servercommon.ServerResponseProtos$ServerResponseProto;
import com.jalrevel.stubs.cloud.ForwardedRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForecastStandInServer {
    private final Map<String, ForecastProto$CacheForecastInfoProto> forecasts = new HashMap<String, ForecastProto$CacheForecastInfoProto>();
    private final List<String> requestedMsids = new ArrayList<String>();
    private HttpServer server;

    /**
     * Starts on a free port of 127.0.0.1.
     */
    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new EndpointHandler());
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The server's address, e.g. "http://127.0.0.1:34567"; start() must have been called.
     */
    public synchronized String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Sets the forecasts given for a location (an msid as the widgets store it); the reply carries
     * that msid.
     */
    public void putForecast(final String msid, final ForecastProto$CacheForecastInfoProto info) {
        synchronized (forecasts) {
            forecasts.put(msid, info.toBuilder().setMsid(msid).build());
        }
    }

    public void removeForecast(final String msid) {
        synchronized (forecasts) {
            forecasts.remove(msid);
        }
    }

    /** The msids asked for so far, in order. */
    public List<String> getRequestedMsids() {
        synchronized (forecasts) {
            return new ArrayList<String>(requestedMsids);
        }
    }

    private ForecastProto$CacheForecastInfoProto lookup(final String msid) {
        synchronized (forecasts) {
            requestedMsids.add(msid);
            return forecasts.get(msid);
        }
    }

    private static void replyWith(final HttpExchange exchange, final ServerResponseProtos$ServerResponseProto.Builder response) throws IOException {
        ForwardedRequest.reply(exchange, response.build().toByteArray());
    }

    private static void replyMessage(final HttpExchange exchange, final Message message) throws IOException {
        replyWith(exchange, ServerResponseProtos$ServerResponseProto.newBuilder().setAnyProto(ProtoUtils.packAny(message)));
    }

    private void handle(final HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            ForwardedRequest.send(exchange, 405, "");
            return;
        }
        final ForwardedRequest request = ForwardedRequest.read(exchange);
        if (request == null || request.size() != 1) {
            ForwardedRequest.send(exchange, 400, "one forwarded message expected");
            return;
        }
        final String uri = request.getUri(0);
        final GeneratedMessage message = request.getProto(0);
        if (MethodIds.wwcSourceEndpoint.getUri().equals(uri) && message instanceof ServerArgumentsProto$WwcSourceHandlerArguments) {
            final String msid = ((ServerArgumentsProto$WwcSourceHandlerArguments) message).getMsid();
            final ForecastProto$CacheForecastInfoProto info = lookup(msid);
            if (info == null) {
                replyWith(exchange, ServerResponseProtos$ServerResponseProto.newBuilder().setStatus(BasicProto$ResultProto.newBuilder()
                        .setSuccess(false)
                        .setFailureResult(BasicProto$ResultProto$FailureType.Failed)
                        .setFailureMessage("No forecast for " + msid)));
                return;
            }
            replyMessage(exchange, info);
        } else if (MethodIds.wwcSourceLongMultipleEndpoint.getUri().equals(uri) && message instanceof ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) {
            final ForecastProto$MultiCacheForecastInfoProto.Builder reply = ForecastProto$MultiCacheForecastInfoProto.newBuilder();
            for (ServerArgumentsProto$WwcSourceHandlerArguments arg : ((ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments) message).getArgList()) {
                final ForecastProto$CacheForecastInfoProto info = lookup(arg.getMsid());
                if (info != null) {
                    reply.addInfo(info);
                }
            }
            replyMessage(exchange, reply.build());
        } else {
            ForwardedRequest.send(exchange, 404, "no such endpoint: " + uri);
        }
    }

    private class EndpointHandler implements HttpHandler {
        @Override
        public void handle(final HttpExchange exchange) throws IOException {
            try {
                ForecastStandInServer.this.handle(exchange);
            } finally {
                exchange.close();
            }
        }
    }
}
