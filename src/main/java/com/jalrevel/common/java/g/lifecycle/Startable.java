/*
 * Base for components with a single start and stop lifecycle. start and stop flip a started flag
 * under a private lock, then run the onStart or onStop hook outside that lock, so calls must
 * alternate, with start first. The event, message and reset hooks do nothing by default.
 */
package com.jalrevel.common.java.g.lifecycle;

import com.jalrevel.common.java.rpc.client.HandlerRegistry;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.InfoSectionBuilder;

public abstract class Startable {
  private final Object[] stateLock = new Object[0];
  private boolean started = false;

  public void handleEvent(HandlerRegistry registry) {
  }

  public boolean handleMessage(InfoSectionBuilder response) {
    return false;
  }

  protected void onStart() {
  }

  protected void onStop() {
  }

  public final void start() {
    synchronized (this.stateLock) {
      Assertions.assertCondition(!this.started, getClass() + " is already started.");
      this.started = true;
    }
    onStart();
  }

  public final void stop() {
    synchronized (this.stateLock) {
      Assertions.assertCondition(this.started, getClass() + " is not started.");
      this.started = false;
    }
    onStop();
  }

  public void reset() {
  }
}
