/*
 * Signals that the voice controller has finished enabling and can start listening.
 */
package com.didi.map.sdk.assistant;

public interface ReadyCallback {

    void onReady();
}
