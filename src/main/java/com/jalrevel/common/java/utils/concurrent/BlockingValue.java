package com.jalrevel.common.java.utils.concurrent;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A databucket that allows for blocking until a value is available.
 *
 * @param <Value> type of the value.
 */
public class BlockingValue<Value> {
  private static final String TAG = BlockingValue.class.getSimpleName();
  private final ReentrantLock lock = new ReentrantLock();
  private final Condition condition = lock.newCondition();

  private Value value = null;
  private boolean timedOut = false;
  private boolean aborted = false;

  /**
   * Returns null on timeout, after abort(), or after setValue(null). A later call returns null at
   * once without waiting.
   */
  public Value awaitValue(final long timeOutMs) {
    lock.lock();
    try {
      awaitReady(timeOutMs);
      if (timedOut) {
        if (Config.isLoggingEnabled()) {
          BackendLog.logError(TAG, "--- wait timeouted! aborted = " + aborted, false);
        }
        return null;
      }
      return value;
    } finally {
      lock.unlock();
    }
  }

  public boolean awaitReady(final long timoutMs) {
    // Example: 5,000 ms gives 5,000,000,000 ns.
    long waitTimeNanos = timoutMs * 1_000_000;

    lock.lock();

    try {
      while (value == null) {
        // Once the wait has timed out or been aborted, further waits return true at once.
        if (aborted || timedOut) {
          return true;
        }
        // awaitNanos returns the time left, so a wakeup or an interrupt resumes with the remaining
        // budget. A timeout of zero or less ends the wait at once.
        if (waitTimeNanos > 0 && !aborted) {
          try {
            waitTimeNanos = condition.awaitNanos(waitTimeNanos);
          } catch (InterruptedException e) {
            // Ignored. Stay in waiting loop while waiting expires.
          }
        } else {
          if (Config.isLoggingEnabled()) {
            BackendLog.debug(TAG, "--- wait timeouted! aborted = " + aborted);
          }
          timedOut = true;
          return false;
        }
      }
      return true;
    } finally {
      lock.unlock();
    }
  }

  /** Communicate that waiting for a value should abort. */
  public void abort() {
    lock.lock();
    try {
      aborted = true;
      condition.signalAll();
    } finally {
      lock.unlock();
    }
  }

  /** Set the return value, signal the waiting thread to stop waiting. */
  public void setValue(final Value newValue) {
    lock.lock();
    try {
      // Late values are dropped, so a waiter that has given up never sees a value.
      if (timedOut || aborted) {
        return; // Do not set value after timed out or aborted.
      }
      value = newValue;

      // A null value ends every future wait, just like a timeout combined with an abort.
      if (value == null) { // Signal we won't receive a new value for cancellation
        timedOut = true;
        aborted = true;
      }
      condition.signal();
    } finally {
      lock.unlock();
    }
  }
}
