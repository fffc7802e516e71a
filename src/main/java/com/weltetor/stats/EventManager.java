/*
 * Process-wide singleton that forwards event recording, listener and callback registration,
 * start/stop, mode and file-callback setup to an EventSink implementation. The sink is found once
 * through the service loader when the singleton is built. Each public method reads the sink,
 * returns without effect if it is null, and otherwise passes its arguments unchanged. Any ordering
 * between start, stop and adding events is left to the sink.
 */
package com.weltetor.stats;

import com.didichuxing.foundation.factory.ServiceLoader;
import java.util.Map;

public class EventManager {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;


    private static volatile EventManager instance;

    private EventSink delegate = null;

    /**
     * The lookup runs only here, so a sink that becomes available after the singleton is built is
     * never picked up.
     */
    private EventManager() {
        // Looks up the registered EventSink implementation through the service loader
        delegate = ServiceLoader.load(EventSink.class).first();
    }

    /**
     * Holder's static field is created when Holder is first touched, so the instance is built
     * lazily on the first call and the class-initialization lock guarantees exactly one instance
     * across threads.
     */
    public static EventManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Every public method follows the same null guard, so with no sink found all of them do
     * nothing and return normally.
     */
    public void addEvent(int type, Map<String, String> data) {
        EventSink delegate = getDelegate();
        if (delegate == null) {
            return;
        }

        delegate.addEvent(type, data);
    }

    public void removeEvent(int type, Map<String, String> data) {
        EventSink delegate = getDelegate();
        if (delegate == null) {
            return;
        }

        delegate.removeEvent(type, data);
    }

    public void addListener(EventListener listener) {
        EventSink delegate = getDelegate();
        if (delegate == null) {
            return;
        }

        delegate.addListener(listener);
    }

    public void removeListener(EventListener listener) {
        EventSink delegate = getDelegate();
        if (delegate == null) {
            return;
        }

        delegate.removeListener(listener);
    }

    public void addCallback(EventCallback callback) {
        EventSink delegate = getDelegate();
        if (delegate == null) {
            return;
        }

        delegate.addCallback(callback);
    }

    public void removeCallback(EventCallback callback) {
        EventSink delegate = getDelegate();
        if (delegate == null) {
            return;
        }

        delegate.removeCallback(callback);
    }

    public void start() {
        EventSink delegate = getDelegate();
        if (delegate == null) {
            return;
        }

        delegate.start();
    }

    public void stop() {
        EventSink delegate = getDelegate();
        if (delegate == null) {
            return;
        }

        delegate.stop();
    }

    public void setMode(int mode) {
        EventSink delegate = getDelegate();
        if (delegate == null) {
            return;
        }

        delegate.setMode(mode);
    }

    public void setFileCallback(FileListener fileListener) {
        EventSink delegate = getDelegate();
        if (delegate == null) {
            return;
        }

        delegate.setFileCallback(fileListener);
    }

    /**
     * The single access point for the delegate used by every forwarding method.
     */
    private EventSink getDelegate() {
        return delegate;
    }

    private static class Holder {

        /**
         * Initialized when the JVM initializes Holder, which first happens inside getInstance.
         */
        static final EventManager INSTANCE = new EventManager();

    }

}
