/*
 * Passes the engine's zoom-state changes on to a ZoomStateListener, and does nothing when the
 * listener is null.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.ZoomStateListener;
import com.didi.navi.outer.navigation.NaviZoomStateCallback;

class ZoomStateAdapter implements NaviZoomStateCallback {
    final DiDiNavigation navigation;
    final ZoomStateListener listener;
    
    ZoomStateAdapter(DiDiNavigation navigation, ZoomStateListener listener) {
        this.navigation = navigation;
        this.listener = listener;
        
    }

    @Override
    public void onZoomStateChanged(boolean isZoomed) {
        if (listener != null) {
            listener.onZoomStateChanged(isZoomed);
        }
    }

}
