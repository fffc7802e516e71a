/*
 * Converts engine route-detail callbacks into RouteDetail objects for a RouteDataListener.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.RouteDataListener;
import com.didi.common.navigation.data.RouteDetail;
import com.didi.navi.outer.navigation.RouteDetailCallback;

class RouteInfoAdapter implements RouteDetailCallback {
    final DiDiNavigation navigation;
    final RouteDataListener listener;
    
    RouteInfoAdapter(DiDiNavigation navigation, RouteDataListener listener) {
        this.navigation = navigation;
        this.listener = listener;
        
    }

    @Override
    public void onRouteDetail(RouteDetailCallback.RouteDetailInfo rd) {
        // Null details are dropped; the listener itself is not checked, so it must be non-null.
        if (rd == null) {
            return;
        }
        
        RouteDetail detail = new RouteDetail();
        detail.type = rd.type;
        detail.content = rd.content;
        // The engine value is cast to int to fit RouteDetail.
        detail.value = (int) rd.value;
        listener.onRouteDetail(detail);
    }

}
