/*
 * Relays each id and byte array that the navigation SDK delivers to a ResponseHandler, and hands
 * the handler's boolean result straight back to the SDK with no checks or copying in between.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.ResponseHandler;
import com.didi.navi.outer.navigation.NaviDataListener;

class DataListenerAdapter implements NaviDataListener {

    final DiDiNavigation navigation;
    final ResponseHandler listener;

    DataListenerAdapter(DiDiNavigation navigation, ResponseHandler listener) {
        this.navigation = navigation;
        this.listener = listener;
    }

    @Override
    public boolean onDataReceived(long id, byte[] data) {
        return listener.handleResponse(id, data);
    }
}
