/*
 * Routes protobuf requests and replies between sinks hosted in one process. Each registration or
 * outgoing call adds a ForwardListener to the sink registry and gets a TaskSinkUri built from the
 * local IP, port and registry id. sendAsync and sendAndWait first register a one-shot reply sink,
 * then hand the request to the target sink; handlers answer through sendReply, which dispatches to
 * that reply sink. deliver picks among a direct reply, an App Engine forwarder node and a
 * single-thread executor. Send and deliver assert that start has run; start and stop run under
 * mLock with the attached services.
 */
package com.jalrevel.common.java.rpc.client;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.InputTask;
import com.jalrevel.common.java.g.task.IoTask;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.Hashes;
import com.jalrevel.common.java.utils.ListenerRegistry;
import com.jalrevel.common.java.utils.NetworkAddresses;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.Status;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.LazyInstance2;
import com.jalrevel.common.java.utils.concurrent.BlockingValue;
import com.jalrevel.common.proto.basic.BasicProto;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto$FailureType;

public class TaskNode implements HandlerRegistry {
    static final String TAG = TaskNode.class.getSimpleName();
    /**
     * Upper bound, 120000 ms or two minutes, that stop waits for the async executor to finish
     * queued deliveries.
     */
    private static final long DEFAULT_TIMEOUT_MS = 120000;
    public static final String DEFAULT_NAME = "default";
    public static final long DEFAULT_NAME_HASH = Hashes.hash(DEFAULT_NAME);

    /**
     * Lock guarding services and started in addService, start and stop.
     */
    final Object mLock = new Object[0];
    private final ForwardRegistry sinks = new ForwardRegistry();
    final ArrayList<Startable> services = new ArrayList<>();
    private boolean started = false;

    /**
     * Null on App Engine, so every use of asyncExecutor must be reached only when
     * Config.isAppEngineMode() is false.
     */
    private final LazyInstance2<ExecutorService> asyncExecutor = Config.isAppEngineMode() ? null : new LazyInstance2<ExecutorService>(new ExecutorFactory(this));
    /**
     * URIs passed to unregister; deliver answers these synchronously with sendReply instead of via
     * forwarder or executor.
     */
    private HashMap<String, TaskSinkUri> uriSinks = new HashMap<>();
    /**
     * Held weakly, so this node does not keep the forwarder alive; once it is collected get()
     * returns null and deliver falls into the assertion branch.
     */
    private WeakReference<TaskNode> appEngineForwarder = new WeakReference<>(null);
    private final String name;
    private final long nameHash;
    private final int port;
    private final Endpoint address;
    private RoundtripStats monitor;

    public TaskNode() {
        this(DEFAULT_NAME, -1, null);
    }

    public TaskNode(String name, int port) {
        this(name, port, null);
    }

    public TaskNode(String name, int port, String classname) {
        this.name = name;
        // Cached because ForwardMatcher checks it for every target of routeMessage and sendReply.
        this.nameHash = Hashes.hash(name);
        this.port = port;
        this.address = new Endpoint(NetworkAddresses.getLocalIpAddress(), port);
        if (Config.isDebugMode())
            BackendLog.debug(TAG, "--- TaskNode constructed. name = " + name
                    + ", ip = " + this.address.getIpString() + ", port = " + port + ", " + NetworkAddresses.getLocalIpAddress());
        // An IP of 0 means the local address lookup failed; the node is still built and the
        // failure is logged only in debug mode.
        if (this.address.getIp() == 0 && Config.isDebugMode())
            BackendLog.error(TAG, "Failed to obtain IP address: TaskInfrastructure doesn't work.");
        // Example: name "worker" with no classname gives the monitor name "TaskNode: worker"; a
        // classname is appended after another ": ".
        String mname = TAG + ": " + name + (classname != null ? ": " + classname : "");
        monitor = new RoundtripStats(this, mname);
        ListenerRegistry.register(mname, monitor);
    }

    /**
     * Registers the listener under serviceName and builds its URI from this node's IP, port and
     * the new id; reply sinks are marked with scheduleRemoval, service paths are not.
     */
    private TaskSinkUri newRemoteNode(String serviceName, boolean removeOneShot, ForwardListener oneshot) {
        long id = sinks.register(serviceName, oneshot);
        if (removeOneShot)
            sinks.scheduleRemoval(id);
        return new TaskSinkUri(address.getIp(), address.getPort(), id);
    }

