package com.jalrevel.common.java.utils.concurrent;

import com.jalrevel.common.java.utils.BiConsumer;
import com.jalrevel.common.java.utils.Consumer;
import com.jalrevel.common.java.utils.ValueCopier;

/**
 * Reads and writes go through a private monitor, so nothing outside this class can hold it.
 * combineWith's null check and hasValue's read are separate steps, so a value seen by one can be
 * gone by the next.
 */
public class SyncValue<T> {
  private final Object[] monitor = new Object[0];
  private T value = null;

  public SyncValue() {
  }

  public SyncValue(final T value) {
    synchronized(monitor) {
      this.value = value;
    }
  }

  /** Copy the value from another one. */
  public void copyFrom(final SyncValue<T> other) {
    final T newValue;
    // The other lock is released before this one is taken, so the two are never held together.
    synchronized(other.monitor) {
      newValue = other.value;
    }
    synchronized(monitor) {
      value = newValue;
    }
  }

  /** Run the command with the current value if present. */
  public boolean runIfPresent(final Consumer<T> command) {
    synchronized (monitor) {
      final T currentValue = this.value;
      if (currentValue == null) {
        return false;
      }
      // The command runs while the lock is held, so set() and the other methods on this value wait
      // until it returns.
      command.run(currentValue);
    }
    return true;
  }

  /** Run the command with the current and the given values, but only when both exists. */
  public <U> boolean runWith(final SyncValue<U> other, final BiConsumer<U, T> command) {
    if (other == null) {
      return false;
    }
    final U otherValue;
    synchronized(other.monitor) {
      otherValue = other.value;
    }
    synchronized(monitor) {
      // Only this value and the other reference are checked. The other's value is passed even when
      // null, and it comes first in the command's arguments.
      if (value == null) {
        return false;
      }
      command.run(otherValue, value);
    }
    return true;
  }

  public T combineWith(final T other) {
    if (value == null) {
      return other;
    } else {
      synchronized (monitor) {
        return ValueCopier.copyOrDefault(value, other);
      }
    }
  }

  public boolean hasValue() {
    synchronized(monitor) {
      return value != null;
    }
  }

  public void set(final T value) {
    synchronized(monitor) {
      this.value = value;
    }
  }
}
