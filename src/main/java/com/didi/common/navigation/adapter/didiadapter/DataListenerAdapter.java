package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.ResponseHandler;

class DataListenerAdapter implements com.didi.navi.outer.navigation.s.f {

    final DiDiNavigation navigation;
    final ResponseHandler listener;

    DataListenerAdapter(DiDiNavigation navigation, ResponseHandler listener) {
        this.navigation = navigation;
        this.listener = listener;
    }

    /**
     * The handler's return value is passed back to the SDK unchanged.
     */
    @Override
    public boolean a(long id, byte[] data) {
        return listener.handleResponse(id, data);
    }
}
