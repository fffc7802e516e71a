/*
 * Callback contract that reports a changed named point or changed marker state.
 */
package com.didi.map.core.model;

public interface MapPointListener {

    void onPointChanged(NamedGeoPoint rpcPoint);

    void onMarkerChanged(MapMarkerInfo markerInfo);
}