    /**
     * Only targets ForwardMatcher accepts for this node's address and name hash are handled; any
     * other target yields an assertion failure and a failed status.
     */
    private Status routeMessage(TaskSinkUri to, Message message, TaskSinkUri from) {
        if (ForwardMatcher.matches(to, address, nameHash))
            return dispatchToSink(to, from, new MessageSender(this, message));
        Assertions.failAssertionMessage("not implemented yet (maybe task node mismatch): from " + name + ", to " + to.getNodeName() + ", " + address);
        return Status.failed("not implemented yet (maybe task node mismatch): from " + name + ", to " + to.getNodeName() + ", " + address);
    }

    /**
     * Looks the sink up by URI and invokes the handler on the caller's thread; a missing sink
     * yields a logged failure status.
     */
    private Status dispatchToSink(TaskSinkUri to, TaskSinkUri from, RequestHandler requestHandler) {
        ForwardListener sink = sinks.getHandler(to);
        if (sink == null)
            return Status.logFailure(TAG, "Sink not found.  Forgot to register: " + to.getUri());
        requestHandler.handle(sink, from);
        return Status.okStatus();
    }

    /**
     * Accepts a URI whose node name is "default" or this node's own name.
     */
    private void checkNodeName(TaskSinkUri node) {
        Assertions.assertCondition(DEFAULT_NAME.equals(node.getNodeName()) || StringUtils.isEqual(name, node.getNodeName()),
                "Failed to register, node name mimatch. " + name + "!= " + node.getNodeName());
    }

    public <IN_PROTO extends GeneratedMessage, OUT_PROTO extends GeneratedMessage> Status sendRequest(IoTask<IN_PROTO, OUT_PROTO> to, IN_PROTO request, ResultCallback<OUT_PROTO> callback) {
        Assertions.assertCondition(started, "not started yet");
        return this.sendAsync(to, request, callback);
    }

    /**
     * The round trip is counted before routing, so failed routes are counted too. The reply sink
     * wraps the caller's callback and its URI travels as the request's sender.
     */
    public <OUT_PROTO extends Message> Status sendAsync(TaskSinkUri to, Message request, ResultCallback<OUT_PROTO> callback) {
        Assertions.assertCondition(started, "not started yet");
        monitor.onRoundtrip(to);
        TaskSinkUri from = newRemoteNode("", true, new ProtoForwardListener(callback));
        return routeMessage(to, request, from);
    }

    public <IN_PROTO extends GeneratedMessage, OUT_PROTO extends GeneratedMessage> StatusOr<OUT_PROTO> sendBlocking(IoTask<IN_PROTO, OUT_PROTO> to, IN_PROTO request, long timeoutMillisec) {
        return this.<OUT_PROTO>sendAndWait(to, request, timeoutMillisec);
    }

    /**
     * Outcomes: a routing failure aborts the waiter and returns that status at once; a null from
     * awaitValue becomes a Timeout failure; otherwise the status or value is rewrapped with the
     * caller's output type.
     */
    public <OUT_PROTO extends GeneratedMessage> StatusOr<OUT_PROTO> sendAndWait(TaskSinkUri to, Message request, long timeoutMillisec) {
        Assertions.assertCondition(started, "not started yet");
        final BlockingValue<StatusOr<OUT_PROTO>> waiter = new BlockingValue<>();
        TaskSinkUri from = newRemoteNode("", true, new ProtoForwardListener(new SyncCallback(this, waiter)));
        Status routingStatus = this.routeMessage(to, request, from);
        if (!routingStatus.isOk()) {
            waiter.abort();
            return StatusOr.fromStatus(routingStatus);
        }
        StatusOr<OUT_PROTO> result = waiter.awaitValue(timeoutMillisec);
        if (result == null)
            return StatusOr.typedFailure("Timeout", BasicProto$ResultProto$FailureType.Timeout);
        if (!result.isOk())
            return StatusOr.fromStatus(result.getStatus());
        else
            return StatusOr.success(result.get());
    }

    /**
     * A URI recorded by unregister is answered synchronously; on App Engine the delivery goes to
     * the forwarder node, or an assertion says why it can't; elsewhere an AsyncDispatch is queued
     * on the single-thread executor, so replies leave in call order.
     */
    public <IN_PROTO extends GeneratedMessage> void deliver(InputTask<IN_PROTO> to, IN_PROTO response) {
        Assertions.assertCondition(started, "not started yet");
        if (uriSinks.containsKey(to.getUri()))
            sendReply(to, StatusOr.success(response));
        else if (Config.isAppEngineMode()) {
            // With no forwarder, the assertion separates a URI that was never registered from a
            // missing forwarder.
            if (appEngineForwarder.get() == null)
                if (sinks.getHandler(to) == null)
                    Assertions.failAssertionMessage(to.getUri() + " is not registered.");
                else
                    Assertions.failAssertionMessage("Appengine local forwarder should be set, " + this + ", " + to.getUri());
                else
                    appEngineForwarder.get().deliver(to, response);
            } else {
            asyncExecutor.getInstance().execute(new AsyncDispatch(this, to, response));
        }
    }

