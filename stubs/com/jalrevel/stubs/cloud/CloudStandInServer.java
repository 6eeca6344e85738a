/*
 * Stand-in for the TaskNode backend ("CloudStorageNode": accounts, cloud database of postcards),
 * which can't be reached here: a small HTTP server on 127.0.0.1 that takes the calls the app's
 * UriForwarder posts to "<base>/forwarduri/CloudStorageNode/<method>" and runs them through the
 * project's own server-side handlers, AccountServiceHandler and CloudStorageHandler, on a
 * TaskNode of its own, over a FolderFileStorage in a folder it is given (the buckets and
 * directories laid out as PostcardStorage names them). A round trip is answered with the
 * handler's reply in a MultipleBytesProto, encrypted as the client reads it (HTTP 500 with the
 * message when the handler fails); one-way calls are delivered and answered empty.
 * Point the app at it with the "local tasknode url" setting, the preference that
 * AccountUtils.setLocalTaskNodeUrl(context, getHost()) writes: the account screens and
 * JalrevelTabActivity.getCloudStorageTaskNode pass it to Config.setHost, and CloudStorageManager
 * then forwards to Config.getDebugForwardUri(), which is getForwardUri().
 * It also serves the stored objects as the storage host does, for the postcard contents that the
 * app downloads: set the system property CloudStorageUtils.STORAGE_URL_PROPERTY to getUrl().
 */
package com.jalrevel.stubs.cloud;

import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.java.g.task.InputTask;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.cloudstorage.AccountServiceHandler;
import com.jalrevel.common.java.utils.cloudstorage.CacheDescriptor;
import com.jalrevel.common.java.utils.cloudstorage.CloudStorageHandler;
import com.jalrevel.common.java.utils.postcard.PostcardStorage;
import com.jalrevel.common.proto.basic.BasicProto$MultipleBytesProto;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$OneForwardUriArgsProto$RpcType;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class CloudStandInServer {
    public static final String NODE_NAME = "CloudStorageNode";
    public static final String FORWARD_PATH = "/forwarduri";
    private static final long TIMEOUT_MILLIS = 30 * 1000;

    private final FolderFileStorage storage;
    private final CacheDescriptor descriptor;
    private final List<String> calls = new ArrayList<String>();
    private TaskNode node;
    private HttpServer server;

    /**
     * Keeps its storage in folder.
     */
    public CloudStandInServer(final File folder) {
        this.storage = new FolderFileStorage(folder);
        final CacheDescriptor layout = PostcardStorage.getStorageConfig();
        this.descriptor = new CacheDescriptor(storage, layout.publicBucket, layout.privateBucket, layout.accountsDir,
                layout.primaryIdDir, layout.backupBucket, layout.databaseDir, layout.aliasDir);
    }

    /**
     * Starts the handlers' node and the server on a free port of 127.0.0.1.
     */
    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        node = new TaskNode(NODE_NAME, 99999);
        node.addService(new CloudStorageHandler(descriptor));
        node.addService(new AccountServiceHandler(descriptor));
        node.start();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(FORWARD_PATH + "/", new ForwardHandler());
        server.createContext("/", new StorageHandler());
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            node.stop();
            node = null;
        }
    }

    /**
     * "127.0.0.1:<port>", the form of the "local tasknode url" setting; start() must have been called.
     */
    public synchronized String getHost() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The server's address, e.g. "http://127.0.0.1:34567". */
    public String getUrl() {
        return "http://" + getHost();
    }

    /** The forward URI the app's node posts under, getUrl() + "/forwarduri". */
    public String getForwardUri() {
        return getUrl() + FORWARD_PATH;
    }

    public FolderFileStorage getStorage() {
        return storage;
    }

    /** The task URIs called so far, in order, e.g. "task-sink://CloudStorageNode/createAccount". */
    public List<String> getCalls() {
        synchronized (calls) {
            return new ArrayList<String>(calls);
        }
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
        final TaskSinkUri to = new TaskSinkUri(request.getUri(0));
        if (!to.hasUri() || !NODE_NAME.equals(to.getNodeName())) {
            ForwardedRequest.send(exchange, 404, "no such task: " + request.getUri(0));
            return;
        }
        final GeneratedMessage message = request.getProto(0);
        if (message == null) {
            ForwardedRequest.send(exchange, 400, "unreadable message for " + request.getUri(0));
            return;
        }
        synchronized (calls) {
            calls.add(to.getUri());
        }
        final TaskNode taskNode;
        synchronized (this) {
            taskNode = node;
        }
        if (request.getRpcType(0) == TaskInfrastructureProto$OneForwardUriArgsProto$RpcType.RoundtripRpc) {
            final StatusOr<GeneratedMessage> result = taskNode.sendAndWait(to, message, TIMEOUT_MILLIS);
            if (!result.isOk()) {
                ForwardedRequest.send(exchange, 500, result.getStatus().getErrorMessage());
                return;
            }
            ForwardedRequest.reply(exchange, BasicProto$MultipleBytesProto.newBuilder()
                    .addValue(result.get().toByteString()).build().toByteArray());
        } else {
            taskNode.deliver(new InputTask<GeneratedMessage>(GeneratedMessage.class, to.getNodeName(), to.getPath(), false), message);
            ForwardedRequest.send(exchange, 200, "");
        }
    }

    /**
     * Serves the stored objects at getUrl() + "/<bucket>/<object name>", the form of the storage
     * host's object URLs (CloudStorageUtils.buildStorageUrl, on the host that its
     * STORAGE_URL_PROPERTY setting names), from which the app downloads postcard contents.
     */
    private class StorageHandler implements HttpHandler {
        @Override
        public void handle(final HttpExchange exchange) throws IOException {
            try {
                final String[] parts = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/", 2);
                final File file = parts.length == 2 ? storage.fileOf(parts[0], parts[1]) : null;
                // A read whatever the method.
                if (file == null || !file.isFile()) {
                    ForwardedRequest.send(exchange, 404, "");
                    return;
                }
                final byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
                if (body.length > 0) {
                    exchange.getResponseBody().write(body);
                }
            } finally {
                exchange.close();
            }
        }
    }

    private class ForwardHandler implements HttpHandler {
        @Override
        public void handle(final HttpExchange exchange) throws IOException {
            try {
                CloudStandInServer.this.handle(exchange);
            } finally {
                exchange.close();
            }
        }
    }
}
