package com.weltetor.speechdetect.framework.event;

/**
 * The side that hears a handler's events.
 */
public interface EventSession {

    /**
     * Only data[offset, offset + length) belongs to the event. data may be null with length 0.
     */
    void onEvent(String event, String params, byte[] data, int offset, int length);

    /** Does the work for the events sent to it; its answers go to its session. */
    interface Handler {

        void onEvent(String event, String params, byte[] data, int offset, int length);

        void setSession(EventSession session);
    }
}