    @Override
    public <IN_PROTO extends Message> void registerUnary(InputTask<IN_PROTO> forwardHandler, ProtoCallback<IN_PROTO> protoHandler) {
        // Registered sinks are not marked for removal, unlike the reply sinks of the send methods.
        checkNodeName(forwardHandler);
        newRemoteNode(forwardHandler.getPath(), false, new ProtoForwardListener(protoHandler));
    }

    @Override
    public <IN_PROTO extends Message, OUT_PROTO extends Message> void registerBidi(IoTask<IN_PROTO, OUT_PROTO> request, RpcHandler<IN_PROTO, OUT_PROTO> handler) {
        checkNodeName(request);
        // Wrapping in RoundTripHandler means a request gets a failure reply if the handler throws
        // without answering.
        RoundTripHandler roundtripHandler = new RoundTripHandler(this, handler, request);
        ProtoCallbackAdapter callback = new ProtoCallbackAdapter<>(roundtripHandler);
        newRemoteNode(request.getPath(), false, callback);
    }

    @Override
    public <IN_PROTO extends Message> void unregister(InputTask<IN_PROTO> forwardHandler) {
        uriSinks.put(forwardHandler.getUri(), forwardHandler);
    }

    /**
     * Every reply, success or failure, goes synchronously through FailureDispatch with a null
     * sender and counts as one-way traffic; unlike the send methods this does not assert started.
     */
    public <IN_PROTO extends Message> Status sendReply(TaskSinkUri to, StatusOr<IN_PROTO> response) {
        monitor.onOneway(to);
        if (ForwardMatcher.matches(to, address, nameHash)) {
            return this.dispatchToSink(to, null, new FailureDispatch(this, response));
        }
        Assertions.failAssertionMessage("not implemented yet: " + to.getNodeName() + ", " + address);
        return Status.logFailure(TAG, "not implemented yet: " + to.getNodeName() + ", " + address);
    }

    /**
     * The service gets handleEvent(this) under the lock when added; start later starts services in
     * the order they were added.
     */
    public void addService(Startable service) {
        synchronized (mLock) {
            services.add(service);
            service.handleEvent(this);
        }
    }

    /* Sets another task node that deliveries are forwarded to on App Engine */
    public void setAppEngineForwarder(TaskNode node) {
        if (Config.isDebugMode())
            BackendLog.debug(TAG, "--- set appengine local forwarder task node to " + name + ", this = " + this + ", forwarder = " + node);
        appEngineForwarder = new WeakReference<>(node);
    }

    /**
     * Only a debug log: a node collected while still started is reported, nothing is stopped.
     */
    @Override
    public void finalize() {
        if (started && Config.isDebugMode())
            BackendLog.error(TAG, "task node(" + name + ") is started but not stopped properly.");
    }

    public void start() {
        synchronized (mLock) {
            Assertions.assertCondition(!started, "task is already started");
            started = true;
            for (Startable service : services)
                service.start();
        }
    }

    public void stop() {
        if (Config.isDebugMode())
            BackendLog.debug(TAG, "--- stop task node.");
        synchronized (mLock) {
            Assertions.assertCondition(started, "task is not started yet.");
            // The mode check must come first because the executor field is null on App Engine.
            // Shutdown waits up to DEFAULT_TIMEOUT_MS for queued deliveries; started is cleared
            // and services stopped only afterwards.
            if (!Config.isAppEngineMode() && !asyncExecutor.isEmpty()) {
                if (Config.isDebugMode())
                    BackendLog.debug(TAG, "--- wait for shutting down async executor.");
                asyncExecutor.getInstance().shutdown();
                try {
                    asyncExecutor.getInstance().awaitTermination(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Assertions.failAssertion("Failed to shutdown", e);
                }
            }
            started = false;
            for (Startable service : services)
                service.stop();
        }
    }

    public List<String> listSinkUris() {
        return sinks.getTags();
    }

    public boolean hasAppEngineForwarder() {
        return this.appEngineForwarder.get() != null;
    }
}
