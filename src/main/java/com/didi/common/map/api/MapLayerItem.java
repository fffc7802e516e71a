/*
 * Describes one layer item: id, order, tag, points, visibility, clickability and a MapItemOptions
 * holder, with no method declaring MapNotExistApiException.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.LatLng;

import java.util.List;

public interface MapLayerItem {
    String getId();
    int getOrder();
    Object getTag();
    List<LatLng> getPoints();
    void setVisible(boolean visible);
    boolean isVisible();
    boolean isClickable();
    MapItemOptions getOptions();
    void setOptions(MapItemOptions options);
    void setZIndex(int index);
}
