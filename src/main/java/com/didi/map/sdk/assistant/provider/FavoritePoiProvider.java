/*
 * Supplies the current city name and the home, company and favorite places as RpcPoiBaseInfo
 * objects.
 */
package com.didi.map.sdk.assistant.provider;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.List;

public interface FavoritePoiProvider {

    String getCurrentCityName();

    RpcPoiBaseInfo getHomePoi();

    RpcPoiBaseInfo getCompanyPoi();

    List<RpcPoiBaseInfo> getFavoritePois();
}
