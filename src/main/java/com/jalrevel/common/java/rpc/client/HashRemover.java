/*
 * Done callback that adds a hash to the registry's expired list under the registry lock, so it is
 * purged on the next registration.
 */
package com.jalrevel.common.java.rpc.client;

class HashRemover implements Runnable {

  final ForwardRegistry registry;
  final long hash;

  HashRemover(
      final ForwardRegistry registry,
      final long hash) {
    this.registry = registry;
    this.hash = hash;
  }

  @Override
  public void run() {
    synchronized (this.registry.lock) {
      this.registry.expiredHashes.add(Long.valueOf(this.hash));
    }

  }
}
