/*
 * Forwards store events to the optional external listener. On each save it first makes sure the
 * init time is recorded and notifies the uploader, so uploads are driven by saves whether or not a
 * listener is set.
 */
package com.didi.vdr.trace;

class TraceStoreListenerAdapter implements TraceStore.TraceStoreListener {
    final TraceStore store;

    TraceStoreListenerAdapter(TraceStore traceStore) {
        this.store = traceStore;
    }

    @Override
    public void onSaved() {
        this.store.checkInitTime();
        TraceUploader.getInstance(this.store.context).onTraceSaved();
        if (this.store.listener != null) {
            this.store.listener.onSaved();
        }
    }

    @Override
    public void onFlushed() {
        if (this.store.listener != null) {
            this.store.listener.onFlushed();
        }
    }

    @Override
    public void onCleared() {
        if (this.store.listener != null) {
            this.store.listener.onCleared();
        }
    }
}
