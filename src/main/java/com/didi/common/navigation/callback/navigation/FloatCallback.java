/*
 * Receives a single float value through onValue.
 */
package com.didi.common.navigation.callback.navigation;

public interface FloatCallback {
    void onValue(float v);
}
