/*
 * For each key, builds and starts a task node that forwards to the effective host, unless this
 * process is the master, in which case the given node is returned unchanged. Subclasses add
 * handlers in configure, and send then wires them into the node.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.RequestBuilder;
import com.jalrevel.common.java.utils.InstanceFactory;

/**
 * Unless this is the master, creates and starts a task node forwarding to the master URL.
 */
public abstract class ForwardingTask extends InstanceFactory {

  private final String name;

  public ForwardingTask(final String asyncName) {
    this.name = asyncName;
  }

  private TaskNode executeUrl(final String s) {
    // The resulting URL goes through RequestBuilder, which fails an assertion if it starts with
    // the configured backend host.
    final String replaced = Config.appendForwardUri(s);
    final RequestBuilder builder = new RequestBuilder(replaced, this.name);
    configure(builder);
    return builder.send();
  }

  protected abstract void configure(final RequestBuilder builder);

  protected TaskNode ensureStarted(final TaskNode n) {
    TaskNode node = n;
    if (!Config.isMaster()) {
      node = executeUrl(Config.getEffectiveHost());
      node.start();
    }
    return node;
  }

  @Override
  protected Object newInstance(final Object fromKey) {
    return ensureStarted((TaskNode) fromKey);
  }

  private static final long serialVersionUID = -9168985484827077278L;
}
