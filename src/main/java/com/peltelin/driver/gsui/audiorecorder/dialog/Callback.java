package com.peltelin.driver.gsui.audiorecorder.dialog;

/**
 * Single hook, called once the intercept page reports success.
 */
public interface Callback {
    void onSuccess();
}
