/*
 * Engine contract: accept dispatched events with a byte slice, and manage listeners.
 */
package com.didi.speechmic;

public interface SpeechEngine {

        public void dispatch(String event, String params, byte[] data, int offset, int length);

        public void addListener(EventListener listener);

        public void removeListener(EventListener listener);

}
