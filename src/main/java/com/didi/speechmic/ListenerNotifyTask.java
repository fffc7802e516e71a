/*
 * Delivers one event to every listener of a source. It iterates while holding the listeners lock,
 * so add and remove calls from other threads wait until the loop ends.
 */
package com.didi.speechmic;

import java.util.Iterator;

import org.json.JSONObject;

class ListenerNotifyTask implements Runnable {

    final EventSources.BaseEventSource owner;
    final String event;
    final String params;
    final byte[] data;
    final int offset;
    final int length;

    ListenerNotifyTask(EventSources.BaseEventSource owner, String event, String params, byte[] data, int offset, int length) {
        this.owner = owner;
        this.event = event;
        this.params = params;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public void run() {
        synchronized (owner.listeners) {
            for (Iterator<EventListener> iterator = owner.listeners.iterator(); iterator.hasNext();) {
                EventListener listener = iterator.next();
                // A null params becomes "{}", so listeners always receive a JSON string. Because
                // the lock is reentrant, a listener that adds or removes listeners inside onEvent
                // changes the list during the iteration, which the iterator rejects.
                listener.onEvent(event, params == null ? new JSONObject().toString() : params, data, offset, length);
            }
            // After "asr.exit", only further posts of this same task object are dropped. Other
            // queued tasks stay.
            if ("asr.exit".equals(event)) {
                owner.handler.removeCallbacks(this);
            }
        }
    }
}
