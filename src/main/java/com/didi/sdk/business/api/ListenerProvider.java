package com.didi.sdk.business.api;

/**
 * Listener types a business module hands out: lifecycle listeners (also found through
 * ServiceLoader) and listeners for status events, result codes and messages.
 */
public interface ListenerProvider {

    /** Told when the module starts and stops. */
    interface LifecycleListener {
        void onStart();

        void onStop();
    }

    /** Told of status events, result codes and messages, in the order they are sent. */
    interface EventListener {
        void onEvent(StatusEvent event);

        /**
         * data carries the details of the code.
         */
        void onCode(int code, CodeData data);

        void onMessage(String message, int code, String extra);
    }

    /** A status change sent to event listeners. */
    class StatusEvent {
    }

    /** The data that comes with a result code. */
    class CodeData {
    }
}
