// Stand-in for the didi SDK cache library's StoreCache (package com.didi.sdk.cache, absent from the
// first commit): a keyed byte store, used by com.didi.sdk.store.EncryptedDiskStore.
package com.didi.sdk.cache;

public interface StoreCache {

    Entry get(String key);

    void put(String key, Entry entry);

    void initialize();

    void invalidate(String key, boolean hasSubDir);

    void remove(String key);

    void clear();

    /** One stored value; subclasses say when it has expired or wants a refresh. */
    abstract class Entry {
        public byte[] data;

        public abstract boolean isExpired();

        public abstract boolean refreshNeeded();
    }
}
