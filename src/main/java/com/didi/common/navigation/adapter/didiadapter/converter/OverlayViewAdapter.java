/*
 * Same forwarding as InfoViewAdapter: each view request goes to the matching no-argument delegate
 * method and the MapCamera is ignored. DataConverter.wrapOverlayView returns this type, while
 * wrapBubbleProvider returns InfoViewAdapter.
 */
package com.didi.common.navigation.adapter.didiadapter.converter;

import android.view.View;

import com.didi.common.map.Map;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.MapCamera;

final class OverlayViewAdapter implements BaseMap.ViewProvider {
    
    final Map.InfoViewProvider delegate;
    
    OverlayViewAdapter(Map.InfoViewProvider delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public View[] getViews(MapCamera mapCamera) {
        return delegate.getViews();
    }
    
    @Override
    public View[] getSecondaryViews(MapCamera mapCamera) {
        return delegate.getSecondaryViews();
    }
    
    @Override
    public View getMainView(MapCamera mapCamera) {
        return delegate.getMainView();
    }
}
