/*
 * Stand-in for the Apollo toggle SDK: told after each toggle fetch.
 */
package com.didichuxing.apollo.sdk.observer;

public interface ToggleUpdateListener {
    void onUpdate();
}
