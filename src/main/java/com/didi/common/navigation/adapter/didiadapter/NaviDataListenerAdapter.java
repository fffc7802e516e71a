/*
 * Passes each data packet from the engine straight to the ResponseHandler and returns its boolean
 * answer; the handler is called without a null check.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.ResponseHandler;
import com.didi.navi.outer.navigation.NaviDataListener;

class NaviDataListenerAdapter implements NaviDataListener {

    final DiDiNavigation api;
    final ResponseHandler       listener;

    NaviDataListenerAdapter(DiDiNavigation api, ResponseHandler listener) {
        this.api = api;
        this.listener = listener;
    }

    @Override
    public boolean onDataReceived(long l, byte[] bytes) {
        return listener.handleResponse(l, bytes);
    }

}
