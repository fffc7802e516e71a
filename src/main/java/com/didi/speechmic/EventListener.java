/*
 * Callback that receives an event name, a params string and a byte slice.
 */
package com.didi.speechmic;

public interface EventListener {

    void onEvent(String event, String params, byte[] data, int offset, int length);
}
