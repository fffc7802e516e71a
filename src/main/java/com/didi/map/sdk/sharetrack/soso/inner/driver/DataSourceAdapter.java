/*
 * Bridges traffic data pushed through TrafficForPushListener to the given ResponseHandler, passing
 * the callback value and raw bytes through and returning the handler's boolean result unchanged.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.common.navigation.callback.navigation.ResponseHandler;
import com.didi.navi.outer.navigation.TrafficForPushListener;

class DataSourceAdapter implements TrafficForPushListener {
  final NavigatorProxy owner;
  final ResponseHandler source;

  DataSourceAdapter(NavigatorProxy owner, ResponseHandler source) {
    this.owner = owner;
    this.source = source;
  }

  @Override
  public boolean onTrafficData(long callback, byte[] rawResp) {
    return this.source.handleResponse(callback, rawResp);
  }
}
