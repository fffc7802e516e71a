/*
 * Runnable that carries one event and its arguments to the owner's handleEvent when run.
 * BaseEventSource.dispatch posts it when data is null or empty, so no copy is made.
 */
package com.didi.speechmic;

class DispatchTask implements Runnable {

    final EventSources.BaseEventSource owner;
    final String event;
    final String params;
    final byte[] data;
    final int offset;
    final int length;

    DispatchTask(EventSources.BaseEventSource owner, String event, String params, byte[] data, int offset, int length) {
        this.owner = owner;
        this.event = event;
        this.params = params;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public void run() {
        owner.handleEvent(event, params, data, offset, length);
    }
}
