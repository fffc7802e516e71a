/*
 * Keeps a concurrent set of EventListeners and sends status events, codes and messages to each
 * one, iterating over a snapshot copy each time.
 */
package com.peltelin.driver.provider;

import com.didi.sdk.business.api.ListenerProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class EventListenerHub {
    /**
     * Set semantics make adding the same listener twice a no-op. ConcurrentHashMap rejects null,
     * so adding null throws NullPointerException.
     */
    private final Set<ListenerProvider.EventListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    void addListener(ListenerProvider.EventListener eventListener) {
        this.listeners.add(eventListener);
    }

    void removeListener(ListenerProvider.EventListener eventListener) {
        this.listeners.remove(eventListener);
    }

    boolean hasListeners() {
        return !this.listeners.isEmpty();
    }

    void notifyEvent(ListenerProvider.StatusEvent event) {
        // The copy lets a listener add or remove listeners mid-dispatch without affecting the
        // current round. Delivery order follows the set and is not defined.
        for (ListenerProvider.EventListener eventListener : new ArrayList<>(this.listeners)) {
            eventListener.onEvent(event);
        }
    }

    void notifyCode(int code, ListenerProvider.CodeData data) {
        for (ListenerProvider.EventListener eventListener : new ArrayList<>(this.listeners)) {
            eventListener.onCode(code, data);
        }
    }

    void notifyMessage(String message, int code, String extra) {
        for (ListenerProvider.EventListener eventListener : new ArrayList<>(this.listeners)) {
            eventListener.onMessage(message, code, extra);
        }
    }
}
