/*
 * Runnable that carries one event, its params and a byte slice, and when run hands them to the
 * owner's handleEvent. BaseEventSource.dispatch posts it when data is non-empty, with a private
 * copy of the array.
 */
package com.didi.speechmic;

class CopyDispatchTask implements Runnable {

    final String event;
    final String params;
    final int offset;
    final int length;
    final byte[] data;
    final EventSources.BaseEventSource owner;

    CopyDispatchTask(EventSources.BaseEventSource owner, String event, String params, byte[] data, int offset, int length) {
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
