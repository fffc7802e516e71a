/*
 * Contract for the two suggestion requests that SugRequestModel implements: a keyword address
 * search within a city and a reverse lookup of a coordinate.
 */
package com.didi.map.sug.business.model;

import android.content.Context;

import com.didi.common.map.model.LatLng;
import com.didi.map.sug.base.Callback;
import com.didi.map.sug.business.data.QueryAddress;
import com.didi.map.sug.business.data.ReverseAddress;
import com.didi.map.sug.business.data.SugDriverInfo;

public interface SugRequester extends PoiService.RpcServiceMarker {
    void queryAddress(Context context, SugDriverInfo sugDriverInfo, String key, int cityId, Callback<QueryAddress> callback);

    void reverseAddress(SugDriverInfo driverInfo, LatLng latLng, Callback<ReverseAddress> callback);
}
