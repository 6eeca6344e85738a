package com.jalrevel.common.java.rpc;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.forward.ForwarderType;
import com.jalrevel.common.java.forward.UriForwarder;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.InputTask;
import com.jalrevel.common.java.g.task.IoTask;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.ArrayList;

/**
 * Collects handlers and proto tasks for one URL, then wires them into a TaskNode on send().
 */
public class RequestBuilder {

  public final TaskNode response;
  public final ArrayList<Startable> handlers = new ArrayList<Startable>();
  public final UriForwarder forwarder;
  public final String mUrl;

  /**
   * Create the builder to send to the URL.
   *
   * @param url         the URL to connect
   * @param forwardType which type is used for forwarding.
   */
  public RequestBuilder(final String url, final ForwarderType forwardType) {
    // An empty local URL disables the check; otherwise forwarding to this node's own URL fails the
    // assertion.
    if (!StringUtils.isEmpty(Config.getBackendHost())
        && url.startsWith(Config.getBackendHost())) {
      Assertions.failAssertionMessage("Do not forward locally: " + url + ", " + Config.getBackendHost());
    }

    this.response = new TaskNode();
    this.mUrl = url;
    this.forwarder = new UriForwarder(url, forwardType);
  }

  /**
   * @param debugName the name of the node being handled.
   */
  public RequestBuilder(final String url, final String debugName) {
    if (!StringUtils.isEmpty(Config.getBackendHost())
        && url.startsWith(Config.getBackendHost())) {
      Assertions.failAssertionMessage("Do not forward locally: " + url + ", " + Config.getBackendHost());
    }

    // This node gets a debug name and port 99999, unlike the unnamed node of the other
    // constructor.
    this.response = new TaskNode(debugName, 99999);
    this.mUrl = url;
    // Named builders always use web forwarding.
    this.forwarder = new UriForwarder(url, ForwarderType.WebForwarder);
  }

  /**
   * Create the builder to send to the URL.
   *
   * @param url the URL to connect
   * @return new {@link RequestBuilder}.
   */
  public static RequestBuilder createWebRequest(final String url) {
    return new RequestBuilder(url, ForwarderType.WebForwarder);
  }

  /**
   * @param url the URL to connect
   * @return new {@link RequestBuilder}.
   */
  public static RequestBuilder createCloudRequest(final String url) {
    return new RequestBuilder(url, ForwarderType.CloudFunctionForwarder);
  }

  /**
   * Add the response handler.
   *
   * @param handler the handler to be used
   * @return self
   */
  public RequestBuilder addHandler(Startable handler) {
    // Handlers are only queued here; they reach the forwarder when send() runs.
    this.handlers.add(handler);
    return this;
  }

  public <IN_PROTO extends Message, OUT_PROTO extends Message> RequestBuilder
      addProtoHandler(IoTask<IN_PROTO, OUT_PROTO> handler) {
    // Round-trip tasks go straight to the forwarder, unlike addHandler, so they need no send() to
    // register.
    this.forwarder.addRoundtripTask(handler);
    return this;
  }

  public <IN_PROTO extends Message, OUT_PROTO extends Message> RequestBuilder addProtoInput(
      InputTask<IN_PROTO> handler) {
    this.forwarder.addOneWayTask(handler);
    return this;
  }

  /**
   * Attach the handlers to the forwarder and the forwarder to the task node.
   *
   * @return the task node used for forwarding
   */
  public TaskNode send() {
    // Handlers must be added before the forwarder joins the node, so it is complete when the node
    // sees it. Calling send() twice adds the handlers and forwarder again.
    for (Startable srv : this.handlers) {
      this.forwarder.attachTo(srv);
    }
    this.response.addService(this.forwarder);
    return this.response;
  }
}
