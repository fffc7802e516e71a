/*
 * Runnable that writes one encrypted entry into its owner's disk store from the background pool.
 * It assumes owner.diskStore was set before submission.
 */
package com.didi.sdk.store;

class WriteTask implements Runnable {
    final BaseCacheStore owner;
    final String key;
    final EncryptedDiskStore.DefaultEntry entry;
    WriteTask(BaseCacheStore owner, String key, EncryptedDiskStore.DefaultEntry entry) {
        this.owner = owner;
        this.key = key;
        this.entry = entry;
    }

    @Override
    public void run() {
        owner.diskStore.put(key, entry);
    }
}
