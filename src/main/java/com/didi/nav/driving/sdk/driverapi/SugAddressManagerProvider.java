/*
 * Service contract that SelfDrivingInfos resolves through ServiceLoader on first request, for
 * opening address suggestions near a coordinate.
 */
package com.didi.nav.driving.sdk.driverapi;

import android.content.Context;

import com.didichuxing.foundation.factory.annotation.ServiceContract;

/********************************************
 * 功　　能：显示搜索地址页面
 ********************************************/
@ServiceContract
public interface SugAddressManagerProvider {
    void showAddressSuggest(Context context, double lat, double lng, String hint);
}
