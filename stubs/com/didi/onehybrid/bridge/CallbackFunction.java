/*
 * Stand-in for the hybrid web container library's CallbackFunction: the page's callback that a
 * native module answers with.
 */
package com.didi.onehybrid.bridge;

public interface CallbackFunction {
    void onCallback(Object... args);
}
