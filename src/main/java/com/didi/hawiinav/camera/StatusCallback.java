/*
 * Callback interface with one method that reports an integer state.
 */
package com.didi.hawiinav.camera;

public interface StatusCallback {
    void onResult(int state);
}
