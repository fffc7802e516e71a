/*
 * Adapts a common-layer Map.InfoViewProvider to the SDK's BaseMap.ViewProvider. Each of the three
 * view requests is forwarded to the delegate's no-argument method, so the MapCamera passed in by
 * the map is ignored.
 */
package com.didi.common.navigation.adapter.didiadapter.converter;

import android.view.View;

import com.didi.common.map.Map;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.MapCamera;

final class InfoViewAdapter implements BaseMap.ViewProvider {
    
    final Map.InfoViewProvider delegate;
    
    InfoViewAdapter(final Map.InfoViewProvider delegate) {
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
