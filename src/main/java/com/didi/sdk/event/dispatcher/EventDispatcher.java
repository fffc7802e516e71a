/*
 * Keeps listener sets keyed by event key and lets subclasses call dispatch to notify every
 * listener registered for that key. The map lock only guards lookups, each per-key set has its own
 * lock, and dispatch works on a copy so callbacks run with no lock held.
 */
package com.didi.sdk.event.dispatcher;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 事件分发类
 */
public abstract class EventDispatcher<K, V> {

    /**
     * A key's set is created on its first add and is never removed, even after its last listener
     * is removed.
     */
    private final Map<K, Set<EventListener<? super K, ? super V>>> listeners;

    protected EventDispatcher() {
        super();

        listeners = new HashMap<K, Set<EventListener<? super K, ? super V>>>(24);
    }

    public boolean addListener(K k, EventListener<? super K, ? super V> l) {
        // A null key or listener returns false; adding a listener already in the set also returns
        // false, because HashSet.add does.
        if (null == k || null == l) {
            return false;
        }

        Set<EventListener<? super K, ? super V>> ls;
        synchronized (listeners) {
            ls = listeners.get(k);
            if (null == ls) {
                ls = new HashSet<EventListener<? super K, ? super V>>();
                listeners.put(k, ls);
            }
        }

        synchronized (ls) {
            return ls.add(l);
        }
    }

    public boolean removeListener(K k, EventListener<? super K, ? super V> l) {
        if (null == k || null == l) {
            return false;
        }

        Set<EventListener<? super K, ? super V>> ls;
        synchronized (listeners) {
            ls = listeners.get(k);
        }

        if (null == ls) {
            return false;
        }

        synchronized (ls) {
            return ls.remove(l);
        }
    }

    @SuppressWarnings("unchecked")
    protected void dispatch(K k, V v) {
        if (null == k) {
            return;
        }

        Set<EventListener<? super K, ? super V>> ls;
        synchronized (listeners) {
            ls = listeners.get(k);
        }

        if (null == ls) {
            return;
        }

        synchronized (ls) {
            // Listeners added or removed during onEvent affect only later dispatches, and the loop
            // below cannot hit a concurrent modification.
            ls = new HashSet<EventListener<? super K, ? super V>>(ls);
        }

        // HashSet order is unspecified; an exception from onEvent propagates to the caller and
        // skips the listeners not yet called.
        for (EventListener<? super K, ? super V> l : ls) {
            l.onEvent(k, v);
        }
    }

}
