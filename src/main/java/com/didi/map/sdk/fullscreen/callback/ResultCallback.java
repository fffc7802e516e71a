package com.didi.map.sdk.fullscreen.callback;

public interface ResultCallback {

    void onResult(boolean result);
}
