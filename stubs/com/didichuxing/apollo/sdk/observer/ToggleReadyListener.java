/*
 * Stand-in for the Apollo toggle SDK: told after the first toggle fetch.
 */
package com.didichuxing.apollo.sdk.observer;

public interface ToggleReadyListener {
    void onReady();
}
