/*
 * Forwards SDK navigation status changes, code and message, unchanged to a common
 * NavStatusCallback.
 */
package com.didi.common.navigation.adapter.didiadapter.converter;

import com.didi.common.navigation.callback.NavStatusCallback;
import com.didi.navi.outer.navigation.NaviStatusListener;

final class NaviListenerAdapter implements NaviStatusListener {
    final NavStatusCallback delegate;
    
    NaviListenerAdapter(NavStatusCallback delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public void onStatusChanged(int statusCode, String msg) {
        // The delegate may be null because wrapStatusCallback does not check it; the event is then
        // dropped.
        if (delegate != null) {
            delegate.onStatusChanged(statusCode, msg);
        }
    }
}
