/*
 * Forwarding task whose configure attaches a new ReplicationManager with no owning node to each
 * request builder.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.rpc.RequestBuilder;

class ReplicationTask extends ForwardingTask {

  private static final long serialVersionUID = 3400599777818159022L;
  final ReplicationManager owner;

  ReplicationTask(ReplicationManager owner, String name) {
    super(name);
    this.owner = owner;
  }

  @Override
  protected void configure(RequestBuilder builder) {
    builder.addHandler(new ReplicationManager(null));
  }
}
