/*
 * Keeps listeners keyed by a 64-bit hash, taken from a non-empty tag or from a random value, and
 * hands them out when a response URI's path id arrives. Removal is deferred: scheduleRemoval
 * installs a done callback that queues the hash into expiredHashes once the listener has run, and
 * the next putHandler purges every queued hash. All map and queue access goes through the shared
 * lock array, which HashRemover locks as well.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.Hashes;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * A class controlling {@link ForwardListener}s for callbacks.
 */
public class ForwardRegistry {

  private static final String EMPTY_TAG = "";

  /**
   * Zero-length array used only as a monitor; it is package-visible so HashRemover can lock it
   * too.
   */
  final Object[] lock = new Object[0];

  private final HashMap<Long, Pair3<ForwardListener, String>> callbacks =
      new HashMap<Long, Pair3<ForwardListener, String>>();
  /**
   * Hashes whose listeners have finished, drained under the lock by removeExpired.
   */
  final ArrayList<Long> expiredHashes = new ArrayList<Long>();

  private final Random random = new Random(System.currentTimeMillis());

  private long putHandler(final long hash, final String tag, final ForwardListener a) {
    synchronized (this.lock) {
      // Queued hashes are purged only here, so a finished listener stays reachable through
      // getHandler until the next registration.
      removeExpired();
      // The same tag always hashes to the same key, so registering a tag again replaces the
      // earlier listener.
      this.callbacks.put(hash, new Pair3<ForwardListener, String>(a, tag));
    }

    return hash;
  }

  /**
   * Register the tag not managed.
   *
   * @return the created hash value.
   */
  private long registerAnonymous(final ForwardListener a) {
    return putHandler(this.random.nextLong(), EMPTY_TAG, a);
  }

  private void removeExpired() {
    for (Long l : this.expiredHashes) {
      this.callbacks.remove(l);
    }
    this.expiredHashes.clear();
  }

  /**
   * Register the callback.
   *
   * @return the computed hash.
   */
  public long register(final String tag, final ForwardListener a) {
    if (StringUtils.isEmpty(tag)) {
      return registerAnonymous(a);
    } else {
      return putHandler(Hashes.hash(tag), tag, a);
    }
  }

  /**
   * Get the callback by hash value.
   */
  public ForwardListener getHandler(final TaskSinkUri uri) {
    final long hash = uri.getPathId();
    Assertions.assertCondition(hash != 0, "Invalid path hash 0");

    synchronized (this.lock) {
      final Pair3<ForwardListener, String> classInfo = this.callbacks.get(hash);
      if (classInfo == null) {
        return null;
      } else {
        return classInfo.first();
      }
    }
  }

  public void scheduleRemoval(final long hash) {
    synchronized (this.lock) {
      final Pair3<ForwardListener, String>  classInfo = this.callbacks.get(hash);
      if (classInfo != null) {
        // The entry goes away only after the listener's next onResponse or onError; an unknown
        // hash is ignored.
        classInfo.first().setDoneCallback(new HashRemover(this, hash));
      }
    }
  }

  /**
   * Get the tags of the registered handlers.
   */
  public List<String> getTags() {
    final ArrayList<String> tags = new ArrayList<String>();
    synchronized (this.lock) {
      for (Pair3<ForwardListener, String> p : this.callbacks.values()) {
        tags.add(p.get1());
      }
    }
    return tags;
  }
}
