/*
 * Base class for a unit of work run on a thread. run calls doWork and turns any exception into an
 * "error" event whose "desc" is the exception message. Events travel through sendEvent to the
 * attached controller, so attach must happen before any send.
 */
package com.didi.speechmic;

import org.json.JSONObject;

public abstract class SpeechTask implements TaskController, Runnable {


    public final static String START = "start";

    public final static String STOP = "stop";

    public final static String CANCEL = "cancel";


    public final static String START_CALLING = "start-calling";

    public final static String START_CALLED = "start-called";


    public final static String STOP_CALLING = "stop-calling";

    public final static String STOP_CALLED = "stop-called";


    public final static String DATA = "data";

    private TaskController listener;

    @Override
    public void attach(TaskController event) {
        // The guard ends the mutual recursion, because the other side calls attach(this) back. A
        // second attach is ignored while one link exists.
        if (listener == null) {
            listener = event;
            event.attach(this);
        }
    }

    @Override
    public void detach() {
        if (listener != null) {
            TaskController event = listener;
            // The field is cleared before the callback so that the peer's call back into detach
            // finds null and stops.
            listener = null;
            event.detach();
        }
    }

    public void sendEvent(String event, JSONObject params, byte[] rawBody, int offset, int size) throws Exception {
        // If nothing is attached, this throws NullPointerException.
        listener.receiveEvent(event, params, rawBody, offset, size);
    }

    public void sendEvent(String event, JSONObject params) throws Exception {
        sendEvent(event, params, null, 0, 0);
    }

    public void sendEvent(String event) throws Exception {
        sendEvent(event, null);
    }


    @Override
    public void run() {
        try {
            doWork();
        } catch (Exception e) {
            try {
                // If reporting the error also fails, only a stack trace is printed.
                sendEvent("error", new JSONObject().put("desc", e.getMessage()));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    protected abstract void doWork() throws Exception;
}
